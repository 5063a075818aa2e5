package app.challenges.ui4;

import app.databinding.TeammateRowBinding;

import com.zenmetec.challenges.data.model.ChallengeType;

import app.recyclerview.tasks.Z_2;

public abstract class ChallengeTypeViewHolder extends Z_2 {
    public RankHolder pendingState;
    public final TeammateRowBinding binding;
    public ChallengeType challengeType;

    public ChallengeTypeViewHolder(TeammateRowBinding teammateRowBinding) {
        super(teammateRowBinding.root);
        this.binding = teammateRowBinding;
        // Every holder starts as TotalWellness; the field is mutable and can be replaced later.
        this.challengeType = ChallengeType.TotalWellness;
    }
}
