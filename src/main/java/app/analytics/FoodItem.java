/*
 * Holds one food entry: its display name, image references, serving figures, and the lowercased
 * process and brand names that keyword matching reads. The constructor lowercases both names, and
 * scale derives a new item with the two serving amounts multiplied while leaving the original
 * unchanged.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class FoodItem {

    /**
     * servingAmount and servingExtra are multiplied by scale; servings is carried over as is.
     */
    public final double servingAmount;
    public final double servingExtra;
    public final int servings;

    public final String name;

    public String lowerProcessName = "";

    public String image = "";
    public String processImage = "";

    public String lowerBrandName = "";

    public FoodItem(String name, String processName, String brandName, String image,
                    String processImage, double servingAmount, double servingExtra, int servings) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(processName, "processName");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(processImage, "processImage");

        this.name = name;
        // Locale.ROOT keeps lowercasing independent of the device language, so "I" always becomes
        // "i" and the lowercase keywords in FoodHelpers still match.
        Locale locale = Locale.ROOT;
        String lowerProcess = processName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerProcess, "toLowerCase(...)");
        this.lowerProcessName = lowerProcess;
        this.image = image;
        this.processImage = processImage;
        this.servingAmount = servingAmount;
        this.servingExtra = servingExtra;
        this.servings = servings;
        String lowerBrand = brandName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerBrand, "toLowerCase(...)");
        this.lowerBrandName = lowerBrand;
    }

    /**
     * Passes the already lowercased names back through the constructor, which lowercases them
     * again without change. For example, amount 2.0 and extra 0.5 with scaleBy 1.5 give 3.0 and
     * 0.75, and a scaleBy of 0 zeroes both.
     */
    public FoodItem scale(double scaleBy) {
        return new FoodItem(this.name, this.lowerProcessName, this.lowerBrandName,
                this.image, this.processImage, this.servingAmount * scaleBy,
                this.servingExtra * scaleBy, this.servings);
    }
}
