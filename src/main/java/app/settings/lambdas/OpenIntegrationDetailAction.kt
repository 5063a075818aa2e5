/*
 * Navigation directions to the integration detail screen that carry one provider as the "provider"
 * bundle argument; equality, hash and string form depend only on that provider.
 */
package app.settings.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider
import java.io.Serializable

class OpenIntegrationDetailAction(
    val provider: IntegratedSystemDataProvider
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_userProfileToIntegrationDetailFragment
    }

    override val arguments: Bundle get() {
        return Bundle().apply {
            when {
                // These checks use the provider's declared class, not the runtime object, so every
                // instance takes the same branch; if both interfaces apply, Parcelable is chosen.
                Parcelable::class.java.isAssignableFrom(IntegratedSystemDataProvider::class.java) -> {
                    putParcelable("provider", provider as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(IntegratedSystemDataProvider::class.java) -> {
                    putSerializable("provider", provider as Serializable)
                }
                else -> {
                    // Reached only if the class implements neither interface, and thrown whenever
                    // arguments is read, not when the action is built.
                    throw UnsupportedOperationException(IntegratedSystemDataProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenIntegrationDetailAction) {
            return false
        }
        if (provider != other.provider) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals: two actions with equal providers give equal hashes.
     */
    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun toString(): String {
        return "ActionUserProfileToIntegrationDetailFragment(provider=" + provider + ")"
    }
}
