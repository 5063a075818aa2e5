/*
 * Abstract base for teammate row holders. It keeps the row binding, a pendingState callback field
 * that is null until assigned, and a challenge type that starts as TotalWellness.
 */
package app.challenges.ui4;

import app.challenges.databinding.TeammateRowBinding;

import com.zenmetec.challenges.data.model.ChallengeType;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChallengeTypeViewHolder extends RecyclerView.ViewHolder {
    public RosterCallbacks pendingState;
    public final TeammateRowBinding binding;
    public ChallengeType challengeType;

    public ChallengeTypeViewHolder(TeammateRowBinding teammateRowBinding) {
        super(teammateRowBinding.root);
        this.binding = teammateRowBinding;
        this.challengeType = ChallengeType.TotalWellness;
    }
}
