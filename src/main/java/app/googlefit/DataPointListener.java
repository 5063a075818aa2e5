package app.googlefit;

import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;

/**
 * This instance must stay in dataPointListener until stopSensors, since it keys unregistration.
 */
public final class DataPointListener {

    public final GoogleFitViewModel viewModel;

    public DataPointListener(GoogleFitViewModel googleFitViewModel) {
        this.viewModel = googleFitViewModel;
    }
}
