/*
 * Builds and launches challenge sharing. buildShareText picks one of three string templates
 * depending on which optional challenge fields are present. Two helpers open an external app or
 * store page and fall back to a web page. showChallengeOptions shows a bottom sheet whose two rows
 * are wired to ChallengeDialogClickListener and InviteClickListener.
 */
package app.challenges3;

import com.zenmetec.challenges.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.googlefit.GoogleFitManager;
import challenges.ui.InviteClickListener;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;

import java.util.Arrays;

public final class ChallengeShareHelper {
    public final GoogleFitManager googleFitManager;

    public ChallengeShareHelper(GoogleFitManager googleFitManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleFitManager, "googleFitManager");
        this.googleFitManager = googleFitManager;
    }

    /**
     * A NameNotFoundException is the only failure mapped to false; any other exception propagates.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        try {
            context.getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * A non-null str3 (more-info URL) wins and uses the more-info template. Otherwise a null str2
     * uses the plain template with the download link, and a non-null str2 uses the eligibility
     * template, where str2 appears both as text and as the eligibilitycode parameter. For example
     * str3 = null, str2 = null, str4 = "42" ends the invite link in challengeid=42; a null str4 is
     * formatted as the text null.
     */
    public static String buildShareText(Context context, String str, String str2, String str3, String str4) {
        String string;
        String str5;
        if (str3 == null) {
            if (str2 == null) {
                String string2 = context.getString(R.string.challenge_share_text, str, "https://links.example/download", String.format("https://sync.example/invite?challengeid=%s", Arrays.copyOf(new Object[]{str4}, 1)));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
            string = context.getString(R.string.challenge_share_text_eligibility, str, "https://links.example/download", str2, String.format("https://sync.example/invite?eligibilitycode=%s", Arrays.copyOf(new Object[]{str2}, 1)));
            str5 = "getString(...)";
        } else {
            string = context.getString(R.string.challenge_share_more_info, str, str3, String.format("https://sync.example/invite?challengeid=%s", Arrays.copyOf(new Object[]{str4}, 1)));
            str5 = "getString(...)";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, str5);
        return string;
    }

    /**
     * Tries the partner app's own URI scheme first and opens the store web page only if no
     * activity handles it. An exception from the fallback launch reaches the caller.
     */
    public static void openAppsAndDevices(Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("partnerapp://appsAndDevices")));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp")));
        }
    }

    /**
     * Prefers the market: scheme and falls back to the https store page when no app handles it. A
     * null packageName makes concat throw NullPointerException before any launch.
     */
    public static void openMarketListing(Context context, String packageName) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
        }
    }

    public final void showChallengeOptions(Context context, ChallengeSummary challengeSummary, ChallengeTeamDetails challengeTeamDetails) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeSummary, "challengeSummary");
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_challenge_options, null, false);
        LinearLayout layout = (LinearLayout) view;
        // missingId always holds the ID currently being looked up, so the exception below names
        // whichever of the two views was absent.
        int missingId = R.id.invite_challenge;
        View inviteView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.invite_challenge);
        if (inviteView != null) {
            missingId = R.id.invite_team;
            View shareView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.invite_team);
            if (shareView != null) {
                // Mode 0 selects the invite-sharing path; the team row gets InviteClickListener
                // with its own mode value 1.
                inviteView.setOnClickListener(new ChallengeDialogClickListener(this, context, challengeSummary, bottomSheetDialog, 0));
                shareView.setOnClickListener(new InviteClickListener(this, context, challengeSummary, challengeTeamDetails, bottomSheetDialog, 1));
                // The sheet is shown only when both rows were found; otherwise control falls
                // through to the throw.
                bottomSheetDialog.setContentView(layout);
                bottomSheetDialog.show();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
