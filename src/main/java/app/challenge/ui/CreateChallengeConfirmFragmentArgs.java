/*
 * Navigation arguments for the challenge-confirm screen. fromBundle requires challenge_id and
 * challenge_name to be present and non-null, and treats invite_token and challenge_info_url as
 * optional. equals and hashCode compare all four fields, and toString lists them, so two instances
 * with the same field values behave as one value.
 */
package app.challenge.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CreateChallengeConfirmFragmentArgs implements NavArgs {
    /**
     * challengeId and challengeName are non-null whenever the object comes from fromBundle; the
     * constructor itself does not check them.
     */
    public final String challengeId;
    public final String challengeInfoUrl;
    public final String challengeName;
    public final String inviteToken;

    /**
     * The parameter order is id, name, inviteToken, infoUrl, which differs from the order the
     * fields are declared in.
     */
    public CreateChallengeConfirmFragmentArgs(String str, String str2, String str3, String str4) {
        this.challengeId = str;
        this.challengeName = str2;
        this.inviteToken = str3;
        this.challengeInfoUrl = str4;
    }

    /**
     * Throws IllegalArgumentException when a required key is absent, and also when it is present
     * but maps to null.
     */
    public static final CreateChallengeConfirmFragmentArgs fromBundle(Bundle bundle) {
        String string;
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("challenge_id");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("challenge_name")) {
            throw new IllegalArgumentException("Required argument \"challenge_name\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("challenge_name");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"challenge_name\" is marked as non-null but was passed a null value.");
        }
        // For the optional keys, a missing key and a key stored with a null value both produce
        // null.
        String string4 = null;
        if (bundle.containsKey("invite_token")) {
            string = bundle.getString("invite_token");
        } else {
            string = null;
        }
        if (bundle.containsKey("challenge_info_url")) {
            string4 = bundle.getString("challenge_info_url");
        }
        return new CreateChallengeConfirmFragmentArgs(string2, string3, string, string4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChallengeConfirmFragmentArgs)) {
            return false;
        }
        CreateChallengeConfirmFragmentArgs createChallengeConfirmFragmentArgs = (CreateChallengeConfirmFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.challengeId, createChallengeConfirmFragmentArgs.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeName, createChallengeConfirmFragmentArgs.challengeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteToken, createChallengeConfirmFragmentArgs.inviteToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeInfoUrl, createChallengeConfirmFragmentArgs.challengeInfoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, with 0 standing in for a null optional field. For
        // example, if the id, name and URL hashes are a, b and c and the token is null, the result
        // is ((a*31+b)*31+0)*31+c. The two required fields are dereferenced directly.
        int d = (this.challengeId.hashCode() * 31 + this.challengeName.hashCode()) * 31;
        String str = this.inviteToken;
        int hashCode;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = (d + hashCode) * 31;
        String str2 = this.challengeInfoUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Produces, for example, "CreateChallengeConfirmFragmentArgs(challengeId=x,
        // challengeName=y, inviteToken=null, challengeInfoUrl=null)".
        StringBuilder sb = new StringBuilder("CreateChallengeConfirmFragmentArgs(challengeId=");
        sb.append(this.challengeId);
        sb.append(", challengeName=");
        sb.append(this.challengeName);
        sb.append(", inviteToken=");
        sb.append(this.inviteToken);
        sb.append(", challengeInfoUrl=");
        sb.append(this.challengeInfoUrl); return sb.append(")").toString();
    }
}
