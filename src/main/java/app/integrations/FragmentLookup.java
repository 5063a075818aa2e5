/*
 * Zero-argument function whose invoke returns a value derived from one fragment. A selector fixed
 * at construction picks the value: the fragment itself, its host activity's ViewModelStore, the
 * activity's default creation extras, the result of FragmentHelpers.checkNotNullExpression on the
 * fragment, or the fragment's arguments Bundle. Many selector values map to the same result.
 * invoke is declared to return Object, so a caller's cast must fit the branch its selector picks.
 */
package app.integrations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import helpers.FragmentHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLookup extends Lambda implements Function0 {

    /**
     * Chooses the branch in invoke; values 0 to 23 are handled explicitly, and any other value
     * falls through to returning the fragment.
     */
    public final int selector;
    public final Fragment fragment;

    public FragmentLookup(int i, Fragment fragmentBase) {
        super(0);
        this.selector = i;
        this.fragment = fragmentBase;
    }

    @Override
    public final Object invoke() {
        // Each call evaluates afresh, so the result reflects the fragment's state when invoke
        // runs, not when the object was built.
        switch (this.selector) {
            case 0:
                return this.fragment;
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so selectors 1, 2, 4, 5, 9, 10, 12, 13, 15 and 16 may only be
                // invoked while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return FragmentHelpers.checkNotNullExpression(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 4:
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return FragmentHelpers.checkNotNullExpression(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                // Selectors 7, 19, 21 and 23 never return null: a fragment created without
                // arguments makes them throw IllegalStateException naming the fragment.
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", this.fragment, " has null arguments"));
            case 8:
                return this.fragment;
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return FragmentHelpers.checkNotNullExpression(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 12:
                return this.fragment.requireActivity().getViewModelStore();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return FragmentHelpers.checkNotNullExpression(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 15:
                return this.fragment.requireActivity().getViewModelStore();
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return FragmentHelpers.checkNotNullExpression(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                return this.fragment;
            case 19:
                Bundle bundle2 = this.fragment.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", this.fragment, " has null arguments"));
            case 20:
                return this.fragment;
            case 21:
                Bundle bundle3 = this.fragment.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", this.fragment, " has null arguments"));
            case 22:
                return this.fragment;
            case 23:
                Bundle bundle4 = this.fragment.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(FragmentHelpers.concat("Fragment ", this.fragment, " has null arguments"));
            // Unknown selectors, including negative ones, behave like 0, 8, 18, 20 and 22.
            default:
                return this.fragment;
        }
    }
}
