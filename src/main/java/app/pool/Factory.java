package app.pool;

/** interface Factory 用于创建新实例的工厂接口, <br/>
 * 通过实现这个接口，调用者可以自定义创建对象的逻辑 */
public interface Factory {
    /**
     * Called to build a fresh instance for a pool made by PoolFactory.
     */
    Object create();
}
