package credentials

import android.net.Uri

/**
 * The apps that share a signed-in account through a login content provider (this app's is
 * ChallengesLoginContentProvider). Auto-login queries every source but its own.
 */
enum class AccountSource(val contentUri: Uri) {
    Challenges(Uri.parse("content://com.zenmetec.challenges.autologin")),
    LoseIt(Uri.parse("content://com.zenmetec.loseit.autologin"));
}
