package joinarena;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.challenges.list.ChallengeListAdapter2;

import com.zenmetec.challenges.databinding.ChallengeCardBinding;

/**
 * Keeps the card binding and adapter. The item view is the binding's root, which must be a
 * ConstraintLayout or the cast throws.
 */
public final class ArenaHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeListAdapter2 adapter;
    public final ChallengeCardBinding binding;

    public ArenaHeaderViewHolder(ChallengeListAdapter2 challengeListAdapter2, ChallengeCardBinding challengeCardBinding) {
        super((ConstraintLayout) challengeCardBinding.rootView);
        this.adapter = challengeListAdapter2;
        this.binding = challengeCardBinding;
    }
}
