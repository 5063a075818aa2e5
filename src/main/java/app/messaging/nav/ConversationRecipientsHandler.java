/*
 * One Function1 class serving two callbacks of ConversationRecipientsFragment, chosen by variant.
 * Variant 0 handles a tapped recipient: it builds a navigation action to that user's conversation,
 * records an analytics event and asks the injected NudgeDialogPresenter to show a dialog. The
 * other variant receives the boxed result of the recipients request. On success it merges
 * teammates from every team collection into one Recipient per user id and hands the list to the
 * fragment's adapter. On failure it shows a retry alert.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.content.Context;

import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.ChallengeTeammateCollection;
import com.zenmetec.challenges.data.Recipient;
import com.zenmetec.challenges.data.RecipientsResponse;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsFragment;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;

import app.analytics.UserAnalyticsTracker;

import app.challenges.invite.DialogClickListener;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.handlers.ResultBoxes;
import kotlin.Unit;

import kotlin.LazyKt;

import androidx.appcompat.app.AlertDialog;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.challenges.list.RecipientListAdapter;


import app.challenges3.NudgeDialogPresenter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Both branches read the fragment's injected fields, so the handler may only run after the
 * fragment has been attached and injected.
 */
public final class ConversationRecipientsHandler extends Lambda implements Function1 {
    // 0: a recipient was clicked; otherwise: the recipients request finished
    public final int variant;
    public final ConversationRecipientsFragment fragment;

    public ConversationRecipientsHandler(ConversationRecipientsFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Recipient recipient = (Recipient) obj;
                    Intrinsics.checkNotNullParameter(recipient, "recipient");
                    ConversationRecipientsFragment fragment;
                    fragment = this.fragment;
                    // The view model is this fragment's, as by viewModels(). Nothing is
                    // created until viewModelLazy.getValue() is called below.
                    Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                            Reflection.getOrCreateKotlinClass(UserDetailViewModel.class),
                            fragment::getViewModelStore, fragment::getDefaultViewModelCreationExtras,
                            fragment::getDefaultViewModelProviderFactory);
                    String empty = "";
                    String shortName = recipient.shortName;
                    // A missing short name becomes the empty string, because the action and the
                    // dialog are given a non-null name.
                    if (shortName == null) {
                        shortName = "";
                    }
                    List challengeNames = recipient.challengeNames;
                    // Uses only the first challenge name. A recipient in several challenges shows
                    // the one merged in first; an empty list gives "".
                    String challengeName = challengeNames.size() > 0 ? (String) challengeNames.get(0) : empty;
                    ActionConversationRecipientsToConversationDetail action = new ActionConversationRecipientsToConversationDetail(recipient.userId, shortName);
                    // Aborts with UninitializedPropertyAccessException if injection has not run.
                    // The event itself is sent through the companion, not through the field.
                    if (fragment.mobileAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileAnalytics");
                        throw null;
                    }
                    UserAnalyticsTracker.Companion.trackEvent("Nudge Options Presented From Conversation Recipient");
                    NudgeDialogPresenter presenter = fragment.nudgeMessageUI;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nudgeMessageUI");
                        throw null;
                    }
                    Context context = fragment.requireContext();
                    // The view model is created or looked up only here, after all the checks above
                    // have passed.
                    UserDetailViewModel userDetailViewModel = (UserDetailViewModel) viewModelLazy.getValue();
                    ChallengeType challengeType = (ChallengeType) fragment.lazyArgs.getValue();
                    // The fragment is passed twice in effect, once as its Context and once as
                    // itself, together with the action so the dialog can navigate to the
                    // conversation.
                    presenter.showNudgeDialog(context, this.fragment, action, userDetailViewModel, recipient.userId, shortName, challengeName, challengeType);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object result = obj;
                    Intrinsics.checkNotNull(result);
                    // The value is used only when errorOrNull reports no error. Otherwise the else
                    // branch runs and the value is ignored.
                    Object value = ResultBoxes.valueOrNull(result);
                    Throwable error = ResultBoxes.errorOrNull(result);
                    ConversationRecipientsFragment fragment = this.fragment;
                    if (error == null) {
                        List activeTeammates = ((RecipientsResponse) value).activeTeammates;
                        ArrayList list = new ArrayList<>();
                        // An empty activeTeammates list skips the merge, so the adapter receives
                        // an empty list and shows no rows.
                        if (!((Collection) activeTeammates).isEmpty()) {
                            for (ChallengeTeammateCollection collection : (List<ChallengeTeammateCollection>) activeTeammates) {
                                for (ChallengeTeammate teammate : (List<ChallengeTeammate>) collection.teammates) {
                                    // Look for a recipient already added for this teammate
                                    Iterator iterator = list.iterator();
                                    Object next;
                                    // A linear scan per teammate, so merging n distinct users
                                    // costs about n squared over 2 comparisons. next ends as the
                                    // first recipient with a matching userId, or null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                    } while (((Recipient) next).userId != teammate.id);
                                    Recipient recipient = (Recipient) next;
                                    String teamName = collection.teamName;
                                    String challengeName = collection.challengeName;
                                    // A first sighting creates a recipient with one-element
                                    // mutable lists so that later sightings can append. For
                                    // example, user 7 in challenge A with team X and then
                                    // challenge B with team Y ends as one recipient with
                                    // challengeNames [A, B] and teamNames [X, Y].
                                    if (recipient == null) {
                                        list.add(new Recipient(CollectionsKt.mutableListOf(new String[]{challengeName}), CollectionsKt.mutableListOf(new String[]{teamName}),
                                                teammate.id, teammate.name, teammate.shortName, teammate.imageUrl, teammate.imageToken));
                                    } else {
                                        // The lists are appended without a duplicate check. The
                                        // same user listed twice in one collection gets that
                                        // challenge and team name twice, and the two lists stay
                                        // index-aligned.
                                        recipient.challengeNames.add(challengeName);
                                        recipient.teamNames.add(teamName);
                                    }
                                }
                            }
                        }
                        RecipientListAdapter rowAdapter = fragment.recipientsAdapter;
                        // Throws NullPointerException if the fragment has no adapter yet, before
                        // any item is replaced.
                        rowAdapter.getClass();
                        rowAdapter.items = list;
                        // The whole list is replaced and a full refresh is signalled, so no
                        // diffing or row animation takes place.
                        rowAdapter.notifyDataSetChanged();
                    } else {
                        // On failure an alert is shown. The positive button goes to
                        // fetch again (observeRecipients), and the negative button has no listener.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                        alertDialogBuilder.setTitle(R.string.recipients_error_title);
                        alertDialogBuilder.setMessage(R.string.recipients_error_message);
                        alertDialogBuilder.setPositiveButton(R.string.retry, new DialogClickListener(fragment, 1));
                        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                        alertDialogBuilder.show();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
