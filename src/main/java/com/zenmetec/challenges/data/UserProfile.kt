package com.zenmetec.challenges.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * User profile display-related information.
 *
 * @property id           User identifier.
 * @property name         User's full name.
 * @property imageToken   Token associated with current user's profile image.
 * @property shortName    User's short name.
 * @property firstName    User's first name.
 * @property lastName     User's last name.
 * @property imageUrl     URL for retrieval of user's profile image.
 * @property hasImage     Flag indicating if user has a profile image.
 * @property bio          User's brief profile bio.
 * @property isSuperUser  Flag indicating if user is a super user or not.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserProfile(
  val id: Int,
  val name: String,
  @Json(name = "image_token")
  val imageToken: String?,
  @Json(name = "short_name")
  val shortName: String = "",
  @Json(name = "first_name")
  var firstName: String = "",
  @Json(name = "last_name")
  var lastName: String = "",
  @Json(name = "image_url")
  val imageUrl: String?,
  @Json(name = "has_image")
  val hasImage: Boolean = false,
  var bio: String = "",
  @Json(name = "is_super_user")
  val isSuperUser: Boolean = false
) : Parcelable {
  companion object {
    /**
     * CREATOR is looked up reflectively by the Parcelable framework, so it looks unused.
     */
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
      // Reads must follow writeToParcel's order and types exactly, or every later field shifts. A
      // null string becomes "" for non-null fields, while imageToken and imageUrl stay null.
      override fun createFromParcel(parcel: Parcel): UserProfile = UserProfile(
        id = parcel.readInt(),
        name = parcel.readString() ?: "",
        imageToken = parcel.readString(),
        shortName = parcel.readString() ?: "",
        firstName = parcel.readString() ?: "",
        lastName = parcel.readString() ?: "",
        imageUrl = parcel.readString(),
        hasImage = 1 == parcel.readInt(),
        bio = parcel.readString() ?: "",
        isSuperUser = 1 == parcel.readInt()
      )

      override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
    }

    /**
     * Analytics keys are camelCase, unlike the snake_case JSON names.
     */
    private const val KEY_IS_SUPER_USER = "isSuperUser"
    private const val KEY_HAS_IMAGE = "hasImage"
  }

  /**
   *  Build analytics event user properties.
   */
  fun analyticsUserProperties(): JSONObject = JSONObject(
    mapOf(
      KEY_IS_SUPER_USER to isSuperUser,
      KEY_HAS_IMAGE to hasImage
    )
  )

  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as 1 or 0 ints, and any value other than 1 reads back as false. Keep this
   * order in step with createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeInt(id)
      writeString(name)
      writeString(imageToken)
      writeString(shortName)
      writeString(firstName)
      writeString(lastName)
      writeString(imageUrl)
      writeInt(if (hasImage) 1 else 0)
      writeString(bio)
      writeInt(if (isSuperUser) 1 else 0)
    }
  }
}
