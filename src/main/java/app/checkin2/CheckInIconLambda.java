/*
 * Draws ten small UI pieces, chosen by switchIndex and shared through the static LAMBDA_0 to
 * LAMBDA_9 instances. Each invoke casts its first argument to N.o_2 and tests the int in the
 * second; it then either calls composer.N() or draws its piece. Cases 1, 2, 8 and the default
 * build a 24 by 24 vector icon through k0.d_2 on first use, store it in a static field of another
 * class and reuse it afterwards. Cases 3, 4 and 7 pass fixed data and callbacks that do nothing to
 * the toolbar and level card functions.
 */
package app.checkin2;

import J.I0_2;

import app.checkin.CheckInLevelChoice;
import com.zenmetec.challenges.data.model.MindfulMetric;
import app.sidesheet.AchievementLevelUtils;
import app.theme.ImageLoaderDefaults;
import app.toolbar.CheckInToolbarComposableWrapper;

import com.zenmetec.challenges.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CheckInIconLambda extends Lambda implements Function2 {
    /**
     * switchIndex selects the case in invoke. Values of 9 and above, and negatives, all take the
     * default branch, which draws the add icon.
     */
    public final int switchIndex;
    public static final CheckInIconLambda LAMBDA_0 = new CheckInIconLambda(2, 0);
    public static final CheckInIconLambda LAMBDA_1 = new CheckInIconLambda(2, 1);
    public static final CheckInIconLambda LAMBDA_2 = new CheckInIconLambda(2, 2);
    public static final CheckInIconLambda LAMBDA_3 = new CheckInIconLambda(2, 3);
    public static final CheckInIconLambda LAMBDA_4 = new CheckInIconLambda(2, 4);
    public static final CheckInIconLambda LAMBDA_5 = new CheckInIconLambda(2, 5);
    public static final CheckInIconLambda LAMBDA_6 = new CheckInIconLambda(2, 6);
    public static final CheckInIconLambda LAMBDA_7 = new CheckInIconLambda(2, 7);
    public static final CheckInIconLambda LAMBDA_8 = new CheckInIconLambda(2, 8);
    public static final CheckInIconLambda LAMBDA_9 = new CheckInIconLambda(2, 9);

    public CheckInIconLambda(int arity, int switchIndex) {
        super(arity);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The modifier is used only by case 8 and the default, where it is sized with
        // R.dimen.common_icon_size.
        a0.i_2 modifier = a0.i_2.b;
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // The mask 11 keeps bits 0, 1 and 3 of the int. For example, 2 gives 2, and when
                // composer.z() is true only composer.N() runs, while 3 gives 3 and the piece is
                // drawn. Every case opens with this same test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // Case 0 passes true, 0, null and EmptyUnitLambda.LAMBDA_1 to
                    // com.bumptech.glide.d_2.a, so whatever callback that call receives does
                    // nothing.
                    com.bumptech.glide.d_2.a(true, 0, null, EmptyUnitLambda.LAMBDA_1, composer, 3078, 6);
                }
                return unit;
            case 1:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // Build the close icon once and cache it
                    k0.e_2 closeIcon = J6.n0_2.a_3;
                    if (closeIcon == null) {
                        // The builder is named "Filled.Close" with a width, height and viewport of
                        // 24. Every point that follows lies between 5 and 19 on that grid.
                        k0.d_2 builder = new k0.d_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.F_2.a;
                        g0.G_2 fill = new g0.G_2(g0.q_2.b);
                        Z7.z_2 path = new Z7.z_2(1, false);
                        path.h(19.0f, 6.41f);
                        path.f(17.59f, 5.0f);
                        path.f(12.0f, 10.59f);
                        path.f(6.41f, 5.0f);
                        path.f(5.0f, 6.41f);
                        path.f(10.59f, 12.0f);
                        path.f(5.0f, 17.59f);
                        path.f(6.41f, 19.0f);
                        path.f(12.0f, 13.41f);
                        path.f(17.59f, 19.0f);
                        path.f(19.0f, 17.59f);
                        path.f(13.41f, 12.0f);
                        path.c();
                        k0.d_2.a(builder, path.a, fill);
                        closeIcon = builder.b();
                        J6.n0_2.a_3 = closeIcon;
                    }
                    I0_2.b(closeIcon, a.a_2.L(R.string.close, composer2), null, 0L, composer2, 0, 12);
                }
                return unit;
            case 2:
                N.o_2 composer3 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    // As in case 1, the info icon is read from J9.d_2.a and rebuilt only while
                    // that static field is null.
                    k0.e_2 infoIcon = J9.d_2.a;
                    if (infoIcon == null) {
                        k0.d_2 builder2 = new k0.d_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = k0.F_2.a;
                        g0.G_2 fill2 = new g0.G_2(g0.q_2.b);
                        Z7.z_2 path2 = new Z7.z_2(1, false);
                        path2.h(12.0f, 2.0f);
                        // nodes is the same list object as path2.a. The k0 nodes added here
                        // therefore sit between the path2 calls, in exact call order, and that
                        // order is what k0.d_2.a receives.
                        ArrayList nodes = path2.a;
                        nodes.add(new k0.j_2(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                        nodes.add(new k0.w_2(4.48f, 10.0f, 10.0f, 10.0f));
                        nodes.add(new k0.w_2(10.0f, -4.48f, 10.0f, -10.0f));
                        nodes.add(new k0.o_2(17.52f, 2.0f, 12.0f, 2.0f));
                        path2.c();
                        path2.h(13.0f, 17.0f);
                        path2.e(-2.0f);
                        path2.i(-6.0f);
                        path2.e(2.0f);
                        path2.i(6.0f);
                        path2.c();
                        path2.h(13.0f, 9.0f);
                        path2.e(-2.0f);
                        path2.f(11.0f, 7.0f);
                        path2.e(2.0f);
                        path2.i(2.0f);
                        path2.c();
                        k0.d_2.a(builder2, nodes, fill2);
                        infoIcon = builder2.b();
                        J9.d_2.a = infoIcon;
                    }
                    I0_2.b(infoIcon, a.a_2.L(R.string.object_explanation_dialog_img_desc, composer3), null, 0L, composer3, 0, 12);
                }
                return unit;
            case 3:
                N.o_2 composer4 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    // Cases 3 and 4 differ only in the first argument (false here, true there) and
                    // in which EmptyUnitLambda pair goes into CheckInToolbarUIModel. Each draw
                    // builds a fresh ChallengeRow with R.string.sense_sign.
                    CheckInToolbarComposableWrapper.checkInToolbar(false, new ChallengeRow(new CheckInToolbarState(), R.string.sense_sign), new CheckInToolbarUIModel(EmptyUnitLambda.LAMBDA_2, EmptyUnitLambda.LAMBDA_3), 0.0f, null, composer4, 3078, 16);
                }
                return unit;
            case 4:
                N.o_2 composer5 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    CheckInToolbarComposableWrapper.checkInToolbar(true, new ChallengeRow(new CheckInToolbarState(), R.string.sense_sign), new CheckInToolbarUIModel(EmptyUnitLambda.LAMBDA_4, EmptyUnitLambda.LAMBDA_5), 0.0f, null, composer5, 3078, 16);
                }
                return unit;
            case 5:
                N.o_2 composer6 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    // Cases 5 and 6 draw the same com.bumptech.glide.d_2.C() image with
                    // ImageLoaderDefaults.iconTint and differ only in their description string.
                    I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(R.string.noticing_emotions_modal_image_description, composer6), null, ImageLoaderDefaults.iconTint, composer6, 3072, 4);
                }
                return unit;
            case 6:
                N.o_2 composer7 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.z()) {
                    composer7.N();
                } else {
                    I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(R.string.noticing_emotions_checkin_modal_img_desc, composer7), null, ImageLoaderDefaults.iconTint, composer7, 3072, 4);
                }
                return unit;
            case 7:
                N.o_2 composer8 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.z()) {
                    composer8.N();
                } else {
                    // The three choices are put in the order None, Somewhat, Lot. Somewhat is also
                    // passed on its own as the level argument of the card.
                    CheckInLevelChoice[] checkInLevelChoiceArr = new CheckInLevelChoice[3];
                    checkInLevelChoiceArr[0] = CheckInLevelChoice.None;
                    CheckInLevelChoice checkInLevelChoice = CheckInLevelChoice.Somewhat;
                    checkInLevelChoiceArr[1] = checkInLevelChoice;
                    checkInLevelChoiceArr[2] = CheckInLevelChoice.Lot;
                    // The card gets SavorValue with the satisfy title, description and prompt
                    // strings, a min of 1 and a max of 3, and a null modifier. Its callbacks do
                    // nothing: CheckInLevelClickLambda for a level, and EmptyUnitLambda 6 and 7
                    // for the other two.
                    AchievementLevelUtils.checkInLevelCard(new CheckInDataModel(MindfulMetric.SavorValue, R.string.satisfy_checkin_modal_title, R.string.satisfy_checkin_modal_description, R.string.how_much_feel_satisfied_prompt, M7.r_2.S(checkInLevelChoiceArr)), new DismissListener(CheckInLevelClickLambda.INSTANCE, EmptyUnitLambda.LAMBDA_6, EmptyUnitLambda.LAMBDA_7), checkInLevelChoice, 1, 3, null, composer8, 28040, 32);
                }
                return unit;
            case 8:
                N.o_2 composer9 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.z()) {
                    composer9.N();
                } else {
                    // The remove icon is cached in J9.l.a with the same null check as the other
                    // icons.
                    k0.e_2 removeIcon = J9.l.a;
                    if (removeIcon == null) {
                        k0.d_2 builder3 = new k0.d_2("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = k0.F_2.a;
                        g0.G_2 fill3 = new g0.G_2(g0.q_2.b);
                        // This case fills a new list with capacity 32 directly instead of going
                        // through a Z7.z_2 path, and it ends the list with the shared k0.i_2.c
                        // node.
                        ArrayList removeNodes = new ArrayList<>(32);
                        removeNodes.add(new k0.m_2(19.0f, 13.0f));
                        removeNodes.add(new k0.k(5.0f));
                        removeNodes.add(new k0.y_2(-2.0f));
                        removeNodes.add(new k0.s_2(14.0f));
                        removeNodes.add(new k0.y_2(2.0f));
                        removeNodes.add(k0.i_2.c);
                        k0.d_2.a(builder3, removeNodes, fill3);
                        removeIcon = builder3.b();
                        J9.l.a = removeIcon;
                    }
                    // Case 8 and the default size the icon from R.dimen.common_icon_size through
                    // androidx.compose.foundation.layout.d_2.g and pass 8 as the last argument.
                    // The other icon cases pass no modifier and 12.
                    I0_2.b(removeIcon, a.a_2.L(R.string.time_picker_desc_decrease_manual, composer9), androidx.compose.foundation.layout.d_2.g(modifier, J9.d_2.s(R.dimen.common_icon_size, composer9)), 0L, composer9, 0, 8);
                }
                return unit;
            default:
                N.o_2 composer10 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.z()) {
                    composer10.N();
                } else {
                    // This branch is reached for switchIndex 9 (LAMBDA_9) and for any value
                    // outside 0..8. The add icon is cached in w6.b_2.a_3.
                    k0.e_2 addIcon = w6.b_2.a_3;
                    if (addIcon == null) {
                        k0.d_2 builder4 = new k0.d_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType4 = k0.F_2.a;
                        g0.G_2 fill4 = new g0.G_2(g0.q_2.b);
                        Z7.z_2 path3 = new Z7.z_2(1, false);
                        path3.h(19.0f, 13.0f);
                        path3.e(-6.0f);
                        path3.i(6.0f);
                        path3.e(-2.0f);
                        path3.i(-6.0f);
                        // addNodes aliases path3.a, so the k0.k and k0.z_2 nodes added directly
                        // fall between the surrounding path3 calls in exactly the order written.
                        ArrayList addNodes = path3.a;
                        addNodes.add(new k0.k(5.0f));
                        path3.i(-2.0f);
                        path3.e(6.0f);
                        addNodes.add(new k0.z_2(5.0f));
                        path3.e(2.0f);
                        path3.i(6.0f);
                        path3.e(6.0f);
                        path3.i(2.0f);
                        path3.c();
                        k0.d_2.a(builder4, addNodes, fill4);
                        addIcon = builder4.b();
                        w6.b_2.a_3 = addIcon;
                    }
                    // The text comes from R.string.time_picker_desc_increase_manual, the
                    // counterpart of the decrease string in case 8.
                    I0_2.b(addIcon, a.a_2.L(R.string.time_picker_desc_increase_manual, composer10), androidx.compose.foundation.layout.d_2.g(modifier, J9.d_2.s(R.dimen.common_icon_size, composer10)), 0L, composer10, 0, 8);
                }
                return unit;
        }
    }
}
