/*
 * A text watcher shared by two arena-joining screens, which picks its behaviour by kind and acts
 * only in onTextChanged. Kind 0 treats the target as the join-by-ID fragment, and any other kind
 * treats it as the invite-code fragment. In both cases an edit first clears the input's error,
 * then the submit button's enabled state is recomputed.
 */
package joinarena;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenmetec.challenges.ui.arena.JoinArenaIdFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaInviteCodeFragment;

import app.challenges.goal.OnboardingFragment;

import reflect.KProperty;

import text.StringUtils;

public final class FragmentTextWatcher implements TextWatcher {
    /**
     * The value 0 selects the arena ID screen and any other value selects the invite-code screen.
     * It must match the target's real type, or the cast in onTextChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final OnboardingFragment target;

    public FragmentTextWatcher(OnboardingFragment onboardingFragment, int i) {
        this.kind = i;
        this.target = onboardingFragment;
    }

    private final void afterChange(Editable editable) {
    }

    private final void beforeChange(Editable editable) {
    }

    private final void onTextTyped(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        OnboardingFragment onboardingFragment = this.target;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = JoinArenaIdFragment.bindingProperties;
                JoinArenaIdFragment joinArenaIdFragment = (JoinArenaIdFragment) onboardingFragment;
                joinArenaIdFragment.getBinding().inputLayout.setError(null);
                // Submit is enabled only for non-null, non-blank text. For example, "   " disables
                // submit and " 42 " enables it.
                joinArenaIdFragment.getBinding().submitButton.setEnabled((charSequence == null || StringUtils.isBlank(charSequence)) ? false : true);
                return;
            default:
                KProperty[] kPropertyArr2 = JoinArenaInviteCodeFragment.bindingProperties;
                JoinArenaInviteCodeFragment joinArenaInviteCodeFragment = (JoinArenaInviteCodeFragment) onboardingFragment;
                joinArenaInviteCodeFragment.getBinding().inputLayout.setError(null);
                // The recomputation is delegated to the fragment, so the rules for enabling submit
                // live there and do not depend on the text passed in.
                JoinArenaInviteCodeFragment.updateSubmitEnabled(joinArenaInviteCodeFragment);
                return;
        }
    }
}
