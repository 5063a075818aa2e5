package com.google.android.gms.fitness.data;

// Stand-in for Google Fit's Value (play-services-fitness, not served): one field of a data point.

import java.util.Map;

public final class Value {
    private final int format;
    private boolean set;
    private int intValue;
    private float floatValue;
    private String stringValue;
    private Map<String, Float> mapValue;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return intValue;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return floatValue;
    }

    public String asString() {
        if (format != Field.FORMAT_STRING) throw new IllegalStateException("Value is not in string format");
        return stringValue;
    }

    public Float getKeyValue(String key) {
        if (format != Field.FORMAT_MAP) throw new IllegalStateException("Value is not in float map format");
        return mapValue == null ? null : mapValue.get(key);
    }

    /**
     * Google Fit's setters throw IllegalStateException when the field's format does not match the
     * setter. The setters in this stub never check the format and store the value whatever it is.
     */
    public void setInt(int value) {
        intValue = value;
        set = true;
    }

    public void setFloat(float value) {
        floatValue = value;
        set = true;
    }

    public void setString(String value) {
        stringValue = value;
        set = true;
    }

    public void setKeyValues(Map<String, Float> value) {
        mapValue = value;
        set = true;
    }

    @Override public String toString() {
        switch (format) {
            case Field.FORMAT_INT32: return Integer.toString(intValue);
            case Field.FORMAT_FLOAT: return Float.toString(floatValue);
            case Field.FORMAT_STRING: return String.valueOf(stringValue);
            default: return String.valueOf(mapValue);
        }
    }
}
