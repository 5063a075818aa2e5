package app.challenges.di;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back handler that a screen registers for its view's lifetime. Kind 1 (the embedded web view)
 * closes the screen: back leaves the page instead of stepping through the page's own history.
 */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public BackNavigationCallback(Fragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }
}
