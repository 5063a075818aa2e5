package app.challenges.goal;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The name InjectableFragment gives its superclass: the screens' base, OnboardingFragment, with
 * the layout id passed on, plus what Hilt's generated fragment base holds and the injecting
 * subclasses (InjectableFragment, HiltBaseFragment) call: the fragment's component, built from
 * the host activity's, and the view-model factory that reads it.
 */
public abstract class ViewBindingFragment extends OnboardingFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager fragmentComponentManager;
    private final Object componentManagerLock = new Object();

    public ViewBindingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Sets the subclass's injected fields from generatedComponent(); onAttach calls it. */
    public abstract void injectFragment();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
