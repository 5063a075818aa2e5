package provider.state;

/**
 * The data providers a user can link for step data.
 */
public enum DataProviderId {
    Fitbit,
    GoogleFit
}
