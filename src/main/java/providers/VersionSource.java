/*
 * A shared instance that returns BuildInfo.getVersion's int each time it is asked.
 */
package providers;

import build.BuildInfo;

public final class VersionSource {
    public static final VersionSource INSTANCE = new VersionSource();

    public final int getVersion() {
        return BuildInfo.getVersion();
    }
}
