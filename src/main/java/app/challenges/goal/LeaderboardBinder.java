/*
 * Binds an inflated challenge-leaderboard layout to FragmentChallengeLeaderboardBinding, exposed
 * as a Kotlin function reference through the shared BINDER instance. invoke looks up nine required
 * child views in a fixed order, nesting each lookup inside the success of the one before. It
 * builds the binding only when every view is found, and otherwise throws a NullPointerException
 * naming the first view that was missing.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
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

public final class LeaderboardBinder extends FunctionReferenceImpl implements Function1 {
   public static final LeaderboardBinder BINDER = new LeaderboardBinder(1, FragmentChallengeLeaderboardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentChallengeLeaderboardBinding;", 0);

   public LeaderboardBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View) p0;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id is set before each lookup, so the message follows this order: previous button,
      // pagination group, teams list, leaderboard list, description, participant count, next
      // button, teams link, toolbar.
      int id = R.id.previousPageButton;
      Button previousPageButton = (Button) ViewBindings.findChildViewById(view, R.id.previousPageButton);
      if (previousPageButton != null) {
         id = R.id.paginationGroup;
         Group paginationGroup = (Group) ViewBindings.findChildViewById(view, R.id.paginationGroup);
         if (paginationGroup != null) {
            id = R.id.teamsList;
            RecyclerView teamsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.teamsList);
            if (teamsList != null) {
               id = R.id.leaderboardList;
               RecyclerView leaderboardList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.leaderboardList);
               if (leaderboardList != null) {
                  id = R.id.descriptionText;
                  TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                  if (descriptionText != null) {
                     id = R.id.participantCountText;
                     TextView participantCountText = (TextView) ViewBindings.findChildViewById(view, R.id.participantCountText);
                     if (participantCountText != null) {
                        id = R.id.nextPageButton;
                        Button nextPageButton = (Button) ViewBindings.findChildViewById(view, R.id.nextPageButton);
                        if (nextPageButton != null) {
                           id = R.id.teamsLink;
                           TextView teamsLink = (TextView) ViewBindings.findChildViewById(view, R.id.teamsLink);
                           if (teamsLink != null) {
                              id = R.id.toolbar;
                              View includedView = ViewBindings.findChildViewById(view, R.id.toolbar);
                              if (includedView != null) {
                                 // The toolbar is bound through IncludedViewBinding but not passed
                                 // on; the binding receives the root plus the other eight views.
                                 IncludedViewBinding.bind(includedView);
                                 // The root is cast to ConstraintLayout, so a root of another type
                                 // throws ClassCastException.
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
      // getResourceName turns the numeric id into its resource name for the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
