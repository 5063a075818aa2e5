package app.checkin2;

import kotlin.jvm.functions.Function0;

/**
 * The check-in toolbar's actions: the close button and the info button.
 */
public final class CheckInToolbarUIModel {
    public final Function0 closeClicked;
    public final Function0 infoClicked;

    public CheckInToolbarUIModel(Function0 closeClicked, Function0 infoClicked) {
        this.closeClicked = closeClicked;
        this.infoClicked = infoClicked;
    }
}
