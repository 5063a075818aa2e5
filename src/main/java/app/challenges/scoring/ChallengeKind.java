package app.challenges.scoring;

import com.zenmetec.challenges.data.ChallengeSubScore;

import java.util.LinkedHashMap;

public abstract class ChallengeKind {
    public abstract double getMaxScore();
    public abstract double getUnitCount();
    public abstract String getKey();
    /**
     * The base version always returns null, and none of the subclasses shown here override it.
     */
    public ChallengeSubScore scoreFor(int value, LinkedHashMap history) {
        return null;
    }
}
