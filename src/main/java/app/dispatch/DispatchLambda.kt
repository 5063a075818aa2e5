/*
 * Implements a one-argument function whose behaviour is fixed per instance by caseIndex, so one
 * class can serve as many different callbacks. Each instance pairs a receiver with a case number,
 * and invoke casts both the receiver and the incoming argument to the types that case expects
 * before acting on them. Some cases update screens after sign-in, sign-up, auto-login or invite
 * lookups, handle a menu click or toggle a progress bar. Others copy layer values onto a drawing
 * scope, or walk factories, lookups and substitution maps to build a result object. Beyond the
 * receiver, no state carries over between calls, and an argument or receiver of the wrong type
 * fails at its cast.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import binding.NavigationBinding
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.ui.arena.JoinArenaInviteCodeFragment
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity
import com.zenmetec.challenges.ui.authentication.ChallengesLandingFragment
import com.zenmetec.challenges.ui.authentication.SignInFragment
import com.zenmetec.challenges.ui.authentication.SignUpFragment
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeConfirmFragment
import auth.AuthSession
import directions.CreateChallengeDirections
import util.FragmentUtils
import v0.i0_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose behaviour is selected by [caseIndex], applied to [receiver].
 */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns whatever the selected case yields: Unit for side-effect cases, otherwise a Boolean,
     * a built object, or null where a lookup finds nothing. The early returns in cases 7 and 13
     * leave invoke directly.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Appends the argument to the receiver and returns Unit, dropping whatever add
            // reports.
            0 -> {
                (receiver as n9.g_2).add(p1)
                Unit
            }
            // Passes the receiver to q on the argument's m() and returns q's result unchanged.
            1 -> {
                val module = p1 as o8.y_2
                module.m().q(receiver as l8.j_2)
            }
            // Only checks both casts and then yields the receiver itself; the argument's value is
            // not used.
            2 -> {
                p1 as o8.y_2
                receiver as e9.v_2
            }
            3 -> {
                val scope = p1 as g0.C_2
                val frame = receiver as Z0.e_2
                // A pivot is written only if at least one of d or e is set. A missing coordinate
                // falls back to 0.5, so d = NaN and e = 0.25 give the pivot (0.5, 0.25).
                if (!frame.d.isNaN() || !frame.e.isNaN()) {
                    val pivotX = if (frame.d.isNaN()) 0.5f else frame.d
                    val pivotY = if (!frame.e.isNaN()) frame.e else 0.5f
                    // Packs both pivot fractions into a single transform origin value
                    val packedOrigin = (pivotY.toRawBits().toLong() and 0xffffffffL) or (pivotX.toRawBits().toLong() shl 32)
                    // pivotX sits in the upper 32 bits and pivotY in the lower 32. The 0xffffffff
                    // mask keeps a negative pivotY's sign extension from overwriting the pivotX
                    // bits.
                    scope.v(packedOrigin)
                }
                // An unset field is NaN, and only set fields are forwarded, so the scope setters
                // are not called for the rest.
                if (!frame.f.isNaN()) {
                    scope.e(frame.f)
                }
                if (!frame.g.isNaN()) {
                    scope.g(frame.g)
                }
                if (!frame.h.isNaN()) {
                    scope.i(frame.h)
                }
                if (!frame.i.isNaN()) {
                    scope.w(frame.i)
                }
                if (!frame.j.isNaN()) {
                    scope.z(frame.j)
                }
                if (!frame.k.isNaN()) {
                    scope.o(frame.k)
                }
                // The l/m pair follows the pivot rule but defaults a missing side to 1.0, so l = 2
                // and m = NaN send 2.0 to j and 1.0 to k.
                if (!frame.l.isNaN() || !frame.m.isNaN()) {
                    scope.j(if (frame.l.isNaN()) 1.0f else frame.l)
                    scope.k(if (!frame.m.isNaN()) frame.m else 1.0f)
                }
                if (!frame.n.isNaN()) {
                    scope.b(frame.n)
                }
                Unit
            }
            4 -> {
                val observer = receiver as Y.v_2
                // Does nothing once h is set. Otherwise the work runs under a lock on f, so
                // concurrent callers share one lazily created values holder.
                if (!observer.h) {
                    synchronized(observer.f) {
                        // The !! operators require i and its b to be non-null whenever h is false;
                        // a null in either throws NullPointerException.
                        val scopeMap = observer.i!!
                        val scope = scopeMap.b!!
                        val token = scopeMap.d
                        var values = scopeMap.c
                        // The holder c is created on first use, stored back on the map and
                        // registered through f.j under scope, so later calls reuse it instead of
                        // making another.
                        if (values == null) {
                            values = v.o_2()
                            scopeMap.c = values
                            scopeMap.f.j(scope, values)
                        }
                        scopeMap.c(p1, token, scope, values)
                    }
                }
                Unit
            }
            5 -> {
                val key = p1 as String
                val deepLink = receiver as a2.u_2
                val pathArguments = deepLink.d
                val queryArguments = ArrayList<Any?>()
                for (param in (deepLink.h.value as Map<*, *>).values) {
                    queryArguments.addAll((param as a2.r_2).b)
                }
                // Yields true only when key appears in none of three places: the path arguments d,
                // the arguments of every entry in h, or the list in k. Only membership is tested,
                // so duplicates across them change nothing.
                !(pathArguments + queryArguments + (deepLink.k.value as List<*>)).contains(key)
            }
            6 -> {
                val fqName = p1 as N8.c_2
                val provider = receiver as n8.o_2
                val packageFragment = provider.d(fqName)
                // d1 is applied, with the provider's own d, only to a fragment that was found; a
                // null lookup is returned as is.
                if (packageFragment != null) {
                    packageFragment.d1(provider.d)
                }
                packageFragment
            }
            7 -> {
                val key = p1 as a9.f_2
                val classDeserializer = receiver as a9.g_2
                val components = classDeserializer.a
                val classId = key.a
                // Factories get the first chance: the first non-null result from any of them is
                // returned and the rest are skipped.
                for (factory in components.k_2) {
                    val created = (factory as q8.c_2).a(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Ids listed in the companion set c are never built here and yield null.
                if (a9.g_2.c.contains(classId)) {
                    return null
                }
                // Data carried by the key wins over the lookup through components.d.E; if both are
                // null, nothing is built.
                val classData = key.b ?: components.d.E(classId) ?: return null
                val outerClassId = classId.g()
                val nameResolver = classData.a
                val classProto = classData.b
                val metadataVersion = classData.c
                val outerContext: J6.D_2
                // With no outer id, a fragment is required that either is not a b9.c_2 or whose
                // m() names include classId.j(). The context is then built from the proto's e0 and
                // g0 tables.
                if (outerClassId == null) {
                    val fragment = A2.x_2.S(components.f, classId.h()).firstOrNull {
                        it !is b9.c_2 || (it.D0() as c9.n_2).m().contains(classId.j())
                    } ?: return null
                    val typeTable = K8.g_2(classProto.e0)
                    val versionRequirementTable = q5.e_2.s(classProto.g0)
                    outerContext = components.a(fragment, nameResolver, typeTable, versionRequirementTable, metadataVersion, null)
                } else {
                    // A nested id resolves its outer id through this same deserializer first. It
                    // is built only if the outer's names list it, reusing the outer's context L.
                    val outerClass = classDeserializer.a(outerClassId, null) as? c9.h_2 ?: return null
                    if (!outerClass.e0().m().contains(classId.j())) {
                        return null
                    }
                    outerContext = outerClass.L
                }
                c9.h_2(outerContext, classProto, nameResolver, metadataVersion, classData.d)
            }
            8 -> {
                // The argument is only type-checked. The result is the receiver's H, or the
                // fallback o8.O_2.a when H is null.
                p1 as N8.b_2
                (receiver as b9.c_2).H ?: o8.O_2.a
            }
            9 -> {
                (p1 as c0.c_2).H0(receiver as Q2.c_2)
                true
            }
            10 -> {
                val entry = p1 as a2.j_2
                // Builds a c2.i_2 from a leading 0, the receiver and the entry.
                c2.i_2(0, receiver as c2.k, entry)
            }
            11 -> {
                val supertypes = p1 as e9.e_2
                val typeConstructor = receiver as e9.g_2
                // d() runs before the supertypes are read; its return value is dropped.
                typeConstructor.d()
                var superTypes: Collection<Any?> = supertypes.a
                // An empty set is replaced by the single default from c(), or stays empty when c()
                // is null. The result is copied into a List only if it is not one already, and g's
                // output is stored in b.
                if (superTypes.isEmpty()) {
                    val defaultType = typeConstructor.c()
                    superTypes = if (defaultType != null) listOf(defaultType) else emptyList()
                }
                val superTypeList = superTypes as? List<Any?> ?: superTypes.toList()
                supertypes.b = typeConstructor.g(superTypeList)
                Unit
            }
            12 -> {
                // Returns b() of the receiver's d for the given refiner.
                val kotlinTypeRefiner = p1 as f9.f_2
                (receiver as e9.u_2).d(kotlinTypeRefiner).b()
            }
            13 -> {
                val key = p1 as e9.N_2
                val typeParameter = key.a
                val erasure = receiver as h7.q_2
                val attributes = key.b
                val visitedTypeParameters = attributes.e
                // If this parameter is already in the visited set, recursion stops here and the
                // fallback from l(attributes) is returned.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.a())) {
                    return erasure.l(attributes)
                }
                val defaultType = typeParameter.j()
                // LinkedHashSet keeps discovery order and drops duplicates, so each parameter gets
                // exactly one entry in the map built below.
                val erasedUpperBoundParameters = LinkedHashSet<o8.S_2>()
                A2.x_2.v(defaultType, defaultType, erasedUpperBoundParameters, visitedTypeParameters)
                // Parameters already visited map through Y_2.l. The others are erased again with
                // the current parameter added to the visited set, which is what keeps the
                // recursion bounded.
                val substitutions = erasedUpperBoundParameters.associate { parameter ->
                    val projection = if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                        e9.Y_2.l(parameter, attributes)
                    } else {
                        val visited = attributes.e
                        val erasedType = erasure.m(
                            parameter,
                            C8.a_2.a(
                                attributes,
                                0,
                                false,
                                if (visited != null) visited + typeParameter else setOf(typeParameter),
                                null,
                                47,
                            ),
                        )
                        Y6.e_2.a(parameter, attributes, erasure, erasedType)
                    }
                    parameter.C() to projection
                }
                val substitutor = e9.W.e(e9.L(substitutions, false))
                val upperBounds = typeParameter.getUpperBounds()
                val erasedUpperBounds = erasure.B(substitutor, upperBounds, attributes)
                // A non-empty result must hold exactly one bound, or an IllegalArgumentException
                // is thrown. With no bound, the fallback from l(attributes) is returned.
                if (!erasedUpperBounds.a.isEmpty()) {
                    if (erasedUpperBounds.a.I != 1) {
                        throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                    }
                    erasedUpperBounds.single() as e9.v_2
                } else {
                    erasure.l(attributes)
                }
            }
            14 -> {
                val scope = p1 as g0.C_2
                val modifier = receiver as g0.F_2
                // Every property is copied from the modifier onto the scope. These setter calls
                // run unconditionally, while M, P and Q are compared first and add a bit to the
                // mask a only when they change.
                scope.j(modifier.N)
                scope.k(modifier.O)
                scope.b(modifier.P)
                scope.w(modifier.Q)
                scope.z(modifier.R)
                scope.o(modifier.S)
                scope.e(modifier.T)
                scope.g(modifier.U)
                scope.i(modifier.V)
                val cameraDistance = modifier.W
                // If M already equals W, bit 0x800 is not added and a keeps its current bits.
                if (scope.M != cameraDistance) {
                    scope.a = scope.a or 0x800
                    scope.M = cameraDistance
                }
                scope.v(modifier.X)
                scope.q(modifier.Y)
                val clip = modifier.Z
                if (scope.P != clip) {
                    scope.a = scope.a or 0x4000
                    scope.P = clip
                }
                if (null != null) {
                    scope.a = scope.a or 0x20000
                }
                scope.d(modifier.a0)
                scope.r(modifier.b0)
                val compositingStrategy = modifier.c0
                // Compositing strategies are compared through g0.A_2.l rather than with !=.
                if (!g0.A_2.l(scope.Q, compositingStrategy)) {
                    scope.a = scope.a or 0x8000
                    scope.Q = compositingStrategy
                }
                Unit
            }
            15 -> {
                val visible = p1 as Boolean
                val navigationProgress = (receiver as NavigationBinding).navigationProgress
                // GONE rather than INVISIBLE, so the hidden progress view takes up no layout
                // space.
                navigationProgress.visibility = if (visible) View.VISIBLE else View.GONE
                Unit
            }
            16 -> {
                val result = p1 as Result<ArenaInviteDetails>?
                val fragment = receiver as JoinArenaInviteCodeFragment
                // The lookup-complete hook runs for every result, null included, before the
                // outcome is inspected; a null result does nothing further.
                JoinArenaInviteCodeFragment.onInviteLookupComplete(fragment)
                if (result != null) {
                    val details = result.getOrNull()
                    val error = result.exceptionOrNull()
                    if (details?.arena != null) {
                        // Navigation happens only while the fragment is still at the expected
                        // destination, so a result that arrives after the destination changed is
                        // ignored.
                        if (FragmentUtils.isCurrentDestination(2131231185, fragment)) {
                            // The arena id comes from the view model, not the lookup result; only
                            // the invite code is taken from the details.
                            val arenaId = fragment.viewModel.arenaId
                            val inviteCode = details.inviteCode
                            val navController = a.a_2.n(fragment)
                            val bundle = Bundle()
                            bundle.putString("arena_id", arenaId)
                            bundle.putString("invite_code", inviteCode)
                            navController.n(2131230842, bundle, null)
                        }
                    } else if (error is R9.o_2) {
                        val errorResponse = a.a_2.b(error)
                        val apiError = com.google.android.material.datepicker.c_2.i(errorResponse)
                        val messageRes = apiError?.messageRes ?: 2131820598
                        fragment.binding.inviteCodeLayout.error = fragment.getString(messageRes)
                    }
                }
                Unit
            }
            17 -> {
                val state = p1 as k0.B_2
                val node = receiver as k0.b_2
                // g runs first, then the optional i callback, which is skipped when i is null.
                node.g(state)
                node.i?.invoke(state)
                Unit
            }
            18 -> {
                p1 as String
                ((receiver as I2.l).b as AtomicInteger).getAndIncrement()
            }
            19 -> {
                val result = p1 as Result<*>
                val fragment = receiver as ChallengesLandingFragment
                // On success MainActivity is started and the authentication activity finished;
                // requireActivity throws if the fragment is detached.
                if (result.isSuccess) {
                    fragment.mobileAnalytics.logEvent("AutoLogin Login Success")
                    val activity = fragment.requireActivity() as AuthenticationActivity
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    fragment.mobileAnalytics.logEvent("AutoLogin Login Failure")
                    // Failure shows a message only while both context and view exist; otherwise it
                    // just logs the event.
                    val context = fragment.context
                    if (context != null) {
                        val view = fragment.view
                        if (view != null) {
                            l6.h_2.f(view, context.getString(2131820618), 0).g()
                        }
                    }
                }
                Unit
            }
            20 -> {
                val result = p1 as Result<*>
                val fragment = receiver as SignInFragment
                // The button and progress bar are restored before the outcome is checked, so they
                // recover on both success and failure.
                fragment.binding.signInButton.isEnabled = true
                fragment.binding.progressBar.visibility = View.GONE
                val error = result.exceptionOrNull()
                if (error == null) {
                    // A success without a signed-in session leaves the screen as it is.
                    if (AuthSession.isSignedIn()) {
                        val properties = mapOf("auth-type" to "login")
                        fragment.mobileAnalytics.logEventWithProperties("Onboarding Completed", properties)
                        FragmentUtils.hideKeyboard(fragment, fragment.view)
                        val activity = fragment.requireActivity() as AuthenticationActivity
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    // On error, the error goes to e0 along with the context, and the password
                    // field is cleared.
                    com.bumptech.glide.c_2.e0(fragment.requireContext(), error)
                    fragment.binding.passwordInput.setText("")
                }
                Unit
            }
            21 -> {
                val result = p1 as Result<*>
                val fragment = receiver as SignUpFragment
                // Same flow as case 20, but the analytics event is tagged with auth-type sign-up.
                fragment.binding.signUpButton.isEnabled = true
                fragment.binding.progressBar.visibility = View.GONE
                val error = result.exceptionOrNull()
                if (error == null) {
                    if (AuthSession.isSignedIn()) {
                        val properties = mapOf("auth-type" to "sign-up")
                        fragment.mobileAnalytics.logEventWithProperties("Onboarding Completed", properties)
                        FragmentUtils.hideKeyboard(fragment, fragment.view)
                        val activity = fragment.requireActivity() as AuthenticationActivity
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    com.bumptech.glide.c_2.e0(fragment.requireContext(), error)
                    fragment.binding.passwordInput.setText("")
                }
                Unit
            }
            22 -> {
                val descriptor = p1 as o8.c_2
                // Only when T() equals 1 is the owner's name checked against n8.d_2.j. The cast of
                // p_3() to o8.e_2 throws for any other owner type.
                if (descriptor.T() == 1) {
                    val owner = descriptor.p_3() as o8.e_2
                    val fqName = Q8.d_2.g(owner)
                    n8.d_2.j.containsKey(fqName)
                } else {
                    false
                }
            }
            23 -> {
                val module = p1 as o8.y_2
                // Passes the receiver's u() to h on the argument's m() and returns h's result.
                module.m().h((receiver as l8.h_2).u())
            }
            24 -> {
                // Any Number is narrowed with toInt, so 3.9 becomes index 3.
                val index = (p1 as Number).toInt()
                (receiver as S.l).k(index)
            }
            25 -> {
                val range = p1 as e8.g_2
                // Passes the receiver text and the range to w0 and returns its result.
                p9.i_2.w0(receiver as CharSequence, range)
            }
            26 -> {
                // Traversal stops at the first node whose P is set, and the shared flag is cleared
                // to false. Otherwise traversal continues and the flag is left unchanged.
                if ((p1 as q0.l).P) {
                    (receiver as Ref.BooleanRef).element = false
                    i0_2.CancelTraversal
                } else {
                    i0_2.ContinueTraversal
                }
            }
            27 -> {
                val cause = p1 as Throwable?
                val awaiter = receiver as q0.A_2
                // Completes the pending c with the cause (null included), then clears c, so a
                // second call finds nothing to complete.
                awaiter.c?.j(cause)
                awaiter.c = null
                Unit
            }
            28 -> {
                val item = p1 as MenuItem
                // Only the one menu id navigates; every other item falls through and returns Unit.
                if (item.itemId == 2131231054) {
                    // Both direction arguments are empty strings.
                    val directions = CreateChallengeDirections("", "")
                    a.a_2.n(receiver as CreateChallengeConfirmFragment).p(directions)
                }
                Unit
            }
            else -> {
                // Any index other than 0 through 28 ends here, building an r8.x_2 from the
                // provider, the name and the provider's c.
                val fqName = p1 as N8.c_2
                val provider = receiver as r8.A_2
                val storageManager = provider.c
                r8.x_2(provider, fqName, storageManager)
            }
        }
    }
}
