package app.challenges.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import ui.context.ThemeContextWrapper;

public abstract class ThemeOverlayResolver {
    /**
     * Order matters. Index 0 is read as android:theme and index 1 as the fallback theme attribute.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130904268};
    public static final int[] OVERLAY_ATTRS = {2130903850};

    /***
     * Wraps the context with the theme overlay read from the attribute set, unless the
     * context is already wrapped with that overlay.
     * @param context Context
     * @param attrs Attribute set
     * @param defStyleAttr Style attribute
     * @param defStyleRes Style resource
     *
     * @return Themed context (or the same context if no overlay is indicated)
     */
    public static Context resolveThemedContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no overlay is set. In that case the context is returned unchanged.
        int themeOverlayResId = a.getResourceId(0, 0);
        a.recycle();

        // Check to see if context is already themed correctly.
        boolean preferredThemeOverlay = (context instanceof ThemeContextWrapper)
                && ((ThemeContextWrapper) context).themeResource == themeOverlayResId;

        // Wrapping is skipped when the context already carries this overlay, so the same overlay
        // is not stacked twice.
        if (themeOverlayResId != 0 && !preferredThemeOverlay) {
            ThemeContextWrapper themedContext = new ThemeContextWrapper(context, themeOverlayResId);

            int preferredThemeResId;
            // The view's own android:theme wins. For example, with android:theme unset and the
            // second attribute set to X, X is applied. If neither is set, only the overlay stays.
            TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int existingThemeOverlayResId = ta.getResourceId(0, 0);
            preferredThemeResId = ta.getResourceId(1, 0);
            ta.recycle();
            if (existingThemeOverlayResId == 0) {
                existingThemeOverlayResId = preferredThemeResId;
            }
            if (existingThemeOverlayResId != 0) {
                // The style is applied with force set to true on top of the overlay, so the view's
                // theme overrides any values they share.
                themedContext.getTheme().applyStyle(existingThemeOverlayResId, true);
            }

            return themedContext;
        } else
            return context;
    }
}
