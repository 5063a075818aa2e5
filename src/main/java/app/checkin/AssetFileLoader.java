package app.checkin;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * The fields are typed Object or Serializable because each constructor stores different kinds of
 * values in them.
 */
public class AssetFileLoader {
    public final Object source;
    public final Object callback;
    public final Serializable key;
    public final Object file;
    public final Object path;
    public Serializable extra;
    public boolean ready;
    public Object handler;

    public AssetFileLoader(
        L3.c_2 metricPoints,
        MetricListener metricListener,
        Integer currentDayPot,
        Integer currentWeekPot,
        Integer maxDayPot,
        Integer maxWeekPot,
        boolean visible,
        Y7.a_2 mutateAction
    ) {
        this.source = metricPoints;
        this.callback = metricListener;
        this.key = currentDayPot;
        this.file = currentWeekPot;
        this.path = maxDayPot;
        this.extra = maxWeekPot;
        this.ready = visible;
        this.handler = mutateAction;
    }

    // Bits set in mask leave the matching arguments at their defaults.
    public AssetFileLoader(
            L3.c_2 metricPoints,
            MetricListener metricListener,
            Integer weekPoints,
            Integer totalPoints,
            Integer maxWeekPot,
            boolean visible,
            int mask
    ) {
        // maxDayPot and mutateAction are always null on this path. Mask bits 4, 8, 0x20 and 0x40
        // clear weekPoints, totalPoints, maxWeekPot and visible, in that order.
        this(
            metricPoints,
            metricListener,
            (mask & 4) != 0 ? null : weekPoints,
            (mask & 8) != 0 ? null : totalPoints,
            null,
            (mask & 0x20) != 0 ? null : maxWeekPot,
            (mask & 0x40) != 0 ? false : visible,
            null
        );
    }

    public AssetFileLoader(AssetManager sourceManager, Executor providedEventNotices, j2.b_2 listener, String fullPath, File destFile) {
        super();
        this.ready = false;
        this.source = providedEventNotices;
        this.callback = listener;
        this.path = fullPath;
        this.file = destFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Only SDK 26 to 34 map to a table. Any other level leaves key null, so readers of key
        // must handle null.
        if (sdk <= 34) {
            switch (sdk) {
                case 26:
                    version = j2.c_2.g;
                    break;
                case 27:
                    version = j2.c_2.f;
                    break;
                case 28:
                case 29:
                case 30:
                    version = j2.c_2.e;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = j2.c_2.d;
                    break;
                default:
                    break;
            }
        }
        this.key = version;
    }

    public FileInputStream openStream(AssetManager assetManager, String path) throws IOException {
        try {
            // AssetManager.openFd throws FileNotFoundException for compressed assets. That case
            // notifies the callback.
            return assetManager.openFd(path).createInputStream();
        } catch(FileNotFoundException e) {
            String message = e.getMessage();
            if(message != null && message.contains("compressed")) {
                ((j2.b_2)this.callback).t();
            }
            // Callers get null instead of an exception for a missing or compressed asset. Other
            // IOExceptions still propagate.
            return null;
        }
    }

    public void dispatch(int what, Serializable payload) {
        // This needs the Executor-based constructor. With the other constructors, source is not an
        // Executor and the cast fails.
        d.i_2 task = new d.i_2(this, what, 2, payload);
        ((Executor)this.source).execute(task);
    }
}
