package app.challenges.di;

/** Sets MainActivity's injected fields (ActivityComponent implements it). */
public interface ActivityInjector {
    void injectMainActivity(com.zenmetec.challenges.MainActivity activity);
}
