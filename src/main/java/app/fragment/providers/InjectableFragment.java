/*
 * Serves as one shared base for thirty fragment screens, choosing which screen it acts as from the
 * componentIndex passed to the constructor. On attach, it lazily builds one fragment-bound context
 * wrapper in componentManager. injectFragment then casts the component from generatedComponent()
 * to the screen's own component type and fills that subclass's fields from its providers, guarded
 * by the injected flag so this happens at most once per instance. getContext hands out the same
 * wrapper, while onGetLayoutInflater clones the parent inflater around a fresh wrapper.
 * componentIndex must agree with the runtime subclass, since each injection branch casts this to
 * one fragment class and throws ClassCastException otherwise.
 */
package app.fragment.providers;

import app.settings.lambdas.UserProfileComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.challenge.home.HomeComponent;
import app.challenge.onboarding.ChooseStepsDataSourceComponent;
import app.challenge.onboarding.FruitAndVegExplanationComponent;
import app.challenge.onboarding.LoseItRequiredComponent;
import app.challenge.onboarding.VerifyLoseItSyncingComponent;
import app.challenge.ui.CreateChallengeComponent;
import app.challenge.ui.CreateChallengeConfirmComponent;
import app.challenges.di.ApplicationComponent;
import app.challenges.goal.ChallengeHistoryComponent;
import app.challenges.goal.ChallengeLeaderboardComponent;
import app.challenges.goal.ChallengeWallComponent;
import app.challenges.goal.HowPointsWorkComponent;
import app.challenges.goal.SelectGoalComponent;
import app.challenges.goal.ViewBindingFragment;
import app.challenges.invite.AcceptInviteComponent;
import app.challenges.invite.SignInComponent;
import app.challenges.invite.SignUpComponent;
import app.challenges.join.CreateTeamComponent;
import app.challenges.join.JoinChallengeComponent;
import app.challenges.join.JoinTeamComponent;
import app.challenges.list.AchievementAdapter;
import app.challenges.list.ChallengeListAdapter;
import app.challenges.navigation.ChallengeDetailsComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.integrations.GoogleFitConnectComponent;
import app.integrations.IntegratedSystemConnectComponent;
import app.integrations.IntegratedSystemDetailComponent;
import app.settings.lambdas.AccountInformationComponent;
import app.teamsearch.TeamSearchComponent;
import app.userdetail.UserDetailComponent;
import joinarena.JoinArenaEmailComponent;
import joinarena.JoinArenaIdComponent;
import joinarena.JoinArenaInviteCodeComponent;

import com.zenmetec.challenges.fragments.ChallengeHistoryFragment;
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment;
import com.zenmetec.challenges.fragments.ChallengeWallFragment;
import com.zenmetec.challenges.fragments.HowPointsWorkFragment;
import com.zenmetec.challenges.fragments.SelectGoalFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaIdFragment;
import com.zenmetec.challenges.ui.arena.JoinArenaInviteCodeFragment;
import com.zenmetec.challenges.ui.authentication.AcceptInviteFragment;
import com.zenmetec.challenges.ui.authentication.SignInFragment;
import com.zenmetec.challenges.ui.authentication.SignUpFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.ChooseStepsDataSourceFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.FruitAndVegExplanationFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.LoseItRequiredFragment;
import com.zenmetec.challenges.ui.challenge_onboarding.VerifyLoseItSyncingFragment;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeConfirmFragment;
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;
import com.zenmetec.challenges.ui.home.HomeFragment;
import com.zenmetec.challenges.ui.integrated_systems.GoogleFitConnectFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemConnectFragment;
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemDetailFragment;
import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment;
import com.zenmetec.challenges.ui.join_challenge.JoinChallengeFragment;
import com.zenmetec.challenges.ui.join_challenge.JoinTeamFragment;
import com.zenmetec.challenges.ui.team.TeamDetailFragment;
import com.zenmetec.challenges.ui.team_search.ui.TeamSearchFragment;
import com.zenmetec.challenges.ui.user_detail.UserDetailFragment;
import com.zenmetec.challenges.ui.user_profile.AccountInformationFragment;
import com.zenmetec.challenges.ui.user_profile.UserProfileFragment;

/**
 * Abstract, so it is only created through subclasses, which must call the two-argument constructor
 * because it is the only one. The final overrides of getContext, onGetLayoutInflater, both
 * onAttach overloads and injectFragment stop subclasses from changing how context and injection
 * are set up.
 */
public abstract class InjectableFragment extends ViewBindingFragment {
  // Context wrapper bound to this fragment, created lazily from the host context.
  public ContextWrapper componentManager;
  // Indicates whether or not the context returned by getContext should be retrieved from the
  // component manager or not.
  public boolean hasRetainedContext;
  /**
   * Turns true at the start of the first injectFragment pass and is never cleared in this class,
   * so later attaches skip injection, as does the second onAttach overload when both run for one
   * attach. It is set before any provider is asked, so a get() that throws leaves the remaining
   * fields unset, and no later call retries them.
   */
  public boolean injected;

  /**
   * Builds the wrapper only when none exists yet; once set, it is kept for the fragment's
   * lifetime, which is why onAttach(Activity) checks that the activity still matches. It reads
   * super.getContext() instead of getContext(), because the override below calls these methods and
   * going through it would recurse without end. The default branch of every switch calls this one,
   * so any componentIndex outside 0 to 28, for example 29 or -1, is treated as this screen.
   */
  public void ensureComponentManagerForJoinTeam() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasRetainedContext is only ever set together with componentManager, so whenever it is true
      // the wrapper already exists. It takes the library flag read from the host context; when
      // that flag is true, getContext keeps returning the wrapper even after super.getContext()
      // has gone null.
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same body as the other ensure methods; the switches call it for componentIndex 5. Every ensure
   * method writes the one shared componentManager field, so whichever runs first creates the
   * wrapper and the others find it already set.
   */
  public void ensureComponentManagerForChallengeHistory() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 0, the first case in each switch; it shares the null check and the
   * wrapper with every other ensure method.
   */
  public void ensureComponentManagerForTeamDetail() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 1; a call after the wrapper exists does nothing, so repeated
   * getContext calls only cost one null comparison.
   */
  public void ensureComponentManagerForTeamSearch() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 2; like the rest, it captures hasRetainedContext only once, on the
   * call that creates the wrapper.
   */
  public void ensureComponentManagerForUserDetail() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 3; the wrapper is built from super.getContext() and this fragment
   * together, tying it to both.
   */
  public void ensureComponentManagerForAccountInformation() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 4; getContext reaches it only after its null guard, and both
   * onAttach overloads only after their superclass call.
   */
  public void ensureComponentManagerForUserProfile() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 6, the slot whose injection branch fills the leaderboard screen's
   * two standard fields.
   */
  public void ensureComponentManagerForChallengeLeaderboard() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 7; the wrapper it creates is the object getContext returns for that
   * screen.
   */
  public void ensureComponentManagerForChallengeWall() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 8; its creation step runs at most once per instance because nothing
   * here sets the field back to null.
   */
  public void ensureComponentManagerForHowPointsWork() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 9, the screen whose injection also builds an adapter from the
   * activity component.
   */
  public void ensureComponentManagerForSelectGoal() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 10, the first of the three arena-joining screens at indexes 10 to
   * 12.
   */
  public void ensureComponentManagerForJoinArenaEmail() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 11; the matching injection branch gives that screen the standard
   * onboardingManager and mobileAnalytics pair.
   */
  public void ensureComponentManagerForJoinArenaId() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 12, the last of the arena-joining screens.
   */
  public void ensureComponentManagerForJoinArenaInviteCode() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 13, whose injection also pulls a value from the component's
   * authProvider.
   */
  public void ensureComponentManagerForAcceptInvite() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 14, the sign-in screen's slot in each switch.
   */
  public void ensureComponentManagerForSignIn() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 15, directly after the sign-in slot.
   */
  public void ensureComponentManagerForSignUp() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 16, the screen that receives the most injected fields after index
   * 23.
   */
  public void ensureComponentManagerForChallengeDetails() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 17, the first of the onboarding screens at indexes 17 to 20.
   */
  public void ensureComponentManagerForChooseStepsDataSource() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 18; its injection branch fills only the standard pair.
   */
  public void ensureComponentManagerForFruitAndVegExplanation() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 19, whose injection branch also fills a dataStore field.
   */
  public void ensureComponentManagerForLoseItRequired() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 20, one of two screens, with index 1, whose injection sets no
   * mobileAnalytics field.
   */
  public void ensureComponentManagerForVerifyLoseItSyncing() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 21, whose injection adds an analyticsTracker field.
   */
  public void ensureComponentManagerForCreateChallengeConfirm() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 22, whose injection also reads two providers directly from the
   * component instead of through module.
   */
  public void ensureComponentManagerForCreateChallenge() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 23, the branch with the longest injection list.
   */
  public void ensureComponentManagerForHome() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 24, one of the two screens that receive googleFitManager.
   */
  public void ensureComponentManagerForGoogleFitConnect() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 25; the body is the same guarded creation as every other ensure
   * method.
   */
  public void ensureComponentManagerForIntegratedSystemConnect() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 26; it reuses an existing wrapper rather than rebuilding it.
   */
  public void ensureComponentManagerForIntegratedSystemDetail() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 27, whose injection fills only the standard pair.
   */
  public void ensureComponentManagerForCreateTeam() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called for componentIndex 28, the last numbered case; larger values skip it and use the
   * default branch.
   */
  public void ensureComponentManagerForJoinChallenge() {
    if(this.componentManager == null) {
      this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Selects which concrete fragment this shared base serves.
  public final int componentIndex;

  /**
   * The only constructor: contentLayoutId goes straight to the superclass, and componentIndex is
   * fixed for the instance's lifetime, so a fragment cannot switch screens after creation. Any int
   * is accepted; values outside 0 to 28 select the default branch of each switch.
   */
  public InjectableFragment(int contentLayoutId,int componentIndex) {
    super(contentLayoutId);
    this.componentIndex = componentIndex;
  }

  /**
   * Returns null before attach, when there is no host context and no retained wrapper. Otherwise
   * it makes sure the shared wrapper exists and returns that instead of the raw host context, so
   * code asking the fragment for its context gets the fragment-bound wrapper.
   */
  @Override public final Context getContext() {
    // Every branch runs the same guard and returns the same shared field; the index only picks
    // which ensure method runs, and those methods have identical bodies.
    switch(componentIndex) {
      case 0 : {
        // Worked case: before the first attach, super.getContext() is null and hasRetainedContext
        // is false, so null is returned. After attach, super.getContext() is non-null and the
        // wrapper is returned. After detach, super.getContext() is null again, and the result is
        // null if hasRetainedContext is false, or the wrapper kept from the attach if it is true.
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        // Reached only when a host context exists or a wrapper was retained; in the retained case
        // componentManager is already non-null, so this call does nothing.
        ensureComponentManagerForTeamDetail();
        // Returns the cached wrapper rather than super.getContext(), so once attached, callers
        // never see the raw host context.
        return this.componentManager;
      }
      case 1 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForTeamSearch();
        return this.componentManager;
      }
      case 2 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForUserDetail();
        return this.componentManager;
      }
      case 3 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForAccountInformation();
        return this.componentManager;
      }
      case 4 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForUserProfile();
        return this.componentManager;
      }
      case 5 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        // Index 5 uses the same guard; it differs from its neighbours only in which ensure method
        // it names.
        ensureComponentManagerForChallengeHistory();
        return this.componentManager;
      }
      case 6 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForChallengeLeaderboard();
        return this.componentManager;
      }
      case 7 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForChallengeWall();
        return this.componentManager;
      }
      case 8 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForHowPointsWork();
        return this.componentManager;
      }
      case 9 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForSelectGoal();
        return this.componentManager;
      }
      case 10 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForJoinArenaEmail();
        return this.componentManager;
      }
      case 11 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForJoinArenaId();
        return this.componentManager;
      }
      case 12 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForJoinArenaInviteCode();
        return this.componentManager;
      }
      case 13 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForAcceptInvite();
        return this.componentManager;
      }
      case 14 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForSignIn();
        return this.componentManager;
      }
      case 15 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForSignUp();
        return this.componentManager;
      }
      case 16 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForChallengeDetails();
        return this.componentManager;
      }
      case 17 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForChooseStepsDataSource();
        return this.componentManager;
      }
      case 18 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForFruitAndVegExplanation();
        return this.componentManager;
      }
      case 19 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForLoseItRequired();
        return this.componentManager;
      }
      case 20 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForVerifyLoseItSyncing();
        return this.componentManager;
      }
      case 21 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForCreateChallengeConfirm();
        return this.componentManager;
      }
      case 22 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForCreateChallenge();
        return this.componentManager;
      }
      case 23 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForHome();
        return this.componentManager;
      }
      case 24 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForGoogleFitConnect();
        return this.componentManager;
      }
      case 25 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForIntegratedSystemConnect();
        return this.componentManager;
      }
      case 26 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForIntegratedSystemDetail();
        return this.componentManager;
      }
      case 27 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForCreateTeam();
        return this.componentManager;
      }
      case 28 : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        ensureComponentManagerForJoinChallenge();
        return this.componentManager;
      }
      // Any index not listed above lands here, negative values included, and is handled as the
      // join-team screen.
      default : {
        if (super.getContext() == null && !hasRetainedContext) {
          return null;
        }
        // Creates or reuses the same wrapper as every numbered branch.
        ensureComponentManagerForJoinTeam();
        return this.componentManager;
      }
    }
  }

  /**
   * Wraps whatever inflater the superclass produces, so inflated views get a context tied to this
   * fragment. All thirty branches are identical, so the result does not depend on componentIndex.
   */
  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch(componentIndex) {
      case 0 : {
        // The superclass inflater is the base; cloneInContext carries over its factories and
        // changes only the context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper from the inflater on every call rather than reusing
        // componentManager, so this wrapper and the one from getContext are separate objects.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 1 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 2 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 3 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 4 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 5 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 6 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 7 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 8 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 9 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 10 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 11 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 12 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 13 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 14 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 15 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 16 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 17 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 18 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 19 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 20 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 21 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 22 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 23 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 24 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 25 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 26 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 27 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 28 : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      // Out-of-range indexes reach this branch, which behaves exactly like the numbered ones.
      default : {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
    }
  }

  /**
   * Attach callback for the Activity overload. Unlike onAttach(Context), it checks that a wrapper
   * made on an earlier attach belongs to this same activity; a first attach passes trivially
   * because componentManager is still null.
   */
  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    switch(componentIndex) {
      case 0 : {
        // Superclass work runs first, and injection follows it, so fields filled by injectFragment
        // are only set after super.onAttach returns.
        super.onAttach(activity);
        // findActivity gets the activity behind the existing wrapper; if that is a different
        // activity, the check fails with the message below instead of reusing a wrapper bound to
        // the old one. Example: attached to activity A, detached, then attached to activity B, the
        // wrapper still leads to A, so this call fails.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so on a first attach the check sees null and this call then
        // creates the wrapper.
        ensureComponentManagerForTeamDetail();
        // Injection runs only after the wrapper exists; the injected flag turns repeat calls into
        // no-ops.
        injectFragment();
        // Each branch returns after injecting, so no case falls through into the next.
        return;
      }
      case 1 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForTeamSearch();
        injectFragment();
        return;
      }
      case 2 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForUserDetail();
        injectFragment();
        return;
      }
      case 3 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForAccountInformation();
        injectFragment();
        return;
      }
      case 4 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForUserProfile();
        injectFragment();
        return;
      }
      case 5 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForChallengeHistory();
        injectFragment();
        return;
      }
      case 6 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForChallengeLeaderboard();
        injectFragment();
        return;
      }
      case 7 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForChallengeWall();
        injectFragment();
        return;
      }
      case 8 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForHowPointsWork();
        injectFragment();
        return;
      }
      case 9 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForSelectGoal();
        injectFragment();
        return;
      }
      case 10 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForJoinArenaEmail();
        injectFragment();
        return;
      }
      case 11 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForJoinArenaId();
        injectFragment();
        return;
      }
      case 12 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForJoinArenaInviteCode();
        injectFragment();
        return;
      }
      case 13 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForAcceptInvite();
        injectFragment();
        return;
      }
      case 14 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForSignIn();
        injectFragment();
        return;
      }
      case 15 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForSignUp();
        injectFragment();
        return;
      }
      case 16 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForChallengeDetails();
        injectFragment();
        return;
      }
      case 17 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForChooseStepsDataSource();
        injectFragment();
        return;
      }
      case 18 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForFruitAndVegExplanation();
        injectFragment();
        return;
      }
      case 19 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForLoseItRequired();
        injectFragment();
        return;
      }
      case 20 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForVerifyLoseItSyncing();
        injectFragment();
        return;
      }
      case 21 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForCreateChallengeConfirm();
        injectFragment();
        return;
      }
      case 22 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForCreateChallenge();
        injectFragment();
        return;
      }
      case 23 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForHome();
        injectFragment();
        return;
      }
      case 24 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForGoogleFitConnect();
        injectFragment();
        return;
      }
      case 25 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForIntegratedSystemConnect();
        injectFragment();
        return;
      }
      case 26 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForIntegratedSystemDetail();
        injectFragment();
        return;
      }
      case 27 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForCreateTeam();
        injectFragment();
        return;
      }
      case 28 : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForJoinChallenge();
        injectFragment();
        return;
      }
      // Default branch, used for every index outside 0 to 28.
      default : {
        super.onAttach(activity);
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerForJoinTeam();
        injectFragment();
        return;
      }
    }
  }

  /**
   * Context overload of the attach callback; it has no activity check, and each branch calls the
   * superclass, creates the wrapper if missing, then injects. If the superclass forwards to
   * onAttach(Activity), that override also injects, and the injected flag keeps the work to one
   * pass.
   */
  @Override
  public final void onAttach(Context context) {
    switch(componentIndex) {
      case 0 : {
        // Superclass handling comes first, matching the Activity overload, so both paths leave the
        // fragment in the same state.
        super.onAttach(context);
        // Creates the wrapper from the host context if no earlier call has done so.
        ensureComponentManagerForTeamDetail();
        injectFragment();
        // Returns straight after injection; the switch only picks the ensure method.
        return;
      }
      case 1 : {
        super.onAttach(context);
        ensureComponentManagerForTeamSearch();
        injectFragment();
        return;
      }
      case 2 : {
        super.onAttach(context);
        ensureComponentManagerForUserDetail();
        injectFragment();
        return;
      }
      case 3 : {
        super.onAttach(context);
        ensureComponentManagerForAccountInformation();
        injectFragment();
        return;
      }
      case 4 : {
        super.onAttach(context);
        ensureComponentManagerForUserProfile();
        injectFragment();
        return;
      }
      case 5 : {
        super.onAttach(context);
        ensureComponentManagerForChallengeHistory();
        injectFragment();
        return;
      }
      case 6 : {
        super.onAttach(context);
        ensureComponentManagerForChallengeLeaderboard();
        injectFragment();
        return;
      }
      case 7 : {
        super.onAttach(context);
        ensureComponentManagerForChallengeWall();
        injectFragment();
        return;
      }
      case 8 : {
        super.onAttach(context);
        ensureComponentManagerForHowPointsWork();
        injectFragment();
        return;
      }
      case 9 : {
        super.onAttach(context);
        ensureComponentManagerForSelectGoal();
        injectFragment();
        return;
      }
      case 10 : {
        super.onAttach(context);
        ensureComponentManagerForJoinArenaEmail();
        injectFragment();
        return;
      }
      case 11 : {
        super.onAttach(context);
        ensureComponentManagerForJoinArenaId();
        injectFragment();
        return;
      }
      case 12 : {
        super.onAttach(context);
        ensureComponentManagerForJoinArenaInviteCode();
        injectFragment();
        return;
      }
      case 13 : {
        super.onAttach(context);
        ensureComponentManagerForAcceptInvite();
        injectFragment();
        return;
      }
      case 14 : {
        super.onAttach(context);
        ensureComponentManagerForSignIn();
        injectFragment();
        return;
      }
      case 15 : {
        super.onAttach(context);
        ensureComponentManagerForSignUp();
        injectFragment();
        return;
      }
      case 16 : {
        super.onAttach(context);
        ensureComponentManagerForChallengeDetails();
        injectFragment();
        return;
      }
      case 17 : {
        super.onAttach(context);
        ensureComponentManagerForChooseStepsDataSource();
        injectFragment();
        return;
      }
      case 18 : {
        super.onAttach(context);
        ensureComponentManagerForFruitAndVegExplanation();
        injectFragment();
        return;
      }
      case 19 : {
        super.onAttach(context);
        ensureComponentManagerForLoseItRequired();
        injectFragment();
        return;
      }
      case 20 : {
        super.onAttach(context);
        ensureComponentManagerForVerifyLoseItSyncing();
        injectFragment();
        return;
      }
      case 21 : {
        super.onAttach(context);
        ensureComponentManagerForCreateChallengeConfirm();
        injectFragment();
        return;
      }
      case 22 : {
        super.onAttach(context);
        ensureComponentManagerForCreateChallenge();
        injectFragment();
        return;
      }
      case 23 : {
        super.onAttach(context);
        ensureComponentManagerForHome();
        injectFragment();
        return;
      }
      case 24 : {
        super.onAttach(context);
        ensureComponentManagerForGoogleFitConnect();
        injectFragment();
        return;
      }
      case 25 : {
        super.onAttach(context);
        ensureComponentManagerForIntegratedSystemConnect();
        injectFragment();
        return;
      }
      case 26 : {
        super.onAttach(context);
        ensureComponentManagerForIntegratedSystemDetail();
        injectFragment();
        return;
      }
      case 27 : {
        super.onAttach(context);
        ensureComponentManagerForCreateTeam();
        injectFragment();
        return;
      }
      case 28 : {
        super.onAttach(context);
        ensureComponentManagerForJoinChallenge();
        injectFragment();
        return;
      }
      // Indexes outside 0 to 28 take this branch.
      default : {
        super.onAttach(context);
        ensureComponentManagerForJoinTeam();
        injectFragment();
        return;
      }
    }
  }

  /**
   * Fills the concrete subclass's fields from the component, one branch per screen. Each branch
   * reads its dependencies through an ApplicationComponent cast of the same object, so
   * generatedComponent() must return an object that is both the screen's component type and an
   * ApplicationComponent, or a cast throws ClassCastException.
   */
  @Override
  public final void injectFragment() {
    // Every branch casts this to one fragment class, so a componentIndex that does not match the
    // runtime subclass, such as index 0 on a SignInFragment, throws ClassCastException during
    // injection.
    switch(componentIndex) {
      case 0 : {
        // Public and callable directly as well as from onAttach; the flag makes every call after
        // the first return at once.
        if (!injected) {
          injected = true;
          // Case 0 sets four fields: onboardingManager, featureService from repositoryProvider,
          // mobileAnalytics, and rosterService from the module's challengeShareHelperProvider.
          // Each get() is a separate provider call, made in the order written.
          TeamDetailComponent injector = ((TeamDetailComponent) generatedComponent());
          ((TeamDetailFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((TeamDetailFragment) this).featureService = ((ApplicationComponent) injector).repositoryProvider.get();
          ((TeamDetailFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((TeamDetailFragment) this).rosterService = ((ApplicationComponent) injector).module.challengeShareHelperProvider.get();
        }
        // Every branch ends with return, so exactly one branch runs per call.
        return;
      }
      case 1 : {
        if (!injected) {
          injected = true;
          // Case 1 sets only onboardingManager; with index 20, it is one of two screens that
          // receive no mobileAnalytics.
          TeamSearchComponent injector = ((TeamSearchComponent) generatedComponent());
          ((TeamSearchFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
        }
        return;
      }
      case 2 : {
        if (!injected) {
          injected = true;
          // Case 2 sets onboardingManager, imageLoader from repositoryProvider, and
          // mobileAnalytics; repositoryProvider is read directly from the component rather than
          // through module.
          UserDetailComponent injector = ((UserDetailComponent) generatedComponent());
          ((UserDetailFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((UserDetailFragment) this).imageLoader = ((ApplicationComponent) injector).repositoryProvider.get();
          ((UserDetailFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 3 : {
        if (!injected) {
          injected = true;
          // Cases 3 through 8 each set just onboardingManager and mobileAnalytics, both taken from
          // the module's providers.
          AccountInformationComponent injector = ((AccountInformationComponent) generatedComponent());
          ((AccountInformationFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((AccountInformationFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 4 : {
        if (!injected) {
          injected = true;
          // Same two fields as case 3, for the screen at index 4.
          UserProfileComponent injector = ((UserProfileComponent) generatedComponent());
          ((UserProfileFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((UserProfileFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 5 : {
        if (!injected) {
          injected = true;
          // Index 5 follows the two-field pattern of indexes 3 and 4.
          ChallengeHistoryComponent injector = ((ChallengeHistoryComponent) generatedComponent());
          ((ChallengeHistoryFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((ChallengeHistoryFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 6 : {
        if (!injected) {
          injected = true;
          // Index 6 likewise receives only onboardingManager and mobileAnalytics.
          ChallengeLeaderboardComponent injector = ((ChallengeLeaderboardComponent) generatedComponent());
          ((ChallengeLeaderboardFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((ChallengeLeaderboardFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 7 : {
        if (!injected) {
          injected = true;
          // Index 7 gets the same two module providers.
          ChallengeWallComponent injector = ((ChallengeWallComponent) generatedComponent());
          ((ChallengeWallFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((ChallengeWallFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 8 : {
        if (!injected) {
          injected = true;
          // Index 8 ends the run of two-field screens that began at index 3.
          HowPointsWorkComponent injector = ((HowPointsWorkComponent) generatedComponent());
          ((HowPointsWorkFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((HowPointsWorkFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 9 : {
        if (!injected) {
          injected = true;
          // Case 9 builds its adapter here rather than asking a provider for it: a new
          // AchievementAdapter takes the activity held by activityComponent and one
          // achievementCacheProvider.get() result. Since the flag stops repeat injection, one
          // adapter is created per fragment instance.
          SelectGoalComponent injector = ((SelectGoalComponent) generatedComponent());
          ((SelectGoalFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((SelectGoalFragment) this).goalListAdapter = new AchievementAdapter(((ApplicationComponent) injector).activityComponent.activity, ((ApplicationComponent) injector).module.achievementCacheProvider.get());
          ((SelectGoalFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 10 : {
        if (!injected) {
          injected = true;
          // Indexes 10 to 12 each receive onboardingManager and mobileAnalytics only.
          JoinArenaEmailComponent injector = ((JoinArenaEmailComponent) generatedComponent());
          ((JoinArenaEmailFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((JoinArenaEmailFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 11 : {
        if (!injected) {
          injected = true;
          // Same two fields as index 10.
          JoinArenaIdComponent injector = ((JoinArenaIdComponent) generatedComponent());
          ((JoinArenaIdFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((JoinArenaIdFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 12 : {
        if (!injected) {
          injected = true;
          // Same two fields; this is the last arena-joining screen.
          JoinArenaInviteCodeComponent injector = ((JoinArenaInviteCodeComponent) generatedComponent());
          ((JoinArenaInviteCodeFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((JoinArenaInviteCodeFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 13 : {
        if (!injected) {
          injected = true;
          // Case 13 adds logJoinChallengeEventUseCase, which comes from the component's
          // authProvider rather than from module.
          AcceptInviteComponent injector = ((AcceptInviteComponent) generatedComponent());
          ((AcceptInviteFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((AcceptInviteFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((AcceptInviteFragment) this).logJoinChallengeEventUseCase = ((ApplicationComponent) injector).authProvider.get();
        }
        return;
      }
      case 14 : {
        if (!injected) {
          injected = true;
          // Index 14 gets the standard pair of fields.
          SignInComponent injector = ((SignInComponent) generatedComponent());
          ((SignInFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((SignInFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 15 : {
        if (!injected) {
          injected = true;
          // Index 15 gets the standard pair of fields.
          SignUpComponent injector = ((SignUpComponent) generatedComponent());
          ((SignUpFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((SignUpFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 16 : {
        if (!injected) {
          injected = true;
          // Case 16 sets five fields: the standard pair, then nutritionMetricsUseCase from
          // googleFitNutritionSyncProvider, applicationUI from challengeShareHelperProvider, and
          // viewState from logChallengeEventUseCaseProvider, all through module.
          ChallengeDetailsComponent injector = ((ChallengeDetailsComponent) generatedComponent());
          ((ChallengeDetailsFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((ChallengeDetailsFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((ChallengeDetailsFragment) this).nutritionMetricsUseCase = ((ApplicationComponent) injector).module.googleFitNutritionSyncProvider.get();
          ((ChallengeDetailsFragment) this).applicationUI = ((ApplicationComponent) injector).module.challengeShareHelperProvider.get();
          ((ChallengeDetailsFragment) this).viewState = ((ApplicationComponent) injector).module.logChallengeEventUseCaseProvider.get();
        }
        return;
      }
      case 17 : {
        if (!injected) {
          injected = true;
          // Index 17 receives the standard pair only.
          ChooseStepsDataSourceComponent injector = ((ChooseStepsDataSourceComponent) generatedComponent());
          ((ChooseStepsDataSourceFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((ChooseStepsDataSourceFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 18 : {
        if (!injected) {
          injected = true;
          // Index 18 receives the standard pair only.
          FruitAndVegExplanationComponent injector = ((FruitAndVegExplanationComponent) generatedComponent());
          ((FruitAndVegExplanationFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((FruitAndVegExplanationFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 19 : {
        if (!injected) {
          injected = true;
          // Case 19 sets dataStore from challengeShareHelperProvider between the two standard
          // fields, making three get() calls in all.
          LoseItRequiredComponent injector = ((LoseItRequiredComponent) generatedComponent());
          ((LoseItRequiredFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((LoseItRequiredFragment) this).dataStore = ((ApplicationComponent) injector).module.challengeShareHelperProvider.get();
          ((LoseItRequiredFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 20 : {
        if (!injected) {
          injected = true;
          // Case 20 sets onboardingManager and applicationUI from challengeShareHelperProvider,
          // and no mobileAnalytics field.
          VerifyLoseItSyncingComponent injector = ((VerifyLoseItSyncingComponent) generatedComponent());
          ((VerifyLoseItSyncingFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((VerifyLoseItSyncingFragment) this).applicationUI = ((ApplicationComponent) injector).module.challengeShareHelperProvider.get();
        }
        return;
      }
      case 21 : {
        if (!injected) {
          injected = true;
          // Case 21 adds analyticsTracker, also filled from challengeShareHelperProvider, after
          // the standard pair.
          CreateChallengeConfirmComponent injector = ((CreateChallengeConfirmComponent) generatedComponent());
          ((CreateChallengeConfirmFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((CreateChallengeConfirmFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((CreateChallengeConfirmFragment) this).analyticsTracker = ((ApplicationComponent) injector).module.challengeShareHelperProvider.get();
        }
        return;
      }
      case 22 : {
        if (!injected) {
          injected = true;
          // Case 22 adds navigator from retrofitProvider and logCreateChallengeEventUseCase from
          // authClientProvider, both read from the component itself rather than from module.
          CreateChallengeComponent injector = ((CreateChallengeComponent) generatedComponent());
          ((CreateChallengeFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((CreateChallengeFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((CreateChallengeFragment) this).navigator = ((ApplicationComponent) injector).retrofitProvider.get();
          ((CreateChallengeFragment) this).logCreateChallengeEventUseCase = ((ApplicationComponent) injector).authClientProvider.get();
        }
        return;
      }
      case 23 : {
        if (!injected) {
          injected = true;
          // Case 23 sets six fields, the most of any branch. The ChallengeListAdapter gets its own
          // userAnalyticsTrackerProvider.get() call, separate from the one for mobileAnalytics, so
          // whether both hold one object depends on that provider. pointsTracker casts
          // activityComponent.primaryProvider.get() to JoinArenaController, so a value of another
          // type throws ClassCastException here.
          HomeComponent injector = ((HomeComponent) generatedComponent());
          ((HomeFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((HomeFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
          ((HomeFragment) this).activeChallengesAdapter = new ChallengeListAdapter(((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get());
          ((HomeFragment) this).pointsTracker = (joinarena.JoinArenaController) ((ApplicationComponent) injector).activityComponent.primaryProvider.get();
          ((HomeFragment) this).googleFitManager = ((ApplicationComponent) injector).module.googleFitManagerProvider.get();
          ((HomeFragment) this).logJoinChallengeEventUseCase = ((ApplicationComponent) injector).authProvider.get();
        }
        return;
      }
      case 24 : {
        if (!injected) {
          injected = true;
          // Case 24 sets googleFitManager from the module's googleFitManagerProvider, the same
          // provider case 23 uses, between the standard pair.
          GoogleFitConnectComponent injector = ((GoogleFitConnectComponent) generatedComponent());
          ((GoogleFitConnectFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((GoogleFitConnectFragment) this).googleFitManager = ((ApplicationComponent) injector).module.googleFitManagerProvider.get();
          ((GoogleFitConnectFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 25 : {
        if (!injected) {
          injected = true;
          // Indexes 25 to 28 each receive only the standard pair.
          IntegratedSystemConnectComponent injector = ((IntegratedSystemConnectComponent) generatedComponent());
          ((IntegratedSystemConnectFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((IntegratedSystemConnectFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 26 : {
        if (!injected) {
          injected = true;
          // Same pair of fields for index 26.
          IntegratedSystemDetailComponent injector = ((IntegratedSystemDetailComponent) generatedComponent());
          ((IntegratedSystemDetailFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((IntegratedSystemDetailFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 27 : {
        if (!injected) {
          injected = true;
          // Same pair for index 27.
          CreateTeamComponent injector = ((CreateTeamComponent) generatedComponent());
          ((CreateTeamFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((CreateTeamFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      case 28 : {
        if (!injected) {
          injected = true;
          // Same pair for index 28, the last numbered case.
          JoinChallengeComponent injector = ((JoinChallengeComponent) generatedComponent());
          ((JoinChallengeFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((JoinChallengeFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        return;
      }
      default : {
        if (!injected) {
          injected = true;
          // Any index outside 0 to 28 is injected as a JoinTeamFragment, so such an index on
          // another subclass throws ClassCastException during this branch.
          JoinTeamComponent injector = ((JoinTeamComponent) generatedComponent());
          ((JoinTeamFragment) this).onboardingManager = ((ApplicationComponent) injector).module.onboardingFlowProvider.get();
          ((JoinTeamFragment) this).mobileAnalytics = ((ApplicationComponent) injector).module.userAnalyticsTrackerProvider.get();
        }
        // Ends the last branch; by now injection either ran in this call or had already started on
        // an earlier one.
        return;
      }
    }
  }
}
