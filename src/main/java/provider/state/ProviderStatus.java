/*
 * Read-only view of a provider's id, label, connected and enabled flags, and last-modified time.
 */
package provider.state;

import java.util.Date;

public interface ProviderStatus {
    String getProviderId();

    String getProviderLabel();

    boolean isConnected();

    boolean isEnabled();

    Date getLastModified();
}
