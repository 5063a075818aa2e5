/*
 * One class plays several unrelated roles, and the constructor argument `kind` picks the role
 * while `target` holds the object that role works on. The roles include a consent-source map that
 * round-trips through a string, an analytics-to-breadcrumb forwarder, a cached-settings file
 * reader, a keyboard shortcut mapper, a work-constraint checker, a type-qualifier enhancer, a
 * state-flow updater and several UI callbacks. Each constructor stores a differently typed
 * `target`, and each method casts `target` back to the type its role expects. Calling a method on
 * an instance built for another role therefore fails with ClassCastException. `target` is mutable,
 * and `b` replaces it after construction.
 */
package app.handlers

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.ui.team.TeamDetailFragment
import com.zenmetec.challenges.ui.team.TeamDetailViewModel
import com.zenmetec.challenges.views.TeamRosterView
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.EnumMap
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.min
import kotlin.random.Random

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds the
 * object the selected behaviour works on.
 */
class MultiHandler(
  @JvmField var target: Any?,
  @JvmField val kind: Int,
) : LogOnboardingEventUseCase, P3.J_2, com.google.android.gms.common.api.internal.f_2, F6.b_2, G6.a_2, G.b0_2,
    OnFailureListener, u1.s_2, L4.d_2 {

  /**
   * `target` is set only after `h5.l.i` has been given the context; `getSettings` later casts it
   * back to Context.
   */
  constructor(context: Context) : this(null, 18) {
    h5.l.i(context)
    target = context
  }

  /**
   * The incoming map is copied into a fresh EnumMap, so later `setConsent` calls do not write into
   * the caller's map.
   */
  constructor(map: EnumMap<H5.y0_2, H5.g_2>) : this(
    EnumMap<H5.y0_2, H5.g_2>(H5.y0_2::class.java).apply { putAll(map) },
    16,
  )

  constructor(workDatabase: WorkDatabase) : this(workDatabase, 22)

  /**
   * `fileStore.c` must be a directory File; the settings file inside it is what
   * `readCachedSettings` opens.
   */
  constructor(fileStore: M6.b_2) : this(File(fileStore.c as File, "com.crashlytics.settings.json"), 29)

  /**
   * The order of these seven trackers is the order `isUnconstrained` checks them and lists them in
   * its log message; five of them share `trackers.c`.
   */
  constructor(trackers: G2.l) : this(
    listOf<F2.d_2>(
      F2.a_2(trackers.a, 0),
      F2.a_2(trackers.b),
      F2.a_2(trackers.d, 4),
      F2.a_2(trackers.c, 2),
      F2.a_2(trackers.c, 3),
      F2.f_2(trackers.c),
      F2.e_2(trackers.c),
    ),
    7,
  )

  /**
   * The null check runs before wrapping, so a null view fails here with the given message rather
   * than later inside `O1.f_2`.
   */
  constructor(textView: TextView) : this(null, 28) {
    o0.c_2.k(textView, "textView cannot be null")
    target = O1.f_2(textView)
  }

  /**
   * With zero core threads and a SynchronousQueue, each submitted task goes to an idle thread or
   * starts a new one, with no upper bound, and idle threads end after 60 seconds.
   */
  constructor(threadFactory: C9.a_2) : this(
    ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
    8,
  )

  /**
   * Kind 10 leaves `target` null, and any kind without its own branch gets DefaultTarget.VALUE.
   */
  constructor(kind: Int) : this(null, kind) {
    when (kind) {
      2 -> target = F9.m_2(E9.d_2.h, TimeUnit.MINUTES)
      6 -> target = u9.O_2.c(D1.e0_2.b)
      10 -> {}
      12 -> target = LinkedHashSet<Any?>()
      16 -> target = EnumMap<H5.y0_2, H5.g_2>(H5.y0_2::class.java)
      // The choice depends on the running API level: 28 and above get `H5.B_2(13)`, anything lower
      // gets `H5.z_2(14)`.
      20 -> target = if (Build.VERSION.SDK_INT >= 28) H5.B_2(13) else H5.z_2(14)
      21 -> {
        val format: DateFormat = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US)
        target = format
        // Resetting the default before reading it makes the formatter use the current system zone
        // instead of a previously cached default.
        TimeZone.setDefault(null)
        format.timeZone = TimeZone.getDefault()
      }
      24 -> target = WeakHashMap<Any?, Any?>()
      27 -> target = ConcurrentLinkedQueue<Any?>()
      else -> target = DefaultTarget.VALUE
    }
  }

  companion object {
    @JvmStatic
    @Throws(JSONException::class)
    fun buildEventJson(name: String, params: Bundle): String {
      val event = JSONObject()
      val parameters = JSONObject()
      for (key in params.keySet()) {
        parameters.put(key, params.get(key))
      }
      event.put("name", name)
      event.put("parameters", parameters)
      return event.toString()
    }

    /** Parses a string written by [toString]: "1" followed by one source symbol per consent type. */
    @JvmStatic
    fun fromConsentString(encoded: String): MultiHandler {
      // A string not starting with '1', or shorter than one more than the number of consent types,
      // gives an empty map, the same as MultiHandler(16).
      val map = EnumMap<H5.y0_2, H5.g_2>(H5.y0_2::class.java)
      // For example, with three consent types the string needs at least four characters; any
      // characters after the first four are ignored.
      if (encoded.length >= H5.y0_2.values().size + 1 && encoded[0] == '1') {
        var position = 1
        for (type in H5.y0_2.values()) {
          val symbol = encoded[position++]
          // A symbol that matches no source's `a` field falls back to UNSET, so unknown symbols
          // never abort the parse.
          var source = H5.g_2.UNSET
          for (candidate in H5.g_2.values()) {
            if (candidate.a == symbol) {
              source = candidate
              break
            }
          }
          map[type] = source
        }
        return MultiHandler(map)
      }
      return MultiHandler(16)
    }
  }

  /**
   * Does nothing when the roster view has no listener.
   */
  override fun C() { (target as TeamRosterView).teamRosterListener?.onDismiss() }

  /**
   * For kind 16 this writes "1" and then one symbol per consent type in declaration order, with
   * UNSET's symbol for missing entries, which is the format `fromConsentString` reads back. For
   * example, three types with only the second set to API give "1" + UNSET.a + API.a + UNSET.a.
   * Other kinds use the default Object text.
   */
  override fun toString(): String = when (kind) {
    16 -> {
      val sb = StringBuilder("1")
      for (entry in H5.y0_2.values()) {
        val map = target as EnumMap<H5.y0_2, H5.g_2?>
        val state = map[entry] ?: H5.g_2.UNSET
        sb.append(state.a)
      }
      sb.toString()
    }
    else -> super.toString()
  }

  /**
   * Calls `drawer.c(targetView, true)` and returns true only when `DrawerLayout.n(targetView)`
   * holds and `drawer.i(targetView)` is not 2; otherwise it returns false without touching the
   * drawer.
   */
  override fun a(targetView: View): Boolean {
    val drawer = target as DrawerLayout
    return if (DrawerLayout.n(targetView) && drawer.i(targetView) != 2) {
      drawer.c(targetView, true)
      true
    } else false
  }

  /**
   * The modifier branches are tested in a fixed order: Shift+Ctrl first, then Ctrl, then Shift,
   * then Alt. So the same key gives different codes, for example 35 with Shift+Ctrl but 4 with
   * Ctrl alone for `G.o0_2.i`. Ctrl+Alt takes the Ctrl branch.
   */
  override fun c(event: KeyEvent): Int {
    val shiftPressed = event.isShiftPressed
    var command = 0
    if (shiftPressed && event.isCtrlPressed) {
      val key = M7.r_2.e(event.keyCode)
      if (o0.a_2.a(key, G.o0_2.i)) {
        command = 35
      } else if (o0.a_2.a(key, G.o0_2.j)) {
        command = 36
      } else if (o0.a_2.a(key, G.o0_2.k)) {
        command = 38
      } else if (o0.a_2.a(key, G.o0_2.l)) {
        command = 37
      }
    } else if (event.isCtrlPressed) {
      val key = M7.r_2.e(event.keyCode)
      if (o0.a_2.a(key, G.o0_2.i)) {
        command = 4
      } else if (o0.a_2.a(key, G.o0_2.j)) {
        command = 3
      } else if (o0.a_2.a(key, G.o0_2.k)) {
        command = 6
      } else if (o0.a_2.a(key, G.o0_2.l)) {
        command = 5
      } else if (o0.a_2.a(key, G.o0_2.c)) {
        command = 20
      } else if (o0.a_2.a(key, G.o0_2.t)) {
        command = 23
      } else if (o0.a_2.a(key, G.o0_2.s)) {
        command = 22
      } else if (o0.a_2.a(key, G.o0_2.h)) {
        command = 43
      }
    } else if (event.isShiftPressed) {
      val key = M7.r_2.e(event.keyCode)
      if (o0.a_2.a(key, G.o0_2.o)) {
        command = 41
      } else if (o0.a_2.a(key, G.o0_2.p)) {
        command = 42
      }
    } else if (event.isAltPressed) {
      val key = M7.r_2.e(event.keyCode)
      if (o0.a_2.a(key, G.o0_2.s)) {
        command = 24
      } else if (o0.a_2.a(key, G.o0_2.t)) {
        command = 25
      }
    }
    // Fall back to the wrapped key mapping when no shortcut matched.
    return if (command == 0) (target as G.b0_2).c(event) else command
  }

  /**
   * Replaces whatever `target` held with the receiver that `h` reads; log level 3 is DEBUG.
   */
  override fun b(breadcrumbReceiver: H6.p_2) {
    this.target = breadcrumbReceiver
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
    }
  }

  /**
   * Events arriving before a receiver is registered are dropped silently.
   */
  override fun h(name: String, params: Bundle) {
    val receiver = target as H6.p_2? ?: return
    try {
      // The "$A$:" prefix followed by the event JSON forms the breadcrumb text.
      val crumb = "\$A\$:" + buildEventJson(name, params)
      val analytics = receiver.a
      // The timestamp is relative: the current time minus `analytics.d`.
      val timestamp = System.currentTimeMillis() - analytics.d
      val controller = analytics.g
      controller.e.z(H6.l(controller, timestamp, crumb))
    } catch (_: JSONException) {
      // An event that cannot be serialized is logged and dropped, and no breadcrumb is queued.
      Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
    }
  }

  /**
   * For each position in the type's flattened parts from `parts.e(type)`, this derives the
   * position's own qualifiers from annotations and defaults and gathers the qualifiers at the same
   * index in each overridden type. It merges them into one F8.f_2 and finally rebuilds the type
   * from the array through `F8.e_2.b`.
   */
  fun enhanceTypes(
    parts: F8.p_2,
    type: e9.v_2,
    list: List<*>,
    predefined: F8.q_2?,
    suppressNullability: Boolean,
  ): e9.v_2? {
    val typeIndex = parts.e(type)
    val overriddenIndices = list.map { parts.e(it as h9.c_2) }
    val context = parts.d as A8.f_2
    val isCovariant = parts.a
    // When covariant and any overridden type fails the check against `type`, only index 0 is
    // computed; otherwise every position is.
    val count = if (isCovariant && list.any { !((context.b as A8.b_2).u as f9.l).a(type, it as e9.v_2) }) {
      1
    } else {
      typeIndex.size
    }
    // Positions beyond `count` stay null in the array that is handed to the rebuild.
    val computedQualifiers = arrayOfNulls<F8.f_2>(count)
    for (index in 0 until count) {
      val info = typeIndex[index] as F8.a_2
      val argumentType = info.a
      val nullable = F8.i_2.NULLABLE
      val notNull = F8.i_2.NOT_NULL
      val typeSystem = f9.e_2.b
      val mutable = F8.g_2.MUTABLE
      val readOnly = F8.g_2.READ_ONLY
      val forceFlexibility = F8.i_2.FORCE_FLEXIBILITY
      val typeContainer = parts.c as p8.a_2?
      val typeParameter = info.c

      // Qualifiers of the type at this position, from its own annotations and the defaults.
      val own: F8.f_2 = run own@{
        if (argumentType == null) {
          val variance = if (typeParameter != null) o0.c_2.n(typeParameter.k0()) else 0
          // A position with no argument type whose type parameter gives variance code 1 returns
          // `F8.f_2.e` at once, skipping all annotation handling.
          if (variance == 1) return@own F8.f_2.e
        }
        val isHeadTypeConstructor = typeParameter == null
        var annotations: Iterable<Any?> =
          if (argumentType != null) (argumentType as e9.v_2).l() else emptyList()
        val typeParameterForArgument: o8.S_2? =
          if (argumentType != null) typeSystem.b(argumentType)?.let { android.support.v4.media.session.a_2.N(it) } else null
        val applicability = parts.e as x8.a_2
        val isBounds = applicability == x8.a_2.TYPE_PARAMETER_BOUNDS
        if (isHeadTypeConstructor) {
          // For the head position the container's annotations are placed before the type's own, so
          // they are examined first in both loops below.
          annotations = (typeContainer?.l() ?: emptyList<Any?>()) + annotations
        }

        var mutability: F8.g_2? = null
        for (annotation in annotations) {
          val fqName = x8.c_2.d(annotation)
          val found = if (x8.y_2.o.contains(fqName)) {
            readOnly
          } else if (x8.y_2.p.contains(fqName)) {
            mutable
          } else {
            continue
          }
          // A second, different mutability annotation cancels both; for example, read-only
          // followed by mutable leaves `mutability` null and stops scanning.
          if (mutability == null || mutability == found) {
            mutability = found
          } else {
            mutability = null
            break
          }
        }

        val resolver = (context.b as A8.b_2).q
        val forWarning = PairCaptureFunction(8, parts, info)
        var nullability: F8.j_2? = null
        for (annotation in annotations) {
          // Each annotation is resolved directly first; only if that fails is it resolved through
          // its alias, using the alias's own status or the resolver default. An IGNORE status
          // yields nothing.
          var current = resolver.g(forWarning.invoke(annotation) as Boolean, annotation)
          if (current == null) {
            val alias = resolver.i(annotation)
            current = if (alias != null) {
              val status = resolver.h(annotation) ?: resolver.a.a.a
              if (status != x8.B_2.IGNORE) {
                resolver.g(forWarning.invoke(alias) as Boolean, alias)
                  ?.let { F8.j_2.a(it, null, status == x8.B_2.WARN, 1) }
              } else {
                null
              }
            } else {
              null
            }
          }
          // Merge rule when a value is already found: a warning-level current never displaces an
          // error-level one, and an error-level current replaces a warning-level one. Two
          // differing values at the same level cancel to null and end the scan.
          if (nullability != null) {
            if (current == null || current == nullability) continue
            val foundForWarning = nullability.b
            val currentForWarning = current.b
            if (currentForWarning && !foundForWarning) continue
            if (currentForWarning || !foundForWarning) {
              nullability = null
              break
            }
          }
          nullability = current
        }
        if (nullability != null) {
          val qualifier = nullability.a
          // An explicit annotation wins outright; the result is definitely-not-null only for
          // NOT_NULL on an argument that maps to a type parameter.
          return@own F8.f_2(qualifier, mutability, qualifier == notNull && typeParameterForArgument != null, nullability.b)
        }

        // Non-head positions outside type-parameter bounds read their defaults as TYPE_USE.
        val defaultApplicability = if (!isHeadTypeConstructor && !isBounds) x8.a_2.TYPE_USE else applicability
        val defaults = info.b
        val defaultQualifiers = if (defaults != null) defaults.a.get(defaultApplicability) as x8.n_2? else null
        val boundNullability = if (typeParameterForArgument != null) F8.p_2.b(typeParameterForArgument) else null
        var result = if (boundNullability != null) {
          F8.j_2.a(boundNullability, notNull, false, 2)
        } else {
          defaultQualifiers?.a
        }
        val definitelyNotNull = boundNullability?.a == notNull ||
          typeParameterForArgument != null && defaultQualifiers != null && defaultQualifiers.c
        var parameterNullability = if (typeParameter != null) F8.p_2.b(typeParameter) else null
        // A nullable type parameter is turned into FORCE_FLEXIBILITY before merging.
        if (parameterNullability != null && parameterNullability.a == nullable) {
          parameterNullability = F8.j_2.a(parameterNullability, forceFlexibility, false, 2)
        }
        if (parameterNullability != null) {
          if (result != null) {
            val resultForWarning = result.b
            val parameterForWarning = parameterNullability.b
            // A warning-level parameter value never replaces an error-level result, and an
            // error-level one always replaces a warning-level result. At equal levels the
            // later-declared enum value wins.
            if (!parameterForWarning || resultForWarning) {
              if (parameterForWarning || !resultForWarning) {
                if (parameterNullability.a > result.a) {
                  result = parameterNullability
                }
              } else {
                result = parameterNullability
              }
            }
          } else {
            result = parameterNullability
          }
        }
        F8.f_2(result?.a, mutability, definitelyNotNull, result != null && result.b)
      }

      // Qualifiers of the same position in the overridden types.
      val overriddenQualifiers = ArrayList<F8.f_2>()
      for (indices in overriddenIndices) {
        val overriddenInfo = indices.getOrNull(index) as F8.a_2?
        val overriddenType = overriddenInfo?.a
        val qualifiers = if (overriddenType != null) {
          val direct = F8.p_2.d(overriddenType)
          // The fallback through `e9.c_2.f` is used only when the type carries no direct
          // nullability, and the last field then marks it as warning-level.
          val nullability = direct ?: e9.c_2.f(overriddenType as e9.v_2)?.let { F8.p_2.d(it) }
          val classifier = F8.p_2.c(typeSystem.h(overriddenType))
          val mutability = if (n8.d_2.k.containsKey(classifier)) {
            readOnly
          } else if (n8.d_2.j.containsKey(F8.p_2.c(typeSystem.O(overriddenType)))) {
            mutable
          } else {
            null
          }
          val isDefinitelyNotNull = typeSystem.B(overriddenType) || (overriddenType as e9.v_2).F0() is F8.h_2
          F8.f_2(nullability, mutability, isDefinitelyNotNull, nullability != direct)
        } else {
          null
        }
        // Overridden types lacking this index contribute nothing.
        if (qualifiers != null) overriddenQualifiers.add(qualifiers)
      }

      val isCovariantHead = index == 0 && isCovariant
      val isForVarargParameter = index == 0 && (typeContainer is r8.T_2 && typeContainer.J != null)
      // Warning-level supertype nullabilities are left out of this first pass.
      val nullabilityFromSupertypes = overriddenQualifiers.mapNotNull { if (it.d) null else it.a }.toSet()
      val ownNullability = own.a
      val ownNullabilityForErrors = if (own.d) null else ownNullability
      val selected = if (ownNullabilityForErrors == forceFlexibility) {
        forceFlexibility
      } else {
        q5.e_2.l0(nullabilityFromSupertypes, notNull, nullable, ownNullabilityForErrors, isCovariantHead) as F8.i_2?
      }
      // If the error-level pass chose nothing, a second pass includes warning-level values too;
      // `isForWarning` below records that the result came from that pass.
      val chosen: F8.i_2? = if (selected == null) {
        val allNullability = overriddenQualifiers.mapNotNull { it.a }.toSet()
        if (ownNullability != forceFlexibility) {
          q5.e_2.l0(allNullability, notNull, nullable, ownNullability, isCovariantHead) as F8.i_2?
        } else {
          forceFlexibility
        }
      } else {
        selected
      }
      val mutabilityFromSupertypes = overriddenQualifiers.mapNotNull { it.b }.toSet()
      val chosenMutability =
        q5.e_2.l0(mutabilityFromSupertypes, mutable, readOnly, own.b, isCovariantHead) as F8.g_2?
      var enhancedNullability: F8.i_2? = null
      // Suppression discards nullability entirely, and the first position of a vararg parameter is
      // never made nullable.
      if (chosen != null && !suppressNullability && (!isForVarargParameter || chosen != nullable)) {
        enhancedNullability = chosen
      }
      // Definitely-not-null survives only with NOT_NULL and when the own or some overridden
      // qualifier already had it.
      val definitelyNotNull = enhancedNullability == notNull && (own.c || overriddenQualifiers.any { it.c })
      val isForWarning = enhancedNullability != null && selected != chosen
      computedQualifiers[index] = F8.f_2(enhancedNullability, chosenMutability, definitelyNotNull, isForWarning)
    }
    val qualifierLookup = PairCaptureFunction(7, predefined, computedQualifiers)
    return F8.e_2.b(type.F0(), qualifierLookup, 0, parts.b).b as e9.v_2?
  }

  /**
   * Returns null when the file is missing, unreadable or not valid JSON; every exception is
   * logged, not thrown. Log level 2 is VERBOSE.
   */
  fun readCachedSettings(): JSONObject? {
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
    }
    var fis: FileInputStream? = null
    var settings: JSONObject? = null
    try {
      val f = this.target as File
      if (!f.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        }
      } else {
        fis = FileInputStream(f)
        settings = JSONObject(H6.g_2.j(fis))
      }
    } catch (e: Exception) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
    } finally {
      // Runs in every case, including when the file was missing and `fis` is still null.
      H6.g_2.c(fis, "Error while closing settings cache file.")
    }
    return settings
  }

  /**
   * The controller's lock is held through the wait in `H6.D_2.a`, so concurrent uncaught
   * exceptions are handled one after another.
   */
  fun handleUncaughtException(settingsProvider: J6.D_2, thread: Thread, e: Throwable) {
    val controller = this.target as H6.o_2
    synchronized(controller) {
      val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", message, null)
      }
      val timestamp = System.currentTimeMillis()
      // The work is queued through `controller.e.A` and then waited on; a timeout gets its own log
      // message, and other failures are logged with the exception.
      val task: Task<*> = controller.e.A(H6.k(controller, timestamp, e, thread, settingsProvider))
      try {
        H6.D_2.a(task)
      } catch (te: TimeoutException) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
      } catch (ex: Exception) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
      }
    }
  }

  override fun o(teamId: String, challengeId: String) {
    val fragment = this.target as TeamDetailFragment
    val ownerProducer = C4.p_2(2, fragment)
    val ownerLazy = f8.C_2.M(L7.f_2.NONE, B9.o_2(ownerProducer, 5))
    val viewModelLazy = w6.b_2.n(
      fragment, TeamDetailViewModel::class,
      C4.q_2(ownerLazy, 2),
      C4.q_2(ownerLazy, 3),
      C4.r_2(fragment, ownerLazy, 1))
    val nudgeMessageUI = fragment.nudgeMessageUI
    val context = fragment.X()
    val vm = viewModelLazy.value as TeamDetailViewModel
    val teamDetails: ChallengeTeamDetails = fragment.teamDetails
    val challengeName: String = fragment.challengeName
    // The event is logged before any message is chosen or shown.
    H4.i_2.d("Nudge Options Presented From Team Details")
    val team = teamDetails.teamName
    val templates = listOf(
      context.getString(2131821382, team),
      context.getString(2131821378, team),
      context.getString(2131821389, team),
      context.getString(2131821385, team),
      context.getString(2131821393, team),
      context.getString(2131821394, team),
      context.getString(2131821383, team),
      context.getString(2131821386, team),
      context.getString(2131821381, team),
      context.getString(2131821376, team),
      context.getString(2131821391, team),
      context.getString(2131821387, team),
      context.getString(2131821380, team),
      context.getString(2131821384, team),
      context.getString(2131821377, team),
      context.getString(2131821388, team),
      context.getString(2131821390, team),
      context.getString(2131821379, team),
      context.getString(2131821392, team))
    val seen = ArrayList<Int>()
    val chosen = ArrayList<String>()
    // Pick distinct random messages until up to five are chosen.
    while (true) {
      // Indices already drawn are redrawn, so with 19 templates the loop ends once five distinct
      // ones are picked.
      val ii = Random.nextInt(0, templates.size)
      if (!seen.contains(ii)) {
        seen.add(ii)
        chosen.add(templates[ii])
        if (chosen.size >= min(5, templates.size)) break
      }
    }
    val dialog = Q5.k(context)
    val binding = N3.g0_2.a(LayoutInflater.from(context))
    // The five view ids are paired by position with `chosen`; `chosen` must hold at least five
    // entries or the lookup below goes out of range.
    val ids = listOf(2131231383, 2131231384, 2131231385, 2131231386, 2131231387)
    for (idx in ids.indices) {
      val view = binding.a.findViewById<TextView>(ids[idx])
      view.text = chosen[idx]
      // Each listener receives the whole chosen list, its own index and the dialog.
      view.setOnClickListener(Q3.n_2(nudgeMessageUI, vm, chosen, idx, teamDetails, challengeName, dialog))
    }
    dialog.setContentView(binding.a)
    dialog.show()
  }

  /**
   * Hands `teamId`, `challengeId` and `join` to a `C4.M_2` block started through `r9.E_2.w` with
   * `androidx.lifecycle.g0_2.k(model)`.
   */
  override fun m(teamId: String, challengeId: String, join: Boolean) {
    val fragment = this.target as TeamDetailFragment
    val model = fragment.viewModel
    r9.E_2.w(androidx.lifecycle.g0_2.k(model), null, 0, C4.M_2(model, teamId, challengeId, join, null), 3)
  }

  /**
   * Returns 0 when moving by `delta` stays on the near side of `max`; otherwise it returns
   * whichever of `delta` and the overshoot is smaller in size. For example, total 90, max 100,
   * delta 20 gives end 110 and overshoot 10, so the result is 10, while delta 5 gives 0.
   */
  fun clampOffset(delta: Float, total: Float, max: Float): Float {
    val end = total + delta
    return if ((delta >= 0f && end <= max) || (delta < 0f && end > max)) {
      0f
    } else {
      val overflow = end - max
      if (abs(delta) < abs(overflow)) delta else overflow
    }
  }

  /**
   * Deliberately has no effect.
   */
  override fun d(value: Int, first: String, second: String) {}

  /**
   * Bundles the container, variance flag, context and applicability into `F8.p_2`, reads the
   * member's type and each `member.r()` type through `collector`, and lets `enhanceTypes` merge
   * them.
   */
  fun enhanceMember(
    member: z8.a_2,
    typeContainer: p8.a_2?,
    isCovariant: Boolean,
    context: A8.f_2,
    applicability: x8.a_2,
    predefined: F8.q_2?,
    suppressNullability: Boolean,
    collector: Y7.k,
  ): e9.v_2? {
    val parts = F8.p_2(typeContainer, isCovariant, context, applicability, false)
    val type = collector.invoke(member) as e9.v_2
    val all = member.r().map { collector.invoke(it) as e9.v_2 }
    return enhanceTypes(parts, type, all, predefined, suppressNullability)
  }

  /**
   * Returns a list with the same size and order as the input, putting each original back unchanged
   * whenever nothing was enhanced.
   */
  fun enhanceOverridden(context: A8.f_2, collection: Collection<*>): ArrayList<o8.b_2> {
    val enhanced = ArrayList<o8.b_2>(collection.size)
    for (item in collection) {
      val original: o8.b_2 = item as o8.c_2
      val result: o8.b_2 = run enhance@{
        if (original !is z8.a_2) return@enhance original
        val member = original
        // A member with `T()` equal to 2 and exactly one `a().r()` entry is returned unchanged.
        if (member.T() == 2 && member.a().r().size == 1) return@enhance original

        val containingClass = q5.e_2.N(original)
        val annotations: p8.h_2 = if (containingClass == null) {
          (original as H5.v0_2).l()
        } else {
          val javaClass = containingClass as? B8.j_2
          val defaultAnnotations = if (javaClass != null) javaClass.L_2.value as List<*>? else null
          // Default annotations of the containing class are appended after the member's own; an
          // empty combination becomes `p8.g_2.a`.
          if (defaultAnnotations != null && !defaultAnnotations.isEmpty()) {
            val extra = defaultAnnotations.map { B8.f_2(context, it as u8.d_2, true) }
            val combined = (original as H5.v0_2).l() + extra
            if (combined.isEmpty()) p8.g_2.a else p8.i_2(combined, 0)
          } else {
            (original as H5.v0_2).l()
          }
        }
        val memberContext = f8.C_2.z(context, annotations)
        val backingField = (original as? z8.f_2)?.X
        // The backing field supplies annotations unless its `e` flag is set.
        val annotationOwner: o8.b_2 = if (backingField != null && !backingField.e) backingField else original

        val receiverParameter = member.P()
        val valueParameterApplicability = x8.a_2.VALUE_PARAMETER
        var receiverType: e9.v_2? = if (receiverParameter != null) {
          val callable = annotationOwner as? o8.t_2
          val extensionReceiver = if (callable != null) callable.J0(z8.e_2.g0) as r8.T_2? else null
          enhanceMember(
            member, extensionReceiver, false,
            if (extensionReceiver != null) f8.C_2.z(memberContext, (extensionReceiver as H5.v0_2).l()) else memberContext,
            valueParameterApplicability, null, false, F8.n_2.c)
        } else {
          null
        }

        val javaMethod = original as? z8.e_2
        val predefinedSignature: F8.m_2? = if (javaMethod != null) {
          val container = javaMethod.p_3()
          val signature = android.support.v4.media.session.a_2.J0(container as o8.e_2, M7.r_2.v(javaMethod, 3))
          if (signature != null) F8.l.d.get(signature) as F8.m_2? else null
        } else {
          null
        }
        if (predefinedSignature != null) {
          predefinedSignature.b.size
          member.G0().size
        }

        val reportLevel = x8.s_2.J.invoke(x8.q_2.a)
        // Nullability is suppressed only at STRICT level, and only for callables flagged with
        // `z8.e_2.h0`.
        val suppressNullability = if (reportLevel == x8.B_2.STRICT) {
          original is o8.t_2 && original.J0(z8.e_2.h0) == true
        } else {
          false
        }

        val parameters = annotationOwner.G0()
        val parameterTypes = ArrayList<e9.v_2?>(parameters.size)
        for (element in parameters) {
          val parameter = element as r8.T_2
          // Predefined info is looked up by the parameter's `f` index; an out-of-range index
          // yields null.
          val parameterInfo = predefinedSignature?.b?.getOrNull(parameter.f) as F8.q_2?
          val parameterType = SingleCaptureFunction(parameter, 13)
          parameterTypes.add(
            enhanceMember(
              member, parameter, false,
              if (parameter != null) f8.C_2.z(memberContext, (parameter as H5.v0_2).l()) else memberContext,
              valueParameterApplicability, parameterInfo, suppressNullability, parameterType))
        }

        val property = original as? o8.L
        val returnApplicability =
          if (property != null && a.a_2.z(property)) x8.a_2.FIELD else x8.a_2.METHOD_RETURN_TYPE
        var returnType = enhanceMember(
          member, annotationOwner, true, memberContext, returnApplicability,
          predefinedSignature?.a, false, F8.n_2.d)

        val originalReturnType = member.q()!!
        val marker = F8.n_2.b
        // The marker is looked for on the return type, the receiver type and every parameter type.
        val hasMarker = e9.Y_2.d(originalReturnType, marker, null) ||
          (member.P()?.d()?.let { e9.Y_2.d(it, marker, null) } ?: false) ||
          member.G0().any { e9.Y_2.d((it as r8.U_2).d(), marker, null) }
        val userData = if (hasMarker) L7.h_2(T8.b_2.a, x8.h_2()) else null

        // The original is kept only when no part was enhanced and no marker was found.
        if (receiverType == null && returnType == null) {
          val anyEnhanced = parameterTypes.any { it != null }
          if (!anyEnhanced && userData == null) return@enhance original
        }
        if (receiverType == null) {
          receiverType = member.P()?.d()
        }
        // Positions without an enhanced type keep the member's original parameter type.
        val newParameterTypes = parameterTypes.mapIndexed { position, enhancedType ->
          enhancedType ?: (member.G0()[position] as r8.U_2).d()
        }
        if (returnType == null) {
          returnType = member.q()!!
        }
        member.L(receiverType, newParameterTypes, returnType, userData)
      }
      enhanced.add(result)
    }
    return enhanced
  }

  fun getState(): D1.b0_2 { return (target as u9.c0_2).value as D1.b0_2 }

  /**
   * This is a compare-and-set loop: it reads the current value, computes the next one and retries
   * `flow.l` until no other writer intervened. U_2 and `D1.e0_2.b` are replaced, and S_2 is kept.
   * D_2 is replaced only by a higher `a`; for example, 3 becomes 5 but stays 3 for 2. Any other
   * state throws.
   */
  fun updateState(newState: D1.b0_2) {
    val flow = target as u9.c0_2
    do {
      var current = flow.value
      val state = current as D1.b0_2
      var next: Any? = when {
        state is D1.U_2 || state == D1.e0_2.b -> newState
        state is D1.d_2 -> if (newState.a > state.a) newState else state
        state is D1.S_2 -> state
        else -> throw A0.e_2(0)
      }
      val nullSymbol = v9.c_2.b
      // Nulls are swapped for `v9.c_2.b` before the compare.
      if (current == null) current = nullSymbol
      if (next == null) next = nullSymbol
    } while (!flow.l(current, next))
  }

  override fun e(status: i5.a_2) {
    // Passes the Status with a null value to `f8.C_2.W` together with the TaskCompletionSource
    // held in `target`.
    f8.C_2.W(status as Status, null, this.target as TaskCompletionSource<Any?>)
  }

  /**
   * Returns true when no tracker reports the work constrained, including when the list is empty;
   * matching trackers are named in one log line.
   */
  fun isUnconstrained(p_: I2.p_2): Boolean {
    val trackers = this.target as List<*>
    val listOf = ArrayList<F2.d_2>()
    for (item in trackers) {
      val top = item as F2.d_2
      if (top.b(p_) && top.c(top.a.a())) listOf.add(top)
    }
    if (listOf.isNotEmpty()) {
      z2.t_2.d().a(E2.k.a, "Work " + p_.a + " constrained by " +
        listOf.joinToString(transform = E2.f_2.a))
    }
    return listOf.isEmpty()
  }

  /**
   * Maps `severity` to a category and picks the logger from it, with the two flags choosing among
   * three loggers for categories 2 and 3. One to three arguments select the matching overload;
   * zero or more than three log only the message.
   */
  fun logWithLevel(severity: Int, log: String, args: List<*>, primaryFlag: Boolean, secondaryFlag: Boolean) {
    val category = H5.h0_2.a[y.i_2.d(severity)]
    val source: H5.v0_2 = this.target as H5.d0_2
    val logger: F9.b_2 = when (category) {
      1 -> source.zzj().M
      2 -> { if (primaryFlag) source.zzj().G else if (!secondaryFlag) source.zzj().H else source.zzj().f }
      3 -> { if (primaryFlag) source.zzj().J else if (!secondaryFlag) source.zzj().K else source.zzj().I }
      4 -> source.zzj().N_3
      else -> source.zzj().L
    }
    when (args.size) {
      1 -> logger.c(args[0], log)
      2 -> logger.b(args[0], args[1], log)
      3 -> logger.e(log, args[0], args[1], args[2])
      else -> logger.d(log)
    }
  }

  fun setConsentFromCode(type: H5.y0_2, code: Int) {
    // Both -20 and 0 map to API, and any code not listed maps to UNSET.
    val origin = when (code) {
      -30 -> H5.g_2.TCF
      -20 -> H5.g_2.API
      -10 -> H5.g_2.MANIFEST
      0 -> H5.g_2.API
      30 -> H5.g_2.INITIALIZATION
      else -> H5.g_2.UNSET
    }
    (this.target as EnumMap<H5.y0_2, H5.g_2>).put(type, origin)
  }

  fun setConsent(y0: H5.y0_2, g: H5.g_2) { (target as EnumMap<H5.y0_2, H5.g_2>).put(y0, g) }

  /**
   * `target` must be the Context stored by the Context constructor.
   */
  fun getSettings(): H5.K {
    val settings = H5.l0_2.a(target as Context, null, null).I
    H5.l0_2.d(settings)
    return settings
  }

  /**
   * Logs the failure and resumes the waiting coroutine with false; a Continuation may be resumed
   * only once.
   */
  override fun onFailure(it: Exception) {
    U9.d_2.a.a("Failed to disable Fit with exception: " + it.localizedMessage)
    (target as Continuation<Boolean>).resume(false)
  }
}
