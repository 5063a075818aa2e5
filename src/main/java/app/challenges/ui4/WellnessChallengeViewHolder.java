/*
 * Concrete ChallengeTypeViewHolder with no added members; construction only passes the teammate
 * row binding up.
 */
package app.challenges.ui4;

import app.challenges.databinding.TeammateRowBinding;

public final class WellnessChallengeViewHolder extends ChallengeTypeViewHolder {
    public WellnessChallengeViewHolder(TeammateRowBinding teammateRowBinding) {
        super(teammateRowBinding);
    }
}
