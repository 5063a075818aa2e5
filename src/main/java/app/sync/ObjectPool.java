package app.sync;

/** interface ObjectPool 复用池结构 */
public interface ObjectPool {
    /**
     * Objects are handed out by acquire and given back through release.
     */
    Object acquire();

    boolean release(Object instance);
}
