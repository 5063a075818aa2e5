/*
 * One Function1 class holding two callbacks of ConversationsFragment, chosen by variant. Variant 0
 * handles a toolbar menu item: only the compose item acts, navigating to the recipient picker with
 * the fragment's challenge type. The other variant receives the boxed conversations result. On
 * success it replaces the adapter's payload and refreshes it; on failure it logs an error and
 * leaves the list as it was.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.view.MenuItem;

import com.zenmetec.challenges.data.ConversationResponse;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.messaging.ConversationsFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.challenges.list.ConversationListAdapter;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import app.handlers.ResultBoxes;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ConversationsHandler extends Lambda implements Function1 {
    // 0: a menu item was selected; otherwise: the conversations request finished
    public final int variant;
    /**
     * Read on every invocation, so the fragment must outlive this handler's registrations.
     */
    public final ConversationsFragment fragment;

    public ConversationsHandler(ConversationsFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    MenuItem menuItem = (MenuItem) obj;
                    Intrinsics.checkNotNullParameter(menuItem, "item");
                    // Any other menu item falls through and returns Unit with no action.
                    if (menuItem.getItemId() == R.id.compose_message) {
                        ConversationsFragment conversationsFragment = this.fragment;
                        // lazyArgs resolves the challenge type the first time it is read, here on
                        // the first compose tap.
                        ChallengeType value = (ChallengeType) conversationsFragment.lazyArgs.getValue();
                        Intrinsics.checkNotNullParameter(value, "challengeType");
                        // Carries the same challenge type forward, so the recipients screen works
                        // in the same challenge context.
                        ConversationRecipientsNavDirections directions = new ConversationRecipientsNavDirections(value);
                        // Navigates through the fragment's NavController, so the fragment must be
                        // hosted in a NavHostFragment, or the lookup throws.
                        NavHostFragment.findNavController(conversationsFragment).navigate(directions);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object result = obj;
                    Intrinsics.checkNotNull(result);
                    Object value = ResultBoxes.valueOrNull(result);
                    // On failure nothing on screen changes and no retry is offered. Only a Timber
                    // error is logged.
                    if (ResultBoxes.errorOrNull(result) == null) {
                        ConversationResponse response = (ConversationResponse) value;
                        ConversationListAdapter challengeRowAdapter = this.fragment.conversationsAdapter;
                        List conversationStatuses = response.conversationStatuses;
                        // Throws NullPointerException if the adapter field is null, before the
                        // payload is touched.
                        challengeRowAdapter.getClass();
                        Intrinsics.checkNotNullParameter(conversationStatuses, "value");
                        // Replaces the payload reference and triggers a full refresh with no
                        // diffing.
                        challengeRowAdapter.payload = conversationStatuses;
                        challengeRowAdapter.notifyDataSetChanged();
                    } else {
                        Timber.e("Failed to get conversations response.");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
