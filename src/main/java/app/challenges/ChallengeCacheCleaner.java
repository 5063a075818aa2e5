/*
 * Empties or drops two cache maps when the clearCache callback runs, choosing by a mode the
 * constructor fixes. The no-argument constructor sets mode 0. The CacheManager constructor sets
 * mode 1, creates the hash map and registers the object with the manager. Both branches return
 * Unit.INSTANCE.
 */
package app.challenges;

import app.cache.CacheListener;
import app.cache.CacheManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ChallengeCacheCleaner implements CacheListener {

    // 0: both caches are cleared in place; otherwise the first cache is dropped.
    public final int kindPlaceholder;

    public Object linkedCache;

    public HashMap hashCache;

    public ChallengeCacheCleaner() {
        this.kindPlaceholder = 0;
    }

    @Override
    public final Object clearCache(Continuation continuation) {
        switch (this.kindPlaceholder) {
            case 0:
                ((LinkedHashMap) this.linkedCache).clear();
                ((LinkedHashMap) this.hashCache).clear();
                return Unit.INSTANCE;
            default:
                this.linkedCache = null;
                this.hashCache.clear();
                return Unit.INSTANCE;
        }
    }

    public ChallengeCacheCleaner(CacheManager cacheManager) {
        this.kindPlaceholder = 1;
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        this.hashCache = new HashMap();
        // Registration comes last, so the map already exists once the manager holds this listener.
        cacheManager.addListener(this);
    }
}
