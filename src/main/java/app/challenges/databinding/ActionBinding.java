package app.challenges.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Row bindings with a root and three child views, merged into one class: kind tells which row it
 * is and so which fields the three views fill.
 * 0 action row (actionLoading, image, title); 1 team grid cell (label, image, text);
 * 2 challenge card (image, label, text); 3 recipient cell (image, title, subtitle);
 * 4 three check-off boxes (firstCheck, secondCheck, thirdCheck).
 */
public final class ActionBinding {
    public final View root;
    public final View rootView;
    public final int kind;
    public View actionLoading;
    public View image;
    public TextView title;
    public View label;
    public TextView text;
    public View subtitle;
    public View firstCheck;
    public View secondCheck;
    public View thirdCheck;

    public ActionBinding(View root, View first, View second, TextView third, int kind) {
        this.root = root;
        this.rootView = root;
        this.kind = kind;
        switch (kind) {
            case 0:
                actionLoading = first;
                image = second;
                title = third;
                break;
            case 1:
                label = first;
                image = second;
                text = third;
                break;
            case 2:
                image = first;
                label = second;
                text = third;
                break;
            case 3:
                image = first;
                title = (TextView) second;
                subtitle = third;
                break;
            default:
                firstCheck = first;
                secondCheck = second;
                thirdCheck = third;
                break;
        }
    }
}
