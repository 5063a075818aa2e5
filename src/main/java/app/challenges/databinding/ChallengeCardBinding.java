package app.challenges.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Card bindings with a root and four child views, merged into one class. The same slots carry the
 * challenge card's names (avatar, daysText, button, nameText) and the arena header's and
 * integration row's (text, image, extra, subtext); the text fields are set only where the slot
 * holds a TextView.
 */
public final class ChallengeCardBinding {
    public final View root;
    public final View rootView;
    public final View card;
    public final View avatar;
    public final View daysText;
    public final View button;
    public final View nameText;
    public final TextView text;
    public final View image;
    public final View extra;
    public final TextView subtext;

    public ChallengeCardBinding(View root, View first, View second, View third, View fourth) {
        this.root = root;
        this.rootView = root;
        this.card = root;
        this.avatar = first;
        this.daysText = second;
        this.button = third;
        this.nameText = fourth;
        this.text = first instanceof TextView ? (TextView) first : null;
        this.image = second;
        this.extra = third;
        this.subtext = fourth instanceof TextView ? (TextView) fourth : null;
    }
}
