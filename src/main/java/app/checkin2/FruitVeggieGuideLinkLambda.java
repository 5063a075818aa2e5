/*
 * Opens a web view destination for a help article when invoked. switchIndex 0 opens the fruit and
 * veggie serving guide with R.string.fruit_veggie_guide_learn_more, and any other value opens the
 * hunger scale article with R.string.hunger_scale_learn_more. Each branch reads its string from
 * the stored Context and hands a WebViewActivityDirections to the stored NavController.
 */
package app.checkin2;

import android.content.Context;

import app.challenges.di.WebViewActivityDirections;
import com.zenmetec.challenges.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FruitVeggieGuideLinkLambda extends Lambda implements Function0 {
    public final int switchIndex;
    public final Context context;
    public final androidx.navigation.NavController navController;

    public FruitVeggieGuideLinkLambda(Context context, androidx.navigation.NavController navController, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                Context context = this.context;
                androidx.navigation.NavController navController = this.navController;
                String string = context.getString(R.string.fruit_veggie_guide_learn_more);
                // The string from getString is checked before navigating, so a null result throws
                // here instead of reaching WebViewActivityDirections.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The article address is a literal here, so pointing to another page means editing
                // this line and its counterpart in the default branch.
                navController.navigate(new WebViewActivityDirections("https://docs.example/article/494-fruit-and-veggie-serving-guide", string));
                return unit;
            default:
                Context context2 = this.context;
                androidx.navigation.NavController navController2 = this.navController;
                String string2 = context2.getString(R.string.hunger_scale_learn_more);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                navController2.navigate(new WebViewActivityDirections("https://docs.example/article/495-hunger-scale", string2));
                return unit;
        }
    }
}
