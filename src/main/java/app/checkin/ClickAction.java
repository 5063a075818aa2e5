package app.checkin;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final Y7.a_2 action;
    public final int kind;

    public ClickAction(Y7.a_2 action, int kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch(this.kind) {
        // Kind 0 first passes the action to Z7.j_2.f under the name "$itemClicked". Other kinds
        // call it directly.
        case 0: {
            Y7.a_2 itemClicked = this.action;
            Z7.j_2.f(itemClicked, "$itemClicked");
            itemClicked.c();
            return;
        }
        default: {
            this.action.c();
            return;
        }
        }
    }
}
