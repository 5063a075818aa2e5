/*
 * Builds a FragmentAcceptInviteBinding from an inflated accept-invite layout by finding each
 * required child view by ID. It is exposed as a singleton Kotlin function reference, so code that
 * expects a View-to-binding function can be given INSTANCE. The lookups run in a fixed nested
 * order, and the first one that returns null ends the chain. The ID then held in i names the
 * missing view in the thrown NullPointerException. The root view passed in must itself be a
 * ConstraintLayout.
 */
package app.challenges.invite;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.databinding.ActivityWebViewBinding;
import com.zenmetec.challenges.databinding.FragmentAcceptInviteBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptInviteBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arguments describe the referenced function: arity 1, the owner class, the name "bind"
     * and its JVM signature, with the final 0 handed to FunctionReferenceImpl as it stands.
     */
    public static final AcceptInviteBinder INSTANCE = new AcceptInviteBinder(1, FragmentAcceptInviteBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenmetec/challenges/databinding/FragmentAcceptInviteBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before the null check below
        // runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is reassigned just before each lookup, so on failure it holds the ID of the view that
        // was missing. For example, if accept_invite_avatar is absent, i equals
        // R.id.accept_invite_avatar when the throw is reached, and the button already found is
        // discarded.
        int i = R.id.accept_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.accept_button);
        if (button != null) {
            i = R.id.accept_button_card;
            // The card only has to exist; it is not kept and is not passed to the binding
            // constructor.
            if (((CardView) ViewBindings.findChildViewById(view, R.id.accept_button_card)) != null) {
                i = R.id.accept_invite_avatar;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.accept_invite_avatar);
                if (imageView != null) {
                    i = R.id.accept_invite_challenge_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.accept_invite_challenge_name);
                    if (textView != null) {
                        i = R.id.accept_invite_friend_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.accept_invite_friend_name);
                        if (textView2 != null) {
                            i = R.id.accept_progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.accept_progress);
                            if (progressBar != null) {
                                i = R.id.decline_button;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.decline_button);
                                if (textView3 != null) {
                                    i = R.id.login_signup_holder;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.login_signup_holder);
                                    if (linearLayout != null) {
                                        i = R.id.toolbar;
                                        View findView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (findView != null) {
                                            // The toolbar binding is created and its result
                                            // discarded; any exception it throws propagates out of
                                            // invoke.
                                            ActivityWebViewBinding.bind(findView);
                                            // A root that is not a ConstraintLayout throws
                                            // ClassCastException here, even after every child
                                            // lookup succeeded.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            // Constructor order follows the lookup order, minus
                                            // the card and the toolbar: root, button, avatar,
                                            // challenge name, friend name, progress bar, decline
                                            // view and holder.
                                            return new FragmentAcceptInviteBinding(constraintLayout, button, imageView, textView, textView2, progressBar, textView3, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The constructor only forwards to FunctionReferenceImpl; within this file it is called only
     * to create INSTANCE.
     */
    public AcceptInviteBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
