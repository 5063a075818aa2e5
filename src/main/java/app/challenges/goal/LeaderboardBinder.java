package app.challenges.goal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.FragmentChallengeLeaderboardBinding;
import com.zenmetec.challenges.databinding.IncludedViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function reference to FragmentChallengeLeaderboardBinding.bind, exposed through BINDER.
 */
public final class LeaderboardBinder extends FunctionReferenceImpl implements Function1 {
   public static final LeaderboardBinder BINDER = new LeaderboardBinder(1, FragmentChallengeLeaderboardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentChallengeLeaderboardBinding;", 0);

   public LeaderboardBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View) p0;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id is updated before every lookup, so the exception names the first missing view in this
      // order. A new required view needs its own id step and nesting level.
      int id = 2131230906;
      Button previousPageButton = (Button) ViewBindings.findChildViewById(view, 2131230906);
      if (previousPageButton != null) {
         id = 2131230947;
         Group paginationGroup = (Group) ViewBindings.findChildViewById(view, 2131230947);
         if (paginationGroup != null) {
            id = 2131230956;
            RecyclerView teamsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131230956);
            if (teamsList != null) {
               id = 2131230957;
               RecyclerView leaderboardList = (RecyclerView) ViewBindings.findChildViewById(view, 2131230957);
               if (leaderboardList != null) {
                  id = 2131231092;
                  TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131231092);
                  if (descriptionText != null) {
                     id = 2131231230;
                     TextView participantCountText = (TextView) ViewBindings.findChildViewById(view, 2131231230);
                     if (participantCountText != null) {
                        id = 2131231353;
                        Button nextPageButton = (Button) ViewBindings.findChildViewById(view, 2131231353);
                        if (nextPageButton != null) {
                           id = 2131231473;
                           TextView teamsLink = (TextView) ViewBindings.findChildViewById(view, 2131231473);
                           if (teamsLink != null) {
                              id = 2131231625;
                              View includedView = ViewBindings.findChildViewById(view, 2131231625);
                              if (includedView != null) {
                                 // The included layout is checked and bound but not passed to the
                                 // binding.
                                 IncludedViewBinding.bind(includedView);
                                 // The root must be a ConstraintLayout, or the cast throws.
                                 return new FragmentChallengeLeaderboardBinding((ConstraintLayout) view, previousPageButton, paginationGroup, teamsList, leaderboardList,
                                         descriptionText, participantCountText, nextPageButton, teamsLink);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
