package app.challenges.goal;

/**
 * The name InjectableFragment gives its superclass: the screens' base, OnboardingFragment, with
 * the layout id passed on.
 */
public abstract class ViewBindingFragment extends OnboardingFragment {
    public ViewBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
