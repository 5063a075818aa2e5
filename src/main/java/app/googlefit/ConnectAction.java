package app.googlefit;

/**
 * What the Fit connect screen asks of the manager; the ordinal is the sign-in request code, so the
 * result maps back to the action.
 */
public enum ConnectAction {
    ENABLE_GOOGLE_FIT,
    CHECK_PERMISSIONS
}
