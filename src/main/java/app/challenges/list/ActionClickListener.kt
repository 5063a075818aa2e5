/*
 * Handles clicks on the action rows of the challenge details screen. Each listener is bound to one
 * row's position and view holder. It looks up the ChallengeActionType at that position in the
 * owning adapter and dispatches on the ordinal. Navigation actions run only while the details
 * fragment is the current destination, so a click after the fragment has navigated away does
 * nothing. Other actions read the loaded details result from the fragment's view model and then do
 * one of these: open dialogs, copy invite text to the clipboard, start a diagnostics load whose
 * result an observer turns into a mail, or start Fit queries in a view model scope.
 */
package app.challenges.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.challenges.navigation.ChallengeActionType
import app.challenges.navigation.ChallengeDetailsLoadCoroutine
import app.challenges.navigation.ChallengeDetailsToHowPointsDirections
import app.challenges.navigation.ChallengeDetailsToNudgesDirections
import app.challenges.navigation.ChallengeDialogClickListener
import app.challenges.ui4.ConstraintLayoutViewHolder
import app.challenges3.ChallengeShareHelper as AppGoogleFitManager
import app.challenges3.SyncUrls
import app.googlefit.StartQueriesCoroutine
import app.integrations.GoogleFitDiagnosticsAction
import timber.log.Timber
import app.analytics.FoodHelpers.isCurrentDestination
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The position is fixed when the listener is created, so the listener must be rebuilt if the
 * adapter's items shift.
 */
class ActionClickListener(val owner: ActionRowAdapter, val position: Int, val actionViewHolder: ConstraintLayoutViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // owner.source must be a ChallengeDetailsFragment, or this cast throws ClassCastException.
        val challengeDetailsFragment = owner.source as ChallengeDetailsFragment
        val itemActionBinding = actionViewHolder.binding
        // The item at this position must be a ChallengeActionType; any other type makes the cast
        // throw.
        val challengeActionType = owner.items[position] as ChallengeActionType
        // Actions are dispatched by their position in ChallengeActionType
        when (challengeActionType.ordinal) {
            // Reordering the enum constants changes which action each row triggers.
            0 -> challengeDetailsFragment.openChallengeSettings()
            1 -> if (isCurrentDestination(
                    R.id.challengeDetailsFragment,
                    challengeDetailsFragment
                )
            ) {
                val challengeType: ChallengeType = challengeDetailsFragment.challengeType
                val directionsChallengeDetailsToChallengeRemindersNudges =
                    ChallengeDetailsToNudgesDirections(challengeType)
                challengeDetailsFragment.findNavController()
                    .navigate(directionsChallengeDetailsToChallengeRemindersNudges)
            }
            2 -> if (isCurrentDestination(
                    R.id.challengeDetailsFragment,
                    challengeDetailsFragment
                )
            ) {
                val challengeId: String? =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a?.summary?.id
                // If the details or their summary id are not loaded yet, the click does nothing.
                if (challengeId != null) {
                    val bundle = Bundle()
                    // This destination reads the key "challenge_id", while the leaderboard branch
                    // uses "challengeId"; each key must match what its destination reads.
                    bundle.putString("challenge_id", challengeId)
                    challengeDetailsFragment.findNavController()
                        .navigate(R.id.action_from_challenge_to_achievements, bundle, null)
                }
            }
            3 -> if (isCurrentDestination(
                    R.id.challengeDetailsFragment,
                    challengeDetailsFragment
                )
            ) {
                val challengeType2: ChallengeType = challengeDetailsFragment.challengeType
                val directionsChallengeDetailsToChallengeHowPoints =
                    ChallengeDetailsToHowPointsDirections(challengeType2)
                challengeDetailsFragment.findNavController()
                    .navigate(directionsChallengeDetailsToChallengeHowPoints)
            }
            4 -> if (isCurrentDestination(
                    R.id.challengeDetailsFragment,
                    challengeDetailsFragment
                )
            ) {
                // This value may be null, and it is put into the bundle unchecked.
                val challengeId: String? = challengeDetailsFragment.challengeId.value
                val bundle34 = Bundle()
                bundle34.putString("challengeId", challengeId)
                challengeDetailsFragment.findNavController()
                    .navigate(R.id.action_from_challenge_to_leaderboard, bundle34, null)
            }
            5 -> {
                // Until the details result is loaded, the click returns without any effect.
                val details =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a ?: return
                // Team-based challenges get a choice dialog with two options, create a team or
                // join with a code. Other challenges go straight to the fragment's confirmation
                // dialog.
                if (details.summary.isTeamBased) {
                    val options = listOf(
                        challengeDetailsFragment.getString(R.string.create_a_team),
                        challengeDetailsFragment.getString(R.string.join_with_code)
                    )
                    val builder = MaterialAlertDialogBuilder(challengeDetailsFragment.requireContext())
                    builder.setTitle(challengeDetailsFragment.getString(R.string.select_an_option))
                    val optionsArray: Array<String> = options.toTypedArray()
                    val clickListener = ChallengeDialogClickListener(
                        challengeDetailsFragment, 0
                    )
                    // The negative button has a null listener, so it only dismisses the dialog.
                    builder.setItems(optionsArray, clickListener)
                        .setNegativeButton(R.string.dialog_cancel, null)
                        .show()
                } else challengeDetailsFragment.showConfirmationDialog()
            }
            6 -> challengeDetailsFragment.openHelpSupport()
            7 -> {
                val challengeType3: ChallengeType? =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a?.summary?.type
                // Loaded details give the logged input lines for the mail; before they load it
                // carries none.
                val checkStepsField: Boolean =
                    challengeType3 != null
                // Filled on the IO thread, before the diagnostics run, so the click thread never
                // waits for the load.
                val fields = ArrayList<Any?>()
                val challengeDetailsViewModel = challengeDetailsFragment.challengeDetailsViewModel
                val details2 = if (checkStepsField) challengeDetailsViewModel.detailsResult.value?.a else null
                // The spinner is shown before any work starts. The observer is given this binding,
                // so it is the only code here that can act on the spinner afterwards.
                itemActionBinding.actionLoading.visibility = View.VISIBLE
                val diagnosticsViewModel = challengeDetailsFragment.googleFitDiagnosticsViewModel.value
                // The block starts only once it is observed by an active view lifecycle owner. Its
                // steps run in order: the details lines first, then the diagnostics.
                liveData(Dispatchers.IO) {
                    // The result is cast to List<*>, so any other return type throws ClassCastException.
                    if (details2 != null) fields.addAll(ChallengeDetailsLoadCoroutine(challengeDetailsViewModel, details2).invoke() as List<*>)
                    // The diagnostics action receives the view model that was read on the click
                    // thread, before the block started.
                    with(GoogleFitDiagnosticsAction(diagnosticsViewModel)) { invoke() }
                }
                    .observe(
                        challengeDetailsFragment.viewLifecycleOwner,
                        DiagnosticsMailObserver(itemActionBinding, challengeDetailsFragment, fields)::invoke
                    )
            }
            8 -> {
                challengeDetailsFragment.applicationUI
                // The fitness app is launched only if its package is installed; otherwise the
                // click does nothing.
                if (AppGoogleFitManager.isPackageInstalled(
                        challengeDetailsFragment.requireContext(),
                        "com.google.android.apps.fitness"
                    )
                ) {
                    val mainActivity: Context = challengeDetailsFragment.requireContext()
                    try {
                        mainActivity.startActivity(
                            mainActivity.packageManager.getLaunchIntentForPackage("com.google.android.apps.fitness")
                        )
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                }
            }
            9 -> {
                val googleFitViewModel: GoogleFitViewModel = challengeDetailsFragment.googleFitViewModel
                Timber.i("<GoogleFit>: Querying Fit from GoogleFitViewModel")
                // Launching in the view model's scope lets the queries outlive the fragment's
                // view; they are cancelled when the view model is cleared.
                googleFitViewModel.viewModelScope
                    .launch(block = StartQueriesCoroutine(googleFitViewModel))
            }
            10 -> {
                val inviteToken: String? =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a?.summary?.inviteToken
                // A missing or blank token leaves the clipboard untouched and shows no toast.
                if (!inviteToken.isNullOrBlank()) {
                    val context = challengeDetailsFragment.requireContext()
                    val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(challengeDetailsFragment.getString(R.string.invite_token), inviteToken))
                    Toast.makeText(context, R.string.invite_token_copied, Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                // If any of the three values is missing, the click returns silently; all three
                // come from the same details result.
                val teamId: String =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a
                        ?.teamSummary?.id ?: return
                val challengeId: String =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a
                        ?.summary?.id ?: return
                val challengeType: ChallengeType =
                    challengeDetailsFragment.challengeDetailsViewModel.detailsResult.value?.a
                        ?.summary?.type ?: return
                // With team id t1, challenge id c2 and a type value of 3, this gives
                // "?teamid=t1&challengeid=c2&challenge_type=3". The %d requires the type value to
                // be an integer type.
                val param =
                    java.lang.String.format("?%s=%s&%s=%s&%s=%d", "teamid", teamId, "challengeid", challengeId, "challenge_type", challengeType.value)
                // The link is the scheme prefix, then the sync host, then "/team", then the query
                // built above.
                val teamUrl =
                    java.lang.String.format("%s%s%s%s", SyncUrls.schemePrefix, SyncUrls.challengesSyncHost, "/team", param)
                if (teamUrl.isBlank()) return
                val context = challengeDetailsFragment.requireContext()
                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                // The clip label comes from a string resource; only teamUrl is the copied text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(challengeDetailsFragment.getString(R.string.team_invite_token), teamUrl))
                Toast.makeText(context, R.string.team_invite_token_copied, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

}

// The details result is a Pair whose first component the rows read as a (its decompiled name).
private val <A> Pair<A, *>.a: A get() = first
