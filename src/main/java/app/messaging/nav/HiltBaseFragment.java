/*
 * Shared Hilt base for the conversation, recipients and conversations-list fragments, with variant
 * choosing which one an instance is. On attach it creates a component context wrapper once, then
 * injects the fragment's fields exactly once from the application component. getContext and
 * onGetLayoutInflater hand out that wrapper, so views and lookups use the Hilt context.
 * componentContext2, contextReady and injected4 are shared by all three variants. The variant must
 * match the concrete subclass, because injectFragment casts this to it.
 */
package app.messaging.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenmetec.challenges.ui.messaging.ConversationFragment;
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsFragment;
import com.zenmetec.challenges.ui.messaging.ConversationsFragment;

import app.analytics.UserAnalyticsTracker;

import dagger.hilt.internal.Preconditions;

import app.challenges.di.ApplicationComponent;
import app.challenges.di.ApplicationModule;

import app.challenges.goal.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.challenges3.NudgeDialogPresenter;

import app.challenge.onboarding.OnboardingFlow;

public abstract class HiltBaseFragment extends ViewBindingFragment {
    /**
     * Created lazily by the ensure methods and then reused; it stays null until the fragment first
     * has a host context.
     */
    public ContextWrapper componentContext2;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Guards injectFragment so that repeated attaches never re-inject or replace the injected
     * fields.
     */
    public boolean injected4;
    // 0: conversation, 1: conversation recipients, otherwise: conversations list
    public final int variant;

    /**
     * i is passed to ViewBindingFragment unchanged, and i2 selects the variant for every switch
     * below.
     */
    public HiltBaseFragment(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext2;
                    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    // Order matters: super.onAttach first, so the host context exists when the
                    // wrapper is built, and then injection, which needs generatedComponent.
                    ensureComponentContextConversation();
                    injectFragment();
                    return;
                }
            case 1:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext2;
                    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentContextRecipients();
                    injectFragment();
                    return;
                }
            default:
                {
                    super.onAttach(activity);
                    ContextWrapper componentContext = this.componentContext2;
                    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    ensureComponentContextList();
                    injectFragment();
                    return;
                }
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                ensureComponentContextConversation();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                ensureComponentContextRecipients();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                ensureComponentContextList();
                injectFragment();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.variant) {
            case 0:
                {
                    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                    // Clones the inflater around a Hilt context wrapper so that views inflated for
                    // this fragment can reach the fragment's component.
                    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                }
            case 1:
                {
                    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                }
            default:
                {
                    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                }
        }
    }

    @Override
    public final void injectFragment() {
        switch (this.variant) {
            case 0:
                if (!this.injected4) {
                    this.injected4 = true;
                    // generatedComponent is cast to this variant's injector and then to
                    // ApplicationComponent to reach the module's providers; a mismatched variant
                    // throws ClassCastException.
                    ConversationFragment_GeneratedInjector injector = (ConversationFragment_GeneratedInjector) generatedComponent();
                    ConversationFragment fragment = (ConversationFragment) this;
                    ApplicationModule applicationModule = ((ApplicationComponent) injector).module;
                    fragment.onboardingManager = (OnboardingFlow) applicationModule.onboardingFlowProvider.get();
                    fragment.mobileAnalytics = (UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get();
                }
                return;
            case 1:
                if (!this.injected4) {
                    this.injected4 = true;
                    ConversationRecipientsFragment_GeneratedInjector injector = (ConversationRecipientsFragment_GeneratedInjector) generatedComponent();
                    ConversationRecipientsFragment fragment = (ConversationRecipientsFragment) this;
                    ApplicationComponent applicationComponent = (ApplicationComponent) injector;
                    ApplicationModule applicationModule = applicationComponent.module;
                    fragment.onboardingManager = (OnboardingFlow) applicationModule.onboardingFlowProvider.get();
                    // Only the recipients variant receives a NudgeDialogPresenter, and it comes
                    // from the component's repositoryProvider rather than from the module.
                    fragment.nudgeMessageUI = (NudgeDialogPresenter) applicationComponent.repositoryProvider.get();
                    fragment.mobileAnalytics = (UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get();
                }
                return;
            default:
                if (!this.injected4) {
                    this.injected4 = true;
                    ConversationsFragment_GeneratedInjector injector = (ConversationsFragment_GeneratedInjector) generatedComponent();
                    ConversationsFragment fragment = (ConversationsFragment) this;
                    ApplicationModule applicationModule = ((ApplicationComponent) injector).module;
                    fragment.onboardingManager = (OnboardingFlow) applicationModule.onboardingFlowProvider.get();
                    fragment.mobileAnalytics = (UserAnalyticsTracker) applicationModule.userAnalyticsTrackerProvider.get();
                }
                return;
        }
    }

    public void ensureComponentContextConversation() {
        // Reads super.getContext, the raw host context, rather than the overridden getContext,
        // which itself calls this method.
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, when the wrapper is first built, and not re-read on later attaches.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentContextRecipients() {
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same steps as the other two ensure methods; the list variant calls this one.
     */
    public void ensureComponentContextList() {
        if (this.componentContext2 == null) {
            Context context = super.getContext();
            this.componentContext2 = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                {
                    ContextWrapper componentContext;
                    if (super.getContext() == null && !this.contextReady) {
                        componentContext = null;
                    } else {
                        ensureComponentContextConversation();
                        componentContext = this.componentContext2;
                    }
                    return componentContext;
                }
            case 1:
                {
                    ContextWrapper componentContext;
                    if (super.getContext() == null && !this.contextReady) {
                        componentContext = null;
                    } else {
                        ensureComponentContextRecipients();
                        componentContext = this.componentContext2;
                    }
                    return componentContext;
                }
            default:
                {
                    ContextWrapper componentContext;
                    if (super.getContext() == null && !this.contextReady) {
                        componentContext = null;
                    } else {
                        ensureComponentContextList();
                        componentContext = this.componentContext2;
                    }
                    return componentContext;
                }
        }
    }
}
