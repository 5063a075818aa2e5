package provider.state;

/**
 * Where a data provider's readings come from: a remote service linked to the account, or this
 * device (Google Fit).
 */
public enum DataProviderType {
    Remote,
    ClientDevice
}
