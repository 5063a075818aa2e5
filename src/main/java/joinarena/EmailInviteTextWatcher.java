/*
 * Reacts to each edit of the email field by clearing its error and re-evaluating whether submit is
 * enabled, using the invite details captured at construction.
 */
package joinarena;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails;

import reflect.KProperty;

public final class EmailInviteTextWatcher implements TextWatcher {
    /**
     * Captured once, so every keystroke re-checks against the same invite.
     */
    public final ArenaInviteDetails details;
    public final JoinArenaEmailFragment fragment;

    public EmailInviteTextWatcher(JoinArenaEmailFragment joinArenaEmailFragment, ArenaInviteDetails arenaInviteDetails) {
        this.fragment = joinArenaEmailFragment;
        this.details = arenaInviteDetails;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        KProperty[] kPropertyArr = JoinArenaEmailFragment.properties;
        JoinArenaEmailFragment joinArenaEmailFragment = this.fragment;
        // The error is cleared before re-evaluation so that a stale validation message disappears
        // as soon as the user types.
        joinArenaEmailFragment.getBinding().inputLayout.setError(null);
        joinArenaEmailFragment.updateSubmitEnabled(this.details);
    }
}
