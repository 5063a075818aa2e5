package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that the fragment lookup lambdas (FragmentLookup, FragmentProvider) share: the message of
 * a missing-arguments failure and the host activity's default view model factory.
 */
public final class FragmentHelpers {

    private FragmentHelpers() {
    }

    // prefix, the value's toString() and suffix, e.g. "Fragment " + fragment + " has null arguments".
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String message(String prefix, Object value, String suffix) {
        return concat(prefix, value, suffix);
    }

    // The activity's factory; expression names it in the failure when the activity gives none.
    public static ViewModelProvider.Factory checkNotNullExpression(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static ViewModelProvider.Factory defaultFactory(Fragment fragment, String expression) {
        return checkNotNullExpression(fragment, expression);
    }
}
