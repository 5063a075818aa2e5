/*
 * Gathers static helpers around food data and screens: arrays that sort one-word food names into
 * categories, substring tests on a FoodItem's lowercased process name, three composable UI
 * functions, and fragment utilities for error dialogs, the soft keyboard, navigation and small
 * checks. The composables share one runtime protocol. Each opens a restart group and folds every
 * argument's change state into a dirty bitmask. It skips its body when every slot reads unchanged,
 * and on exit it hands the scope a restart object built from its arguments. The keyword tests
 * depend on FoodItem lowercasing the process name with Locale.ROOT, so every literal they search
 * for is lowercase and the searches are case-sensitive. Helpers that call requireContext or
 * findNavController throw when the fragment is detached or has no NavController.
 */
package app.analytics;

import com.zenmetec.challenges.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavDestination;

import app.challenges3.SyncUrls;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.ui.authentication.AuthenticationActivity;

import androidx.compose.ui.draw.ClipKt;



import java.time.ZonedDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.text.MatchGroupCollection;
import kotlin.ranges.IntRange;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.handlers.ResultBoxes;
import retrofit2.HttpException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; being abstract, the class cannot be instantiated itself.
 */
public abstract class FoodHelpers {

    /**
     * Food names in one-word CamelCase, grouped by category. The lists overlap rather than
     * partition the names. Sushi is in both grainItems and seafoodItems, Pastry is in the bakery,
     * sweet and vegetable lists, and IceCream is in sweetItems and dairyItems, so looking up one
     * name can hit several categories.
     */
    public static final String[] grainItems = {
            "Grain", "Pasta", "Rice", "Sushi"
    };
    public static final String[] bakeryItems = {
            "Cookie", "Cracker", "Pastry",
            "Roll", "Pie", "WhiteBread",
            "Muffin", "Biscuit", "Bagel",
            "Toast", "Donut", "HotDogBun",
            "GrahamCracker", "Tortilla", "Pancakes",
            "HamburgBun", "Crouton", "Cornbread",
            "Breadsticks", "PotatoChip", "TortillaChip", "Pretzel"
    };
    public static final String[] sweetItems = {
            "Candy", "Pudding", "Popsicle",
            "IceCream", "Syrup", "Jam",
            "FrostingYellow", "IceCreamBar", "IceCreamSandwich",
            "FruitLeather", "SugarWhite", "FrostingChocolate",
            "Marshmallow", "Pastry", "Chocolate",
            "SugarBrown", "HersheyKiss", "Honey",
            "Cake", "Cupcake"
    };
    public static final String[] fruitItems = {
            "Grapefruit", "Cherry", "Pear",
            "Melon", "Peach", "Orange",
            "Banana", "Plum", "Strawberry",
            "Fig", "Starfruit", "Guava",
            "Avocado", "Apple", "Grapes",
            "FruitCocktail", "Lemon", "Blackberry",
            "Kiwi", "Raisin", "Date",
            "Prune", "Papaya", "Rhubarb",
            "Raspberry", "Persimmon", "Pineapple",
            "Blueberry", "Mango",
            "Apricot", "Pomegranate", "Jam",
            "Lime", "Relish", "Filbert",
            "Watermelon", "Coconut", "Cranberry"
    };
    public static final String[] vegetableItems = {
            "Spinach", "Squash", "Potato",
            "Peas", "Corn", "Mushroom",
            "Pickle", "Peppers", "Tomato",
            "Turnip", "Gourd",
            "Vegetable",
            "Yam", "Taro",
            "Zucchini", "Onion", "Cauliflower",
            "Sprouts", "BellPepperGreen", "Seaweed",
            "BellPepperRed", "Parsnip", "SpiceGreen",
            "Artichoke",
            "Waterchestnut", "Carrot",
            "SnapBean", "Celery", "Cabbage",
            "Radish", "Beet", "Broccoli",
            "Bamboo", "Leeks", "Eggplant",
            "Asparagus", "GoboRoot", "BeanGreen",
            "Fern", "Pumpkin", "Okra",
            "SpiceYellow", "Ketchup", "BellPepperYellow",
            "Shallot", "Relish", "BrusselSprout", "Garlic",
            "Pastry", "DipGreen", "GreenOlive",
            "OliveGreen", "Kale", "Cucumber"
    };

    public static final String[] dairyItems = {
            "Cheese", "Yogurt", "Milk", "SourCream", "IceCream"
    };

    public static final String[] cerealItems = {
            "Cereal", "CerealBar", "Waffles"
    };

    public static final String[] nutItems = {
            "Seed", "Almond", "MixedNuts",
            "Chestnut", "Filbert", "Hazelnut",
            "Pecan", "Walnut", "Pistachio",
            "Cashew", "Macadamia", "PineNut",
            "Peanut", "PeanutButter",
    };

    public static final String[] porkItems = {
            "Pork", "Bacon"
    };

    public static final String[] drinkItems = {
            "Alcohol", "Water", "Coffee",
            "CocaCola", "Tea", "Beer",
            "WineWhite", "WineRed",
            "IcedTea"
    };

    public static final String[] seafoodItems = {
            "Fish", "Clam", "Lobster",
            "Crab", "Shrimp", "Calamari",
            "Sushi"
    };

    public static final String[] tofuItems = {
            "Tofu"
    };

    public static final String[] poultryItems = {
            "Chicken", "Fowl", "Turkey",
            "Egg",
    };

    public static final String[] beanItems = {
            "BeanWhite", "BeanRed", "BeanBlack"
    };

    public static final String[] deliMeatItems = {
            "DeliMeat", "Hotdog", "Sausage"
    };

    public static final String[] beefItems = {
            "Beef", "Meatballs"
    };

    public static final String[] gameItems = {
            "Lamb", "Game"
    };

    public static final String[] oilItems = {
            "Oil", "Butter", "Mayonnaise"
    };

    public static final String[] seasoningItems = {
            "SpiceGreen", "SpiceBrown", "SpiceYellow",
            "Salt", "Mustard",
    };

    // A label filling the row, followed by a spacer and a switch.
    public static final void LabeledSwitch(String label, boolean checked, Function1 onCheckedChanged,
                                           Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onCheckedChanged, "onCheckedChanged");
        // Opens the restart group that endRestartGroup closes at the bottom; both the skip branch
        // and the full branch reach that call, keeping the groups balanced.
        composer.startRestartGroup(-794701104);
        int dirty;
        // Each parameter owns a three-bit slot in the changed flags: label in bits 1-3, checked in
        // bits 4-6 and onCheckedChanged in bits 7-9. A slot the caller left at zero is filled here
        // from the composer's comparison, with 2 meaning unchanged and 4 meaning changed, shifted
        // into place (16/32 for checked, 128/256 for the callback).
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        // The callback is compared by instance identity through changedInstance, not by equals.
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onCheckedChanged) ? 256 : 128) : dirty;
        // The mask 0x2db keeps bit 0 and two bits of each slot. The body is skipped only when the
        // result is 146, which is 2 + 16 + 128 with every slot reading unchanged, and the composer
        // also reports it may skip. Any other value, including bit 0 set by the caller, runs the
        // body.
        if ((dirty2 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Emits a layout node by hand: a top-arranged, start-aligned column measure policy,
            // the current composition locals and the compound key hash are written onto it.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
            // Layout nodes can be emitted only when the composer's applier is an Applier;
            // otherwise invalidApplier reports the misuse and no node is emitted.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition (inserting), a fresh node is built from the ComposeUiNode
            // constructor. On recomposition the existing node is reused, and the setters below run
            // on it again.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNodeValue(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeCalls.updateKeyHash(keyHash, composer, setKeyHash);
            }
            ComposeCalls.invokeContent(0, columnContent, composer, 2058660585);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            // A row node nested in the column follows the same steps with start arrangement and
            // vertical centering, reusing the column's node factory, setters and applier check.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            ComposeCalls.setNodeValue(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeCalls.updateKeyHash(rowKeyHash, composer, setKeyHash);
            }
            ComposeCalls.invokeContent(0, rowContent, composer, 2058660585);
            // The label gets weight 1 with fill true, so it takes all the width the spacer and
            // switch leave and the switch sits at the row's end. Only the label's slot bits
            // (dirty2 & 0xe) are passed on.
            ComposeCalls.text(label, RowScopeInstance.INSTANCE.weight(modifier, 1f, true), 2,
                    composer, dirty2 & 0xe);
            // Fixed gap between label and switch, sized from the padding_large dimension resource.
            ComposeCalls.spacer(
                    ComposeCalls.width(modifier,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_large, composer, 0)), composer, 0);
            CompositionLocal localColors = ColorsKt.getLocalColors();
            // Switch colors are derived from the Colors in the LocalColors composition local, so
            // they follow the surrounding material theme.
            SwitchColors switchColors = ComposeCalls.switchColors((Colors) composer.consume(localColors),
                    composer, 0);
            // Shifting right by 3 moves checked from bits 4-6 to 1-3 and the callback from bits
            // 7-9 to 4-6, matching the first two parameter slots of Switch. The 28 (4 + 8 + 16)
            // marks the third to fifth arguments as defaulted, so the null and false passed there
            // give way to Switch's own defaults.
            int shifted = dirty2 >> 3;
            SwitchKt.Switch(checked, onCheckedChanged, null, false, null, switchColors, composer,
                    shifted & 0xe | shifted & 0x70, 28);
            // One end call per layout node opened above: the row's first, then the column's.
            ComposeCalls.endNodeGroups(composer);
            ComposeCalls.endNodeGroups(composer);
        }
        // A null scope means there is nothing to register. Otherwise the restart object stores the
        // original arguments and the caller's changed flags, not the computed dirty value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledSwitchRestart(label, checked, onCheckedChanged, changed));
        }
    }

    // Shows text in which <a href="..">..</a> tags become styled links carrying a "URI" annotation.
    public static final void LinkifiedText(String text, Modifier modifier,
                                           TextStyle style,
                                           boolean softWrap,
                                           int overflow,
                                           int maxLines,
                                           Function1 onTextLayout,
                                           Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(721813313);
        int dirty;
        // The defaults mask has one bit per argument in order, bit 0 for text through bit 6 for
        // onTextLayout. A defaulted argument gets a fixed slot value such as 6 or 0x30, which
        // under the skip mask reads as unchanged, so an omitted argument never forces the body to
        // run.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        TextStyle textStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            textStyle = style;
        } else if ((changed & 0x380) == 0) {
            textStyle = style;
            dirty |= composer.changed(style) ? 256 : 128;
        } else {
            textStyle = style;
        }
        int softWrapDefault = defaults & 8;
        if (softWrapDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(softWrap) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int onTextLayoutDefault = defaults & 0x40;
        Function1 layoutCallback;
        if (onTextLayoutDefault != 0) {
            dirty |= 0x180000;
            layoutCallback = onTextLayout;
        } else {
            layoutCallback = onTextLayout;
            if ((changed & 0x380000) == 0) {
                dirty |= composer.changedInstance(onTextLayout) ? 1048576 : 524288;
            }
        }
        Modifier textModifier;
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged code in each of the
        // seven slots. On the skip path the restart object receives the raw modifier argument.
        if ((dirty & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textModifier = modifier;
        } else {
            // Defaults are filled in only when the body runs: an empty Modifier, the default
            // TextStyle, soft wrapping on, maxLines unlimited through Integer.MAX_VALUE, and
            // DefaultTextLayout as the layout callback.
            if (modifierDefault != 0) {
                textModifier = Modifier.Companion;
            } else {
                textModifier = modifier;
            }
            if (styleDefault != 0) {
                textStyle = TextStyle.Companion.getDefault();
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (onTextLayoutDefault != 0) {
                layoutCallback = DefaultTextLayout.INSTANCE;
            }
            // The UriHandler comes from the composition; it is handed to the click handler built
            // below from the finished string.
            UriHandler clipboardService = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            // Group 1 captures the href value and group 2 the link text. The lazy quantifiers end
            // each match at the first closing tag, so two links on one line yield two matches
            // instead of one spanning both. An href in single quotes does not match and stays as
            // literal text.
            Regex linkRegex = new Regex("<a.*?href=\"(.*?)\">(.*?)</a>");
            if (text.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
            }
            int index = 0;
            // findAll yields matches left to right without overlap, so index only moves forward.
            Sequence matches = linkRegex.findAll(text, 0);
            AnnotatedString.Builder annotatedStringBuilder = new AnnotatedString.Builder();
            Iterator iterator = matches.iterator();
            while (iterator.hasNext()) {
                MatchResult matchResult = (MatchResult) iterator.next();
                IntRange intRange = matchResult.getRange();
                int start = intRange.getFirst();
                AnnotatedString.Builder builderText = annotatedStringBuilder;
                // Plain text between the previous match and this one is copied unchanged.
                if (index < start) {
                    String substring = text.substring(index, start);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    builderText.append(substring);
                }
                MatchGroupCollection matchGroups = matchResult.getGroups();
                // Three groups means the whole match plus the two captures, and both captures
                // always take part in a successful match.
                if (matchGroups.size() == 3) {
                    MatchGroup matchGroup1 = matchGroups.get(1);
                    if (matchGroup1 == null) continue;
                    String url = matchGroup1.getValue();
                    if (url == null) continue;
                    MatchGroup matchGroup2 = matchGroups.get(2);
                    if (matchGroup2 == null) continue;
                    String str = matchGroup2.getValue();
                    if (str == null) continue;
                    // Link offsets come from the builder's length, not the source index, because
                    // the removed tags make the two diverge. For "See <a href=\"u\">docs</a>!",
                    // the match starts at 4 and "See " is appended. "docs" then covers builder
                    // offsets 4 to 8, with the style and a "URI" annotation of u, although in the
                    // source it starts at 16.
                    int linkStart = builderText.getLength();
                    int linkEnd = str.length() + linkStart;
                    builderText.append(str);
                    annotatedStringBuilder.addStyle(ComposeCalls.linkStyle(),
                            linkStart, linkEnd);
                    annotatedStringBuilder.addStringAnnotation("URI", url, linkStart, linkEnd);
                }
                // Resumes one past the match's last character; in that example index becomes 24.
                index = intRange.getLast() + 1;
            }
            // Text after the last match is appended as is, which is the whole input when there are
            // no links, like the trailing "!" above; empty text appends nothing.
            if (index < text.length()) {
                annotatedStringBuilder.append(text.substring(index));
            }
            AnnotatedString toAnnotatedString = annotatedStringBuilder.toAnnotatedString();
            // The flags pass on this function's slots for modifier through onTextLayout at the
            // same bit positions. The text slot is dropped because clickableText receives the
            // built AnnotatedString instead of text.
            ComposeCalls.clickableText(toAnnotatedString, textModifier, textStyle, softWrap, overflow, maxLines,
                    layoutCallback, ComposeCalls.openLinkAt(toAnnotatedString, clipboardService), composer,
                    dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                            | dirty & 0x380000);
        }
        // The restart object gets the resolved modifier, style and callback together with the
        // caller's original changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkifiedTextRestart(text, textModifier, textStyle, softWrap, overflow, maxLines,
                    layoutCallback, changed, defaults));
        }
    }

    /**
     * Shows userId's avatar as a circular image. The image URI is built from SyncUrls.BASE, the
     * "users" segment, the id and the size passed twice, and a remembered placeholder painter goes
     * along with it.
     */
    public static final void UserAvatar(
            String userId,
            Modifier modifier,
            int placeholder,
            int sizeRes,
            Composer composer,
            int changed,
            int defaults) {
        composer.startRestartGroup(-1444894716);
        int dirty;
        // Slots: userId bits 1-3, modifier 4-6, placeholder 7-9 and sizeRes 10-12; defaults bits
        // 0-3 follow the same order.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(userId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier avatarModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            avatarModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            avatarModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            avatarModifier = modifier;
        }
        int placeholderDefault = defaults & 4;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(sizeRes) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, every one of the four slots unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default placeholder is the avatar_placeholder drawable, and the default size is
            // a fixed dimension resource id.
            if (modifierDefault != 0) {
                avatarModifier = Modifier.Companion;
            }
            if (placeholderDefault != 0) {
                placeholder = R.drawable.avatar_placeholder;
            }
            if (sizeDefault != 0) {
                sizeRes = 2131099737;
            }
            // dimensionResource yields a dp value. The int cast drops the fraction, so 40.7
            // requests 40, with no density conversion here.
            int size = (int) PrimitiveResources_androidKt.dimensionResource(sizeRes, composer, 0);
            String baseUrl = SyncUrls.BASE;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Intrinsics.checkNotNullParameter(context, "context");
            Uri imageUri = ComposeCalls.avatarUri(
                    baseUrl, userId,
                    "users",
                    size, size
            );
            ContentScale contentScale = ContentScale.Companion.getFit();
            // Clipping to CircleShape before applying the same dimension draws a circle of that
            // diameter; the caller's modifier comes first in the chain.
            Modifier imageModifier = ComposeCalls.size(
                    ClipKt.clip(avatarModifier, RoundedCornerShapeKt.getCircleShape()),
                    PrimitiveResources_androidKt.dimensionResource(sizeRes, composer, 0));
            Integer placeholderKey = placeholder;
            // Remembers the placeholder painter keyed on the placeholder id. It is rebuilt only on
            // first composition, when the slot still holds the Empty sentinel, or when the id
            // changes; otherwise recomposition reuses the same object.
            composer.startReplaceableGroup(1157296644);
            boolean keyChanged = composer.changed(placeholderKey);
            Object placeholderPainter = composer.rememberedValue();
            if (keyChanged || placeholderPainter == Composer.Companion.getEmpty()) {
                placeholderPainter = ComposeCalls.placeholder(placeholder);
                composer.updateRememberedValue(placeholderPainter);
            }
            composer.endReplaceableGroup();
            ComposeCalls.glideImage(imageUri, imageModifier, contentScale,
                    (Function1) placeholderPainter, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCallLambda(userId, avatarModifier, placeholder, sizeRes, changed, defaults));
        }
    }

    // An HTTP 401 sends the user back to sign in; any other failure is logged and shown in a dialog.
    public static final void handleError(Fragment fragment, Object result, int titleResId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The error comes from result through ResultBoxes.errorOrNull; a null error goes to the
        // dialog branch below.
        Throwable error = ResultBoxes.errorOrNull(result);
        MainActivity activity = null;
        // Only an HttpException with status 401 takes the sign-in path, and the instanceof test
        // also rules out null.
        if (error != null && error instanceof HttpException && ((HttpException) error).code() == 401) {
            FragmentActivity host = fragment.getActivity();
            // If the host is not MainActivity, or getActivity returns null for a detached
            // fragment, the 401 case does nothing at all: no navigation and no dialog.
            if (host instanceof MainActivity) {
                activity = (MainActivity) host;
            }
            if (activity != null) {
                // Finishing the current activity after starting AuthenticationActivity removes it
                // from the back stack, so pressing back does not return to it.
                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                activity.finish();
            }
        } else {
            // Also reached when result carries no error, in which case the message stays null and
            // the dialog shows error_unknown.
            Context context = fragment.requireContext();
            Throwable failure = ResultBoxes.errorOrNull(result);
            Timber.Forest.e(failure);
            String message;
            if (failure != null) {
                message = failure.getMessage();
            } else {
                message = null;
            }
            // A Throwable without a message falls back to the error_unknown string as well.
            if (message == null) {
                message = context.getString(R.string.error_unknown);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(titleResId);
            builder.setMessage(message);
            // The OK button has no listener; pressing it only dismisses the dialog.
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        }
    }

    /**
     * Builds the same dialog as the non-401 branch of handleError, but with a caller-supplied
     * message; requireContext throws IllegalStateException for a detached fragment.
     */
    public static final void showErrorDialog(Fragment fragment, String message, int titleResId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(titleResId);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    /**
     * True when the lowercased process name contains a meat keyword and none of the three
     * exclusions. Exclusions win: "meatless chili" and "no meat, extra bacon" both give false even
     * though "meat" or "bacon" appears. Matching is by substring, so "meatballs" counts through
     * "meat".
     */
    public static boolean isPossibleMeat(FoodItem item) {
        String processName = item.lowerProcessName;
        return !StringsKt.contains(processName, "meatless", false) && !StringsKt.contains(processName, "meat-less", false)
                && !StringsKt.contains(processName, "no meat", false) && (StringsKt.contains(processName, "meat", false)
                || StringsKt.contains(processName, "sausage", false) || StringsKt.contains(processName, "pepperoni", false)
                || StringsKt.contains(processName, "ham", false) || StringsKt.contains(processName, "bacon", false)
                || StringsKt.contains(processName, "chicken", false) || StringsKt.contains(processName, "clam", false)
                || StringsKt.contains(processName, "crab", false));
    }

    /**
     * Substring test: "chow mein" matches through "mein", and "beef barley soup" through "barley".
     */
    public static boolean isPossibleNoodle(FoodItem item) {
        String processName = item.lowerProcessName;
        return StringsKt.contains(processName, "noodle", false) || StringsKt.contains(processName, "barley", false)
                || StringsKt.contains(processName, "mein", false);
    }

    /**
     * Any listed keyword makes the result true at once; only when none appears does the pepper
     * pattern decide. For example, "stuffed peppers" passes the pattern because "pepper" is
     * followed by "s", while "pepperoni" alone gives false.
     */
    public static boolean isPossibleVegetable(FoodItem item) {
        String processName = item.lowerProcessName;
        boolean possible = false;
        if (!StringsKt.contains(processName, "mushroom", false) && !StringsKt.contains(processName, "onion", false)
                && !StringsKt.contains(processName, "veggie", false)
                && !StringsKt.contains(processName, "vegetable", false)
                && !StringsKt.contains(processName, "tomato", false)
                && !StringsKt.contains(processName, "onion", false)
                && !StringsKt.contains(processName, "potato", false)
                && !StringsKt.contains(processName, "pea", false)
                && !StringsKt.contains(processName, "vegetable", false)
                && !StringsKt.contains(processName, "veggie", false)
                && !StringsKt.contains(processName, "tomato", false)
                && !StringsKt.contains(processName, "asparagus", false)) {
            // "pepper" not followed by "o", so "pepperoni" does not count
            Pattern pattern = Pattern.compile(".*pepper([^o]|$).*");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // matches() must cover the whole string, hence the leading and trailing ".*"; the
            // ([^o]|$) branch also accepts a name that ends in "pepper".
            if (!pattern.matcher(processName).matches()) {
                return possible;
            }
        }
        return true;
    }

    public static final void hideKeyboard(Fragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // A null view makes the call a no-op. So does a detached fragment, because getActivity
        // then returns null and no InputMethodManager is looked up.
        if (view != null) {
            Context context = fragment.getActivity();
            InputMethodManager imm = context != null ? context.getSystemService(InputMethodManager.class) : null;
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


    public static final boolean isCurrentDestination(int destId, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // findNavController throws IllegalStateException when the fragment has no NavController; a
        // null current destination gives false.
        NavDestination currentDest = FragmentKt.findNavController(fragment).getCurrentDestination();
        return currentDest != null && currentDest.getId() == destId;
    }

    public static boolean isAtLeastAll(int value, Integer[] vals) {
        // True only when value is at least 1 and no smaller than every element. For example, 5
        // with {3, 5} gives true, and 5 with {3, 6} stops at 6 and gives false. An empty array
        // gives true for any positive value, 0 or below is always false, and a null element throws
        // NullPointerException on unboxing.
        if (value >= 1) {
            int length = vals.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    int bound = vals[i].intValue();
                    if (value >= bound) {
                        i++;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public static final boolean isShort(String value) {
        // True for fewer than 6 characters: "" and "abcde" are short, "abcdef" is not, and a null
        // value throws NullPointerException.
        return value.length() < 6;
    }

    public static final void showKeyboard(Fragment fragment, AppCompatEditText toShow) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (toShow != null) {
            if ((Object) toShow instanceof SearchView) {
                ((SearchView) (Object) toShow).setIconified(true);
                ((SearchView) (Object) toShow).setIconified(false);
            } else if (toShow.requestFocus()) {
                // Reached only when requestFocus succeeded; because it uses getContext, a detached
                // fragment skips showing the keyboard.
                Context context = fragment.getContext();
                InputMethodManager imm = context != null ? context.getSystemService(InputMethodManager.class) : null;
                if (imm != null) {
                    imm.showSoftInput(toShow, 1);
                }
            }
        }
    }

    // Local calendar day counted from 2001-01-01 (epoch second 978307200), which is day 1.
    public static final int toDaysSince2001(ZonedDateTime time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        // Milliseconds are cut to seconds, then adding the offset turns UTC seconds into local
        // wall-clock seconds, so the day changes at local midnight. For example, an instant 115200
        // seconds after the reference at offset +2h gives (115200 + 7200) / 86400 = 1, then + 1 =
        // day 2.
        return (int) ((time.toInstant().toEpochMilli() / 1000 - 978307200L
                + time.toOffsetDateTime().getOffset().getTotalSeconds()) / 86400) + 1;
    }

    // Shape with rounded top corners and square bottom corners.
    public static final RoundedCornerShape contentPadding(Composer composer) {
        composer.startReplaceableGroup(-248030767);
        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
        // RoundedCornerShape takes corners in the order top-start, top-end, bottom-end,
        // bottom-start. A new shape object is built on every call, inside this function's own
        // replaceable group.
        RoundedCornerShape shape = new RoundedCornerShape(ComposeCalls.cornerSize(18), ComposeCalls.cornerSize(18), ComposeCalls.cornerSize(0),
                ComposeCalls.cornerSize(0));
        composer.endReplaceableGroup();
        return shape;
    }

}
