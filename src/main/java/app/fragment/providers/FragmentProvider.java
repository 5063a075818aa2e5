/*
 * Supplies one value tied to a single Fragment each time invoke() runs, with the branch fixed by
 * caseIndex at construction. One class can therefore serve as many different zero-argument
 * suppliers. The fragment is stored but read only inside invoke(), so arguments and activity
 * lookups reflect the fragment's state at call time. Branches that need arguments or an attached
 * activity throw IllegalStateException when those are missing.
 */
package app.fragment.providers;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import helpers.FragmentHelpers;

import android.os.Bundle;

/**
 * Produces, depending on caseIndex, the fragment's arguments, the fragment itself,
 * or values taken from its required activity.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * Values outside 0 to 28, including negatives, fall through to the default branch.
     */
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentProvider(int caseIndex, Fragment fragmentBase) {
        // Passes 0 as the arity to the Kotlin Lambda base, matching the no-argument invoke() that
        // Function0 requires.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragmentBase;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // getArguments() returns null when no bundle was set, so every arguments branch
                // checks before returning. Callers never receive null from these branches.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // The message is built by FragmentHelpers.message from "Fragment ", the fragment
                // itself and " has null arguments".
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
            case 1:
                return fragment;
            case 2:
                return fragment;
            case 3:
                // requireActivity() throws IllegalStateException when the fragment has no
                // activity, so cases 3, 11 and 24 may only run while the fragment is attached.
                return fragment.requireActivity().getViewModelStore();
            case 4:
                // Cases 4, 12 and 25 have the same attachment requirement and return the
                // activity's default creation extras.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                // Cases 5, 13 and 26 hand the fragment and this exact text to
                // FragmentHelpers.defaultFactory, which decides the result.
                return FragmentHelpers.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 6:
                Bundle bundle2 = fragment.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
            case 7:
                return fragment;
            case 8:
                Bundle bundle3 = fragment.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
            case 9:
                return fragment;
            case 10:
                return fragment;
            case 11:
                return fragment.requireActivity().getViewModelStore();
            case 12:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return FragmentHelpers.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                Bundle bundle4 = fragment.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
            case 15:
                return fragment;
            case 16:
                return fragment;
            case 17:
                return fragment;
            case 18:
                return fragment;
            case 19:
                return fragment;
            case 20:
                return fragment;
            case 21:
                return fragment;
            case 22:
                return fragment;
            case 23:
                return fragment;
            case 24:
                return fragment.requireActivity().getViewModelStore();
            case 25:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 26:
                return FragmentHelpers.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 27:
                Bundle bundle5 = fragment.getArguments();
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
            case 28:
                return fragment;
            // Handles any unlisted index, such as 29 or -1, and returns the arguments bundle
            // instead of failing on the index.
            default:
                Bundle bundle6 = fragment.getArguments();
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException(FragmentHelpers.message("Fragment ", fragment, " has null arguments"));
        }
    }
}
