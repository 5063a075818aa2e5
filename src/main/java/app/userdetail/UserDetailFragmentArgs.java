/*
 * Holds the three arguments of the user detail screen and rebuilds them from a Bundle. fromBundle
 * checks the keys user, challenge_id and challenge_type in that order and throws on the first one
 * that is absent or null, so an object it returns never has a null field. equals, hashCode and
 * toString cover the same three fields in the same order.
 */
package app.userdetail;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.model.ChallengeType;

import java.io.Serializable;

public final class UserDetailFragmentArgs implements androidx.navigation.NavArgs {
   public final UserProfile user;
   public final String challengeId;
   public final ChallengeType challengeType;

   public UserDetailFragmentArgs(UserProfile user, String challengeId, ChallengeType challengeType) {
      super();
      this.user = user;
      this.challengeId = challengeId;
      this.challengeType = challengeType;
   }

   public static final UserDetailFragmentArgs fromBundle(Bundle bundle) {
      if (!bundle.containsKey("user")) {
         throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
      }
      // The check is on the class itself, not on the bundled value, so it gives the same answer on
      // every call; it runs before the value is read.
      if (!Parcelable.class.isAssignableFrom(UserProfile.class)
            && !Serializable.class.isAssignableFrom(UserProfile.class)) {
         throw new UnsupportedOperationException(UserProfile.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      // The value is read with the untyped Bundle.get and then cast, so a value of another type
      // under "user" fails with ClassCastException rather than IllegalArgumentException.
      UserProfile profile = (UserProfile)bundle.get("user");
      if (profile == null) {
         throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("challenge_id")) {
         throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
      }
      // A key that is present but maps to null passes the presence check and then fails the null
      // check below, with a different message from a missing key.
      String challengeId = bundle.getString("challenge_id");
      if (challengeId == null) {
         throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
      }
      if (!bundle.containsKey("challenge_type")) {
         throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(ChallengeType.class)
            && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
         throw new UnsupportedOperationException(ChallengeType.class.getName()
               .concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      ChallengeType type = (ChallengeType)bundle.get("challenge_type");
      if (type == null) {
         throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
      }
      return new UserDetailFragmentArgs(profile, challengeId, type);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UserDetailFragmentArgs)) {
            return false;
         }

         UserDetailFragmentArgs args = (UserDetailFragmentArgs)other;
         if (!Intrinsics.areEqual(this.user, args.user)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.challengeId, args.challengeId)) {
            return false;
         }

         // Enum constants are compared by identity.
         if (this.challengeType != args.challengeType) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Field hashes are used without null checks, so this expects the non-null fields that
      // fromBundle guarantees; they combine as (user*31 + challengeId)*31 + challengeType.
      int hash = (this.user.hashCode() * 31 + this.challengeId.hashCode()) * 31;
      return this.challengeType.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UserDetailFragmentArgs(user=");
      builder.append(this.user);
      builder.append(", challengeId=");
      builder.append(this.challengeId);
      builder.append(", challengeType=");
      builder.append(this.challengeType);
      builder.append(")");
      return builder.toString();
   }
}
