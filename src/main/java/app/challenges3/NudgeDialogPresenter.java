package app.challenges3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.analytics.UserAnalyticsTracker;
import com.zenmetec.challenges.databinding.LayoutNudgeDialogBinding;
import app.userdetail.ChallengeTypeOrdinalMap;
import androidx.fragment.app.Fragment;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NudgeDialogPresenter {
    public final UserAnalyticsTracker analytics;

    /**
     * The tracker is shared with the listeners this presenter creates, which read it through
     * analytics.
     */
    public NudgeDialogPresenter(UserAnalyticsTracker mobileAnalytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileAnalytics, "mobileAnalytics");
        this.analytics = mobileAnalytics;
    }

    /**
     * Shows up to five random nudge texts plus a custom-message slot for one user; nothing is
     * shown when fewer than five texts are available.
     */
    public final void showNudgeDialog(Context context, Fragment fromFragment, androidx.navigation.NavDirections action, UserDetailViewModel viewModel, int userId, String name, String challengeName, ChallengeType challengeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromFragment, "fromFragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeName, "challengeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        // Both switches read the same mapping slot. Slots 1 to 4 are supported; any other slot
        // logs an error and keeps the initial nudges value.
        int[] switchMap = ChallengeTypeOrdinalMap.$SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;
        int typeIndex = switchMap[challengeType.ordinal()];
        List nudges = kotlin.collections.CollectionsKt.emptyList();
        List personalizedNudges;
        switch (typeIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Personalized texts take the user's name; one of them is placed first in the
                // selection.
                personalizedNudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131821300, 2131821319, 2131821398, 2131821259, 2131821247, 2131821334,
                        2131821370});
                break;
            default: {
                // Writes the unsupported type to the crash log
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                String message = "Unrecognized/unsupported challenge type: " +
                        challengeType.name();
                crashlytics.log(message);
                personalizedNudges = nudges;
                break;
            }
        }
        // Slots 1 and 2 share the long generic list; slots 3 and 4 each have their own.
        switch (switchMap[challengeType.ordinal()]) {
            case 1:
            case 2:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131821314, 2131821341, 2131821280, 2131821320, 2131821268, 2131821350,
                        2131821238, 2131821231, 2131821326, 2131821236, 2131821400, 2131821348, 2131821251, 2131821343,
                        2131821233, 2131821324, 2131821252, 2131821290, 2131821366, 2131821306, 2131821304, 2131821273,
                        2131821257, 2131821263, 2131821305, 2131821360, 2131821293, 2131821285, 2131821294, 2131821397,
                        2131821297, 2131821332, 2131821261, 2131821248, 2131821274, 2131821336, 2131821329, 2131821325,
                        2131821335, 2131821355, 2131821347, 2131821277, 2131821368, 2131821287, 2131821286, 2131821244,
                        2131821328, 2131821234, 2131821279, 2131821321, 2131821230, 2131821241, 2131821375, 2131821365,
                        2131821255, 2131821313, 2131821364, 2131821310, 2131821295, 2131821281, 2131821269, 2131821337,
                        2131821312, 2131821330, 2131821352, 2131821354, 2131821338, 2131821316, 2131821339, 2131821245,
                        2131821395, 2131821264, 2131821253, 2131821267, 2131821353, 2131821240, 2131821242, 2131821344,
                        2131821371, 2131821246, 2131821311, 2131821235, 2131821402, 2131821243, 2131821396, 2131821254,
                        2131821308, 2131821292, 2131821276, 2131821322, 2131821298, 2131821262, 2131821278, 2131821346,
                        2131821265, 2131821349, 2131821239, 2131821342, 2131821282, 2131821302, 2131821296, 2131821272,
                        2131821401, 2131821363, 2131821351, 2131821323, 2131821331, 2131821399, 2131821258});
                break;
            case 3:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131821233, 2131821252, 2131821290, 2131821305, 2131821361, 2131821307,
                        2131821373, 2131821318, 2131821363, 2131821331, 2131821317, 2131821237, 2131821301, 2131821272,
                        2131821288, 2131821362, 2131821299, 2131821404, 2131821266, 2131821283, 2131821345, 2131821340,
                        2131821367, 2131821249, 2131821369, 2131821372, 2131821309, 2131821232});
                break;
            case 4:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131821250, 2131821284, 2131821289, 2131821357, 2131821403, 2131821256,
                        2131821358, 2131821275, 2131821356, 2131821270, 2131821303, 2131821333, 2131821374, 2131821260,
                        2131821359, 2131821271, 2131821315});
                break;
            default: {
                // Writes the unsupported type to the crash log
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                String message = "Unrecognized/unsupported challenge type: " +
                        challengeType.name();
                crashlytics.log(message);
                break;
            }
        }
        ArrayList selectedNudges = new ArrayList<>();
        // At most one personalized nudge is chosen, and only when that list is not empty.
        if (!((Collection) personalizedNudges).isEmpty()) {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int size = personalizedNudges.size();
            random.getClass();
            selectedNudges.add(personalizedNudges.get(random.nextInt(0, size)));
        }
        ArrayList remainingNudges = new ArrayList<>(nudges);
        // Fills up to min(5, generic count - 1) entries, drawing without repeats. Example: 17
        // generic ids and one personalized give 1 + 4 = 5 selections.
        while (selectedNudges.size() < Math.min(5, nudges.size() - 1)) {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int size = remainingNudges.size();
            random.getClass();
            int index = random.nextInt(0, size);
            selectedNudges.add(remainingNudges.get(index));
            // Removing each pick keeps a generic nudge from appearing twice.
            remainingNudges.remove(index);
        }
        ArrayList nudgeTexts = new ArrayList<>(selectedNudges.size());
        for (Number number : (ArrayList<Number>) selectedNudges) {
            int intValue = number.intValue();
            // Personalized nudges take the name as a format argument
            nudgeTexts.add(personalizedNudges.contains(Integer.valueOf(intValue)) ? context.getString(intValue, name) : context.getString(intValue));
        }
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        View root = LayoutNudgeDialogBinding.inflate(LayoutInflater.from(context)).getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        List nudgeViewIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.id.nudge1, R.id.nudge2, R.id.nudge3, R.id.nudge4, R.id.nudge5, R.id.nudge_custom});
        // Five texts are needed for the five nudge slots; the last view id is the custom slot.
        // Example: 3 generic ids give min(5, 2) = 2 texts, so the dialog is skipped.
        if (nudgeTexts.size() < ((Collection) nudgeViewIds).size() - 1) {
            StringBuilder message = new StringBuilder("Unable to display nudge options, because there aren't enough. Nudge option count: ");
            message.append(nudgeTexts.size());
            message.append(" for challenge type: ");
            message.append(challengeType);
            timber.log.Timber.e(message.toString());
            return;
        }
        int size = nudgeViewIds.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            i2 = i3;
            // Every id in nudgeViewIds must exist in the inflated layout, or setText throws on
            // null.
            TextView textView = (TextView) root.findViewById(((Number) nudgeViewIds.get(i3)).intValue());
            // The last slot gets the fixed custom-message text and navigates with action instead
            // of sending.
            if (i3 == nudgeViewIds.size() - 1) {
                textView.setText(context.getString(2131821327));
                textView.setOnClickListener(new ChallengeDialogClickListener(this, fromFragment, action, bottomSheetDialog, 1));
            } else {
                textView.setText((CharSequence) nudgeTexts.get(i2));
                // Each slot passes its own position, so the listener sends the matching text from
                // nudgeTexts.
                textView.setOnClickListener(new UserNudgeClickListener(this, viewModel, nudgeTexts, i3, userId, challengeName, bottomSheetDialog));
            }
        }
        bottomSheetDialog.setContentView(root);
        bottomSheetDialog.show();
    }
}
