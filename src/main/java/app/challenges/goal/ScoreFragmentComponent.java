package app.challenges.goal;

/** The fragment component (ApplicationComponent) as BaseScoreFragment casts it before it reads its providers. */
public interface ScoreFragmentComponent {
}
