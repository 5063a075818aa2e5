package app.googlefit

import java.util.Date

/** The Google Fit row of the integrations list: shown when Fit is authorized, with its last read. */
data class IntegrationState(val isAuthorized: Boolean, val lastSync: Date?)
