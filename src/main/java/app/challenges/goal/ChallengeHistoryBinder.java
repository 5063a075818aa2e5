/*
 * Binds an inflated challenge-history layout to FragmentChallengeHistoryBinding, exposed as a
 * Kotlin function reference through the shared BINDER instance. invoke checks for the included
 * toolbar first, then the WebView, and throws if either is absent.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.databinding.FragmentChallengeHistoryBinding;
import com.zenmetec.challenges.databinding.IncludedViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeHistoryBinder extends FunctionReferenceImpl implements Function1 {
   public static final ChallengeHistoryBinder BINDER = new ChallengeHistoryBinder(1, FragmentChallengeHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentChallengeHistoryBinding;", 0);

   public ChallengeHistoryBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      View view = (View) p0;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id always holds the view currently being looked up, so the exception names the first one
      // missing: toolbar, or webView once the toolbar has been found.
      int id = R.id.toolbar;
      View includedView = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (includedView != null) {
         // The included toolbar is bound through IncludedViewBinding, but that result is not kept
         // in the returned binding.
         IncludedViewBinding.bind(includedView);
         id = R.id.webView;
         WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
         if (webView != null) {
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new FragmentChallengeHistoryBinding((ConstraintLayout) view, webView);
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
