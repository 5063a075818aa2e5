/*
 * Holds many unrelated one-argument callbacks in one class: the constructor stores a branch number
 * and two captured objects, and invoke casts those objects to the types that branch needs. The
 * largest branches handle fitness read results. Food readings are sorted into food groups and
 * summed per meal and per day into serving counts. Step readings are compared with cached daily
 * values. Both turn the results into point inputs, log them, pass them to upload coroutines and
 * resume a waiting continuation. Other branches cover scrolling, key handling, layout placement,
 * font loading, text-edit logging, class and annotation lookup, lock-guarded list removal and a
 * 409 conflict handler.
 */
package app.handlers;

import A.J_2;
import A.P0;
import A.m_2;
import A.n_2;
import A.q_2;
import A.r1_2;
import A.t0_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.zenmetec.challenges.data.Input;
import com.zenmetec.challenges.ui.team.EditTeamDetailsViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FitSyncLambda extends Z7.l implements Y7.k {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have a case, and any other value reaches
     * the default branch, which treats the input as a failure. Nothing checks that receiver and
     * argument match the chosen kind, so a mismatch only shows up as a ClassCastException at that
     * branch's first cast.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its type depends on kind. For kinds 13 and 14 it is a
     * request holder whose field b is the sync object, c the coroutine scope and d the
     * continuation that must be resumed.
     */
    public final Object receiver;
    /**
     * Second captured value, typed per branch; for kinds 13 and 14 it is the holder whose e field
     * is stamped with the current Date after a food or step result has been handled.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged and does no validation, so a wrong combination is only
     * found when invoke runs.
     */
    public FitSyncLambda(int kind, Object receiver, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Turns a nutrition read result into daily meal, fruit and vegetable figures. It picks the
     * matching data set and walks its points in order, classifying each food by scoring it against
     * the food groups. It sums calories per meal and fruit and vegetable amounts per day, and
     * closes a day whenever the next point ends on a different day. Afterwards it derives meal
     * points and fruit/veggie points per day, builds a text report in sync.h, hands the points to
     * an upload coroutine and resumes the continuation with TRUE. A failed read resumes it with an
     * exception instead.
     */
    private final Object onFoodQueried(Object response) {
        u5.a_2 readResult = (u5.a_2) response;
        Z7.j_2.c(readResult);
        I2.m_2 request = (I2.m_2) receiver;
        request.getClass();
        // The status comes from readResult.a.b. If d() reports failure, all processing is skipped
        // and the else branch at the end resumes the continuation with an exception.
        boolean success = ((u5.b_2) readResult.a).b.d();
        // Each of the two paths below resumes this continuation once: TRUE after processing, or an
        // exception on a failed status. An exception thrown partway through processing leaves it
        // unresumed.
        P7.d_2 continuation = (P7.d_2) request.d;
        if (success) {
            H3.K sync = (H3.K) request.b;
            Context context = sync.a;
            DataType type = DataType.R;
            Iterator setIterator = ((u5.b_2) readResult.a).a.iterator();
            DataSet set;
            // Use the first data set of the nutrition type, or an empty one if none came back
            do {
                if (!setIterator.hasNext()) {
                    // h5.l.k raises its message when the condition is false. type is the constant
                    // read above, and the second check passes !false, so both checks pass on this
                    // path.
                    h5.l.k("Must set data type", type != null);
                    // Fallback when no returned set matches the type: an empty DataSet. It has no
                    // points, so hasLoggedFoods becomes false, the point loop runs zero times and
                    // only the footer line and the "no meal or fruit/veggie points" log follow.
                    s5.a_2 source = new s5.a_2(type, 1, null, null, "");
                    set = new DataSet(source);
                    h5.l.k("DataSet#build() should only be called once.", !false);
                    break;
                }
                set = (DataSet) setIterator.next();
            } while (!type.equals(set.b.a));
            Z7.j_2.f(context, "context");
            r9.D_2 scope = (r9.D_2) request.c;
            Z7.j_2.f(scope, "coroutineScope");
            U9.b_2 logger = U9.d_2.a;
            logger.a("<GoogleFit>: Processing food");
            // mealCounts, fruitServings and veggieServings are handed to H3.K.c each time a day is
            // closed. Later code reads them back as Input entries and pairs them by index.
            // mealTotals only holds the per-meal accumulators of the day in progress.
            ArrayList mealCounts = new ArrayList<>();
            ArrayList fruitServings = new ArrayList<>();
            ArrayList veggieServings = new ArrayList<>();
            ArrayList mealTotals = new ArrayList<>();
            // Report lines for this run. Each processed food adds one line, then a footer and one
            // row per day are added, and finally every line is logged.
            sync.h = new ArrayList<>();
            ArrayList dataPoints = set.c;
            List pointsView = Collections.unmodifiableList(dataPoints);
            Z7.j_2.e(pointsView, "getDataPoints(...)");
            // pointCount is also used as the total for the last-point test further down, so it
            // must be taken from the same list that is iterated.
            int pointCount = ((Collection) pointsView).size();
            boolean hasLoggedFoods;
            if (pointCount > 0) {
                hasLoggedFoods = true;
            } else {
                hasLoggedFoods = false;
            }
            sync.g = hasLoggedFoods;
            logger.a("<GoogleFit>: hasLoggedFoods = " + hasLoggedFoods);
            List pointList = Collections.unmodifiableList(dataPoints);
            Z7.j_2.e(pointList, "getDataPoints(...)");
            // The two counts and two amounts below are running totals for the current day only;
            // they are reset to zero each time a day is closed.
            Iterator pointIterator = ((Iterable) pointList).iterator();
            int index = 0;
            int fruitCount = 0;
            int veggieCount = 0;
            double fruitAmount = 0.0;
            double veggieAmount = 0.0;
            ArrayList currentMealCounts;
            ArrayList currentFruitServings;
            // Many values are copied into extra local aliases inside the loop and written back at
            // the end of each pass, so every running value survives the iteration through those
            // aliases.
            while (true) {
                boolean hasNext = pointIterator.hasNext();
                int previousFruitCount = fruitCount;
                currentMealCounts = mealCounts;
                currentFruitServings = fruitServings;
                if (!hasNext) {
                    break;
                }
                Object next = pointIterator.next();
                Iterator remainingPoints = pointIterator;
                int nextIndex = index + 1;
                // The index only goes negative after the counter overflows. M7.r_2.f0 is called
                // and then null is thrown, so the loop never continues with a negative index.
                if (index < 0) {
                    M7.r_2.f0();
                    throw null;
                }
                DataPoint point = (DataPoint) next;
                P7.d_2 pointContinuation = continuation;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Point times are nanoseconds: c is the start and b the end. Both are converted to
                // milliseconds. The start is only used for the report date, while the day a food
                // belongs to is taken from its end time, so a meal ending at 00:05 counts toward
                // the new day.
                long startNanos = point.c;
                r9.D_2 pointScope = scope;
                TimeUnit nanos = TimeUnit.NANOSECONDS;
                long startMillis = unit.convert(startNanos, nanos);
                ArrayList allPoints = dataPoints;
                int followingIndex = nextIndex;
                long endMillis = unit.convert(point.b, nanos);
                int dayDate = Q3.j_2.b(new Date(endMillis));
                int mealType = point.d(s5.c_2.W).d();
                s5.g_2 nameValue = point.d(s5.c_2.X);
                int valueFormat = nameValue.a;
                ArrayList currentVeggieServings = veggieServings;
                // The food name field must be in string format (format 3), otherwise h5.l.k fails
                // here. A null string becomes empty so the report never prints null.
                h5.l.k("Value is not in string format", valueFormat == 3);
                String foodName = nameValue.d;
                if (foodName == null) {
                    foodName = "";
                }
                s5.c_2 nutrientsField = s5.c_2.Y;
                // calories is null when the nutrients map has no "calories" entry. That case is
                // handled below by zeroing the calories and marking the report line with "* ".
                Float calories = point.d(nutrientsField).g("calories");
                s5.g_2 nutrients = point.d(nutrientsField);
                int pointDayDate = dayDate;
                Number fat = nutrients.g("fat.total");
                // A missing fat value becomes -1. When calories are present this yields
                // fatCalories of -1 × 9 = -9.0; when calories are missing, fatCalories is 0
                // whatever the fat value.
                if (fat == null) {
                    fat = -1.0F;
                }
                float fatGrams = fat.floatValue();
                // The food category index is carried in the vitamin_a nutrient
                Number categoryCode = point.d(nutrientsField).g("vitamin_a");
                if (categoryCode == null) {
                    categoryCode = -1.0F;
                }
                float categoryValue = categoryCode.floatValue();
                ArrayList categoryNames = H3.B_2.a;
                // The float is truncated to an index into H3.B_2.a: 3.7 becomes 3. The default -1
                // and any index at or past the list size give an empty category, so an unknown
                // category never throws.
                int categoryIndex = (int) categoryValue;
                String category;
                if (categoryIndex >= 0) {
                    ArrayList names = H3.B_2.a;
                    if (categoryIndex < names.size()) {
                        category = (String) names.get(categoryIndex);
                    } else {
                        category = "";
                    }
                } else {
                    category = "";
                }
                String mealName;
                // Meal type 1 is Breakfast, 2 Lunch and 3 Dinner; any other value, including 0 or
                // an unexpected code, is reported and totalled as Snack.
                if (mealType != 1) {
                    if (mealType != 2) {
                        if (mealType != 3) {
                            mealName = "Snack";
                        } else {
                            mealName = "Dinner";
                        }
                    } else {
                        mealName = "Lunch";
                    }
                } else {
                    mealName = "Breakfast";
                }
                double fatCalories;
                double rawCalories;
                int hasCalories;
                if (calories != null) {
                    double caloriesValue = calories.floatValue();
                    // Fat grams times 9 gives fat calories, so 10 g of fat becomes 90.0. The value
                    // is only filled when calories exist.
                    fatCalories = fatGrams * 9.0;
                    rawCalories = caloriesValue;
                    hasCalories = 1;
                } else {
                    hasCalories = 0;
                    rawCalories = 0.0;
                    fatCalories = 0.0;
                }
                // Calories are rounded up before they are stored and totalled: 120.2 becomes 121.0
                // and 0.0 stays 0.0.
                double roundedCalories = Math.ceil(rawCalories);
                int pointIndex;
                int totalPoints;
                H3.K pointSync;
                ArrayList pointMealTotals;
                Context pointContext;
                String pointFoodName;
                String pointMealName;
                int pointHasCalories;
                double pointCalories;
                long pointStartMillis;
                H4.j_2 groups;
                // category is an empty string or an element of H3.B_2.a, so the else branch is
                // only taken when that list holds a null element. In that case no group split is
                // made and the end-of-day check further down is skipped for this point.
                if (category != null) {
                    // The food's b field is read as the description, d is compared with "Sauce"
                    // and h is read as the numeric group code used by the scores. Keyword checks
                    // below run against the description, while the category checks use the
                    // category string.
                    H4.l food = new H4.l(foodName, foodName, "", category, category, roundedCalories, fatCalories, 0);
                    pointIndex = index;
                    String description = food.b;
                    totalPoints = pointCount;
                    int groupCode = food.h;
                    pointSync = sync;
                    pointMealTotals = mealTotals;
                    // Score every food group; the food goes to the group with the top score
                    int grainScore;
                    if (groupCode == 800) {
                        grainScore = 100;
                    } else {
                        grainScore = 0;
                    }
                    // Group code 1800 adds 100 to the grain score unless p9.i_2.b0 reports
                    // "chocolate" in the description. Example: code 800 plus a category accepted
                    // by M7.m_2.U0 against H4.k.g gives 100 + 50 = 150.
                    if (groupCode == 1800 && !p9.i_2.b0(description, "chocolate", false)) {
                        grainScore += 100;
                    }
                    if (groupCode == 2000) {
                        grainScore += 100;
                    }
                    if (M7.m_2.U0(category, H4.k.g)) {
                        grainScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.p)) {
                        grainScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.r)) {
                        grainScore += 50;
                    }
                    if (p9.i_2.b0(description, "popcorn", false)) {
                        grainScore += 50;
                    }
                    pointContext = context;
                    if (p9.i_2.b0(description, "rice cake", false)) {
                        grainScore += 100;
                    }
                    int vegetableScore;
                    if (groupCode == 1100) {
                        vegetableScore = 100;
                    } else {
                        vegetableScore = 0;
                    }
                    // Categories accepted against H4.k.j add 100 to the vegetable score, or only
                    // 50 when the description reports "popcorn"; popcorn gets its 50 toward grain
                    // instead.
                    if (M7.m_2.U0(category, H4.k.j)) {
                        int withPopcorn = vegetableScore + 50;
                        if (!p9.i_2.b0(description, "popcorn", false)) {
                            vegetableScore += 100;
                        } else {
                            vegetableScore = withPopcorn;
                        }
                    }
                    // Sauce foods only gain vegetable weight when the description reports tomato
                    // or salsa. pointFoodName is assigned on both paths because it is needed later
                    // whichever way this test goes.
                    if (p9.q_2.S(food.d, "Sauce")) {
                        boolean hasTomato = p9.i_2.b0(description, "tomato", false);
                        pointFoodName = foodName;
                        if (hasTomato || p9.i_2.b0(description, "salsa", false)) {
                            vegetableScore += 50;
                        }
                    } else {
                        pointFoodName = foodName;
                    }
                    if (p9.i_2.b0(description, "vegetable", false)) {
                        vegetableScore += 50;
                    }
                    pointMealName = mealName;
                    if (p9.i_2.b0(description, "eggplant", false)) {
                        vegetableScore += 50;
                    }
                    if (p9.i_2.d0(description, "sauerkraut")) {
                        vegetableScore += 100;
                    }
                    if (p9.i_2.d0(description, "hummus")) {
                        // Hummus gets 101 rather than 100, so with otherwise equal scores it
                        // differs by one point; the protein keyword terms below use the same 101
                        // weight.
                        vegetableScore += 101;
                    }
                    int fruitScore;
                    if (groupCode == 900) {
                        fruitScore = 100;
                    } else {
                        fruitScore = 0;
                    }
                    if (M7.m_2.U0(category, H4.k.h)) {
                        fruitScore += 50;
                    }
                    int proteinScore;
                    // Descriptions reporting protein, whey, muscle milk or peanut butter start the
                    // protein score at 101. The calorie flag is copied on both paths because the
                    // report needs it later.
                    if (!p9.i_2.d0(description, "protein") && !p9.i_2.d0(description, "whey")
                            && !p9.i_2.d0(description, "muscle milk")
                            && !p9.q_2.a0(description, "peanut butter")) {
                        pointHasCalories = hasCalories;
                        proteinScore = 0;
                    } else {
                        pointHasCalories = hasCalories;
                        proteinScore = 101;
                    }
                    if (groupCode == 100 && p9.q_2.S(category, "Egg")) {
                        proteinScore += 100;
                    }
                    boolean isCottageCheese = p9.i_2.d0(description, "cottage cheese");
                    pointCalories = roundedCalories;
                    // Cottage cheese, or a Yogurt category whose description reports yogurt, adds
                    // 150 to protein here and 100 to dairy further down, so these foods score in
                    // both groups.
                    if (isCottageCheese || p9.q_2.S(category, "Yogurt") && p9.i_2.d0(description, "yogurt")) {
                        proteinScore += 150;
                    }
                    pointStartMillis = startMillis;
                    if (groupCode == 500) {
                        proteinScore += 100;
                    }
                    if (groupCode == 700) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1000) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1300) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1500) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1600) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1200) {
                        proteinScore += 100;
                    }
                    if (groupCode == 1700) {
                        proteinScore += 100;
                    }
                    if (M7.m_2.U0(category, H4.k.d)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.f)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.i)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.l)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.o)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.n)) {
                        proteinScore += 51;
                    }
                    if (M7.m_2.U0(category, H4.k.e)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.s)) {
                        proteinScore += 50;
                    }
                    if (M7.m_2.U0(category, H4.k.k_2)) {
                        proteinScore += 50;
                    }
                    if (p9.i_2.d0(description, "chili con carne")) {
                        proteinScore += 100;
                    }
                    int dairyScore;
                    // Dairy categories only score 50 when the description reports none of almond,
                    // coconut or the non-dairy spellings, so plant-based drinks in those
                    // categories start dairy at 0.
                    if (M7.m_2.U0(category, H4.k.a_3) && !p9.i_2.d0(description, "almond")
                            && !p9.i_2.d0(description, "coconut") && !p9.i_2.d0(description, "non dairy")
                            && !p9.i_2.d0(description, "non-dairy") && !p9.i_2.d0(description, "non-dairy")) {
                        dairyScore = 50;
                    } else {
                        dairyScore = 0;
                    }
                    if (p9.i_2.d0(description, "cottage cheese")
                            || p9.q_2.S(category, "Yogurt") && p9.i_2.d0(description, "yogurt")) {
                        dairyScore += 100;
                    }
                    // Sweeteners, diet drink mix, soy sauce, and pickled ginger in a sushi
                    // category score 100 in their own group; every other food scores 0 there.
                    int freeFoodScore = p9.i_2.d0(description, "sugar, lite") || p9.i_2.d0(description, "sweetener")
                            || p9.i_2.d0(description, "crystal light")
                            || p9.i_2.d0(description, "pickled ginger") && p9.q_2.S(category, "sushi")
                            || p9.q_2.a0(description, "sauce, soy")
                            ? 100 : 0;
                    int group1400Score;
                    if (groupCode == 1400) {
                        group1400Score = 100;
                    } else {
                        group1400Score = 0;
                    }
                    if (M7.m_2.U0(category, H4.k.m)) {
                        group1400Score += 50;
                    }
                    int group400Score;
                    if (groupCode == 400) {
                        group400Score = 100;
                    } else {
                        group400Score = 0;
                    }
                    if (M7.m_2.U0(category, H4.k.c)) {
                        group400Score += 50;
                    }
                    int group1900Score;
                    if (groupCode == 1900) {
                        group1900Score = 100;
                    } else {
                        group1900Score = 0;
                    }
                    if (M7.m_2.U0(category, H4.k.q)) {
                        group1900Score += 50;
                    }
                    int group200Score;
                    if (groupCode == 200) {
                        group200Score = 100;
                    } else {
                        group200Score = 0;
                    }
                    if (M7.m_2.U0(category, H4.k.b)) {
                        group200Score += 50;
                    }
                    // The order of scores matters. Index 0 grain, 1 vegetable, 2 fruit, 3 protein,
                    // 4 dairy, 5 the sweetener group, then the 1400, 400, 1900 and 200 groups. The
                    // whole array is passed to H4.k.k with each single score.
                    Integer[] scores = new Integer[10];
                    // Fifty is always added to the last score, so scores[9] is never below 50,
                    // even for foods that matched nothing in that group.
                    int group200Boosted = group200Score + 50;
                    H4.j_2 foodGroups = new H4.j_2();
                    foodGroups.b = new ArrayList<>();
                    foodGroups.c = new ArrayList<>();
                    foodGroups.d = new ArrayList<>();
                    foodGroups.e = new ArrayList<>();
                    foodGroups.f = new ArrayList<>();
                    foodGroups.g = new ArrayList<>();
                    ArrayList group1900Foods = new ArrayList<>();
                    foodGroups.h = new ArrayList<>();
                    foodGroups.i = new ArrayList<>();
                    ArrayList group200Foods = new ArrayList<>();
                    scores[0] = grainScore;
                    scores[1] = vegetableScore;
                    scores[2] = fruitScore;
                    scores[3] = proteinScore;
                    scores[4] = dairyScore;
                    scores[5] = freeFoodScore;
                    scores[6] = group1400Score;
                    scores[7] = group400Score;
                    scores[8] = group1900Score;
                    scores[9] = group200Boosted;
                    Integer[] allScores = scores;
                    String savedCategory = category;
                    // Descriptions that p9.q_2.a0 reports as "yogurt," or "cottage cheese," are
                    // split half into b and half into e before any score is consulted, whatever
                    // the scores say.
                    boolean isYogurt = p9.q_2.a0(description, "yogurt,");
                    int group1900Tie = group1900Score;
                    ArrayList group1900List = group1900Foods;
                    assign: {
                        if (isYogurt) {
                            foodGroups.b(food.a(0.5));
                            foodGroups.e(food.a(0.5));
                        } else if (p9.q_2.a0(description, "cottage cheese,")) {
                            foodGroups.b(food.a(0.5));
                            foodGroups.e(food.a(0.5));
                        } else if (H4.k.k(grainScore, allScores)) {
                            foodGroups.d(food);
                        } else if (H4.k.k(vegetableScore, allScores)) {
                            foodGroups.f(food);
                        } else if (H4.k.k(fruitScore, allScores)) {
                            foodGroups.c(food);
                        } else if (H4.k.k(proteinScore, allScores)) {
                            foodGroups.e(food);
                        } else if (H4.k.k(dairyScore, allScores)) {
                            foodGroups.b(food);
                        } else if (H4.k.k(group1400Score, allScores)) {
                            ((ArrayList) foodGroups.h).add(food);
                        } else if (H4.k.k(group400Score, allScores)) {
                            ((ArrayList) foodGroups.i).add(food);
                        } else if (H4.k.k(group1900Tie, allScores)) {
                            group1900List.add(food);
                        } else {
                            // Reached only when none of the ten scores passes H4.k.k. From here
                            // the category name chooses a fixed split of the food into fractions
                            // made with food.a.
                            if (!H4.k.k(group200Boosted, allScores)) {
                                // No clear winner: split mixed dishes by category
                                category = savedCategory;
                                boolean isPizza = p9.q_2.S("Pizza", category);
                                // Pizza: 0.1 goes to e if H4.k.f holds and 0.03 to f if H4.k.h
                                // holds. The rest is halved between b and d. Both true gives 0.87,
                                // so 0.435 each; neither gives 0.5 each.
                                double remaining = 1.0;
                                if (isPizza) {
                                    boolean hasProtein = H4.k.f(food);
                                    boolean hasVegetable = H4.k.h(food);
                                    if (hasProtein) {
                                        foodGroups.e(food.a(0.1));
                                        remaining = 0.9;
                                    }
                                    if (hasVegetable) {
                                        foodGroups.f(food.a(0.03));
                                        remaining -= 0.03;
                                    }
                                    double half = remaining / 2.0;
                                    foodGroups.b(food.a(half));
                                    foodGroups.d(food.a(half));
                                    break assign;
                                }
                                if (p9.q_2.S("Soup", category)) {
                                    boolean hasProtein = H4.k.f(food);
                                    boolean hasVegetable = H4.k.h(food);
                                    boolean hasGrain = H4.k.g(food);
                                    double share;
                                    if (!hasProtein && !hasVegetable && !hasGrain) {
                                        share = 0.0;
                                    } else {
                                        // Soup shares the food evenly among the flags that hold:
                                        // two flags give 0.5 each and three give about 0.333 each.
                                        // With no flag, share stays 0 and the whole food goes to g
                                        // below.
                                        share = 1.0 / ((hasProtein ? 1.0 : 0.0) + (hasVegetable ? 1.0 : 0.0)
                                                + (hasGrain ? 1.0 : 0.0));
                                    }
                                    if (hasProtein && share > 0.0) {
                                        foodGroups.e(food.a(share));
                                    }
                                    if (hasVegetable && share > 0.0) {
                                        foodGroups.f(food.a(share));
                                    }
                                    if (hasGrain && share > 0.0) {
                                        foodGroups.d(food.a(share));
                                    }
                                    if (!hasProtein && !hasVegetable && !hasGrain) {
                                        ((ArrayList) foodGroups.g).add(food);
                                    }
                                    break assign;
                                }
                                if (!p9.q_2.S("Juice", category) && !p9.q_2.S("OrangeJuice", category)) {
                                    if (p9.q_2.S("StirFry", category)) {
                                        boolean hasProtein = H4.k.f(food);
                                        boolean hasGrain = H4.k.g(food);
                                        // StirFry gives 0.2 to e and 0.2 to d when their tests
                                        // hold, and the rest to f. Both true gives 0.6 to f;
                                        // neither gives the full 1.0.
                                        if (hasProtein) {
                                            foodGroups.e(food.a(0.2));
                                            remaining = 0.8;
                                        }
                                        if (hasGrain) {
                                            foodGroups.d(food.a(0.2));
                                            remaining -= 0.2;
                                        }
                                        foodGroups.f(food.a(remaining));
                                        break assign;
                                    }
                                    // French fries add a quarter of the food to i and a quarter to
                                    // f. These two fractions sum to 0.5, not 1.
                                    if (p9.q_2.S("FrenchFries", category)) {
                                        H4.l friedPart = food.a(0.25);
                                        ((ArrayList) foodGroups.i).add(friedPart);
                                        foodGroups.f(food.a(0.25));
                                        break assign;
                                    }
                                    // Salad: a description reporting fruit goes whole to c;
                                    // otherwise a salad that passes H4.k.f is split evenly between
                                    // e and f, and any other salad goes whole to f.
                                    if (p9.q_2.S("Salad", category)) {
                                        if (p9.i_2.d0(description, "fruit")) {
                                            foodGroups.c(food);
                                            break assign;
                                        }
                                        if (H4.k.f(food)) {
                                            foodGroups.e(food.a(0.5));
                                            foodGroups.f(food.a(0.5));
                                            break assign;
                                        }
                                        foodGroups.f(food);
                                        break assign;
                                    }
                                    if (p9.q_2.S("Hamburger", category)) {
                                        foodGroups.e(food.a(0.5));
                                        foodGroups.d(food.a(0.5));
                                        break assign;
                                    }
                                    // Sandwiches split evenly between e and d. Lasagna and
                                    // casserole split by ingredient (green beans with f, protein
                                    // with e, otherwise all to d). Taco, burrito and enchilada
                                    // split evenly between e and d. Any other unmatched category
                                    // is added whole to g.
                                    if (!p9.q_2.S("Sandwich", category) && !p9.q_2.S("SubSandwich", category)) {
                                        if (!p9.q_2.S("Lasagna", category) && !p9.q_2.S("Casserole", category)) {
                                            if (!p9.q_2.S("Taco", category) && !p9.q_2.S("Burrito", category)
                                                    && !p9.q_2.S("Enchilada", category)) {
                                                ((ArrayList) foodGroups.g).add(food);
                                                break assign;
                                            }
                                            foodGroups.e(food.a(0.5));
                                            foodGroups.d(food.a(0.5));
                                            break assign;
                                        }
                                        if (p9.i_2.d0(description, "green bean")) {
                                            foodGroups.f(food.a(0.5));
                                            foodGroups.d(food.a(0.5));
                                            break assign;
                                        }
                                        if (H4.k.f(food)) {
                                            foodGroups.e(food.a(0.5));
                                            foodGroups.d(food.a(0.5));
                                            break assign;
                                        }
                                        foodGroups.d(food);
                                        break assign;
                                    }
                                    foodGroups.e(food.a(0.5));
                                    foodGroups.d(food.a(0.5));
                                    break assign;
                                }
                                int isFruit;
                                // Only Juice and OrangeJuice reach here. Fruit and vegetable
                                // keywords are tested separately: both present splits 0.5 to f and
                                // 0.5 to c, one present sends the whole food to that group, and
                                // neither sends it to h.
                                if (!p9.i_2.d0(description, "fruit") && !p9.i_2.d0(description, "orange")
                                        && !p9.i_2.d0(description, "strawberry") && !p9.i_2.d0(description, "berry")
                                        && !p9.i_2.d0(description, "mango") && !p9.i_2.d0(description, "apple")) {
                                    isFruit = 0;
                                } else {
                                    isFruit = 1;
                                }
                                int isVeggie;
                                if (!p9.i_2.d0(description, "vegetable") && !p9.i_2.d0(description, "tomato")
                                        && !p9.i_2.d0(description, "garden") && !p9.i_2.d0(description, "veggie")
                                        && !Z7.j_2.a(description, "v8")) {
                                    isVeggie = 0;
                                } else {
                                    isVeggie = 1;
                                }
                                if (isFruit != 0 && isVeggie != 0) {
                                    foodGroups.f(food.a(0.5));
                                    foodGroups.c(food.a(0.5));
                                    break assign;
                                }
                                if (isFruit != 0) {
                                    foodGroups.c(food);
                                    break assign;
                                }
                                if (isVeggie != 0) {
                                    foodGroups.f(food);
                                    break assign;
                                }
                                ((ArrayList) foodGroups.h).add(food);
                                break assign;
                            }
                            // Reached only when the last score passes H4.k.k. The food is added to
                            // a list that is local to this pass.
                            group200Foods.add(food);
                        }
                        category = savedCategory;
                    }
                    groups = foodGroups;
                } else {
                    pointHasCalories = hasCalories;
                    pointMealName = mealName;
                    pointStartMillis = startMillis;
                    pointIndex = index;
                    pointFoodName = foodName;
                    pointContext = context;
                    totalPoints = pointCount;
                    pointSync = sync;
                    pointCalories = roundedCalories;
                    pointMealTotals = mealTotals;
                    groups = null;
                }
                // The report date uses the start time and the default locale. The final argument
                // marks foods without a calorie value with "* ", so a reader can tell a real zero
                // from a missing value.
                Object[] summaryArgs = {new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Long.valueOf(pointStartMillis)),
                        pointMealName, pointFoodName, category, pointCalories, fatCalories,
                        pointHasCalories == 0 ? "* " : " "};
                Context summaryContext = pointContext;
                // The resource string takes the date, meal, name, category, rounded calories, fat
                // calories and the marker in that order; changing the resource's placeholders
                // means changing this array too.
                String summary = summaryContext.getString(2131820973, summaryArgs);
                Z7.j_2.e(summary, "getString(...)");
                // Finds the day's accumulator whose name equals this meal. If none matches, a new
                // one named after the meal is appended, so each meal name appears at most once per
                // day.
                Iterator totalIterator = pointMealTotals.iterator();
                H3.a_2 mealTotal;
                while (true) {
                    if (!totalIterator.hasNext()) {
                        mealTotal = new H3.a_2();
                        mealTotal.a = pointMealName;
                        mealTotals = pointMealTotals;
                        mealTotals.add(mealTotal);
                        break;
                    }
                    mealTotal = (H3.a_2) totalIterator.next();
                    String totalMealName = mealTotal.a;
                    String mealNameCopy = pointMealName;
                    if (Z7.j_2.a(mealNameCopy, totalMealName)) {
                        mealTotals = pointMealTotals;
                        break;
                    }
                    pointMealName = mealNameCopy;
                }
                // b counts the foods in the meal and c sums their rounded calories; a food without
                // calories adds to the count but not to c.
                mealTotal.b++;
                mealTotal.c += pointCalories;
                H3.K nextSync;
                ArrayList nextMealCounts;
                ArrayList nextFruitServings;
                ArrayList nextVeggieServings;
                // Serving amounts and the end-of-day check only run for points whose groups were
                // built; when groups is null the else branch just advances the index and keeps the
                // running values.
                if (groups != null) {
                    ArrayList fruitFoods = (ArrayList) groups.d;
                    Iterator fruitIterator = fruitFoods.iterator();
                    fruitCount = previousFruitCount;
                    int appended = 0;
                    // For each entry in groups.d whose food name D3.m_2.f does not reject against
                    // D3.m_2.b, the first entry accepted by D3.m_2.g triggers a count increase.
                    // The amount is then the sum of e over the accepted entries, and a detail text
                    // is appended to the summary.
                    fruitLoop: while (fruitIterator.hasNext()) {
                        H4.l food = (H4.l) fruitIterator.next();
                        String[] excludedNames = D3.m_2.b;
                        String nameCopy = pointFoodName;
                        if (!D3.m_2.f(nameCopy, excludedNames)) {
                            for (H4.l candidate : (ArrayList<H4.l>) fruitFoods) {
                                if (D3.m_2.g(candidate)) {
                                    double amount = 0.0;
                                    for (H4.l item : (ArrayList<H4.l>) fruitFoods) {
                                        if (D3.m_2.g(item)) {
                                            amount += item.e;
                                        }
                                    }
                                    fruitCount++;
                                    fruitAmount += amount;
                                    String detail = summaryContext.getString(2131820975, Double.valueOf(amount));
                                    Z7.j_2.e(detail, "getString(...)");
                                    // appended is shared with the vegetable loop, so a ", "
                                    // separator goes before every detail after the first, across
                                    // both loops.
                                    if (appended != 0) {
                                        summary = summary + ", ";
                                    }
                                    summary = summary + detail;
                                    pointFoodName = nameCopy;
                                    appended = 1;
                                    continue fruitLoop;
                                }
                            }
                        }
                        pointFoodName = nameCopy;
                    }
                    // A vegetable entry is skipped when D3.m_2.f matches the food name against any
                    // of the lists c, d or e. The break stops after the first entry accepted by
                    // D3.m_2.g, so each outer entry adds at most one detail.
                    String veggieName = pointFoodName;
                    ArrayList veggieFoods = (ArrayList) groups.c;
                    for (H4.l food : (ArrayList<H4.l>) veggieFoods) {
                        boolean excluded = D3.m_2.f(veggieName, D3.m_2.c);
                        if (!excluded) {
                            excluded = D3.m_2.f(veggieName, D3.m_2.d);
                        }
                        if (!excluded) {
                            excluded = D3.m_2.f(veggieName, D3.m_2.e);
                        }
                        if (!excluded) {
                            for (H4.l candidate : (ArrayList<H4.l>) veggieFoods) {
                                if (D3.m_2.g(candidate)) {
                                    double amount = 0.0;
                                    for (H4.l item : (ArrayList<H4.l>) veggieFoods) {
                                        if (D3.m_2.g(item)) {
                                            amount += item.e;
                                        }
                                    }
                                    veggieCount++;
                                    veggieAmount += amount;
                                    String detail = summaryContext.getString(2131820977, Double.valueOf(amount));
                                    Z7.j_2.e(detail, "getString(...)");
                                    if (appended != 0) {
                                        summary = summary + ", ";
                                    }
                                    summary = summary + detail;
                                    appended = 1;
                                    break;
                                }
                            }
                        }
                    }
                    nextSync = pointSync;
                    // One summary line is added per point whose groups were built, including any
                    // fruit and vegetable details appended above.
                    nextSync.h.add(summary);
                    // The next point's day is only looked up when this is not the last point; for
                    // the last point nextDayDate stays 0 and currentIndex equals lastIndex, so the
                    // day is always closed there.
                    int lastIndex = totalPoints - 1;
                    int currentIndex = pointIndex;
                    int nextDayDate;
                    int currentDayDate;
                    if (currentIndex < lastIndex) {
                        List pointsCopy = Collections.unmodifiableList(allPoints);
                        index = followingIndex;
                        DataPoint nextPoint = (DataPoint) pointsCopy.get(index);
                        long nextEndMillis = TimeUnit.MILLISECONDS.convert(nextPoint.b, TimeUnit.NANOSECONDS);
                        nextDayDate = Q3.j_2.b(new Date(nextEndMillis));
                        currentDayDate = pointDayDate;
                    } else {
                        index = followingIndex;
                        currentDayDate = pointDayDate;
                        nextDayDate = 0;
                    }
                    // A day is closed when the next point ends on another day. Points are only
                    // grouped with their neighbours, so a day's points must be adjacent in the
                    // list; a day that reappears later is closed and stored a second time.
                    if (nextDayDate == currentDayDate && currentIndex != lastIndex) {
                        nextMealCounts = currentMealCounts;
                        nextFruitServings = currentFruitServings;
                        nextVeggieServings = currentVeggieServings;
                    } else {
                        // Last food of the day: store the day's totals and start over
                        ArrayList meals = new ArrayList<>();
                        Iterator mealIterator = mealTotals.iterator();
                        while (mealIterator.hasNext()) {
                            Object candidateTotal;
                            Object entry = candidateTotal = mealIterator.next();
                            H3.a_2 total = (H3.a_2) candidateTotal;
                            // A meal counts toward the day only if it has at least one food and at
                            // least 150 rounded calories; 149 calories of snacks is not a meal.
                            if (total.b > 0 && total.c >= 150.0) {
                                meals.add(entry);
                            }
                        }
                        int mealCount = meals.size();
                        // Fruit servings are the amount divided by 75, capped at 3 and truncated:
                        // 160 gives 2.13, so 2. With no counted fruit the result is 0 whatever the
                        // amount.
                        int fruitServingCount = (int) (fruitCount > 0 ? Math.min(fruitAmount / 75.0, 3.0) : 0.0);
                        // Vegetable servings divide the amount by 10, cap at 9 and truncate: 45
                        // gives 4 and 120 gives 9.
                        int veggieServingCount = (int) (veggieCount > 0 ? Math.min(veggieAmount / 10.0, 9.0) : 0.0);
                        LinkedHashMap dayValues = new LinkedHashMap<>();
                        Integer mealCountValue = mealCount;
                        dayValues.put("meals_count", mealCountValue);
                        dayValues.put("fruit_servings", fruitServingCount);
                        dayValues.put("veggie_servings", veggieServingCount);
                        dayValues.put("activitydatadaydate", currentDayDate);
                        nextMealCounts = currentMealCounts;
                        nextFruitServings = currentFruitServings;
                        nextVeggieServings = currentVeggieServings;
                        // The day number, the three result lists and the map of the day's values
                        // go to H3.K.c, after which the day's accumulators start again from zero.
                        H3.K.c(currentDayDate, nextMealCounts, nextFruitServings, nextVeggieServings, dayValues);
                        mealTotals = new ArrayList<>();
                        fruitCount = 0;
                        veggieCount = 0;
                        fruitAmount = 0.0;
                        veggieAmount = 0.0;
                    }
                } else {
                    // Without groups, the fruit count from before this point is kept and the index
                    // moves on. No day is closed even if this was the day's last point.
                    nextMealCounts = currentMealCounts;
                    nextFruitServings = currentFruitServings;
                    index = followingIndex;
                    nextVeggieServings = currentVeggieServings;
                    nextSync = pointSync;
                    fruitCount = previousFruitCount;
                }
                mealCounts = nextMealCounts;
                fruitServings = nextFruitServings;
                veggieServings = nextVeggieServings;
                pointIterator = remainingPoints;
                continuation = pointContinuation;
                scope = pointScope;
                dataPoints = allPoints;
                pointCount = totalPoints;
                sync = nextSync;
                context = summaryContext;
            }
            // The last values of the loop aliases are taken out here; when the loop ran zero times
            // these are the values set before it.
            r9.D_2 uploadScope = scope;
            Context logContext = context;
            P7.d_2 doneContinuation = continuation;
            H3.K logSync = sync;
            ArrayList veggieList = veggieServings;
            ArrayList fruitList = currentFruitServings;
            ArrayList mealList = currentMealCounts;
            // A footer line without arguments separates the per-food lines from the per-day rows
            // added below.
            String footer = logContext.getString(2131820976);
            Z7.j_2.e(footer, "getString(...)");
            logSync.h.add(footer);
            ArrayList mealPoints = new ArrayList<>();
            ArrayList fruitVeggiePoints = new ArrayList<>();
            Iterator mealIterator = mealList.iterator();
            I3.b_2 cache;
            while (true) {
                boolean hasNext = mealIterator.hasNext();
                cache = logSync.b;
                if (!hasNext) {
                    break;
                }
                Input input = (Input) mealIterator.next();
                Iterator remainingMeals = mealIterator;
                double mealCount = input.b;
                H3.K syncCopy = logSync;
                // Meal points are four per meal, capped at three meals and 12 points: 2 meals give
                // 8, 5 meals give 12.
                double scaled = Math.min(mealCount, 3.0) * 4.0;
                Context contextCopy = logContext;
                double points = Math.floor(Math.min(scaled, 12.0));
                cache.getClass();
                int day = input.a;
                // A day's meal points only go into the upload list when cache.i returns true for
                // that day, key and value; the day is skipped otherwise.
                if (cache.i(day, "meal_points", points)) {
                    mealPoints.add(new Input(day, points, mealCount));
                }
                mealIterator = remainingMeals;
                logSync = syncCopy;
                logContext = contextCopy;
            }
            Context rowContext = logContext;
            H3.K rowSync = logSync;
            // fruitList drives the loop and veggieList is read with the same position, so it must
            // hold at least as many entries, one per day in the same order.
            int fruitDays = fruitList.size();
            int position = 0;
            while (position < fruitDays) {
                Input fruitInput = (Input) fruitList.get(position);
                Input veggieInput = (Input) veggieList.get(position);
                double fruitValue = fruitInput.b;
                double veggieValue = veggieInput.b;
                double cappedFruit = Math.min(fruitValue, 3.0);
                ArrayList fruitAlias = fruitList;
                // Three points per vegetable serving (up to 9) plus three per fruit serving (up to
                // 3), capped at 36. Example: 5 vegetable and 2 fruit servings give 15 + 6 = 21. At
                // the caps the sum is exactly 36.
                double points = Math.floor(Math.min(Math.min(veggieValue, 9.0) * 3.0 + cappedFruit * 3.0, 36.0));
                int day = fruitInput.a;
                // As with meals, a day's fruit/veggie points are only uploaded when cache.b
                // accepts that day and value.
                if (cache.b(day, points)) {
                    fruitVeggiePoints.add(new Input(day, points, fruitValue + veggieValue));
                }
                position++;
                fruitList = fruitAlias;
            }
            ArrayList fruitRows = fruitList;
            int dayCount = fruitRows.size();
            int row = 0;
            // One report row per day, using the same formulas as above but without the cache test,
            // so the report lists every day even when its points were not uploaded. mealList must
            // be at least as long as fruitList.
            while (row < dayCount) {
                Object[] rowArgs = new Object[7];
                Input mealInput = (Input) mealList.get(row);
                ArrayList fruitRowsCopy = fruitRows;
                Input fruitInput = (Input) fruitRowsCopy.get(row);
                Input veggieInput = (Input) veggieList.get(row);
                double mealValue = mealInput.b;
                double mealPointValue = Math.floor(Math.min(Math.min(mealValue, 3.0) * 4.0, 12.0));
                double fruitValue = fruitInput.b;
                double veggieValue = veggieInput.b;
                ArrayList mealPointsCopy = mealPoints;
                ArrayList fruitVeggiePointsCopy = fruitVeggiePoints;
                double cappedFruit = Math.min(fruitValue, 3.0);
                ArrayList mealListCopy = mealList;
                int dayCountCopy = dayCount;
                double fruitVeggiePointValue = Math.floor(Math.min(Math.min(veggieValue, 9.0) * 3.0 + cappedFruit * 3.0, 36.0));
                int day;
                // The report date comes from the day number via Q3.k, and the day number itself is
                // also passed as the second row argument.
                Q3.k dayDate = new Q3.k(day = mealInput.a);
                ArrayList veggieListCopy = veggieList;
                fruitRows = fruitRowsCopy;
                rowArgs[0] = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(dayDate.b);
                rowArgs[1] = day;
                rowArgs[2] = mealValue;
                rowArgs[3] = mealPointValue;
                rowArgs[4] = fruitValue;
                rowArgs[5] = veggieValue;
                rowArgs[6] = fruitVeggiePointValue;
                String line = rowContext.getString(2131820974, rowArgs);
                Z7.j_2.e(line, "getString(...)");
                rowSync.h.add(line);
                row++;
                mealPoints = mealPointsCopy;
                fruitVeggiePoints = fruitVeggiePointsCopy;
                dayCount = dayCountCopy;
                mealList = mealListCopy;
                veggieList = veggieListCopy;
            }
            ArrayList mealSeries = mealList;
            ArrayList mealPointList = mealPoints;
            ArrayList fruitVeggiePointList = fruitVeggiePoints;
            ArrayList veggieSeries = veggieList;
            H3.K outputSync = rowSync;
            // Every report line, including the per-food lines, the footer and the per-day rows, is
            // logged with the "<GoogleFit>: " prefix.
            for (String line : (ArrayList<String>) outputSync.h) {
                U9.d_2.a.a(com.google.android.material.datepicker.g_2.n("<GoogleFit>: ", line));
            }
            // The serving lists are only passed on when there are points to upload; with no points
            // at all they are not sent anywhere.
            Map servings = new LinkedHashMap<>();
            servings.put("meals_count", mealSeries);
            servings.put("fruit_servings", fruitRows);
            servings.put("veggie_servings", veggieSeries);
            if (mealPointList.isEmpty() && fruitVeggiePointList.isEmpty()) {
                U9.d_2.a.a("<GoogleFit>: no meal or fruit/veggie points to upload");
            } else {
                LinkedHashMap points = new LinkedHashMap<>();
                points.put("meal_points", mealPointList);
                points.put("fruit_and_veggie_points", fruitVeggiePointList);
                // H3.K.a receives the points map before it goes, with the sync object, the
                // servings and the scope, into the H3.I_2 given to r9.E_2.w.
                H3.K.a(points);
                r9.E_2.w(uploadScope, null, 0, new H3.I_2(outputSync, points, servings, uploadScope, null), 3);
            }
            // The continuation is resumed with TRUE right after the r9.E_2.w call returns, in the
            // same pass and not after any upload work.
            doneContinuation.resumeWith(Boolean.TRUE);
        } else {
            U9.d_2.a.a("<GoogleFit>: failed to query food");
            continuation.resumeWith(o0.c_2.p(new Exception("Food query failed with status " + ((u5.b_2) readResult.a).b)));
        }
        // Runs after both the success path and the failure path, so fitness.e records when the
        // last food result was handled, whether it succeeded or not.
        H3.h_2 fitness = (H3.h_2) argument;
        fitness.getClass();
        fitness.e = new Date();
        return L7.o_2.a;
    }

    /**
     * Places each measurable at the position stored in its frame. Frames are built from the
     * receiver's widget list on the first call, and each measurable is placed from the matching
     * entry in state.b. Returns L7.o_2.a when done.
     */
    private final Object layoutChildren(Object layoutScope) {
        Z7.j_2.f((t0.Q_2) layoutScope, "$this$layout");
        V0.q_2 state = (V0.q_2) receiver;
        state.getClass();
        List measurables = (List) argument;
        Z7.j_2.f(measurables, "measurables");
        LinkedHashMap frames = state.d;
        // Frames are built only while the map is empty, so later calls reuse the first snapshot
        // until something clears state.d.
        if (frames.isEmpty()) {
            for (b1.d_2 widget : (ArrayList<b1.d_2>) state.a.s0) {
                Object parentData = widget.h0;
                // Only widgets whose h0 data is a t0.I_2 get a frame; that object is also the key
                // the measurables are looked up by.
                if (!(parentData instanceof t0.I_2)) {
                    continue;
                }
                Z0.e_2 frame = widget.k;
                b1.d_2 frameWidget = frame.a;
                // When the frame has a widget, its b and c are refreshed from s() and t() before
                // the copy is stored; otherwise the frame is copied as it is.
                if (frameWidget != null) {
                    frame.b = frameWidget.s();
                    frame.c = frameWidget.t();
                    frameWidget.s();
                    frameWidget.t();
                    frame.a(frameWidget.k);
                }
                // A copy is stored per key; two widgets with the same h0 object leave only the
                // later frame.
                frames.put(parentData, new Z0.e_2(frame));
            }
        }
        // With an empty measurables list last is -1 and nothing is placed.
        int last = measurables.size() - 1;
        if (last >= 0) {
            int position = 0;
            while (true) {
                int nextPosition = position + 1;
                t0.I_2 measurable = (t0.I_2) measurables.get(position);
                Z0.e_2 frame = (Z0.e_2) frames.get(measurable);
                // The loop stops at the first measurable that has no frame, so that measurable and
                // every later one are not placed at all.
                if (frame == null) {
                    break;
                }
                boolean naN = Float.isNaN(frame.f);
                LinkedHashMap placeables = state.b;
                float zIndex = 0.0F;
                // Frames without transforms are placed directly, others through a layer
                if (naN && Float.isNaN(frame.g) && Float.isNaN(frame.h) && Float.isNaN(frame.i) && Float.isNaN(frame.j)
                        && Float.isNaN(frame.k) && Float.isNaN(frame.l) && Float.isNaN(frame.m) && Float.isNaN(frame.n)) {
                    // These lookups return the same frame read above; the Z7.j_2.c calls run on
                    // values already known to be non-null.
                    Z0.e_2 leftFrame = (Z0.e_2) frames.get(measurable);
                    Z7.j_2.c(leftFrame);
                    int left = leftFrame.b;
                    Z0.e_2 topFrame = (Z0.e_2) frames.get(measurable);
                    Z7.j_2.c(topFrame);
                    int top = topFrame.c;
                    t0.S_2 placeable = (t0.S_2) placeables.get(measurable);
                    if (placeable != null) {
                        t0.Q_2.d(placeable, com.bumptech.glide.d_2.c(left, top), 0.0F);
                    }
                } else {
                    // A frame with any of these values set is placed with a Q8.o_2 block built
                    // from it. Its z value is frame.k when set, else 0.
                    Q8.o_2 layerBlock = new Q8.o_2(frame, 3);
                    Z0.e_2 leftFrame = (Z0.e_2) frames.get(measurable);
                    Z7.j_2.c(leftFrame);
                    int left = leftFrame.b;
                    Z0.e_2 topFrame = (Z0.e_2) frames.get(measurable);
                    Z7.j_2.c(topFrame);
                    int top = topFrame.c;
                    if (!Float.isNaN(frame.k)) {
                        zIndex = frame.k;
                    }
                    t0.S_2 placeable = (t0.S_2) placeables.get(measurable);
                    if (placeable != null) {
                        t0.Q_2.h(placeable, left, top, zIndex, layerBlock);
                    }
                }
                // nextPosition past last ends the loop after the final measurable has been
                // handled.
                if (nextPosition > last) {
                    break;
                }
                position = nextPosition;
            }
        }
        return L7.o_2.a;
    }

    /**
     * Runs the branch chosen by kind with the given value; branches that only cause side effects
     * return L7.o_2.a. The three locals above are only used by kinds 17, 24 and the default
     * branch.
     */
    @Override
    public final Object invoke(Object value) {
        R9.o_2 httpError = null;
        Throwable error = null;
        Object result = null;
        switch (kind) {
            // Passes the captured argument to m on the receiver's a field; the value passed to
            // invoke is ignored.
            case 0:
                {
                    ((m_2) receiver).a.m((q_2) argument);
                    return L7.o_2.a;
                }
            // When scrolling.d is set, the offset goes through f0.c_2.h with -1 before scrolling.a
            // and the consumed amount goes through the same call afterwards, so the result is
            // reported in the caller's original direction.
            case 1:
                {
                    long offset = ((f0.c_2) value).a;
                    P0 scrolling = (P0) receiver;
                    long adjusted = scrolling.d ? f0.c_2.h(offset, -1.0F) : offset;
                    long consumed = scrolling.a((t0_2) argument, adjusted, 2);
                    long reported = scrolling.d ? f0.c_2.h(consumed, -1.0F) : consumed;
                    return new f0.c_2(reported);
                }
            // The pending amount is read and zeroed before the callback runs, so anything added to
            // state.e during the callback is kept for the next call instead of being lost or sent
            // twice.
            case 2:
                {
                    ((Number) value).longValue();
                    r1_2 state = (r1_2) receiver;
                    float pending = state.e;
                    state.e = 0.0F;
                    Float delta = pending;
                    ((Y7.k) argument).invoke(delta);
                    return L7.o_2.a;
                }
            // When the property's own name equals the requested accessor name, the result is a
            // collection built from that single property; otherwise two lookups on the member
            // scope are combined.
            case 3:
                {
                    N8.f_2 accessorName = (N8.f_2) value;
                    Z7.j_2.f(accessorName, "accessorName");
                    r8.n_2 property = (r8.L) receiver;
                    Collection collection;
                    if (Z7.j_2.a(property.getName(), accessorName)) {
                        collection = (Collection) M7.r_2.R(property);
                    } else {
                        B8.p_2 memberScope = (B8.p_2) argument;
                        collection = M7.q_2.M0(B8.p_2.v(memberScope, accessorName), B8.p_2.w(memberScope, accessorName));
                    }
                    return collection;
                }
            // Resolves a nested class name in three stages. Names in memberScope.r are found by
            // class loading, names in memberScope.s come from the generator in context.b.x, and
            // names in memberScope.t build a descriptor from the field. Anything else returns
            // null.
            case 4:
                {
                    N8.f_2 name = (N8.f_2) value;
                    Z7.j_2.f(name, "name");
                    B8.p_2 memberScope = (B8.p_2) receiver;
                    boolean contains = ((Set) memberScope.r.c()).contains(name);
                    A8.f_2 context = (A8.f_2) argument;
                    o8.e_2 owner = memberScope.n;
                    if (contains) {
                        k8.a_2 finder = ((A8.b_2) context.b).b;
                        N8.b_2 ownerId = U8.e_2.f(owner);
                        Z7.j_2.c(ownerId);
                        N8.b_2 classId = ownerId.d(name);
                        finder.getClass();
                        N8.c_2 packageName = classId.h();
                        Z7.j_2.e(packageName, "classId.packageFqName");
                        String relativeName = p9.q_2.W(classId.i().b(), '.', '$');
                        // The loader name is the package prefix plus a dot, left out for the root
                        // package, followed by the relative name with nested parts joined by '$',
                        // the separator Java uses for nested class names.
                        String fqName = !packageName.d() ? packageName.b() + "." + relativeName : relativeName;
                        Class javaClass = k6.a_2.h0((ClassLoader) finder.b, fqName);
                        u8.n_2 reflectClass;
                        if (javaClass != null) {
                            reflectClass = new u8.n_2(javaClass);
                        } else {
                            reflectClass = null;
                        }
                        if (reflectClass != null) {
                            B8.j_2 descriptor = new B8.j_2(context, owner, reflectClass, null);
                            ((A8.b_2) context.b).s.getClass();
                            return descriptor;
                        }
                    } else if (((Set) memberScope.s.c()).contains(name)) {
                        // Zero generated classes fall through to null; exactly one is returned;
                        // more than one is an IllegalStateException listing them.
                        N7.b_2 generated = new N7.b_2();
                        ((V8.a_2) ((A8.b_2) context.b).x).c(context, owner, name, generated);
                        M7.h_2 classes = M7.r_2.o(generated);
                        int count = classes.d();
                        if (count != 0) {
                            if (count != 1) {
                                String message = ("Multiple classes with same name are generated: " + classes).toString();
                                throw new IllegalStateException(message);
                            }
                            return (o8.e_2) M7.q_2.Q0(classes);
                        }
                    } else {
                        u8.t_2 field = (u8.t_2) ((Map) memberScope.t.c()).get(name);
                        if (field != null) {
                            d9.o_2 storageManager = ((A8.b_2) context.b).a;
                            B8.o_2 valuesComputation = new B8.o_2(memberScope, 2);
                            d9.l lockBasedStorage = (d9.l) storageManager;
                            lockBasedStorage.getClass();
                            d9.i_2 enumValues = new d9.i_2(lockBasedStorage, valuesComputation);
                            A8.b_2 components = (A8.b_2) context.b;
                            d9.o_2 componentStorage = components.a;
                            A8.d_2 annotations = o0.c_2.Q(context, field);
                            t8.f_2 sourceElement = components.j.b(field);
                            return r8.r_2.e0(componentStorage, memberScope.n, name, enumValues, annotations, sourceElement);
                        }
                    }
                    // Also reached when the class loader finds nothing or the name is absent from
                    // field map t.
                    return null;
                }
            // Finds the class for a package-level request. The binary class is looked up by
            // loading the request's Java class when one is given, and through finder.c with the
            // class id otherwise. It is deserialized when it holds class data, and otherwise a
            // descriptor is built from the Java class when it lives directly in this package.
            case 5:
                {
                    B8.s_2 request = (B8.s_2) value;
                    Z7.j_2.f(request, "request");
                    B8.w_2 packageScope = (B8.w_2) receiver;
                    N8.c_2 packageName = packageScope.o.e;
                    N8.f_2 name = request.a;
                    N8.b_2 classId = new N8.b_2(packageName, name);
                    A8.f_2 context = (A8.f_2) argument;
                    A8.f_2 ownContext = packageScope.b;
                    u8.n_2 javaClass = request.b;
                    n_2 lookupResult;
                    if (javaClass != null) {
                        I2.t_2 finder = ((A8.b_2) context.b).c;
                        Z7.j_2.f(((A8.b_2) ownContext.b).d.c().c, "<this>");
                        M8.f_2 metadataVersion = M8.f_2.g;
                        finder.getClass();
                        Z7.j_2.f(metadataVersion, "jvmMetadataVersion");
                        String className = javaClass.b().b();
                        Class loaded = k6.a_2.h0((ClassLoader) finder.b, className);
                        if (loaded != null) {
                            t8.b_2 binaryClass = q5.e_2.u(loaded);
                            if (binaryClass != null) {
                                lookupResult = new n_2(binaryClass, 14);
                            } else {
                                lookupResult = null;
                            }
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        I2.t_2 finder = ((A8.b_2) context.b).c;
                        Z7.j_2.f(((A8.b_2) ownContext.b).d.c().c, "<this>");
                        lookupResult = finder.c(classId, M8.f_2.g);
                    }
                    t8.b_2 kotlinClass;
                    if (lookupResult != null) {
                        kotlinClass = (t8.b_2) lookupResult.b;
                    } else {
                        kotlinClass = null;
                    }
                    N8.b_2 kotlinClassId;
                    if (kotlinClass != null) {
                        kotlinClassId = u8.c_2.a(kotlinClass.a);
                    } else {
                        kotlinClassId = null;
                    }
                    // The deserialization path is only tried when there is no class id, or when
                    // its outer name part reports d() and the flag c is not set.
                    if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                        android.support.v4.media.session.a_2 lookup = B8.u_2.b;
                        if (kotlinClass != null) {
                            if ((H8.a_2) kotlinClass.b.c == H8.a_2.CLASS) {
                                G8.d_2 deserialization = ((A8.b_2) ownContext.b).d;
                                deserialization.getClass();
                                a9.d_2 classData = deserialization.f(kotlinClass);
                                o8.e_2 descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    a9.i_2 components = deserialization.c();
                                    N8.b_2 deserializedId = u8.c_2.a(kotlinClass.a);
                                    descriptor = components.t.a(deserializedId, classData);
                                }
                                if (descriptor != null) {
                                    lookup = new B8.t_2(descriptor);
                                }
                            } else {
                                lookup = B8.v_2.b;
                            }
                        }
                        if (lookup instanceof B8.t_2) {
                            return ((B8.t_2) lookup).b;
                        }
                        if (!(lookup instanceof B8.v_2)) {
                            if (!(lookup instanceof B8.u_2)) {
                                // lookup can only be one of the three known result kinds; any
                                // other object makes this branch throw A0.e_2.
                                throw new A0.e_2(0);
                            }
                            // With no Java class in the request, one is looked up by name through
                            // the context's class finder, built the same way as in the branch
                            // above.
                            if (javaClass == null) {
                                k8.a_2 classFinder = ((A8.b_2) context.b).b;
                                classFinder.getClass();
                                N8.c_2 ownerPackage = classId.h();
                                Z7.j_2.e(ownerPackage, "classId.packageFqName");
                                String relativeName = p9.q_2.W(classId.i().b(), '.', '$');
                                String fqNameText = !ownerPackage.d() ? ownerPackage.b() + "." + relativeName : relativeName;
                                Class found = k6.a_2.h0((ClassLoader) classFinder.b, fqNameText);
                                javaClass = found != null ? new u8.n_2(found) : null;
                            }
                            N8.c_2 fqName;
                            if (javaClass != null) {
                                fqName = javaClass.b();
                            } else {
                                fqName = null;
                            }
                            // A Java class is only returned when its parent name equals this
                            // package's name, so classes from other packages give null.
                            if (fqName != null && !fqName.d()) {
                                N8.c_2 parent = fqName.e();
                                r8.C_2 packageFragment = packageScope.o;
                                if (Z7.j_2.a(parent, packageFragment.e)) {
                                    B8.j_2 descriptor = new B8.j_2(context, packageFragment, javaClass, null);
                                    ((A8.b_2) context.b).s.getClass();
                                    return descriptor;
                                }
                            }
                        }
                    }
                    return null;
                }
            // Forwards the enabled flag to the view model's i field and then sets the captured
            // state to false.
            case 6:
                {
                    Boolean enabled = (Boolean) value;
                    enabled.getClass();
                    ((EditTeamDetailsViewModel) receiver).i.k(enabled);
                    Boolean hidden = Boolean.FALSE;
                    ((N.T_2) argument).setValue(hidden);
                    return L7.o_2.a;
                }
            // Looks up the index in the receiver's map first; an index missing there falls back to
            // the array when it lies between 0 and the bound from M7.m_2.j1. Any other index gives
            // F8.f_2.e, so this branch never returns null from the array path.
            case 7:
                {
                    int index = ((Number) value).intValue();
                    F8.q_2 qualifiers = (F8.q_2) receiver;
                    F8.f_2 qualifier;
                    if (qualifiers != null) {
                        Map byIndex = qualifiers.a;
                        if (byIndex != null) {
                            qualifier = (F8.f_2) byIndex.get(index);
                            if (qualifier != null) {
                                return qualifier;
                            }
                        }
                    }
                    if (index >= 0) {
                        F8.f_2[] computed = (F8.f_2[]) argument;
                        if (index <= M7.m_2.j1(computed)) {
                            return computed[index];
                        }
                    }
                    qualifier = F8.f_2.e;
                    return qualifier;
                }
            // Returns a Boolean for the annotated value. Type parameters answer true when their g
            // flag is set or when e equals TYPE_PARAMETER_BOUNDS. Otherwise the answer comes from
            // the target annotation of the type's classifier.
            case 8:
                {
                    Z7.j_2.f(value, "$this$extractNullability");
                    h9.c_2 type = ((F8.a_2) argument).a;
                    F8.p_2 qualifierComputer = (F8.p_2) receiver;
                    qualifierComputer.getClass();
                    p8.b_2 annotated = (p8.b_2) value;
                    if (annotated instanceof z8.g_2) {
                        z8.g_2 javaAnnotated = (z8.g_2) annotated;
                    }
                    boolean isTypeParameter = annotated instanceof B8.f_2;
                    A8.f_2 context = (A8.f_2) qualifierComputer.d;
                    boolean applies;
                    if (isTypeParameter) {
                        ((A8.b_2) context.b).t.getClass();
                        if (((B8.f_2) annotated).g) {
                            applies = true;
                            return applies;
                        }
                        x8.a_2 bounds = x8.a_2.TYPE_PARAMETER_BOUNDS;
                        if ((x8.a_2) qualifierComputer.e == bounds) {
                            applies = true;
                            return applies;
                        }
                    }
                    // Reaching the classifier check needs a non-null type. A target annotation
                    // with a non-empty list yields true when one target is "TYPE" and false when
                    // none is. A missing annotation or empty list falls through to false.
                    if (type != null) {
                        e9.v_2 kotlinType = (e9.v_2) type;
                        N8.f_2 builtInName = l8.h_2.e;
                        o8.g_2 classifier = kotlinType.i0().o();
                        if (classifier != null && l8.h_2.r(classifier) != null) {
                            ((A8.b_2) context.b).q.getClass();
                            Object targetAnnotation = x8.c_2.c(annotated, l8.l.t);
                            if (targetAnnotation != null) {
                                ArrayList targets = x8.c_2.a(false, targetAnnotation);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    String target;
                                    do {
                                        if (!iterator.hasNext()) {
                                            boolean noTypeTarget = false;
                                            return noTypeTarget;
                                        }
                                        target = (String) iterator.next();
                                        HashMap targetNames = p8.n_2.b;
                                    } while (!Z7.j_2.a(target, "TYPE"));
                                    ((A8.b_2) context.b).t.getClass();
                                    applies = true;
                                    return applies;
                                }
                            }
                        }
                    }
                    applies = false;
                    return applies;
                }
            // Reports the key event as handled only when the receiver is in the Selection state,
            // the key code is 4 and the event type check with 1 holds. It then calls g(null) on
            // the argument.
            case 9:
                {
                    KeyEvent event = ((o0.b_2) value).a;
                    boolean handled;
                    if (((G.M0_2) receiver).a() == G.X_2.Selection && event.getKeyCode() == 4
                            && android.support.v4.media.session.a_2.B(o0.c_2.E(event), 1)) {
                        ((I.K) argument).g(null);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // The key must come from a non-virtual device supporting source 513, and the event
            // type check with 2 must hold. Key codes 19 to 22 pass directions 5, 6, 3 and 4 to the
            // focus manager, whose answer is returned.
            case 10:
                {
                    KeyEvent event = ((o0.b_2) value).a;
                    InputDevice device = event.getDevice();
                    boolean handled;
                    // Directional keys of a physical keyboard move focus; the center key shows the soft keyboard
                    if (device != null && device.supportsSource(513)
                            && (!device.isVirtual() && android.support.v4.media.session.a_2.B(o0.c_2.E(event), 2))) {
                        boolean isUp = G.f0_2.k(19, event);
                        e0.d_2 focusManager = (e0.d_2) receiver;
                        if (isUp) {
                            handled = ((e0.e_2) focusManager).b(5);
                        } else if (G.f0_2.k(20, event)) {
                            handled = ((e0.e_2) focusManager).b(6);
                        } else if (G.f0_2.k(21, event)) {
                            handled = ((e0.e_2) focusManager).b(3);
                        } else if (G.f0_2.k(22, event)) {
                            handled = ((e0.e_2) focusManager).b(4);
                        } else if (G.f0_2.k(23, event)) {
                            // Key code 23 counts as handled even when there is no keyboard
                            // controller or no active input session; the show request is only sent
                            // when both exist.
                            w0.z0_2 keyboardController = ((G.M0_2) argument).c;
                            if (keyboardController != null) {
                                J0.v_2 textInput = ((w0.b0_2) keyboardController).a;
                                if ((J0.B_2) textInput.b.get() != null) {
                                    textInput.a.a(J0.x_2.ShowKeyboard);
                                }
                            }
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Builds a new G.A0_2 from the captured state and interactions each time; the value is
            // ignored.
            case 11:
                {
                    N.T_2 state = (N.T_2) receiver;
                    B.l interactions = (B.l) argument;
                    return new G.A0_2(0, state, interactions);
                }
            // Builds a sign-in client with the default options on the main looper and starts its
            // d() task. Success reaches the continuation through a J_2 wrapper and failure through
            // I2.f_2, so the continuation is resumed from a listener, not here.
            case 12:
                {
                    Context appContext = ((H3.h_2) receiver).a;
                    GoogleSignInOptions options = GoogleSignInOptions.K;
                    h5.l.i(options);
                    com.google.android.gms.common.api.internal.a_2 exceptionMapper = new com.google.android.gms.common.api.internal.a_2();
                    Looper mainLooper = Looper.getMainLooper();
                    com.google.android.gms.common.api.f_2 settings = new com.google.android.gms.common.api.f_2(exceptionMapper, mainLooper);
                    I2.t_2 api = b5.a_2.a;
                    Task task = new c5.a_2(appContext, null, api, options, settings).d();
                    P7.d_2 continuation = (P7.d_2) argument;
                    J_2 successHandler = new J_2(continuation, 22);
                    task.addOnSuccessListener(new E1.a_2(successHandler)).addOnFailureListener(new I2.f_2(continuation));
                    return L7.o_2.a;
                }
            // Food read results are handled in onFoodQueried, which also stamps the argument's e
            // field.
            case 13:
                return onFoodQueried(value);
            case 14:
                {
                    u5.a_2 readResult = (u5.a_2) value;
                    // With an empty bucket list no steps are processed. The continuation is
                    // resumed in the else branch below, and fitness.e is updated.
                    if (((u5.b_2) readResult.a).c.size() > 0) {
                        // request.b is the step sync object, c the scope used for upload and d the
                        // continuation that is resumed below.
                        I2.m_2 request = (I2.m_2) receiver;
                        request.getClass();
                        boolean success = ((u5.b_2) readResult.a).b.d();
                        P7.d_2 continuation = (P7.d_2) request.d;
                        if (success) {
                            List buckets = ((u5.b_2) readResult.a).c;
                            Z7.j_2.e(buckets, "getBuckets(...)");
                            H3.H_2 stepSync = (H3.H_2) request.b;
                            stepSync.getClass();
                            U9.d_2.a.a("<GoogleFit>: processing steps");
                            ArrayList stepInputs = new ArrayList<>();
                            for (Bucket bucket : (List<Bucket>) buckets) {
                                List dataSets = bucket.e;
                                Z7.j_2.e(dataSets, "getDataSets(...)");
                                Iterator setIterator = dataSets.iterator();
                                while (setIterator.hasNext()) {
                                    // Every point of every data set in every bucket is turned into
                                    // one step reading; nothing here merges two points that fall
                                    // on the same day.
                                    for (Iterator pointIterator = Collections.unmodifiableList(((DataSet) setIterator.next()).c)
                                            .iterator(); pointIterator.hasNext();) {
                                        DataPoint point = (DataPoint) pointIterator.next();
                                        TimeUnit unit = TimeUnit.MILLISECONDS;
                                        long endNanos = point.b;
                                        TimeUnit nanos = TimeUnit.NANOSECONDS;
                                        long endMillis = unit.convert(endNanos, nanos);
                                        Date endDate = new Date(endMillis);
                                        long startMillis = unit.convert(point.c, nanos);
                                        Date startDate = new Date(startMillis);
                                        long timestampMillis = unit.convert(point.b, nanos);
                                        Date timestamp = new Date(timestampMillis);
                                        s5.a_2 dataSource = point.a;
                                        Z7.j_2.e(dataSource, "getDataSource(...)");
                                        // When a point has no original source, its own data source
                                        // is logged in that place, so the log always shows two
                                        // sources.
                                        s5.a_2 originalSource = point.e;
                                        if (originalSource == null) {
                                            originalSource = dataSource;
                                        }
                                        Z7.j_2.e(originalSource, "getOriginalDataSource(...)");
                                        Object[] logArgs = new Object[7];
                                        // The day comes from the end time, the same rule the food
                                        // branch uses, so steps ending just after midnight count
                                        // toward the new day.
                                        int dayDate = Q3.j_2.b(endDate);
                                        int steps = point.d(s5.c_2.f).d();
                                        DateFormat dateFormat = stepSync.g;
                                        String startText = dateFormat.format(startDate);
                                        String endText = dateFormat.format(endDate);
                                        String timestampText = dateFormat.format(timestamp);
                                        U9.b_2 logger = U9.d_2.a;
                                        logArgs[0] = steps;
                                        logArgs[1] = dayDate;
                                        logArgs[2] = startText;
                                        logArgs[3] = endText;
                                        logArgs[4] = timestampText;
                                        logArgs[5] = dataSource;
                                        logArgs[6] = originalSource;
                                        logger.a("<GoogleFit>: %d steps parsed for dayDate %d, startDate %s, endDate %s timeStamp %s dataSource %s dataSourceOriginal %s",
                                                logArgs);
                                        double stepValue = steps;
                                        // The step count is stored as a double in the Input
                                        // together with the day; the 4 and null are passed as they
                                        // stand.
                                        Input input = new Input(dayDate, stepValue, 0.0, 4, null);
                                        I3.b_2 cache = stepSync.c;
                                        cache.getClass();
                                        Map cachedDay = cache.f(dayDate);
                                        // Only upload when the count grew by more than 25 steps over the cached value
                                        boolean changed;
                                        // A day missing from the cache always counts as changed
                                        // and is uploaded. A cached entry without a Double "steps"
                                        // value is compared as 0.
                                        if (cachedDay != null) {
                                            Object cached;
                                            if (!cachedDay.containsKey("steps")
                                                    || !((cached = M7.E_2.i0(cachedDay, "steps")) instanceof Double)) {
                                                cached = null;
                                            }
                                            Double cachedSteps = (Double) cached;
                                            double oldSteps = cachedSteps != null ? cachedSteps.doubleValue() : 0.0;
                                            logger.a("steps - Old value: " + oldSteps + " New value: " + stepValue);
                                            // Example: with 1000 cached steps, 1025 gives no
                                            // upload and 1026 does. A lower new count also gives
                                            // no upload.
                                            if ((int) stepValue <= (int) oldSteps + 25) {
                                                changed = false;
                                            } else {
                                                changed = true;
                                            }
                                        } else {
                                            changed = true;
                                        }
                                        logger.a("<GoogleFit>: will steps change cache? " + changed + "; dayDate: " + dayDate
                                                + ", stepCount: " + steps);
                                        if (changed) {
                                            stepInputs.add(input);
                                        }
                                    }
                                }
                            }
                            ArrayList exercisePoints = new ArrayList<>();
                            ArrayList movementPoints = new ArrayList<>();
                            for (Input input : (ArrayList<Input>) stepInputs) {
                                double stepCount = input.b;
                                // Exercise and movement points use the same formula: one point per
                                // 400 steps, floored and capped at 36. So 10000 steps give 25 and
                                // 20000 give 36.
                                double scaled = stepCount / 400.0;
                                double exercise = (int) Math.floor(Math.min(scaled, 36.0));
                                int day;
                                int movementDay = day = input.a;
                                exercisePoints.add(new Input(day, exercise, stepCount));
                                double movement = (int) Math.floor(Math.min(scaled, 36.0));
                                movementPoints.add(new Input(movementDay, movement, stepCount));
                            }
                            if (exercisePoints.isEmpty() && movementPoints.isEmpty()) {
                                U9.d_2.a.a("<GoogleFit>: No move points to upload");
                            } else {
                                LinkedHashMap pointsByType = new LinkedHashMap<>();
                                LinkedHashMap valuesByType = new LinkedHashMap<>();
                                pointsByType.put("exercise_points", exercisePoints);
                                pointsByType.put("movement_points", movementPoints);
                                valuesByType.put("steps", stepInputs);
                                // These logs read back the lists just stored in the maps, so the
                                // "No ... to output" messages only appear when a list is empty.
                                List exerciseList = (List) pointsByType.get("exercise_points");
                                if (exerciseList != null && !exerciseList.isEmpty()) {
                                    U9.d_2.a.a("<GoogleFit>: Outputting exercise points:");
                                    for (Input input : (List<Input>) exerciseList) {
                                        U9.d_2.a.a("Input: " + input);
                                    }
                                } else {
                                    U9.d_2.a.a("<GoogleFit>: No exercise points to output.");
                                }
                                List movementList = (List) pointsByType.get("movement_points");
                                if (movementList != null && !movementList.isEmpty()) {
                                    U9.d_2.a.a("<GoogleFit>: Outputting movement points:");
                                    for (Input input : (List<Input>) movementList) {
                                        U9.d_2.a.a("Input: " + input);
                                    }
                                } else {
                                    U9.d_2.a.a("<GoogleFit>: No movement points to output.");
                                }
                                List stepList = (List) valuesByType.get("steps");
                                if (stepList != null && !stepList.isEmpty()) {
                                    U9.d_2.a.a("<GoogleFit>: Outputting step points:");
                                    for (Input input : (List<Input>) stepList) {
                                        U9.d_2.a.a("<GoogleFit>: Input: " + input);
                                    }
                                } else {
                                    U9.d_2.a.a("<GoogleFit>: No step points to output.");
                                }
                                r9.D_2 scope;
                                // The scope is read from request.c both for the r9.E_2.w call and
                                // as an argument to H3.F_2, together with the sync object and both
                                // maps.
                                r9.E_2.w(scope = (r9.D_2) request.c, null, 0, new H3.F_2(stepSync, pointsByType, valuesByType, scope, null), 3);
                            }
                            // Resumed with TRUE right after the r9.E_2.w call, also when there was
                            // nothing to upload.
                            continuation.resumeWith(Boolean.TRUE);
                        } else {
                            String message = "Step query failed with status " + ((u5.b_2) readResult.a).b;
                            continuation.resumeWith(o0.c_2.p(new Exception(message)));
                        }
                        // The bucket count is logged after the continuation has already been
                        // resumed, on success and failure alike.
                        U9.d_2.a.g("<GoogleFit>: Number of returned buckets of DataSets is: %s",
                                ((u5.b_2) readResult.a).c.size());
                    } else {
                        P7.d_2 continuation = (P7.d_2) ((I2.m_2) receiver).d;
                        if (((u5.b_2) readResult.a).b.d()) {
                            continuation.resumeWith(Boolean.TRUE);
                        } else {
                            String message = "Step query failed with status " + ((u5.b_2) readResult.a).b;
                            continuation.resumeWith(o0.c_2.p(new Exception(message)));
                        }
                    }
                    H3.h_2 fitness = (H3.h_2) argument;
                    fitness.getClass();
                    fitness.e = new Date();
                    return L7.o_2.a;
                }
            // Takes the first "URI" annotation covering the given offset and opens it with a VIEW
            // intent through the handler's a field. With no annotation nothing happens;
            // startActivity throws if no app can handle the URI.
            case 15:
                {
                    int offset = ((Number) value).intValue();
                    D0.d_2 link = (D0.d_2) M7.q_2.A0(((D0.e_2) receiver).a(offset, offset, "URI"));
                    if (link != null) {
                        String url = (String) link.a;
                        app.clipboard.S_2 uriHandler = (app.clipboard.S_2) argument;
                        uriHandler.getClass();
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        uriHandler.a.startActivity(intent);
                    }
                    return L7.o_2.a;
                }
            // Calls change.a() only when y on the receiver reports the change position against the
            // captured bounds.
            case 16:
                {
                    q0.r_2 change = (q0.r_2) value;
                    long position = change.c;
                    B6.r_2 bounds = (B6.r_2) argument;
                    if (((I2.f_2) receiver).y(position, bounds)) {
                        change.a();
                    }
                    return L7.o_2.a;
                }
            // The typeface is only loaded when the requested family is null or an I0.b_2. Any
            // other family leaves result null and makes this branch throw "Could not load font".
            case 17:
                {
                    I0.e_2 fontResolver = (I0.e_2) receiver;
                    fontResolver.d.getClass();
                    I0.p_2 request = (I0.p_2) argument;
                    I0.b_2 requestedFamily = request.a;
                    n_2 loaders = fontResolver.e;
                    loaders.getClass();
                    I0.b_2 family = request.a;
                    if (family == null ? true : family instanceof I0.b_2) {
                        Typeface typeface = ((I0.o_2) loaders.b).d(request.b, request.c);
                        result = new I0.q_2(true, typeface);
                    }
                    if (result == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    return result;
                }
            // The cache is updated under the lock in fontCache.b. A loaded result is stored for
            // the request, while an empty one removes the request's entry so a later call can try
            // again.
            case 18:
                {
                    I0.q_2 loaded = (I0.q_2) value;
                    d5.i_2 fontCache = (d5.i_2) receiver;
                    H5.z_2 lock = (H5.z_2) fontCache.b;
                    I0.p_2 request = (I0.p_2) argument;
                    synchronized (lock) {
                        if (loaded.b()) {
                            ((H0.b_2) fontCache.c).b(request, loaded);
                        } else {
                            ((H0.b_2) fontCache.c).c(request);
                        }
                    }
                    return L7.o_2.a;
                }
            // Sets the receiver string through B0.r_2.d and adds an action under B0.h_2.b whose
            // handler wraps the captured callback.
            case 19:
                {
                    B0.i_2 semantics = (B0.i_2) value;
                    B0.r_2.d(semantics, (String) receiver);
                    Y7.a_2 action = (Y7.a_2) argument;
                    B9.o_2 clickHandler = new B9.o_2(action, 22);
                    semantics.k(B0.h_2.b, new B0.a_2(null, clickHandler));
                    return L7.o_2.a;
                }
            // Replaces the receiver's state value with a new combination of the captured base
            // insets and the given insets on every call.
            case 20:
                {
                    C.Y_2 insets = (C.Y_2) value;
                    C.Y_2 baseInsets = (C.Y_2) argument;
                    C.y_2 combined = new C.y_2(baseInsets, insets);
                    ((J.R0_2) receiver).a.setValue(combined);
                    return L7.o_2.a;
                }
            // Builds one line of an edit-command log. The receiver command is marked with " > "
            // and every other command is indented with spaces. Commit and composing commands show
            // text length and cursor position, four other known kinds use toString, and unknown
            // kinds show their class name.
            case 21:
                {
                    J0.j_2 command = (J0.j_2) value;
                    StringBuilder builder = A3.b_2.o((J0.j_2) receiver == command ? " > " : "   ");
                    ((I2.e_2) argument).getClass();
                    String description;
                    if (command instanceof J0.a_2) {
                        StringBuilder commitText = new StringBuilder("CommitTextCommand(text.length=");
                        J0.a_2 commit = (J0.a_2) command;
                        description = com.google.android.material.datepicker.g_2.o(commitText.append(commit.a.a.length())
                                .append(", newCursorPosition="), commit.b, ')');
                    } else if (command instanceof J0.s_2) {
                        StringBuilder composingText = new StringBuilder("SetComposingTextCommand(text.length=");
                        J0.s_2 composing = (J0.s_2) command;
                        description = com.google.android.material.datepicker.g_2.o(composingText.append(composing.a.a.length())
                                .append(", newCursorPosition="), composing.b, ')');
                    } else if (command instanceof J0.r_2) {
                        description = command.toString();
                    } else if (command instanceof J0.h_2) {
                        description = command.toString();
                    } else if (command instanceof J0.i_2) {
                        description = command.toString();
                    } else if (command instanceof J0.t_2) {
                        description = command.toString();
                    } else if (command instanceof J0.l) {
                        ((J0.l) command).getClass();
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof J0.g_2) {
                        ((J0.g_2) command).getClass();
                        description = "DeleteAllCommand()";
                    } else {
                        Class commandClass = command.getClass();
                        String simpleName = Z7.w_2.a.b(commandClass).b();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                    return builder.append(description).toString();
                }
            // Removes the awaiter from the clock's list under the clock's lock. If the reference
            // was never filled, Z7.j_2.l is called and null is thrown, so this branch never
            // returns normally without an awaiter.
            case 22:
                {
                    N.f_2 clock = (N.f_2) receiver;
                    Object lock = clock.b;
                    Z7.v_2 awaiterRef = (Z7.v_2) argument;
                    synchronized (lock) {
                        List awaiters = clock.d;
                        Object awaiter = awaiterRef.a;
                        if (awaiter == null) {
                            Z7.j_2.l("awaiter");
                            throw null;
                        }
                        awaiters.remove((N.e_2) awaiter);
                    }
                    return L7.o_2.a;
                }
            // Removes the waiter under the same lock object that guards the receiver's c list; a
            // waiter that is not in the list leaves it unchanged.
            case 23:
                {
                    H5.Z_2 waiters = (H5.Z_2) receiver;
                    Object lock = waiters.b;
                    r9.k waiter = (r9.k) argument;
                    synchronized (lock) {
                        ((List) waiters.c).remove(waiter);
                    }
                    return L7.o_2.a;
                }
            // Under the recomposer lock, d is set to the captured failure, or to null when there
            // is none, and the state moves to ShutDown. A non-cancellation cause is passed to
            // com.bumptech.glide.d_2.h together with the failure first.
            case 24:
                {
                    Throwable cause = (Throwable) value;
                    N.q0_2 recomposer = (N.q0_2) receiver;
                    Object lock = recomposer.b;
                    Throwable failure = (Throwable) argument;
                    synchronized (lock) {
                        if (failure != null) {
                            if (cause != null) {
                                if (!(cause instanceof CancellationException)) {
                                    error = cause;
                                    result = error;
                                }
                                if (result != null) {
                                    com.bumptech.glide.d_2.h(failure, error);
                                }
                            }
                            error = failure;
                            result = error;
                        }
                        recomposer.d = error;
                        recomposer.r.j(N.k0_2.ShutDown);
                    }
                    return L7.o_2.a;
                }
            // Passes the value to the receiver's z and also adds it to the captured collection
            // when one was given; a null collection just skips the second step.
            case 25:
                {
                    ((N.t_2) receiver).z(value);
                    P.b_2 collected = (P.b_2) argument;
                    if (collected != null) {
                        collected.add(value);
                    }
                    return L7.o_2.a;
                }
            // Clears the reference only while it still holds the captured job. The loop retries a
            // failed compare only while the job is still stored, so a newer value put there by
            // another thread is left in place.
            case 26:
                {
                    AtomicReference pending = (AtomicReference) ((O6.c_2) receiver).a_3;
                    r9.H_2 job;
                    do {
                        job = (r9.H_2) argument;
                    } while (!pending.compareAndSet(job, null) && pending.get() == job);
                    return L7.o_2.a;
                }
            // Applies the new position provider, calls m() on the popup and returns a new T0.g_2.
            case 27:
                {
                    T0.u_2 popup = (T0.u_2) receiver;
                    popup.setPositionProvider((T0.x_2) argument);
                    popup.m();
                    return new T0.g_2();
                }
            // Layout placement is handled in layoutChildren with the value as the layout scope.
            case 28:
                return layoutChildren(value);
            // Only an R9.o_2 failure whose a field is 409 counts as handled, after the challenge
            // id is removed from the cache map. Any other failure or status returns FALSE.
            default:
                {
                    Throwable failure = (Throwable) value;
                    if (failure instanceof R9.o_2) {
                        httpError = (R9.o_2) failure;
                        result = httpError;
                    }
                    Boolean handled;
                    if (result == null) {
                        handled = Boolean.FALSE;
                    } else if (httpError.a == 409) {
                        // Conflict: forget the cached challenge
                        Y3.b_2 challenges = ((Y3.m_2) receiver).a;
                        challenges.getClass();
                        String challengeId = (String) argument;
                        Z7.j_2.f(challengeId, "challengeId");
                        challenges.a.remove(challengeId);
                        handled = Boolean.TRUE;
                    } else {
                        handled = Boolean.FALSE;
                    }
                    return handled;
                }
        }
    }
}
