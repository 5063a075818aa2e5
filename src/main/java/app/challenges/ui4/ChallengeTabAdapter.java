/*
 * MetricPointsViewHolder subclass that passes its binding straight to the parent constructor and
 * adds nothing else.
 */
package app.challenges.ui4;

import app.checkin.MetricPointsViewHolder;

import y2.a_2;

public final class ChallengeTabAdapter extends MetricPointsViewHolder {
    public ChallengeTabAdapter(a_2 binding) {
        super(binding);
    }
}
