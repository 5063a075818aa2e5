/*
 * Navigation directions that carry one integration data provider to the integration-details
 * destination. The arguments bundle is rebuilt on each read, and the provider is stored as
 * Parcelable or Serializable depending on its declared type. Equality and hashing depend only on
 * the provider.
 */
package app.challenge.onboarding

import android.os.Bundle
import android.os.Parcelable
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider
import java.io.Serializable

class ChooseStepsDatasourceToIntegrationDetails(
    val provider: IntegratedSystemDataProvider,
) : androidx.navigation.NavDirections {
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Checks the declared class, not the runtime object, so every instance gets the same
        // branch; Parcelable is chosen first if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(IntegratedSystemDataProvider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IntegratedSystemDataProvider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            // Reached only if the type implements neither interface, in which case every read of
            // arguments throws.
            throw UnsupportedOperationException(IntegratedSystemDataProvider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.toIntegrationDetails

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as ChooseStepsDatasourceToIntegrationDetails

        if (provider != other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun toString(): String {
        return "ChooseStepsDatasourceToIntegrationDetails(provider=$provider)"
    }


}
