/*
 * Holds one single-argument function class whose behaviour is picked by an integer kind fixed at
 * construction, so each instance always runs the same branch of invoke on the object it captured.
 * The branches are unrelated to one another and cover layout constraints, scroll clamping,
 * reflective annotation loading, type-argument qualifier mapping, privacy toggles that update live
 * settings and then save them in the background, recomposer shutdown, and building the score
 * header of a challenge screen. Every branch casts both the captured receiver and the incoming
 * argument to its own types, so a receiver built for one kind and passed to another fails with a
 * ClassCastException. Kinds 0 through 28 have their own branches, and any other value falls
 * through to the default branch, which handles the check-in dialog flag.
 */
package app.handlers;

import android.content.Context;

import app.challenges.ChallengeCatalog;
import app.challenges.ChallengeDescriptor;
import app.challenges.RuleSpec;
import app.challenges.TodayChallengeDetails;
import app.challenges.goal.BaseScoreFragment;
import app.challenges.goal.MindfulEatWellTodayFragment;
import app.challenges.list.ChallengeAdapter;
import app.companions.MindfulEatWellTodayCompanion;
import com.zenmetec.challenges.data.model.MindfulMetric;
import app.settings.lambdas.PrivacyDataModel;
import app.settings.lambdas.PrivacyFlagWriter;
import app.settings.lambdas.PrivacySettingsUiModel;
import app.settings.lambdas.SaveAdConsentJob;
import app.settings.lambdas.SaveSalePreferenceJob;
import app.viewmodel.lambdas.SharedViewModelJob;
import app.webview.MetricType;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.team_search.ui.TeamSearchFragment;
import com.zenmetec.challenges.ui.user_profile.AccountInformationFragment;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentFragment;
import com.zenmetec.challenges.ui.user_profile.ManageAdConsentViewModel;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoFragment;
import com.zenmetec.challenges.ui.user_profile.ManageSaleOfPersonalInfoViewModel;
import com.zenmetec.challenges.ui.user_profile.PrivacySettings;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsViewModel;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Single-argument function whose body is chosen by {@link #kind}; {@link #receiver} holds the captured value.
 */
public final class LambdaDispatch extends Z7.l implements Y7.k {
    /**
     * Chooses the switch branch in invoke. It is final, so an instance keeps one behaviour for its
     * whole life.
     */
    public final int kind;
    /**
     * The object captured by the function. Each branch casts it to its own expected type, so it
     * must match the kind chosen alongside it.
     */
    public final Object receiver;

    /**
     * Always selects kind 7 and stores only the class descriptor as the receiver. Branch 7 then
     * re-checks that receiver with instanceof.
     */
    public LambdaDispatch(o8.e_2 receiver, C8.d_2 typeSubstitutor, e9.z_2 classDescriptor, C8.a_2 typeAliasResolver) {
        super(1);
        this.kind = 7;
        this.receiver = receiver;
    }

    /**
     * General constructor. The caller must pair a receiver of the type that the given kind's
     * branch casts to.
     */
    public LambdaDispatch(Object receiver, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                q0.r_2 receiver = (q0.r_2) input;
                // The offset is computed from the input before the callback runs. After the
                // callback returns, a() is called on the same input, so the callback always sees
                // the input before a() is applied.
                long offsetBits = q0.p_2.h(receiver, false);
                f0.c_2 offset = new f0.c_2(offsetBits);
                ((Y7.n_2) this.receiver).invoke(receiver, offset);
                receiver.a();
                return L7.o_2.a;
            }
            case 1: {
                t0.q_2 coordinates = (t0.q_2) input;
                ((A.G0_2) this.receiver).a0.T = coordinates;
                return L7.o_2.a;
            }
            case 2: {
                u8.d_2 annotation = (u8.d_2) input;
                Z7.j_2.f(annotation, "annotation");
                N8.f_2 defaultName = y8.c_2.a;
                A8.d_2 lazyAnnotations = (A8.d_2) this.receiver;
                // Builds the result from the receiver's a and c fields together with the incoming
                // annotation. The defaultName read just above does not feed into it.
                return y8.c_2.b(lazyAnnotations.a, annotation, lazyAnnotations.c);
            }
            case 3: {
                u8.B_2 typeParameter = (u8.B_2) input;
                Z7.j_2.f(typeParameter, "typeParameter");
                A8.g_2 typeParameterResolver = (A8.g_2) this.receiver;
                // Looks up the parameter's position in map e. A parameter that is not in the map
                // produces null, not an exception.
                Number num = (Integer) ((LinkedHashMap) typeParameterResolver.e).get(typeParameter);
                if (num != null) {
                    int id = num.intValue();
                    A8.f_2 parentContext = (A8.f_2) typeParameterResolver.c;
                    Z7.j_2.f(parentContext, "<this>");
                    A8.b_2 components = (A8.b_2) parentContext.b;
                    L7.e_2 qualifiersLazy = (L7.e_2) parentContext.d;
                    // Creates a child context that reuses the parent's components and qualifier
                    // lazy but resolves through this resolver, and then narrows it with the
                    // owner's l().
                    A8.f_2 lazy = new A8.f_2(components, typeParameterResolver, qualifiersLazy);
                    o8.j_2 owner = (o8.j_2) typeParameterResolver.d;
                    A8.f_2 resolveContext = f8.C_2.z(lazy, owner.l());
                    int count = typeParameterResolver.b;
                    // The final index is offset by b. For example, with b = 2 and a map id of 1,
                    // the type parameter is created at index 3.
                    return new B8.I_2(resolveContext, typeParameter, count + id, owner);
                }
                return null;
            }
            case 4: {
                B0.r_2.e((B0.i_2) input, ((B0.f_2) this.receiver).a);
                return L7.o_2.a;
            }
            case 5: {
                u8.w_2 member = (u8.w_2) input;
                Z7.j_2.f(member, "m");
                // The member starts out accepted. It is rejected when predicate b refuses it, or
                // when an interface declares it and it matches toString() or hashCode() with no
                // parameters, or equals with a parameter typed java.lang.Object.
                boolean accepted = true;
                if (((Boolean) ((B8.a_2) this.receiver).b.invoke(member)).booleanValue()) {
                    Class<?> declaringClass = ((Method) member.a()).getDeclaringClass();
                    Z7.j_2.e(declaringClass, "member.declaringClass");
                    boolean isInterface = declaringClass.isInterface();
                    Object matchedType = null;
                    if (isInterface) {
                        String memberName = member.b().b();
                        // The hash code only narrows the candidates. Each hash branch still
                        // confirms the exact name with equals, so a different name that shares a
                        // hash is not treated as an Object method.
                        int hashCode = memberName.hashCode();
                        boolean isObjectMethod = false;
                        if (hashCode != -1776922004) {
                            if (hashCode != -1295482945) {
                                if (hashCode == 147696667 && memberName.equals("hashCode")) {
                                    isObjectMethod = ((ArrayList) member.f()).isEmpty();
                                }
                            } else if (memberName.equals("equals")) {
                                // S0's result may be null and is checked. The parameter type is
                                // used only when it is a u8.p_2, which leaves matchedType null for
                                // every other type.
                                u8.C_2 parameter = (u8.C_2) M7.q_2.S0(member.f());
                                u8.p_2 parameterType = null;
                                u8.A_2 type = parameter != null ? parameter.a : null;
                                if (type instanceof u8.p_2) {
                                    parameterType = (u8.p_2) type;
                                    matchedType = parameterType;
                                }
                                if (matchedType != null) {
                                    u8.r_2 classifier = parameterType.b;
                                    // The classifier must be a u8.n_2 whose name string is exactly
                                    // java.lang.Object. An equals overload that takes any other
                                    // type stays accepted.
                                    isObjectMethod = (classifier instanceof u8.n_2) && Z7.j_2.a(((u8.n_2) classifier).b().b(), "java.lang.Object");
                                }
                            }
                        } else if (memberName.equals("toString")) {
                            isObjectMethod = ((ArrayList) member.f()).isEmpty();
                        }
                        // Only members declared on an interface can reach this rejection. Classes
                        // keep their toString, equals and hashCode members.
                        if (isObjectMethod) {
                            accepted = false;
                        }
                    }
                } else {
                    accepted = false;
                }
                return Boolean.valueOf(accepted);
            }
            case 6: {
                Z7.j_2.f((f9.f_2) input, "it");
                B8.j_2 javaClassDescriptor = (B8.j_2) this.receiver;
                A8.f_2 type = javaClassDescriptor.K;
                boolean hasOwner = javaClassDescriptor.J != null;
                u8.n_2 fqName = javaClassDescriptor.I;
                B8.p_2 mainScope = javaClassDescriptor.R;
                return new B8.p_2(type, javaClassDescriptor, fqName, hasOwner, mainScope);
            }
            case 7: {
                Z7.j_2.f((f9.f_2) input, "kotlinTypeRefiner");
                o8.e_2 classDescriptor = (o8.e_2) this.receiver;
                // A null receiver fails instanceof and becomes null here, which skips the call
                // below. This branch returns null on every path.
                if (!(classDescriptor instanceof o8.e_2)) {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    U8.e_2.f(classDescriptor);
                }
                return null;
            }
            case 8: {
                Throwable cause = (Throwable) input;
                D1.Q_2 dataStore = (D1.Q_2) this.receiver;
                // The input may be null. Only a non-null cause is wrapped in D1.S_2 and handed to
                // g.r.
                if (cause != null) {
                    dataStore.g.r(new D1.S_2(cause));
                }
                // Close is reached only when i.b differs from L7.n_2.a. In that other state
                // getValue is not called, so close is not triggered.
                if (dataStore.i.b != L7.n_2.a) {
                    ((F1.i_2) dataStore.i.getValue()).close();
                }
                return L7.o_2.a;
            }
            case 9: {
                V0.e_2 constrainAs = (V0.e_2) input;
                Z7.j_2.f(constrainAs, "$this$constrainAs");
                V0.i_2 anchor = (V0.i_2) this.receiver;
                // Links side d to the captured anchor, then sides e and g to the parent's c and e.
                // Each link uses a 0.0f margin and the same flag value 6.
                J9.d_2.G(constrainAs.d, anchor, 0.0f, 6);
                V0.f_2 parent = constrainAs.c;
                V0.h_2 parentTop = parent.c;
                J6.n0_2.I(constrainAs.e, parentTop, 0.0f, 6);
                V0.h_2 parentBottom = parent.e;
                J6.n0_2.I(constrainAs.g, parentBottom, 0.0f, 6);
                return L7.o_2.a;
            }
            case 10: {
                B0.i_2 semanticsReceiver = (B0.i_2) input;
                f8.s_2[] properties = B0.r_2.a;
                B0.s_2 propertyKey = B0.p_2.B;
                f8.s_2 property = B0.r_2.a[20];
                // Applies key B0.p_2.B to the semantics receiver with the captured value. The
                // properties array and element read just above do not take part.
                propertyKey.a(semanticsReceiver, (C0.a_2) this.receiver);
                return L7.o_2.a;
            }
            case 11: {
                L7.j_2 result = (L7.j_2) input;
                TeamSearchFragment fragment = (TeamSearchFragment) this.receiver;
                // Copies the challenge and user ids onto the adapter before the result is
                // inspected, so the adapter gets them even when fetching the teams failed.
                fragment.teamAdapter.selectedListener = (String) fragment.challengeId.getValue();
                String userId = (String) fragment.userId.getValue();
                ChallengeAdapter challengeAdapter = fragment.teamAdapter;
                challengeAdapter.extra = userId;
                Z7.j_2.c(result);
                Object outcome = result.a;
                // An L7.j_2.a result of null is treated as success, and the outcome is then used
                // as the list of teams. Any other result leaves the adapter's items unchanged and
                // only logs the failure.
                if (L7.j_2.a(outcome) == null) {
                    List value = (List) outcome;
                    Z7.j_2.f(value, "value");
                    challengeAdapter.items = value;
                    // f() runs after items is replaced, so the adapter acts on the new list.
                    challengeAdapter.f();
                } else {
                    U9.d_2.a.c("Failed to get teams for challenge.");
                }
                return L7.o_2.a;
            }
            case 12: {
                F8.a_2 typeAndQualifiers = (F8.a_2) input;
                Z7.j_2.f(typeAndQualifiers, "it");
                F8.p_2 enhancement = (F8.p_2) this.receiver;
                boolean skipRawTypes = enhancement.b;
                h9.c_2 typeOwner = typeAndQualifiers.a;
                // When flag b is set, a type owner that resolves through k and then l to a
                // non-null raw type produces null and no per-argument list.
                if (skipRawTypes) {
                    C8.f_2 rawType;
                    e9.q_2 flexibleType;
                    if (typeOwner != null && (flexibleType = android.support.v4.media.session.a_2.k(typeOwner)) != null) {
                        rawType = android.support.v4.media.session.a_2.l(flexibleType);
                    } else {
                        rawType = null;
                    }
                    if (rawType != null) {
                        return null;
                    }
                }
                ArrayList enhanced = null;
                if (typeOwner != null) {
                    // Picks a simple type by trying m first, then p0 on the flexible form, then m
                    // again. The c checks only guard the m fallbacks.
                    e9.z_2 simpleType = android.support.v4.media.session.a_2.m(typeOwner);
                    if (simpleType == null) {
                        e9.q_2 flexibleType = android.support.v4.media.session.a_2.k(typeOwner);
                        if (flexibleType != null) {
                            simpleType = android.support.v4.media.session.a_2.p0(flexibleType);
                            if (simpleType == null) {
                                simpleType = android.support.v4.media.session.a_2.m(typeOwner);
                                Z7.j_2.c(simpleType);
                            }
                        } else {
                            simpleType = android.support.v4.media.session.a_2.m(typeOwner);
                            Z7.j_2.c(simpleType);
                        }
                    }
                    e9.K typeConstructor = android.support.v4.media.session.a_2.N0(simpleType);
                    if (typeConstructor != null) {
                        Iterable parameters = (Iterable) android.support.v4.media.session.a_2.I(typeConstructor);
                        Iterable arguments = (Iterable) android.support.v4.media.session.a_2.D(typeOwner);
                        Iterator it = parameters.iterator();
                        Iterator it2 = arguments.iterator();
                        // Parameters and arguments are paired by position, and the loop stops at
                        // the shorter sequence. For example, 3 parameters and 2 arguments give
                        // capacity 2 and 2 elements, and the third parameter is dropped.
                        enhanced = new ArrayList(Math.min(M7.s_2.h0(parameters), M7.s_2.h0(arguments)));
                        while (it.hasNext() && it2.hasNext()) {
                            Object next = it.next();
                            e9.O_2 argument = (e9.O_2) it2.next();
                            o8.S_2 parameter = (o8.S_2) next;
                            boolean isStarProjection = android.support.v4.media.session.a_2.l0(argument);
                            x8.u_2 defaultQualifiers = typeAndQualifiers.b;
                            F8.a_2 element;
                            // A star-projected argument keeps the default qualifiers and gets a
                            // null type. Other arguments get qualifiers computed by q.b from the
                            // defaults and the argument type's l().
                            if (isStarProjection) {
                                element = new F8.a_2((e9.v_2) null, defaultQualifiers, parameter);
                            } else {
                                e9.v_2 argumentType = android.support.v4.media.session.a_2.M(argument);
                                x8.u_2 qualifiers = ((A8.b_2) ((A8.f_2) enhancement.d).b).q.b(defaultQualifiers, argumentType.l());
                                element = new F8.a_2(argumentType, qualifiers, parameter);
                            }
                            enhanced.add(element);
                        }
                    }
                }
                // The result is null when there is no type owner or no type constructor, and a
                // possibly empty list otherwise.
                return enhanced;
            }
            case 13: {
                o8.b_2 typeSubstitutor = (o8.c_2) input;
                Z7.j_2.f(typeSubstitutor, "it");
                // Returns the type of the value parameter at the receiver's index f in G0() of the
                // input.
                e9.v_2 type = ((r8.U_2) typeSubstitutor.G0().get(((r8.T_2) this.receiver).f)).d();
                Z7.j_2.e(type, "it.valueParameters[p.index].type");
                return type;
            }
            case 14: {
                float[] matrix = ((g0.w_2) input).a;
                t0.q_2 coordinates = (t0.q_2) this.receiver;
                // Passes the input's float array to o together with the captured coordinates.
                t0.W.g(coordinates).o(coordinates, matrix);
                return L7.o_2.a;
            }
            case 15: {
                float floatValue = ((Number) input).floatValue();
                G.K0_2 scrollState = (G.K0_2) this.receiver;
                // Clamps the delta so that the stored value stays between 0 and the maximum in b,
                // and returns only the part actually consumed.
                float newValue = scrollState.a.e() + floatValue;
                N.X_2 maxValue = scrollState.b;
                // For example, with value 80 and maximum 100, a delta of 30 gives 110, so the
                // consumed amount becomes 20 and the value ends at 100. A delta of -90 gives -10,
                // so the consumed amount becomes -80 and the value ends at 0.
                if (newValue > maxValue.e()) {
                    floatValue = maxValue.e() - scrollState.a.e();
                } else if (newValue < 0.0f) {
                    floatValue = -scrollState.a.e();
                }
                scrollState.a.f(scrollState.a.e() + floatValue);
                return Float.valueOf(floatValue);
            }
            case 16: {
                Boolean success = (Boolean) input;
                Z7.j_2.c(success);
                boolean booleanValue = success;
                AccountInformationFragment fragment = (AccountInformationFragment) this.receiver;
                // Success and failure each show a different string resource through
                // l6.h_2.f(...).g(), with 0 as the third argument.
                if (booleanValue) {
                    f8.s_2[] properties = AccountInformationFragment.bindingProperties;
                    l6.h_2.f(fragment.getBinding().root, fragment.u(2131820766), 0).g();
                } else {
                    f8.s_2[] properties = AccountInformationFragment.bindingProperties;
                    l6.h_2.f(fragment.getBinding().root, fragment.u(2131820767), 0).g();
                }
                return L7.o_2.a;
            }
            case 17: {
                boolean booleanValue = (Boolean) input;
                ManageAdConsentViewModel viewModel = (ManageAdConsentViewModel) ((ManageAdConsentFragment) this.receiver).viewModel.getValue();
                androidx.lifecycle.N_2 privacySettings = viewModel.privacySettings;
                PrivacySettings settings = (PrivacySettings) privacySettings.d();
                if (settings != null) {
                    // The toggle is inverted: true writes false into the second copy argument,
                    // optOutOfInterestBasedAds, while optOutOfSale is kept.
                    PrivacySettings build = settings.copy(settings.optOutOfSale, !booleanValue);
                    // The live value is updated first so observers see the change at once. The
                    // save job is launched afterwards. When there are no current settings, nothing
                    // happens at all.
                    privacySettings.k(build);
                    r9.E_2.w(androidx.lifecycle.g0_2.k(viewModel), null, 0, new SaveAdConsentJob(viewModel, build, null), 3);
                }
                return L7.o_2.a;
            }
            case 18: {
                boolean booleanValue = (Boolean) input;
                ManageSaleOfPersonalInfoViewModel viewModel = (ManageSaleOfPersonalInfoViewModel) ((ManageSaleOfPersonalInfoFragment) this.receiver).viewModel.getValue();
                androidx.lifecycle.N_2 privacySettings = viewModel.privacySettings;
                PrivacySettings settings = (PrivacySettings) privacySettings.d();
                if (settings != null) {
                    // Unlike the ad consent branch, the toggle value is written uninverted as
                    // optOutOfSale, and the current interest-based ads flag is kept.
                    PrivacySettings build = settings.copy(booleanValue, settings.optOutOfInterestBasedAds);
                    privacySettings.k(build);
                    r9.E_2.w(androidx.lifecycle.g0_2.k(viewModel), null, 0, new SaveSalePreferenceJob(viewModel, build, null), 3);
                }
                return L7.o_2.a;
            }
            case 19: {
                Boolean enabled = (Boolean) input;
                // Unboxing here makes a null input throw a NullPointerException before the
                // callback runs.
                enabled.booleanValue();
                ((PrivacySettingsUiModel) this.receiver).shareUsageData.invoke(enabled);
                return L7.o_2.a;
            }
            case 20: {
                boolean booleanValue = (Boolean) input;
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) this.receiver;
                PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) fragment.viewModel.getValue();
                // The context is taken from the fragment before the background job is launched,
                // because the job is given that context.
                Context context = fragment.X();
                viewModel.privacySettings.k(new PrivacyDataModel(booleanValue));
                // The analytics opt-out is the inverse of the toggle, and it is applied only when
                // a("setOptOut()") returns true.
                boolean optOut = !booleanValue;
                viewModel.mobileAnalytics.getClass();
                N2.i_2 analytics = N2.a_2.a();
                if (analytics.a("setOptOut()")) {
                    analytics.j(new N2.f_2(0, analytics, analytics, optOut));
                }
                // Unlike the other save jobs, this one is launched on r9.M_2.b with 2 as its last
                // argument, not null with 3.
                r9.E_2.w(androidx.lifecycle.g0_2.k(viewModel), r9.M_2.b, 0, new PrivacyFlagWriter(context, booleanValue, null), 2);
                return L7.o_2.a;
            }
            case 21: {
                t8.b_2 kotlinJvmBinaryClass = (t8.b_2) input;
                Z7.j_2.f(kotlinJvmBinaryClass, "kotlinClass");
                M6.b_2 annotationLoader = (M6.b_2) this.receiver;
                // Member annotations and property constants are collected through the visitor.
                // defaultValues is handed to the result empty.
                HashMap memberAnnotations = new HashMap();
                HashMap propertyConstants = new HashMap();
                HashMap defaultValues = new HashMap();
                I2.e_2 visitor = new I2.e_2(annotationLoader, memberAnnotations, propertyConstants);
                Class klass = kotlinJvmBinaryClass.a;
                Z7.j_2.f(klass, "klass");
                Method[] declaredMethods = klass.getDeclaredMethods();
                Z7.j_2.e(declaredMethods, "klass.declaredMethods");
                // Each method is keyed by its name and a descriptor made of "(", each parameter
                // type mapped through u8.c_2.b, ")", and the mapped return type.
                for (Method method : declaredMethods) {
                    N8.f_2 methodName = N8.f_2.e(method.getName());
                    StringBuilder sb = new StringBuilder();
                    sb.append('(');
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Z7.j_2.e(parameterTypes, "method.parameterTypes");
                    for (Class<?> parameterType : parameterTypes) {
                        Z7.j_2.e(parameterType, "parameterType");
                        sb.append(u8.c_2.b(parameterType));
                    }
                    sb.append(")");
                    Class<?> returnType = method.getReturnType();
                    Z7.j_2.e(returnType, "method.returnType");
                    sb.append(u8.c_2.b(returnType));
                    String desc = sb.toString();
                    Z7.j_2.e(desc, "sb.toString()");
                    h7.q_2 methodVisitor = visitor.C(methodName, desc);
                    Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                    Z7.j_2.e(declaredAnnotations, "method.declaredAnnotations");
                    // Method annotations go to R with this member visitor's own list c. A null
                    // argument visitor means that annotation's arguments are skipped.
                    for (Annotation annotation : declaredAnnotations) {
                        Z7.j_2.e(annotation, "annotation");
                        Class annotationClass = k6.a_2.B(k6.a_2.v(annotation));
                        N8.b_2 classId = u8.c_2.a(annotationClass);
                        t8.a_2 source = new t8.a_2(annotation);
                        A2.z_2 argumentVisitor = ((M6.b_2) ((I2.e_2) methodVisitor.d).b).R(classId, source, (ArrayList) methodVisitor.c);
                        if (argumentVisitor != null) {
                            o0.c_2.O(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    Z7.j_2.e(parameterAnnotations, "method.parameterAnnotations");
                    int length = parameterAnnotations.length;
                    // Parameter annotations of a method are reported by their direct position with
                    // no shift.
                    for (int index = 0; index < length; index++) {
                        Annotation[] annotations = parameterAnnotations[index];
                        Z7.j_2.e(annotations, "annotations");
                        for (Annotation annotation : annotations) {
                            Class annotationClass = k6.a_2.B(k6.a_2.v(annotation));
                            A2.z_2 argumentVisitor = methodVisitor.F(index, u8.c_2.a(annotationClass), new t8.a_2(annotation));
                            if (argumentVisitor != null) {
                                o0.c_2.O(argumentVisitor, annotation, annotationClass);
                            }
                        }
                    }
                    // c() is called only after all of the member's own and parameter annotations
                    // have been fed in.
                    methodVisitor.c();
                }
                for (Constructor<?> constructor : klass.getDeclaredConstructors()) {
                    // Every constructor shares the name N8.h_2.e, and its descriptor always ends
                    // in ")V" whatever its class.
                    N8.f_2 initName = N8.h_2.e;
                    Z7.j_2.e(constructor, "constructor");
                    StringBuilder sb = new StringBuilder();
                    sb.append('(');
                    Class<?>[] parameterTypes = constructor.getParameterTypes();
                    Z7.j_2.e(parameterTypes, "constructor.parameterTypes");
                    for (Class<?> parameterType : parameterTypes) {
                        Z7.j_2.e(parameterType, "parameterType");
                        sb.append(u8.c_2.b(parameterType));
                    }
                    sb.append(")V");
                    String desc = sb.toString();
                    Z7.j_2.e(desc, "sb.toString()");
                    h7.q_2 constructorVisitor = visitor.C(initName, desc);
                    Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
                    Z7.j_2.e(declaredAnnotations, "constructor.declaredAnnotations");
                    for (Annotation annotation : declaredAnnotations) {
                        Z7.j_2.e(annotation, "annotation");
                        Class annotationClass = k6.a_2.B(k6.a_2.v(annotation));
                        N8.b_2 classId = u8.c_2.a(annotationClass);
                        t8.a_2 source = new t8.a_2(annotation);
                        A2.z_2 argumentVisitor = ((M6.b_2) ((I2.e_2) constructorVisitor.d).b).R(classId, source, (ArrayList) constructorVisitor.c);
                        if (argumentVisitor != null) {
                            o0.c_2.O(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                    Z7.j_2.e(parameterAnnotations, "parameterAnnotations");
                    // The parameter loop runs only when at least one parameter annotation array
                    // exists.
                    if (((parameterAnnotations.length == 0 ? 1 : 0) ^ 1) != 0) {
                        // Synthetic leading parameters have no annotations, so indices are shifted.
                        int shift = constructor.getParameterTypes().length - parameterAnnotations.length;
                        int length = parameterAnnotations.length;
                        for (int index = 0; index < length; index++) {
                            Annotation[] annotations = parameterAnnotations[index];
                            Z7.j_2.e(annotations, "annotations");
                            for (Annotation annotation : annotations) {
                                Class annotationClass = k6.a_2.B(k6.a_2.v(annotation));
                                A2.z_2 argumentVisitor = constructorVisitor.F(index + shift, u8.c_2.a(annotationClass), new t8.a_2(annotation));
                                if (argumentVisitor != null) {
                                    o0.c_2.O(argumentVisitor, annotation, annotationClass);
                                }
                            }
                        }
                    }
                    constructorVisitor.c();
                }
                Field[] declaredFields = klass.getDeclaredFields();
                Z7.j_2.e(declaredFields, "klass.declaredFields");
                for (Field field : declaredFields) {
                    N8.f_2 fieldName = N8.f_2.e(field.getName());
                    Class<?> fieldType = field.getType();
                    Z7.j_2.e(fieldType, "field.type");
                    String desc = u8.c_2.b(fieldType);
                    Z7.j_2.f(desc, "desc");
                    String nameString = fieldName.b();
                    Z7.j_2.e(nameString, "name.asString()");
                    // A field is keyed as its name, "#", and its mapped type descriptor. For
                    // example, a field count whose type maps to X gets the key count#X.
                    G8.p_2 signature = new G8.p_2(nameString + "#" + desc);
                    ArrayList arrayList = new ArrayList();
                    Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
                    Z7.j_2.e(declaredAnnotations, "field.declaredAnnotations");
                    for (Annotation annotation : declaredAnnotations) {
                        Z7.j_2.e(annotation, "annotation");
                        Class annotationClass = k6.a_2.B(k6.a_2.v(annotation));
                        N8.b_2 classId = u8.c_2.a(annotationClass);
                        t8.a_2 source = new t8.a_2(annotation);
                        // Field annotations go straight through visitor.b into a local list
                        // instead of a per-member visitor.
                        A2.z_2 argumentVisitor = ((M6.b_2) visitor.b).R(classId, source, arrayList);
                        if (argumentVisitor != null) {
                            o0.c_2.O(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    // Fields without annotations add no entry, so only annotated fields appear
                    // under their signature in visitor.c.
                    if (!arrayList.isEmpty()) {
                        ((HashMap) visitor.c).put(signature, arrayList);
                    }
                }
                return new G8.a_2(memberAnnotations, propertyConstants, defaultValues);
            }
            case 22: {
                Void ignored = (Void) input;
                U9.d_2.a.a("Successfully disabled Fit");
                Boolean disabled = Boolean.TRUE;
                ((P7.d_2) this.receiver).resumeWith(disabled);
                return L7.o_2.a;
            }
            case 23: {
                I0.p_2 request = (I0.p_2) input;
                I0.k variationSettings = request.b;
                int fontSynthesis = request.d;
                Object cacheKey = request.e;
                int fontStyle = request.c;
                // Copies the request with its first field set to null and keeps b, c, d and e,
                // then returns the a field of the receiver's answer for that copy.
                I0.p_2 withoutFamily = new I0.p_2(null, variationSettings, fontStyle, fontSynthesis, cacheKey);
                return ((I0.e_2) this.receiver).a(withoutFamily).a;
            }
            case 24: {
                M7.a_2 collection = (M7.a_2) this.receiver;
                // A collection that contains itself is printed as "(this Collection)" instead of
                // recursing. String.valueOf turns a null element into "null".
                return input == collection ? "(this Collection)" : String.valueOf(input);
            }
            case 25: {
                Map.Entry entry = (Map.Entry) input;
                Z7.j_2.f(entry, "it");
                M7.g_2 map = (M7.g_2) this.receiver;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The same self-reference guard is applied to both key and value. For example, an
                // entry k whose value is the map prints as k=(this Map).
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key).append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            case 26: {
                Throwable newState = (Throwable) input;
                N.q0_2 recomposer = (N.q0_2) this.receiver;
                // The input becomes the cause of a new cancellation, so the reason for shutdown
                // travels with it.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(newState);
                // State changes happen under lock b, so the job check and the state write cannot
                // interleave with other holders of that lock.
                synchronized (recomposer.b) {
                    r9.f0_2 effectJob = recomposer.c;
                    // With a live effect job, the state moves to ShuttingDown, the job is
                    // cancelled, o is cleared, and a completion handler is registered on the job.
                    // Without one, the exception is stored in d and the state goes straight to
                    // ShutDown.
                    if (effectJob != null) {
                        recomposer.r.j(N.k0_2.ShuttingDown);
                        effectJob.e(cancellationException);
                        recomposer.o = null;
                        RankHolder rankHolder = new RankHolder(24, recomposer, newState);
                        ((r9.p0_2) effectJob).T(rankHolder);
                    } else {
                        recomposer.d = cancellationException;
                        recomposer.r.j(N.k0_2.ShutDown);
                    }
                }
                return L7.o_2.a;
            }
            case 27: {
                ((N.t_2) this.receiver).y(input);
                return L7.o_2.a;
            }
            case 28: {
                TodayChallengeDetails challengeStatus = (TodayChallengeDetails) input;
                BaseScoreFragment fragment = (BaseScoreFragment) this.receiver;
                ChallengeDetails challengeDetails = challengeStatus.challengeDetails;
                // An incomplete summary only triggers a transaction that applies g to this
                // fragment, and only while host W_2 is non-null. Nothing else in the header is
                // bound in that case.
                if (!challengeDetails.isSummaryComplete) {
                    R1.y_2 host = fragment.W_2;
                    if (host != null) {
                        R1.T_2 fragmentManager = host.p();
                        R1.a_2 transaction = new R1.a_2(fragmentManager);
                        transaction.g(fragment);
                        transaction.d(false);
                    }
                } else {
                    fragment.useCompactLabels = challengeStatus.isMe;
                    fragment.showDetailedTotals = challengeDetails.summary.isTeamBased;
                    fragment.scoreTotals = fragment.buildSummary(challengeDetails.individualSubscores);
                    // The shared view model job is launched only when the built summary count is
                    // above zero.
                    if (fragment.scoreTotals.summary.count > 0) {
                        ChallengeSharedViewModel sharedViewModel = (ChallengeSharedViewModel) fragment.sharedViewModel.getValue();
                        Context context = fragment.X();
                        r9.E_2.w(androidx.lifecycle.g0_2.k(sharedViewModel), null, 0, new SharedViewModelJob(sharedViewModel, context, null), 3);
                    }
                    String tvHistory = "";
                    // The history label stays empty unless showSeeHistoryInHeader is set, and only
                    // then is the secondary metric switched to LabelOnly.
                    if (challengeStatus.showSeeHistoryInHeader) {
                        tvHistory = fragment.u(2131821459);
                        Z7.j_2.e(tvHistory, "getString(...)");
                        fragment.getScoreHeaderView().setSecondaryMetricType(MetricType.LabelOnly);
                    }
                    LinkedHashMap challenges = ChallengeCatalog.challenges;
                    ChallengeType challengeType = challengeDetails.summary.type;
                    Z7.j_2.f(challengeType, "type");
                    ChallengeDescriptor descriptor = (ChallengeDescriptor) ChallengeCatalog.challenges.get(challengeType);
                    double score = 0.0d;
                    // A challenge type missing from the catalog leaves the base score at 0.
                    if (descriptor != null) {
                        Iterator rules = ((List) descriptor.teams).iterator();
                        while (rules.hasNext()) {
                            RuleSpec rule = (RuleSpec) rules.next();
                            // Team-only rules count only for team-based challenges.
                            if (!rule.isTeamRule || challengeDetails.summary.isTeamBased) {
                                score += rule.points;
                            }
                        }
                    }
                    // The cast to int truncates, so a total of 12.7 is shown as 12.
                    String pointsLabel = fragment.v(2131820759, (int) score);
                    Z7.j_2.e(pointsLabel, "getString(...)");
                    fragment.getScoreHeaderView().showScore(fragment.scoreTotals.score, pointsLabel, -1.0d, tvHistory);
                    // The challenge status is bound after the header, so it sees the flags and
                    // totals set above.
                    fragment.bindChallengeStatus(challengeStatus);
                }
                return L7.o_2.a;
            }
            default: {
                Boolean shouldShowDialog = (Boolean) input;
                // Only an exact TRUE starts the flow. Null or FALSE do nothing.
                if (Z7.j_2.a(shouldShowDialog, Boolean.TRUE)) {
                    MindfulEatWellTodayCompanion companion = MindfulEatWellTodayFragment.Companion;
                    MindfulEatWellTodayFragment fragment = (MindfulEatWellTodayFragment) this.receiver;
                    // The visibility flag is reset to FALSE before the check-in flow is shown, so
                    // one TRUE value triggers the flow once.
                    fragment.getViewModel().checkInDialogVisible.k(Boolean.FALSE);
                    fragment.showCheckInFlow(MindfulMetric.SenseValue);
                }
                return L7.o_2.a;
            }
        }
    }
}
