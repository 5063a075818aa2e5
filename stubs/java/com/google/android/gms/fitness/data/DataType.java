package com.google.android.gms.fitness.data;

// Stand-in for Google Fit's DataType (play-services-fitness, not served): the step and nutrition
// types the app reads, with the scope each one needs.

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta",
            "https://www.googleapis.com/auth/fitness.activity.read", Field.FIELD_STEPS);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta",
            "https://www.googleapis.com/auth/fitness.activity.read", Field.FIELD_STEPS);
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition",
            "https://www.googleapis.com/auth/fitness.nutrition.read",
            Field.FIELD_NUTRIENTS, Field.FIELD_MEAL_TYPE, Field.FIELD_FOOD_ITEM);

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    // The OAuth scope that reading this type needs (FitnessOptions grants it).
    public String getReadScope() {
        return readScope;
    }

    @Override public boolean equals(Object o) {
        return o instanceof DataType && ((DataType) o).name.equals(name);
    }

    @Override public int hashCode() {
        return name.hashCode();
    }

    @Override public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
