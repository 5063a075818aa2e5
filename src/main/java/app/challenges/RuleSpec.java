package app.challenges;

/**
 * One scoring rule; isTeamRule is true only for the catalog's team bonus entries.
 */
public final class RuleSpec {
    public final String ruleId;
    public final boolean isTeamRule;
    public final double points;

    // The scoring class name is accepted but not kept
    public RuleSpec(String ruleId, String scoringClassName, boolean isTeamRule, double points) {
        this.ruleId = ruleId;
        this.isTeamRule = isTeamRule;
        this.points = points;
    }
}
