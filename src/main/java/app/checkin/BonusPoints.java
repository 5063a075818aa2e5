/*
 * Immutable value holding a team-or-individual flag plus current and maximum individual and team
 * points. Equality, hashing and text form cover all five fields.
 */
package app.checkin;


public final class BonusPoints {
    public final boolean isTeamBased;
    public final int individual;
    public final int individualMax;
    public final int team;
    public final int teamMax;

    public BonusPoints(boolean isTeamBased, int individual, int individualMax, int team, int teamMax) {
        this.isTeamBased = isTeamBased;
        this.individual = individual;
        this.individualMax = individualMax;
        this.team = team;
        this.teamMax = teamMax;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusPoints)) {
            return false;
        }
        BonusPoints bonusPoints = (BonusPoints) obj;
        // Every field is compared by value, so two instances with the same numbers but a different
        // isTeamBased flag are unequal.
        if (this.isTeamBased != bonusPoints.isTeamBased || this.individual != bonusPoints.individual || this.individualMax != bonusPoints.individualMax || this.team != bonusPoints.team || this.teamMax != bonusPoints.teamMax) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and teamMax is added last
        // without multiplying. For example, all-zero fields give 0, and isTeamBased=true with
        // every int zero gives 1*31*31*31*31 = 923521.
        return Integer.hashCode(this.teamMax) + (((((this.isTeamBased ? 1 : 0) * 31 + Integer.hashCode(this.individual)) * 31 + Integer.hashCode(this.individualMax)) * 31 + Integer.hashCode(this.team)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BonusPoints(isTeamBased=");
        sb.append(this.isTeamBased);
        sb.append(", individual=");
        sb.append(this.individual);
        sb.append(", individualMax=");
        sb.append(this.individualMax);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(", teamMax=");
        return sb.append(this.teamMax).append(")").toString();
    }
}
