/*
 * Builds a fixed set of text styles once, when the class loads, all on the default font family.
 * Each style comes from TextStyles.textStyle, which takes a size, a weight, a family, a letter
 * spacing and a line height, in that argument order. Seven of the results are kept in public
 * static final fields for callers to read.
 */
package app.analytics;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTextStyles {
    /**
     * Each field is assigned exactly once in the static block below, so it is set before any
     * caller can read it.
     */
    public static final TextStyle body;
    public static final TextStyle button;
    public static final TextStyle caption;
    public static final TextStyle headline;
    public static final TextStyle labelStyle;
    public static final TextStyle subtitle;
    public static final TextStyle title;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // Headline, subtitle, caption and the larger sizes share this weight. Body and the smaller
        // styles use fontWeight2, and button uses SemiBold.
        headline = TextStyles.textStyle(24, fontWeight, fontFamily, 0, 32);
        FontWeight fontWeight2 = FontWeight.Companion.getMedium();
        body = TextStyles.textStyle(16, fontWeight2, fontFamily, 0.1, 24);
        subtitle = TextStyles.textStyle(16, fontWeight, fontFamily, 0.5, 24);
        caption = TextStyles.textStyle(14, fontWeight, fontFamily, 0.25, 20);
        button = TextStyles.textStyle(16, FontWeight.Companion.getSemiBold(), fontFamily, 0.1, 22);
        TextStyles.textStyle(12, fontWeight2, fontFamily, 0.5, 16);
        TextStyles.textStyle(11, fontWeight2, fontFamily, 0.5, 16);
        // Negative spacing, -0.25, tightens letters for this largest size, 57, which pairs with
        // line height 64.
        TextStyles.textStyle(57, fontWeight, fontFamily, -0.25, 64);
        TextStyles.textStyle(45, fontWeight, fontFamily, 0, 52);
        TextStyles.textStyle(36, fontWeight, fontFamily, 0, 44);
        TextStyles.textStyle(32, fontWeight, fontFamily, 0, 40);
        TextStyles.textStyle(28, fontWeight, fontFamily, 0, 36);
        title = TextStyles.textStyle(22, fontWeight, fontFamily, 0, 28);
        labelStyle = TextStyles.textStyle(14, fontWeight2, fontFamily, 0.1, 20);
        TextStyles.textStyle(12, fontWeight, fontFamily, 0.4, 16);
    }
}
