/*
 * Adapts the platform floating action-mode callback to a FloatingToolbar by forwarding each
 * callback to it. The toolbar's fields supply the destroy hook, the content rectangle and up to
 * four menu actions. onCreateActionMode and onPrepareActionMode fill the menu, onGetContentRect
 * positions the toolbar from its rectangle, and taps go to handleItemClick.
 */
package actionmode;

import toolbar.FloatingToolbar;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import geometry.Rect2;
import kotlin.jvm.functions.Function0;

public final class ActionModeCallback extends ActionMode.Callback2 {
    public final FloatingToolbar callback;

    public ActionModeCallback(FloatingToolbar callback) {
        super();
        this.callback = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.callback.handleItemClick(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        FloatingToolbar toolbar = this.callback;
        toolbar.setupMenu(mode, menu);
        // Returning true lets the action mode be created; false would stop it from starting.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The destroy hook is optional; when it is null nothing runs.
        Function0 onDestroy = (Function0) this.callback.onDestroyCallback;
        if (onDestroy != null) {
            onDestroy.invoke();
        }
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Rect2 contentRect = (Rect2) this.callback.contentRect;
        if (outRect != null) {
            // Float coordinates are truncated to int; a null outRect is left untouched.
            outRect.set((int) contentRect.left, (int) contentRect.top, (int) contentRect.right, (int) contentRect.bottom);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        FloatingToolbar toolbar = this.callback;
        if (mode != null && menu != null) {
            // Item ids 1 to 4 follow the four actions in order. With a null mode or menu nothing
            // is added and false is returned.
            FloatingToolbar.addMenuItem(menu, 1, (Function0) toolbar.primaryAction);
            FloatingToolbar.addMenuItem(menu, 2, (Function0) toolbar.secondaryAction);
            FloatingToolbar.addMenuItem(menu, 3, (Function0) toolbar.tertiaryAction);
            FloatingToolbar.addMenuItem(menu, 4, (Function0) toolbar.quaternaryAction);
            return true;
        }

        return false;
    }
}
