package app.checkin;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ClickAction(kotlin.jvm.functions.Function0 action, int kind) {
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
            kotlin.jvm.functions.Function0 itemClicked = this.action;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemClicked, "$itemClicked");
            itemClicked.invoke();
            return;
        }
        default: {
            this.action.invoke();
            return;
        }
        }
    }
}
