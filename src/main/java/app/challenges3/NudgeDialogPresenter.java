/*
 * Picks random nudge messages for a challenge type and shows them in a bottom sheet with five
 * nudge rows and a final custom-message row. The challenge type decides two lists of string IDs:
 * seven personalized strings formatted with the user's name, and a larger generic pool. One
 * personalized string and up to four generic ones are drawn without repeats and resolved to text.
 * They go to UserNudgeClickListener by row index, while the custom row goes to
 * ChallengeDialogClickListener for navigation. The analytics field is read by both listeners when
 * a row is clicked.
 */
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
    /**
     * Read by both click listeners, which null-check it before calling the static trackEvent.
     */
    public final UserAnalyticsTracker analytics;

    public NudgeDialogPresenter(UserAnalyticsTracker mobileAnalytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileAnalytics, "mobileAnalytics");
        this.analytics = mobileAnalytics;
    }

    public final void showNudgeDialog(Context context, Fragment fromFragment, androidx.navigation.NavDirections action, UserDetailViewModel viewModel, int userId, String name, String challengeName, ChallengeType challengeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fromFragment, "fromFragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeName, "challengeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        // The switch map turns the enum ordinal into case numbers 1 to 4; any other entry,
        // including 0, falls to the default branch in both switches below.
        int[] switchMap = ChallengeTypeOrdinalMap.$SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;
        int typeIndex = switchMap[challengeType.ordinal()];
        List nudges = kotlin.collections.CollectionsKt.emptyList();
        List personalizedNudges;
        switch (typeIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
                // All four supported types share this same list of seven personalized string IDs.
                personalizedNudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.nudge_71, R.string.nudge_90, R.string.nudge_169, R.string.nudge_30, R.string.nudge_18, R.string.nudge_105,
                        R.string.nudge_141});
                break;
            default: {
                // Writes the unsupported type to the crash log
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                String message = "Unrecognized/unsupported challenge type: " +
                        challengeType.name();
                crashlytics.log(message);
                // An unsupported type leaves the personalized list empty; it is logged again in
                // the second switch, so the crash log gets two entries.
                personalizedNudges = nudges;
                break;
            }
        }
        // Types 1 and 2 share the largest generic pool; type 3 has 28 entries and type 4 has 17.
        switch (switchMap[challengeType.ordinal()]) {
            case 1:
            case 2:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.nudge_85, R.string.nudge_112, R.string.nudge_51, R.string.nudge_91, R.string.nudge_39, R.string.nudge_121,
                        R.string.nudge_9, R.string.nudge_2, R.string.nudge_97, R.string.nudge_7, R.string.nudge_171, R.string.nudge_119, R.string.nudge_22, R.string.nudge_114,
                        R.string.nudge_4, R.string.nudge_95, R.string.nudge_23, R.string.nudge_61, R.string.nudge_137, R.string.nudge_77, R.string.nudge_75, R.string.nudge_44,
                        R.string.nudge_28, R.string.nudge_34, R.string.nudge_76, R.string.nudge_131, R.string.nudge_64, R.string.nudge_56, R.string.nudge_65, R.string.nudge_168,
                        R.string.nudge_68, R.string.nudge_103, R.string.nudge_32, R.string.nudge_19, R.string.nudge_45, R.string.nudge_107, R.string.nudge_100, R.string.nudge_96,
                        R.string.nudge_106, R.string.nudge_126, R.string.nudge_118, R.string.nudge_48, R.string.nudge_139, R.string.nudge_58, R.string.nudge_57, R.string.nudge_15,
                        R.string.nudge_99, R.string.nudge_5, R.string.nudge_50, R.string.nudge_92, R.string.nudge_1, R.string.nudge_12, R.string.nudge_146, R.string.nudge_136,
                        R.string.nudge_26, R.string.nudge_84, R.string.nudge_135, R.string.nudge_81, R.string.nudge_66, R.string.nudge_52, R.string.nudge_40, R.string.nudge_108,
                        R.string.nudge_83, R.string.nudge_101, R.string.nudge_123, R.string.nudge_125, R.string.nudge_109, R.string.nudge_87, R.string.nudge_110, R.string.nudge_16,
                        R.string.nudge_166, R.string.nudge_35, R.string.nudge_24, R.string.nudge_38, R.string.nudge_124, R.string.nudge_11, R.string.nudge_13, R.string.nudge_115,
                        R.string.nudge_142, R.string.nudge_17, R.string.nudge_82, R.string.nudge_6, R.string.nudge_173, R.string.nudge_14, R.string.nudge_167, R.string.nudge_25,
                        R.string.nudge_79, R.string.nudge_63, R.string.nudge_47, R.string.nudge_93, R.string.nudge_69, R.string.nudge_33, R.string.nudge_49, R.string.nudge_117,
                        R.string.nudge_36, R.string.nudge_120, R.string.nudge_10, R.string.nudge_113, R.string.nudge_53, R.string.nudge_73, R.string.nudge_67, R.string.nudge_43,
                        R.string.nudge_172, R.string.nudge_134, R.string.nudge_122, R.string.nudge_94, R.string.nudge_102, R.string.nudge_170, R.string.nudge_29});
                break;
            case 3:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.nudge_4, R.string.nudge_23, R.string.nudge_61, R.string.nudge_76, R.string.nudge_132, R.string.nudge_78,
                        R.string.nudge_144, R.string.nudge_89, R.string.nudge_134, R.string.nudge_102, R.string.nudge_88, R.string.nudge_8, R.string.nudge_72, R.string.nudge_43,
                        R.string.nudge_59, R.string.nudge_133, R.string.nudge_70, R.string.nudge_175, R.string.nudge_37, R.string.nudge_54, R.string.nudge_116, R.string.nudge_111,
                        R.string.nudge_138, R.string.nudge_20, R.string.nudge_140, R.string.nudge_143, R.string.nudge_80, R.string.nudge_3});
                break;
            case 4:
                nudges = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.nudge_21, R.string.nudge_55, R.string.nudge_60, R.string.nudge_128, R.string.nudge_174, R.string.nudge_27,
                        R.string.nudge_129, R.string.nudge_46, R.string.nudge_127, R.string.nudge_41, R.string.nudge_74, R.string.nudge_104, R.string.nudge_145, R.string.nudge_31,
                        R.string.nudge_130, R.string.nudge_42, R.string.nudge_86});
                break;
            default: {
                // Writes the unsupported type to the crash log
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                String message = "Unrecognized/unsupported challenge type: " +
                        challengeType.name();
                crashlytics.log(message);
                // nudges stays empty here, so the selection produces nothing and the early return
                // below fires.
                break;
            }
        }
        ArrayList selectedNudges = new ArrayList<>();
        // The personalized pick goes in first, so for a supported type index 0 of the selection is
        // always the name-bearing text.
        if (!((Collection) personalizedNudges).isEmpty()) {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int size = personalizedNudges.size();
            random.getClass();
            selectedNudges.add(personalizedNudges.get(random.nextInt(0, size)));
        }
        ArrayList remainingNudges = new ArrayList<>(nudges);
        // The cap counts the personalized pick and is min(5, pool size - 1). For type 4 it is
        // min(5, 16) = 5, so four generic IDs join the personalized one. For an empty pool it is
        // -1 and the loop never runs. The minus one leaves at least one entry in remainingNudges,
        // so nextInt never gets an empty range.
        while (selectedNudges.size() < Math.min(5, nudges.size() - 1)) {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            int size = remainingNudges.size();
            random.getClass();
            int index = random.nextInt(0, size);
            selectedNudges.add(remainingNudges.get(index));
            // Removing the picked entry makes the draw without replacement, so no generic ID
            // appears twice.
            remainingNudges.remove(index);
        }
        // nudgeTexts keeps the selection order, so index i of this list becomes the text of row i.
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
        // Six view IDs need at least five texts, one per nudge row. An unsupported type gives 0,
        // and a pool of 5 gives min(5, 4) = 4; both make the method log and return without showing
        // anything.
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
        // The last ID is the custom-message row; rows 0 to 4 get the text and the list index
        // matching their position.
        for (int i3 = 0; i3 < size; i3++) {
            i2 = i3;
            TextView textView = (TextView) root.findViewById(((Number) nudgeViewIds.get(i3)).intValue());
            if (i3 == nudgeViewIds.size() - 1) {
                textView.setText(context.getString(R.string.nudge_custom_message));
                // Mode 1 makes this listener log the write-message event and navigate from
                // fromFragment with action.
                textView.setOnClickListener(new ChallengeDialogClickListener(this, fromFragment, action, bottomSheetDialog, 1));
            } else {
                textView.setText((CharSequence) nudgeTexts.get(i2));
                // Each listener gets the whole nudgeTexts list plus its own index and reads the
                // string only when clicked.
                textView.setOnClickListener(new UserNudgeClickListener(this, viewModel, nudgeTexts, i3, userId, challengeName, bottomSheetDialog));
            }
        }
        // Content is set only after every row is wired, and show is the last step.
        bottomSheetDialog.setContentView(root);
        bottomSheetDialog.show();
    }
}
