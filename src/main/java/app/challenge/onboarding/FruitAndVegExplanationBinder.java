/*
 * Turns an inflated fruit-and-veg explanation layout into its binding object, exposed as a
 * one-argument function through the single shared BINDER instance. invoke checks the required
 * child views in a fixed order and either returns a FragmentFruitAndVegExplanationBinding or
 * throws, naming the first view that is missing.
 */
package app.challenge.onboarding;

import com.zenmetec.challenges.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentFruitAndVegExplanationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class FruitAndVegExplanationBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * Arity 1, the name "bind" and the signature string describe the bind method being referenced;
   * this is the only instance the class creates.
   */
  public static final FruitAndVegExplanationBinder BINDER = new FruitAndVegExplanationBinder(1, FragmentFruitAndVegExplanationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentFruitAndVegExplanationBinding;", 0);

  @Override
  public final Object invoke(Object p0) {
      View view = (View) p0;
      // Holds the id of the first required view found missing; it is set only on the failure paths
      // and read only to build the exception message.
      int i;
      Button button = ViewBindings.findChildViewById(view, R.id.button_continue);
      if (button != null) {
          ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_fruit_veg);
          if (imageView != null) {
              TextView textView = ViewBindings.findChildViewById(view, R.id.text_fruit_veg_body);
              if (textView != null) {
                  View view2 = ViewBindings.findChildViewById(view, R.id.toolbar);
                  if (view2 != null) {
                      // The toolbar's binding is built but its result is not kept; only the root,
                      // cast to ConstraintLayout, and the continue button go into the result, so
                      // the image and text lookups serve as presence checks.
                      com.zenmetec.challenges.databinding.IncludedViewBinding.bind(view2);
                      return new FragmentFruitAndVegExplanationBinding((ConstraintLayout) view, button);
                  }
                  i = R.id.toolbar;
              } else {
                  i = R.id.text_fruit_veg_body;
              }
          } else {
              i = R.id.image_fruit_veg;
          }
      } else {
          i = R.id.button_continue;
      }
      // Example: if the continue button is present but the image is not, i is R.id.image_fruit_veg
      // and the message ends with that id's resource name.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public FruitAndVegExplanationBinder(int p1, Class p2, String p3, String p4, int p5) {
     super(p1, p2, p3, p4, p5);
  }
}
