/*
 * Parcelable value describing a device by maker, model, unique id, a type and a flags integer. The
 * constructor runs l.i on the two names and rejects a null uid. identifier joins the three
 * strings, equals compares all five fields, hashCode uses four of them, and writeToParcel writes
 * each under its own field id.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

import app.challenges.di.BundleArgs;

import h5.K;

import h5.l;

import i5.a_2;

import java.util.Arrays;

import com.google.android.material.datepicker.g_2;

import app.lifecycle.b_2;

/** class Device 设备信息类 */
public final class Device extends a_2 {
    public static final Parcelable.Creator<Device> CREATOR = new K(9);

    /** 生产厂商 */
    public final String manufacturer;
    /** 生产型号 */
    public final String modelName;
    /** 设备唯一ID */
    public final String deviceUid;
    /** 设备类型 */
    public final int deviceType;
    /** 设备标识 */
    public final int deviceFlags;

    public Device(int deviceType, int deviceFlags, String manufacturer, String modelName, String deviceUid) {
        l.i(manufacturer);
        this.manufacturer = manufacturer;
        l.i(modelName);
        this.modelName = modelName;
        // A null uid fails with IllegalStateException before the uid, type and flags fields are
        // set.
        if (deviceUid == null) {
            throw new IllegalStateException("Device UID is null.");
        }
        this.deviceUid = deviceUid;
        this.deviceType = deviceType;
        this.deviceFlags = deviceFlags;
    }

    /** 获取唯一标识 */
    public String identifier() {
        // Joins with colons: maker "m", model "x1" and uid "42" give "m:x1:42".
        return manufacturer + ":" + modelName + ":" + deviceUid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device dev = (Device) obj;
        return l.l(manufacturer, dev.manufacturer)
                && l.l(modelName, dev.modelName)
                && l.l(deviceUid, dev.deviceUid)
                && deviceType == dev.deviceType
                && deviceFlags == dev.deviceFlags;
    }

    @Override
    public int hashCode() {
        // deviceFlags is left out, which still agrees with equals: devices that differ only in
        // flags share a hash.
        return Arrays.hashCode(new Object[] {
                manufacturer, modelName, deviceUid, deviceType
        });
    }

    @Override
    public String toString() {
        return BundleArgs.appendAndFinish(g_2.r("Device{", identifier(), ":").append(deviceType).append(":"), deviceFlags, "}");
    }

    /** 写入 Parcel */
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by j0 is passed to k0 after the last field, so every field write must
        // stay between these two calls.
        int objectHeader = b_2.j0(parcel, 20293);
        b_2.f0(parcel, 1, this.manufacturer);
        b_2.f0(parcel, 2, this.modelName);
        b_2.f0(parcel, 4, this.deviceUid);
        // The ints are written raw after an l0 call with their field id, 5 for type and 6 for
        // flags; the strings use ids 1, 2 and 4.
        b_2.l0(parcel, 5, 4);
        parcel.writeInt(this.deviceType);
        b_2.l0(parcel, 6, 4);
        parcel.writeInt(this.deviceFlags);
        b_2.k0(parcel, objectHeader);
    }
}
