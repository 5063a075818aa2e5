/*
 * Immutable rotary scroll sample holding vertical and horizontal pixel amounts, the uptime in
 * milliseconds and the device id, with value equality over all four fields.
 */
package app.scroll;

import com.google.android.material.datepicker.g_2;

import w9.o_2;

public final class RotaryScrollEvent {
    public final float horizontalScrollPixels;
    public final float verticalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * Parameters run vertical, horizontal, device id, uptime, which differs from the field order,
     * so callers must pass them in this order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) other;
        // The floats are compared with == on the primitive values, not by bit pattern.
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    public final int hashCode() {
        // Starts from Float.hashCode(vertical) times 31, folds in horizontal through o_2.c and
        // uptime through o_2.e, each with 31, and adds the device id's hash last.
        return Integer.hashCode(this.deviceId) + o_2.e(this.uptimeMillis, o_2.c(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        return g_2.o(sb, this.deviceId, ')');
    }
}
