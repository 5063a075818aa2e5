package app.googlefit;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import kotlin.jvm.functions.Function0;

/**
 * Builds the Fit sign-in extension: read access to the step and nutrition data that the sync
 * reads.
 */
public final class OptionsExtensionProvider implements Function0<FitnessOptions> {
    public static final OptionsExtensionProvider INSTANCE = new OptionsExtensionProvider();

    @Override
    public FitnessOptions invoke() {
        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_READ)
                .build();
    }
}
