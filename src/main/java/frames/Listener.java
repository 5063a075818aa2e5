/*
 * Callback that receives items together with their index, plus a separate completion notice.
 */
package frames;

public interface Listener {
    void deliver(int i, Object item);

    void notifyDone();
}
