/*
 * Holds the LiveData behind the integration screens. loadIntegratedSystems fills connectedSystems
 * with every known provider and then runs LoadIntegrationsAction in viewModelScope.
 */
package com.zenmetec.challenges.ui.integrated_systems

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.googlefit.GoogleFitManager
import kotlinx.coroutines.launch
import app.challenges.integration.IntegratedSystemsRepository

class IntegratedSystemsViewModel(
    val integratedSystemsRepository: IntegratedSystemsRepository,
    val googleFitManager: GoogleFitManager,
) : ViewModel() {
    /**
     * Typed Any? because these hold Result values; connectedSystems gets a Result.success of the
     * provider list.
     */
    val connectedSystems: MutableLiveData<Any?> = MutableLiveData()
    val refreshResult: MutableLiveData<Any?> = MutableLiveData()
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val googleFitStatus: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Returns the same refreshResult at once, before the coroutine finishes, so callers observe it
     * for the outcome. refreshCache goes unchanged to LoadIntegrationsAction.
     */
    fun loadIntegratedSystems(refreshCache: Boolean): MutableLiveData<Any?> {
        viewModelScope.launch {
            // The providers (ProviderListLoader's body), then the statuses of the connected ones.
            connectedSystems.value = Result.success(com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider.dataProviders.values.toList())
            app.integrations.LoadIntegrationsAction(this@IntegratedSystemsViewModel, refreshCache)()
        }
        return refreshResult
    }
}
