/*
 * Concrete ChallengeTypeViewHolder that adds no behaviour; its challenge type starts as
 * TotalWellness, as in its parent.
 */
package app.challenges.ui4;

import app.challenges.databinding.TeammateRowBinding;

public final class OtherChallengeViewHolder extends ChallengeTypeViewHolder {
    public OtherChallengeViewHolder(TeammateRowBinding teammateRowBinding) {
        super(teammateRowBinding);
    }
}
