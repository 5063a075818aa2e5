package app.challenges.privacy

import app.api.ValueApi

/** The remote side of the privacy settings; the component sets [valueApi] after building it. */
class PrivacySettingsRemote {
    lateinit var valueApi: ValueApi
}
