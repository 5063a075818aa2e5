/*
 * Looks up seven children of the given root view by resource id, in a fixed order, and builds a
 * FragmentUserDetailBinding from the root cast to ConstraintLayout plus four of them. The scroll
 * and frame views are checked only for presence, and the seventh child is handed to
 * ActivityWebViewBinding.bind before the button lookup.
 */
package app.userdetail;

import app.challenges.utils.ViewFinder;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentUserDetailBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.views.AllTimeView;

// Binds the user detail layout, failing on the first required view that is missing.
public final class FragmentUserDetailBinder extends Z7.h_2 implements Y7.k {
   /**
    * Shared single instance, created with arity 1 and the name and descriptor of the bind method.
    */
   public static final FragmentUserDetailBinder BINDER = new FragmentUserDetailBinder(1, FragmentUserDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentUserDetailBinding;", 0);

   @Override
   public final Object invoke(Object target) {
      View view = (View)target;
      Z7.j_2.f(view, "p0");
      // id always holds the resource id of the lookup in progress, so when any lookup returns
      // null, control drops out of the nested ifs with that id still set.
      int id = 2131230878;
      AllTimeView allTimeView = (AllTimeView)ViewFinder.findChildView(view, 2131230878);
      if (allTimeView != null) {
         id = 2131231159;
         TextView textView = (TextView)ViewFinder.findChildView(view, 2131231159);
         if (textView != null) {
            id = 2131231421;
            ProfileHeaderView profileHeader = (ProfileHeaderView)ViewFinder.findChildView(view, 2131231421);
            if (profileHeader != null) {
               id = 2131231471;
               View child = (ScrollView)ViewFinder.findChildView(view, 2131231471);
               if (child != null) {
                  id = 2131231616;
                  child = (FrameLayout)ViewFinder.findChildView(view, 2131231616);
                  if (child != null) {
                     id = 2131231625;
                     child = ViewFinder.findChildView(view, 2131231625);
                     if (child != null) {
                        ActivityWebViewBinding.bind(child);
                        id = 2131231661;
                        Button button = (Button)ViewFinder.findChildView(view, 2131231661);
                        if (button != null) {
                           return new FragmentUserDetailBinding((ConstraintLayout)view, allTimeView, textView, profileHeader, button);
                        }
                     }
                  }
               }
            }
         }
      }

      // The failing id is turned into its resource name for the message; the method either returns
      // a binding or throws NullPointerException, never null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public FragmentUserDetailBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
