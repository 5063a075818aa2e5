/*
 * Fields compare by identity here, so only these constants match as map keys, while the public
 * Field compares equal by name and format.
 */
package com.google.android.gms.fitness.data;

// Stand-in for Google Fit's Field (play-services-fitness, not served).
public final class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final int FORMAT_STRING = 3;
    public static final int FORMAT_MAP = 4;

    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_NUTRIENTS = new Field("nutrients", FORMAT_MAP);
    public static final Field FIELD_MEAL_TYPE = new Field("meal_type", FORMAT_INT32);
    public static final Field FIELD_FOOD_ITEM = new Field("food_item", FORMAT_STRING);

    public static final int MEAL_TYPE_UNKNOWN = 0;
    public static final int MEAL_TYPE_BREAKFAST = 1;
    public static final int MEAL_TYPE_LUNCH = 2;
    public static final int MEAL_TYPE_DINNER = 3;
    public static final int MEAL_TYPE_SNACK = 4;

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }

    @Override public String toString() {
        return name;
    }
}
