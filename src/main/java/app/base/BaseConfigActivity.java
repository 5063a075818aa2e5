/*
 * Abstract base that builds its ChallengeCaches parent from zero and five nulls.
 */
package app.base;

import caches.ChallengeCaches;

public abstract class BaseConfigActivity extends ChallengeCaches {

    protected BaseConfigActivity() {
        super(0, null, null, null, null, null);
    }
}
