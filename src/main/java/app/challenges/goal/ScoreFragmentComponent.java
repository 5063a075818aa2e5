package app.challenges.goal;

/** The fragment component (ApplicationComponent) as BaseScoreFragment casts it before it reads its providers. */
public interface ScoreFragmentComponent {
    // Sets the injected fields of the score screen (MovementFragment or WellnessTodayFragment).
    void injectScoreFragment(BaseScoreFragment fragment);
}
