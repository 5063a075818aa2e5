package app.challenges.databinding;

import android.view.View;
import android.widget.GridLayout;

/** View binding for a participant row (team_roster_user): the avatar and the name, on a GridLayout root. */
public final class ActivityWebViewBinding {
    public final GridLayout root;
    public final View avatar;
    public final View name;
    public final int kind;

    public ActivityWebViewBinding(GridLayout root, View avatar, View name, int kind) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.kind = kind;
    }
}
