package app.analytics;

import D0.TextStyle;
import I0.FontWeight;
import o0.c_2;

public abstract class AppTextStyles {
    public static final TextStyle body;
    public static final TextStyle button;
    public static final TextStyle caption;
    public static final TextStyle headline;
    public static final TextStyle subtitle;

    static {
        // Every style uses this font family. The styles differ only in the second, third, fifth
        // and sixth arguments.
        I0.b_2 fontFamily = I0.b_2.a;
        FontWeight fontWeight = FontWeight.b;
        // Headline, subtitle, caption and the larger sizes share this weight. Body and the smaller
        // styles use fontWeight2, and button uses FontWeight.c.
        headline = new TextStyle(0L, c_2.D(24), fontWeight, fontFamily, c_2.D(0), c_2.D(32), 16645977);
        FontWeight fontWeight2 = FontWeight.f;
        // Body and button take the same size and spacing values; they differ in weight and the
        // sixth argument, 24 against 22.
        body = new TextStyle(0L, c_2.D(16), fontWeight2, fontFamily, c_2.C(0.1d), c_2.D(24), 16645977);
        subtitle = new TextStyle(0L, c_2.D(16), fontWeight, fontFamily, c_2.C(0.5d), c_2.D(24), 16645977);
        caption = new TextStyle(0L, c_2.D(14), fontWeight, fontFamily, c_2.C(0.25d), c_2.D(20), 16645977);
        button = new TextStyle(0L, c_2.D(16), FontWeight.c, fontFamily, c_2.C(0.1d), c_2.D(22), 16645977);
        new TextStyle(0L, c_2.D(12), fontWeight2, fontFamily, c_2.C(0.5d), c_2.D(16), 16645977);
        new TextStyle(0L, c_2.D(11), fontWeight2, fontFamily, c_2.C(0.5d), c_2.D(16), 16645977);
        new TextStyle(0L, c_2.D(57), fontWeight, fontFamily, c_2.C(-0.25d), c_2.D(64), 16645977);
        new TextStyle(0L, c_2.D(45), fontWeight, fontFamily, c_2.D(0), c_2.D(52), 16645977);
        new TextStyle(0L, c_2.D(36), fontWeight, fontFamily, c_2.D(0), c_2.D(44), 16645977);
        new TextStyle(0L, c_2.D(32), fontWeight, fontFamily, c_2.D(0), c_2.D(40), 16645977);
        new TextStyle(0L, c_2.D(28), fontWeight, fontFamily, c_2.D(0), c_2.D(36), 16645977);
        new TextStyle(0L, c_2.D(22), fontWeight, fontFamily, c_2.D(0), c_2.D(28), 16645977);
        new TextStyle(0L, c_2.D(14), fontWeight2, fontFamily, c_2.C(0.1d), c_2.D(20), 16645977);
        new TextStyle(0L, c_2.D(12), fontWeight, fontFamily, c_2.C(0.4d), c_2.D(16), 16645977);
    }
}
