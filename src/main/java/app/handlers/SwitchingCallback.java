/*
 * Packs eighteen numbered one-argument callbacks and a fallback into one function object: scroll
 * and layout placement, text-field updates and drawing, channel shutdown, dropdown semantics, two
 * challenge score screens, a live-data effect, drag-and-drop matching, fragment lifecycle wiring,
 * an e-mail check result and sending log files by e-mail. A constructor stores a kind and up to
 * three captured values, and invoke casts the argument and those values to the types the chosen
 * branch expects. Branches share no state among themselves; they read and mutate only what was
 * captured or passed in, such as reference holders, mutable states, fragments and adapters.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.zenmetec.challenges.ChallengesApp;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.JoinArenaEmailFragment;
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One-argument lambda shared by several call sites; {@link #kind} selects the body
 * and {@link #first}, {@link #second} and {@link #third} hold the captured values.
 */
public final class SwitchingCallback extends kotlinrt.Lambda implements functions.Function1 {

    /**
     * Values 0 through 17 each pick a numbered branch of invoke; every other value runs the
     * default branch.
     */
    public final int kind;

    /**
     * The type and role of each captured value depend on kind, and nothing is checked at
     * construction, so a wrong type only fails with a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 5, the channel-closing branch, with the shared default callback as third;
     * that branch calls it as a two-argument function for each element still queued when the
     * channel closes.
     */
    public SwitchingCallback(LambdaDispatch dispatch, animation.AnimationVectors vectors) {
        super(1);
        kind = 5;
        defaults.DefaultCallback onUndelivered = defaults.DefaultCallback.INSTANCE;
        first = dispatch;
        second = vectors;
        third = onUndelivered;
    }

    /**
     * Stores the three values and kind as given without checking them; a kind outside 0 to 17
     * silently selects the default branch.
     */
    public SwitchingCallback(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg) {
        kotlincore.Unit unit = kotlincore.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Scroll by the velocity and cancel the animation when the scroll is not fully consumed
                float initialVelocity = ((Number) arg).floatValue();

                // first supplies the direction flag, second performs the scroll and third is the
                // job to cancel when the scroll falls short.
                ScrollingLogic initialDelta = (ScrollingLogic) first;
                ScrollScope scrollScope = (ScrollScope) second;
                coroutines.CoroutineJob leftOverVelocity = (coroutines.CoroutineJob) third;

                // Converting to and from the scroll direction means consumed carries the sign of
                // initialVelocity; for example with forwardDirection false and a velocity of 100,
                // delta is -100, and if scrollBy returns -60 then consumed is 60, which is below
                // 100, so the job is cancelled.
                float sign = initialDelta.forwardDirection ? 1.0f : -1.0f;
                float delta = sign * initialVelocity;
                float consumed = scrollScope.scrollBy(delta) * sign;
                if (Math.abs(consumed) < Math.abs(initialVelocity)) {
                    CancellationException cancellation = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed
                                    + " < " + initialVelocity + ")");
                    // Fixes the cause as null, after which Throwable.initCause cannot set it again
                    // on this exception.
                    cancellation.initCause(null);
                    // Cancelling with this exception carries both the consumed and the requested
                    // amounts in its message, which helps when tracing why a fling stopped early.
                    leftOverVelocity.cancel(cancellation);
                }
                return unit;
            }

            case 1: {
                // Place the content at the offset computed by the node
                layout.PlacementScope drawScope = (layout.PlacementScope) arg;
                layoutnodes.OffsetPxNode drawModifier = (layoutnodes.OffsetPxNode) first;
                // The offset function is called again on every placement pass, so it can read
                // current state; the result packs x in the upper 32 bits and y in the lower 32,
                // e.g. x 10 and y 20 unpack from (10L << 32) | 20.
                long menuSize = ((units.IntOffset) drawModifier.offset.invoke((layout.MeasureScope) second)).packedValue;

                layout.Placeable shadow = (layout.Placeable) third;
                // With rtlAware set, placeRelativeAt mirrors x in right-to-left layouts; otherwise
                // the absolute position is used as is, with a null layer block.
                if (drawModifier.rtlAware) {
                    layout.PlacementScope.placeRelativeAt(
                            drawScope, shadow, (int) (menuSize >> 32), (int) (menuSize & 0xFFFF_FFFFL));
                } else {
                    layout.PlacementScope.placeWithLayer(
                            drawScope,
                            shadow,
                            (int) (menuSize >> 32),
                            (int) (menuSize & 0xFFFF_FFFFL),
                            null,
                            12);
                }
                return unit;
            }

            case 2: {
                // Place the content at the node's fixed x/y offset
                layout.PlacementScope scope = (layout.PlacementScope) arg;
                layoutnodes.OffsetNode notch = (layoutnodes.OffsetNode) first;
                boolean rtlAware = notch.rtlAware;
                layout.Placeable shape = (layout.Placeable) second;
                // The measure scope doubles as the density that turns the node's x and y into
                // whole pixels.
                units.Density density = (layout.MeasureScope) third;

                // Only placeRelative mirrors the x offset for right-to-left layouts; place keeps
                // it as given in both directions.
                if (rtlAware) {
                    layout.PlacementScope.placeRelative(
                            scope,
                            shape,
                            density.roundToPx(notch.x),
                            density.roundToPx(notch.y));
                } else {
                    layout.PlacementScope.place(
                            scope,
                            shape,
                            density.roundToPx(notch.x),
                            density.roundToPx(notch.y));
                }
                return unit;
            }

            case 3: {
                // Place the content inside the padding
                layout.PlacementScope scope = (layout.PlacementScope) arg;
                layoutnodes.PaddingValuesNode padding = (layoutnodes.PaddingValuesNode) third;
                layoutnodes.PaddingValues paddingValues = padding.paddingValues;
                layout.MeasureScope density = (layout.MeasureScope) second;

                // The left padding is resolved for the current layout direction, so plain place is
                // correct here without mirroring; the top padding does not depend on direction.
                int doPx = density.roundToPx(paddingValues.calculateLeftPadding(density.getLayoutDirection()));
                int poPx = density.roundToPx(padding.paddingValues.calculateTopPadding());
                layout.PlacementScope.place(scope, (layout.Placeable) first, doPx, poPx);
                return unit;
            }

            case 4: {
                // Place each child at its main-axis position and aligned on the cross axis
                layout.PlacementScope scope = (layout.PlacementScope) arg;
                units.LayoutDirection layoutDirection = ((layout.MeasureScope) third).getLayoutDirection();
                layoutnodes.RowColumnMeasurementHelper centerIntrinsicMeasurable =
                        (layoutnodes.RowColumnMeasurementHelper) first;
                layoutnodes.RowColumnMeasureResult constraints = (layoutnodes.RowColumnMeasureResult) second;
                // Only the children in the measured range are placed; mainAxisPositions is indexed
                // from zero at startIndex, so child 5 in a range starting at 3 reads position 2.
                for (int i = constraints.startIndex; i < constraints.endIndex; i++) {
                    layout.Placeable fillerPlaceable = ((layout.Placeable[]) centerIntrinsicMeasurable.placeables)[i];
                    // Fails with an exception when a child in the range was never measured into
                    // the placeables array.
                    kotlinrt.Intrinsics.checkNotNull(fillerPlaceable);
                    Object parentData = ((layout.Measurable) ((List) centerIntrinsicMeasurable.measurables).get(i))
                            .getParentData();
                    layoutnodes.RowColumnParentData content;
                    if (parentData instanceof layoutnodes.RowColumnParentData) {
                        content = (layoutnodes.RowColumnParentData) parentData;
                    } else {
                        content = null;
                    }
                    helpers.ChallengeUtils align;
                    // A child's own cross-axis alignment, when its parent data gives one,
                    // overrides the container-wide alignment.
                    if (content == null || (align = content.crossAxisAlignment) == null) {
                        align = (helpers.ChallengeUtils) centerIntrinsicMeasurable.crossAxisAlignment;
                    }

                    int orientation = centerIntrinsicMeasurable.orientation;
                    // Orientation 1 lays children along x, so the cross axis is the height; other
                    // orientations lay them along y and use the width.
                    int crossAxisSize = orientation == 1 ? fillerPlaceable.height : fillerPlaceable.width;

                    // The alignment gets the free cross-axis space, e.g. a cross size of 100 and a
                    // child height of 40 leave 60 to distribute; orientation 1 passes
                    // left-to-right, since the vertical cross axis has no mirroring.
                    int offset = align.align(
                            constraints.crossAxisSize - crossAxisSize,
                            orientation == 1 ? units.LayoutDirection.Ltr : layoutDirection
                    );
                    int startIndex = constraints.startIndex;
                    int[] mainAxisPositions = constraints.mainAxisPositions;
                    // The main-axis position and the aligned offset swap between x and y depending
                    // on orientation.
                    if (orientation == 1) {
                        layout.PlacementScope.place(
                                scope,
                                fillerPlaceable,
                                mainAxisPositions[i - startIndex],
                                offset
                        );
                    } else {
                        layout.PlacementScope.place(
                                scope,
                                fillerPlaceable,
                                offset,
                                mainAxisPositions[i - startIndex]
                        );
                    }
                }
                return unit;
            }

            case 5: {
                // Close the channel and hand every element still in it to the undelivered callback
                Throwable throwable = (Throwable) arg;
                ((functions.Function1) first).invoke(throwable);

                // The caller's handler runs first, then the channel is closed with the same
                // throwable so no new elements can be queued before the drain below.
                animation.AnimationVectors animationVectors = (animation.AnimationVectors) second;
                ((channels.BufferedChannel) animationVectors.channel).closeWith(throwable, false);

                kotlincore.Unit delivered;
                do {
                    // tryReceive yields a failed result once the channel has nothing left; it is
                    // mapped to null so the loop stops.
                    Object currentState = ((channels.BufferedChannel) animationVectors.channel).tryReceive();
                    if (currentState instanceof channels.FailedResult) {
                        currentState = null;
                    }
                    if (currentState != null) {
                        ((functions.Function2) third).invoke(currentState, throwable);
                        delivered = unit;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);

                return unit;
            }

            case 6: {
                // Store the new value and report text changes
                input.TextFieldValue newValue = (input.TextFieldValue) arg;

                runtimestate.MutableState state = (runtimestate.MutableState) second;
                // The full value, including selection and composition, is stored every time, even
                // when only the cursor moved.
                state.setValue(newValue);

                runtimestate.MutableState localResult = (runtimestate.MutableState) third;
                // The callback fires only on a real text change; for example moving the cursor in
                // "ab" leaves the text "ab" equal to the stored string, so nothing is reported.
                boolean textChanged = !kotlinrt.Intrinsics.areEqual(
                        (String) localResult.getValue(), newValue.annotatedString.text);
                textlayout.AnnotatedString annotatedString = newValue.annotatedString;
                // The stored string is updated before the callback, so code reacting to the
                // callback already sees the new text in this state.
                localResult.setValue(annotatedString.text);
                if (textChanged) {
                    ((functions.Function1) first).invoke(annotatedString.text);
                }
                return unit;
            }

            case 7: {
                // Draw the selection highlight and the text, clipped when it overflows
                drawing.ContentDrawScope contentDrawScope = (drawing.ContentDrawScope) arg;

                textfield.TextLayoutState textFieldSelectionState = (textfield.TextLayoutState) first;
                // Without a layout result there is nothing to draw, and the branch returns without
                // touching the canvas.
                textfield.TextLayoutResultProxy value = textFieldSelectionState.getLayoutResult();
                if (value != null) {
                    graphics.Canvas canvas = contentDrawScope.getDrawContext().getCanvas();
                    input.TextFieldValue selection = (input.TextFieldValue) second;
                    boolean collapsed = textlayout.TextRanges.isCollapsed(selection.selection);
                    textlayout.TextLayoutResult layoutResult = value.result;
                    // A collapsed selection is just a cursor and gets no highlight.
                    if (!collapsed) {
                        long selectionRange = selection.selection;
                        int selectionStart = textlayout.TextRanges.min(selectionRange);
                        input.OffsetMapping offsetMapping = (input.OffsetMapping) third;
                        // Selection bounds are in the original text, but the layout is of the
                        // transformed text, so both ends pass through the offset mapping before a
                        // path is built.
                        int start = offsetMapping.originalToTransformed(selectionStart);
                        int end = offsetMapping.originalToTransformed(textlayout.TextRanges.max(selectionRange));
                        if (start != end) {
                            textlayout.MultiParagraph multiParagraph = layoutResult.multiParagraph;
                            support.BasicTextInputViewModel intrinsics = multiParagraph.intrinsics;
                            // Rejects a range outside the laid-out text, e.g. start 2 and end 9 on
                            // text of length 5 throws with both bounds and the length in the
                            // message.
                            if (start < 0 || start > end
                                    || end > ((textlayout.AnnotatedString) intrinsics.annotatedString).text.length()) {
                                String message = common.StringBuilders
                                        .rangeMessage(start, end, "Start(", ") or End(", ") is out of range [0..")
                                        .append(((textlayout.AnnotatedString) intrinsics.annotatedString).text.length())
                                        .append("), or start > end!")
                                        .toString();
                                throw new IllegalArgumentException(message);
                            }
                            graphics.Path selectionPath;
                            if (start == end) {
                                selectionPath = graphics.Paths.create();
                            } else {
                                selectionPath = graphics.Paths.create();
                                // Collects the selection outline of every paragraph the range
                                // touches into one path.
                                compat.Helpers.forEachParagraph(
                                        multiParagraph.paragraphInfos,
                                        packing.StringExtensions.textRange(start, end),
                                        new layoutnodes.RangeCallback(selectionPath, start, end, 2));
                            }
                            // The highlight is drawn before the text so the glyphs paint over it.
                            canvas.drawPath(selectionPath, textFieldSelectionState.selectionPaint);
                        }
                    }

                    long _cursorOffset = layoutResult.size;
                    textlayout.MultiParagraph bounds = layoutResult.multiParagraph;
                    // The size packs width in the upper 32 bits and height in the lower 32; the
                    // text overflows when either is smaller than the paragraphs' measured size or
                    // when lines beyond the maximum were cut.
                    boolean hasVisualOverflow = (int) (_cursorOffset >> 32) < bounds.width
                            || bounds.didExceedMaxLines
                            || (int) (_cursorOffset & 0xFFFF_FFFFL) < bounds.height;
                    textlayout.TextLayoutInput layoutInput = layoutResult.layoutInput;
                    // Clipping applies only when the text overflows and the overflow setting is
                    // not the one compared against here.
                    boolean shouldClip = hasVisualOverflow && !collections.Lists.sameValue(layoutInput.overflow, 3);
                    if (shouldClip) {
                        long cursorOffset = layoutResult.size;
                        geometry.Rect2 localRect = compat.Helpers.rectOf(
                                geometry.Rects.ZERO,
                                packing.StringExtensions.packSize(
                                        (int) (cursorOffset >> 32), (int) (cursorOffset & 0xFFFF_FFFFL)));
                        // The saved canvas state is restored after drawing on both the normal and
                        // the failure path, so the clip never leaks to later drawing.
                        canvas.save();
                        graphics.Canvas.clipRect(canvas, localRect);
                    }

                    textlayout.SpanStyle spanStyle = layoutInput.style.spanStyle;
                    textstyle.TextDecoration decoration = spanStyle.textDecoration;
                    textstyle.TextForegroundStyle localTextDecoration = spanStyle.foreground;
                    // Missing decoration, shadow and draw style in the span style fall back to
                    // none, no shadow and fill.
                    textstyle.TextDecoration paragraphStyle =
                            decoration == null ? textstyle.TextDecoration.NONE : decoration;
                    graphics.Shadow shadow = spanStyle.shadow;
                    graphics.Shadow localShadow = shadow == null ? graphics.Shadow.NONE : shadow;
                    drawing.DrawStyle drawStyle = spanStyle.drawStyle;
                    drawing.DrawStyle localDrawStyle = drawStyle == null ? drawing.Fill.INSTANCE : drawStyle;
                    try {
                        graphics.Brush localTextColor = localTextDecoration.getBrush();
                        textstyle.UnspecifiedForeground unspecified = textstyle.UnspecifiedForeground.INSTANCE;
                        // A foreground backed by a brush paints with that brush and its alpha; the
                        // unspecified foreground uses full opacity instead of asking for an alpha.
                        if (localTextColor != null) {
                            float alpha = localTextDecoration != unspecified ? localTextDecoration.getAlpha() : 1.0f;
                            textlayout.MultiParagraph.paintWithBrush(layoutResult.multiParagraph, canvas,
                                    localTextColor, alpha, localShadow, paragraphStyle, localDrawStyle);
                        } else {
                            // Without a brush the foreground's solid colour is used, and the
                            // unspecified foreground maps to the unspecified colour.
                            long color = localTextDecoration != unspecified
                                    ? localTextDecoration.getColor()
                                    : graphics.Colors.UNSPECIFIED;
                            textlayout.MultiParagraph.paintWithColor(layoutResult.multiParagraph, canvas,
                                    color, localShadow, paragraphStyle, localDrawStyle);
                        }
                    } catch (Throwable failure) {
                        if (shouldClip) {
                            canvas.restore();
                        }
                        throw failure;
                    }
                    if (shouldClip) {
                        canvas.restore();
                    }
                    return unit;
                }
                return unit;
            }

            case 8: {
                // Apply the edit commands and push the resulting value to the input session
                List composingEvents = (List) arg;
                // The input session is read from the holder once; when none is set, the new value
                // still reaches the callback but no session is updated.
                input.InputSession batchEditCallback =
                        (input.InputSession) ((kotlinrt.ObjectRef) third).element;
                // The edit processor applies the whole batch of commands and returns the resulting
                // text value.
                input.TextFieldValue newValue = ((editing.EditProcessor) first).apply(composingEvents);
                if (batchEditCallback != null) {
                    // The session gets only the new value; the old value argument is null.
                    batchEditCallback.updateState(null, newValue);
                }
                ((functions.Function1) second).invoke(newValue);
                return unit;
            }

            case 9: {
                // Semantics of the dropdown anchor; adds an action while the menu is open
                semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) arg;

                semantics.SemanticsKey localAccessibilityState = semantics.SemanticsKeys.DESCRIPTION;
                // The description from first is set on every semantics pass, whatever the dropdown
                // state.
                localAccessibilityState.setValue(receiver, (String) first);
                menu.ExposedDropdownState dropdownState = (menu.ExposedDropdownState) second;
                // The extra click action exists only while the dropdown's current value is Open;
                // when closed the action is simply not added.
                if ((menu.DropdownValue) dropdownState.state.currentValue.getValue() == menu.DropdownValue.Open) {
                    coroutines.Scope scope = (coroutines.Scope) third;
                    support.CallbackAction action = new support.CallbackAction(12, dropdownState, scope);
                    receiver.set(semantics.SemanticsActions.ON_CLICK, new semantics.AccessibilityAction(null, action));
                }
                return unit;
            }

            case 10: { //Main Daily Nutrition Score List
                List scoreDataEntries = (List) arg;
                app.challenges.goal.MindfulEatWellTodayFragment fragment = (app.challenges.goal.MindfulEatWellTodayFragment) first;
                app.challenges.TodayChallengeDetails userActivity = (app.challenges.TodayChallengeDetails) second;

                // The two action buttons are only shown while logging is possible
                if (userActivity.started && !userActivity.ended) {
                    // View visibility 0 shows each button and wires it to the fragment; the other
                    // branch uses 8 to remove the buttons and clears their listeners so hidden
                    // views hold no click handlers.
                    View primaryAction = fragment.getBinding().primaryAction;
                    kotlinrt.Intrinsics.checkNotNull(primaryAction);
                    primaryAction.setVisibility(0);
                    primaryAction.setOnClickListener(new today.CardClickListener(fragment, 0));
                    View secondaryAction = fragment.getBinding().secondaryAction;
                    kotlinrt.Intrinsics.checkNotNull(secondaryAction);
                    secondaryAction.setVisibility(0);
                    secondaryAction.setOnClickListener(new today.CardClickListener(fragment, 1));
                } else {
                    View primaryAction = fragment.getBinding().primaryAction;
                    kotlinrt.Intrinsics.checkNotNull(primaryAction);
                    primaryAction.setVisibility(8);
                    primaryAction.setOnClickListener(null);
                    View secondaryAction = fragment.getBinding().secondaryAction;
                    kotlinrt.Intrinsics.checkNotNull(secondaryAction);
                    secondaryAction.setVisibility(8);
                    secondaryAction.setOnClickListener(null);
                }

                // Values on this screen read as points, and the secondary metric shows only its
                // label.
                fragment.getMetricView().setPrimaryValueSuffix(app.webview.ValueSuffix.Points);
                fragment.getMetricView().setSecondaryMetricType(app.webview.MetricType.LabelOnly);

                // The five keyed requests tell the mapping helper which score entries belong to
                // which metric; the resulting map is keyed by the same strings read back below.
                app.checkin2.MetricScoreDataRequest[] scoreRequests = new app.checkin2.MetricScoreDataRequest[5];
                metrics.MindfulMetric sense = metrics.MindfulMetric.SenseValue;
                scoreRequests[0] = new app.checkin2.MetricScoreDataRequest("mindful-sense", sense);
                metrics.MindfulMetric savor = metrics.MindfulMetric.SavorValue;
                scoreRequests[1] = new app.checkin2.MetricScoreDataRequest("mindful-savor", savor);
                metrics.MindfulMetric satisfy = metrics.MindfulMetric.SatisfyValue;
                scoreRequests[2] = new app.checkin2.MetricScoreDataRequest("mindful-satisfy", satisfy);
                metrics.MindfulMetric fruit = metrics.MindfulMetric.FruitServing;
                scoreRequests[3] = new app.checkin2.MetricScoreDataRequest("mindful-fruit", fruit);
                metrics.MindfulMetric veggie = metrics.MindfulMetric.VegServing;
                scoreRequests[4] = new app.checkin2.MetricScoreDataRequest("mindful-veggie", veggie);
                LinkedHashMap scoreMap = compat.Helpers.mapScores(
                        collections.Lists.listOf(scoreRequests), fragment.scoreTotals, scoreDataEntries);

                // The check-in summary combines the three check-in totals from the fragment's
                // totals, not from the mapped entries.
                app.metrics2.MetricScoreData[] checkInScores = new app.metrics2.MetricScoreData[3];
                app.metrics2.ScoreSet dataContainer = fragment.scoreTotals;
                checkInScores[0] = dataContainer.get("mindful-sense");
                checkInScores[1] = dataContainer.get("mindful-savor");
                checkInScores[2] = dataContainer.get("mindful-satisfy");
                app.metrics2.MetricScoreData var44 = collections.Lists.combine(collections.Lists.listOf(checkInScores));
                metrics.MindfulMetric[] checkInMetrics = {sense, savor, satisfy};
                items.ItemStyle var11 = items.ItemStyle.CheckIn;
                List checkInMetricList = collections.Lists.listOf(checkInMetrics);
                metrics.ChallengeStatus status = (metrics.ChallengeStatus) third;
                // The check-in group counts as complete when the status includes any of its three
                // metrics.
                boolean var12 = status.includesAny(checkInMetricList);

                app.metrics2.MetricScoreData var31 = (app.metrics2.MetricScoreData) scoreMap.get("mindful-sense");
                app.checkin.CheckInItem senseItem = new app.checkin.CheckInItem(sense, var31, 2131821060, 2131821061,
                        2131165377, null, new app.challenges.goal.ValueRecordAction(userActivity, fragment, 0), 32);
                app.metrics2.MetricScoreData savorScore = (app.metrics2.MetricScoreData) scoreMap.get("mindful-savor");
                app.checkin.CheckInItem savorItem = new app.checkin.CheckInItem(savor, savorScore, 2131821058, 2131821059,
                        2131165377, null, new app.challenges.goal.ValueRecordAction(userActivity, fragment, 1), 32);
                app.checkin.CheckInItem[] checkInItems = new app.checkin.CheckInItem[3];
                checkInItems[0] = senseItem;
                checkInItems[1] = savorItem;
                app.metrics2.MetricScoreData satisfyScore = (app.metrics2.MetricScoreData) scoreMap.get("mindful-satisfy");
                checkInItems[2] = new app.checkin.CheckInItem(satisfy, satisfyScore, 2131821056, 2131821057,
                        2131165377, null, new app.challenges.goal.ValueRecordAction(userActivity, fragment, 2), 32);
                List checkInItemList = collections.Lists.listOf(checkInItems);
                // The check-in list item groups the combined score with the three items in sense,
                // savor, satisfy order.
                app.checkin.CheckInListItem checkInListItem = new app.checkin.CheckInListItem(var44, var11, null, null, null,
                        var12, false, null, checkInItemList, null, 1468);

                app.metrics2.MetricScoreData fruitScore = (app.metrics2.MetricScoreData) scoreMap.get("mindful-fruit");
                // A metric missing from the mapped entries falls back to the fragment's stored
                // total, so the card still shows a score.
                if (fruitScore == null) {
                    fruitScore = fragment.scoreTotals.get("mindful-fruit");
                }
                items.ItemStyle goalStyle = items.ItemStyle.MetricWithPointGoal;
                boolean fruitComplete = status.includesAny(collections.Lists.singletonList(fruit));
                app.checkin.AssetFileLoader fruitItem = new app.checkin.AssetFileLoader(fruitScore, goalStyle,
                        2131034932, 2131034933, 2131820728, fruitComplete, 144);

                app.metrics2.MetricScoreData veggieScore = (app.metrics2.MetricScoreData) scoreMap.get("mindful-veggie");
                if (veggieScore == null) {
                    veggieScore = fragment.scoreTotals.get("mindful-veggie");
                }
                boolean veggieComplete = status.includesAny(collections.Lists.singletonList(veggie));
                app.checkin.AssetFileLoader veggieItem = new app.checkin.AssetFileLoader(veggieScore, goalStyle,
                        2131034932, 2131034933, 2131820733, veggieComplete, 144);

                // Exercise has no request above and is read only from the stored totals, and it is
                // never marked complete.
                app.metrics2.MetricScoreData exerciseScore = fragment.scoreTotals.get("mindful-exercise");
                app.checkin.AssetFileLoader exerciseItem = new app.checkin.AssetFileLoader(exerciseScore, goalStyle,
                        2131034917, 2131034918, null, false, 240);

                app.metrics2.MetricBindingData checkInBinding = new app.metrics2.MetricBindingData(var44,
                        app.challenges.goal.MetricLabelType.CheckIn, null, 2131034851, checkInListItem);
                app.metrics2.MetricBindingData fruitBinding = new app.metrics2.MetricBindingData(fruitScore,
                        app.challenges.goal.MetricLabelType.Fruit, null, 2131034849, fruitItem);
                app.metrics2.MetricBindingData veggieBinding = new app.metrics2.MetricBindingData(veggieScore,
                        app.challenges.goal.MetricLabelType.Veggies, null, 2131034853, veggieItem);
                app.metrics2.MetricBindingData[] bindings = new app.metrics2.MetricBindingData[4];
                bindings[0] = checkInBinding;
                bindings[1] = fruitBinding;
                bindings[2] = veggieBinding;
                bindings[3] = new app.metrics2.MetricBindingData(exerciseScore,
                        app.challenges.goal.MetricLabelType.Steps, null, 2131034852, exerciseItem);
                // The four bindings are submitted in the order check-in, fruit, veggies, steps,
                // together with the fragment's layout style.
                fragment.submitBindings(collections.Lists.listOf(bindings), fragment.layoutStyle);
                return unit;
            }

            case 11: {//Mindfulness Score List
                List scoreDataEntries = (List) arg;
                // The check-in summary is built from three slots filled from the stored totals
                // below.
                app.metrics2.MetricScoreData[] checkInScores = new app.metrics2.MetricScoreData[3];
                app.challenges.goal.ChallengeMetricsFragment fragment = (app.challenges.goal.ChallengeMetricsFragment) first;

                fragment.getMetricView().setPrimaryValueSuffix(app.webview.ValueSuffix.Points);
                fragment.getMetricView().setSecondaryMetricType(app.webview.MetricType.LabelOnly);

                // The five keyed requests pair each score key with its metric so the mapping
                // helper can assign the incoming entries.
                app.checkin2.MetricScoreDataRequest[] scoreRequests = new app.checkin2.MetricScoreDataRequest[5];
                metrics.MindfulMetric morning = metrics.MindfulMetric.NoticingEmotionsMorningValue;
                scoreRequests[0] = new app.checkin2.MetricScoreDataRequest("mindfulness-morning-emotion", morning);
                metrics.MindfulMetric noon = metrics.MindfulMetric.NoticingEmotionsAfternoonValue;
                scoreRequests[1] = new app.checkin2.MetricScoreDataRequest("mindfulness-noon-emotion", noon);
                metrics.MindfulMetric evening = metrics.MindfulMetric.NoticingEmotionsEveningValue;
                scoreRequests[2] = new app.checkin2.MetricScoreDataRequest("mindfulness-evening-emotion", evening);
                metrics.MindfulMetric gratitude = metrics.MindfulMetric.GratitudeJournalingValue;
                scoreRequests[3] = new app.checkin2.MetricScoreDataRequest("mindfulness-gratitudejournaling", gratitude);
                metrics.MindfulMetric guidedImagery = metrics.MindfulMetric.GuidedImageryValue;
                scoreRequests[4] = new app.checkin2.MetricScoreDataRequest("mindfulness-guidedimagery", guidedImagery);
                LinkedHashMap scoreMap = compat.Helpers.mapScores(
                        collections.Lists.listOf(scoreRequests), fragment.scoreTotals, scoreDataEntries);

                app.metrics2.ScoreSet dataContainer = fragment.scoreTotals;
                checkInScores[0] = dataContainer.get("mindfulness-morning-emotion");
                checkInScores[1] = dataContainer.get("mindfulness-noon-emotion");
                checkInScores[2] = dataContainer.get("mindfulness-evening-emotion");
                app.metrics2.MetricScoreData var26 = collections.Lists.combine(collections.Lists.listOf(checkInScores));
                metrics.MindfulMetric[] checkInMetrics = {morning, noon, evening};
                items.ItemStyle var29 = items.ItemStyle.CheckInNew;
                List checkInMetricList = collections.Lists.listOf(checkInMetrics);
                metrics.ChallengeStatus status = (metrics.ChallengeStatus) second;
                // The morning-noon-evening group counts as complete when the status includes any
                // of those three metrics.
                boolean var27 = status.includesAny(checkInMetricList);

                // Every check-in item on this card shares this colour resource.
                Integer checkColor = 2131034244;
                app.metrics2.MetricScoreData var22 = (app.metrics2.MetricScoreData) scoreMap.get("mindfulness-morning-emotion");
                app.checkin.CheckInItem morningItem = new app.checkin.CheckInItem(morning, var22, null, 2131821227,
                        2131165377, checkColor, app.challenges.goal.StepHolder.FIRST_STEP);
                app.metrics2.MetricScoreData noonScore = (app.metrics2.MetricScoreData) scoreMap.get("mindfulness-noon-emotion");
                app.checkin.CheckInItem noonItem = new app.checkin.CheckInItem(noon, noonScore, null, 2131821217,
                        2131165377, checkColor, app.challenges.goal.StepHolder.SECOND_STEP);
                app.checkin.CheckInItem[] checkInItems = new app.checkin.CheckInItem[3];
                checkInItems[0] = morningItem;
                checkInItems[1] = noonItem;
                app.metrics2.MetricScoreData eveningScore =
                        (app.metrics2.MetricScoreData) scoreMap.get("mindfulness-evening-emotion");
                checkInItems[2] = new app.checkin.CheckInItem(evening, eveningScore, null, 2131821221,
                        2131165377, checkColor, app.challenges.goal.StepHolder.THIRD_STEP);
                List checkInItemList = collections.Lists.listOf(checkInItems);
                app.challenges.TodayChallengeDetails userActivity = (app.challenges.TodayChallengeDetails) third;
                app.challenges.goal.CheckInPromptAction checkInAction = new app.challenges.goal.CheckInPromptAction(userActivity, fragment, 2);
                // The check-in card gets a prompt action built with index 2; gratitude uses 0 and
                // imagery uses 1.
                app.checkin.CheckInListItem checkInListItem = new app.checkin.CheckInListItem(var26, var29, 2131034857,
                        2131165386, 2131821215, var27, true, null, checkInItemList, checkInAction, 264);
                app.challenges.goal.MetricLabelType resourceLabel = app.challenges.goal.MetricLabelType.ProvidedByResource;
                app.metrics2.MetricBindingData checkInBinding = new app.metrics2.MetricBindingData(var26, resourceLabel,
                        2131821215, 2131034959, checkInListItem);

                app.metrics2.MetricScoreData gratitudeScore =
                        (app.metrics2.MetricScoreData) scoreMap.get("mindfulness-gratitudejournaling");
                if (gratitudeScore == null) {
                    gratitudeScore = fragment.scoreTotals.get("mindfulness-gratitudejournaling");
                }
                boolean gratitudeComplete = status.includesAny(collections.Lists.singletonList(gratitude));
                // The cast value reads the gratitude score, which must be present by now; the
                // stored total serves as fallback.
                double gratitudeValue = gratitudeScore.value;
                // Three marks, completed up to the logged count
                ranges.Progression steps = new ranges.StepRange(1, 3, 1);
                ArrayList gratitudeItems = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(steps));
                ranges.ProgressionIterator stepIterator = steps.iterator();
                while (stepIterator.hasNext) {
                    kotlincore.Triple appearance;
                    if (stepIterator.nextInt() <= gratitudeValue) {
                        appearance = new kotlincore.Triple(2131820692, 2131165378, 2131034249);
                    } else {
                        appearance = new kotlincore.Triple(2131821519, 2131165412, 2131034244);
                    }
                    int textRes = ((Number) appearance.first).intValue();
                    int iconRes = ((Number) appearance.second).intValue();
                    int colorRes = ((Number) appearance.third).intValue();
                    gratitudeItems.add(new app.checkin.CheckInItem(metrics.MindfulMetric.GratitudeJournalingValue,
                            gratitudeScore, null, textRes, iconRes, colorRes, null, 64));
                }
                app.challenges.goal.CheckInPromptAction gratitudeAction = new app.challenges.goal.CheckInPromptAction(userActivity, fragment, 0);
                app.checkin.CheckInListItem gratitudeListItem = new app.checkin.CheckInListItem(gratitudeScore, var29,
                        2131034855, 2131165391, 2131820859, gratitudeComplete, false, null, gratitudeItems,
                        gratitudeAction, 264);
                app.metrics2.MetricBindingData gratitudeBinding = new app.metrics2.MetricBindingData(gratitudeScore,
                        resourceLabel, 2131820859, 2131034959, gratitudeListItem);

                app.metrics2.MetricScoreData imageryScore =
                        (app.metrics2.MetricScoreData) scoreMap.get("mindfulness-guidedimagery");
                if (imageryScore == null) {
                    imageryScore = fragment.scoreTotals.get("mindfulness-guidedimagery");
                }
                items.ItemStyle imageryStyle = items.ItemStyle.CheckInNew;
                metrics.MindfulMetric imagery = metrics.MindfulMetric.GuidedImageryValue;
                boolean imageryComplete = status.includesAny(collections.Lists.singletonList(imagery));
                kotlincore.Triple imageryAppearance;
                // Imagery has a single mark, shown as done once its value reaches 1.0.
                if (imageryScore.value >= 1.0) {
                    imageryAppearance = new kotlincore.Triple(2131820692, 2131165378, 2131034249);
                } else {
                    imageryAppearance = new kotlincore.Triple(2131821519, 2131165412, 2131034244);
                }
                int imageryText = ((Number) imageryAppearance.first).intValue();
                int imageryIcon = ((Number) imageryAppearance.second).intValue();
                Integer imageryColor = ((Number) imageryAppearance.third).intValue();
                List imageryItems = collections.Lists.singletonList(new app.checkin.CheckInItem(imagery, imageryScore,
                        null, imageryText, imageryIcon, imageryColor, null, 64));
                app.challenges.goal.CheckInPromptAction imageryAction = new app.challenges.goal.CheckInPromptAction(userActivity, fragment, 1);
                app.checkin.CheckInListItem imageryListItem = new app.checkin.CheckInListItem(imageryScore, imageryStyle,
                        2131034856, 2131165388, null, imageryComplete, false, null, imageryItems, imageryAction, 296);
                app.metrics2.MetricBindingData imageryBinding = new app.metrics2.MetricBindingData(imageryScore,
                        resourceLabel, 2131820860, 2131034959, imageryListItem);

                app.metrics2.ScoreSet totals = fragment.scoreTotals;
                // Both bonus scores come only from the stored totals; their points and goals are
                // cast to int, which drops any fraction, e.g. 12.9 points becomes 12.
                app.metrics2.MetricScoreData individualBonus = totals.get("mindfulness-individual-bonus");
                app.metrics2.MetricScoreData teamBonus = totals.get("mindfulness-team-bonus");
                app.metrics2.MetricBindingData[] bindings = new app.metrics2.MetricBindingData[4];
                app.checkin.BonusPoints bonusPoints = new app.checkin.BonusPoints(fragment.showDetailedTotals,
                        (int) individualBonus.points, (int) individualBonus.goal,
                        (int) teamBonus.points, (int) teamBonus.goal);
                app.checkin.CheckInListItem bonusListItem = new app.checkin.CheckInListItem(individualBonus, imageryStyle,
                        2131034249, 2131165368, 2131820625, false, false, bonusPoints, null, null, 1736);
                app.metrics2.MetricBindingData bonusBinding = new app.metrics2.MetricBindingData(individualBonus,
                        resourceLabel, 2131820626, 2131034959, bonusListItem);
                bindings[0] = checkInBinding;
                bindings[1] = gratitudeBinding;
                bindings[2] = imageryBinding;
                bindings[3] = bonusBinding;

                // One card per binding whose item is a check-in list
                Iterable bindingList = (Iterable) collections.Lists.listOf(bindings);
                ArrayList metricCards = new ArrayList<>();
                for (app.metrics2.MetricBindingData binding : (Iterable<app.metrics2.MetricBindingData>) bindingList) {
                    app.checkin.AssetFileLoader item = binding.item;
                    app.checkin.CheckInListItem listItem;
                    if (item instanceof app.checkin.CheckInListItem) {
                        listItem = (app.checkin.CheckInListItem) item;
                    } else {
                        listItem = null;
                    }
                    cards.MetricCard card;
                    if (listItem == null) {
                        card = null;
                    } else {
                        Object[] formatArgs = new Object[1];
                        int points = (int) binding.score.points;
                        Resources resources = fragment.requireResources();
                        formatArgs[0] = points;
                        // The plural form is chosen by the binding's whole points, and the same
                        // number fills the format argument.
                        String quantityString = resources.getQuantityString(2131689478, points, formatArgs);
                        Number titleRes = binding.titleRes;
                        String title;
                        // A binding without a title resource, or whose string comes back null,
                        // gets an empty title instead of failing.
                        if (titleRes != null) {
                            title = fragment.requireResources().getString(titleRes.intValue());
                            if (title == null) {
                                title = "";
                            }
                        } else {
                            title = "";
                        }
                        card = new cards.MetricCard(quantityString, title, binding.colorRes, listItem);
                    }
                    if (card != null) {
                        metricCards.add(card);
                    }
                }
                adapters.MetricCardAdapter adapter = fragment.cardAdapter;
                // The adapter's entries are replaced wholesale and then it is notified, so the
                // list always shows exactly this set of cards.
                adapter.entries = metricCards;
                adapter.notifyChanged();
                return unit;
            }

            case 12: {
                // Mirror the live data into the state while the effect is active
                runtimestate.DisposableEffectScope effectScope = (runtimestate.DisposableEffectScope) arg;
                runtimestate.MutableState dstResult = (runtimestate.MutableState) third;
                // Each live-data emission is copied into the state as is.
                androidx.lifecycle.Observer observer = value -> dstResult.setValue(value);
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) second;
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) first;
                // Observing through the lifecycle owner means values arrive only while that owner
                // is active.
                liveData.observe(owner, observer);
                // The returned action keeps both the live data and this observer, so the effect's
                // disposal has what it needs to detach it.
                return new textfield.DisposeAction(1, liveData, observer);
            }

            case 13: {
                // Offer the transfer to the node and remember it when it accepts
                draganddrop.DragAndDropNode node = (draganddrop.DragAndDropNode) arg;

                kotlinrt.BooleanRef hasMatchedTarget = (kotlinrt.BooleanRef) first;
                // The previous match flag is kept so that a node rejecting the transfer never
                // clears an earlier acceptance.
                boolean currentMatched = hasMatchedTarget.element;

                boolean newMatched = node.acceptTransfer((dragevents.DragAndDropEvent) second);
                // An accepting node joins the interested nodes of the manager owned by the root
                // node in third, which later lookups check against.
                if (newMatched) {
                    ((platform.DragAndDropManagerImpl) ((platform.Owner) nodes.DelegatableNodes
                            .requireOwner((draganddrop.DragAndDropNode) third)).getDragAndDropManager())
                            .interestedNodes.add(node);
                }

                // The flag ends up true once any visited node has accepted; the constant true
                // result lets the traversal continue over every node.
                hasMatchedTarget.element = currentMatched | newMatched;
                return Boolean.TRUE;
            }

            case 14: {
                // Find the interested node under the pointer and stop the traversal there
                nodes.TraversableNode nodeParent = (nodes.TraversableNode) arg;

                if (nodeParent instanceof draganddrop.DragAndDropNode) {
                    draganddrop.DragAndDropNode node = (draganddrop.DragAndDropNode) nodeParent;
                    // Only nodes that accepted the transfer earlier are candidates, and of those
                    // only the one under the drag's x and y position.
                    if (((platform.DragAndDropManagerImpl) ((platform.Owner) nodes.DelegatableNodes
                            .requireOwner((draganddrop.DragAndDropNode) second)).getDragAndDropManager())
                            .interestedNodes.contains(node)) {
                        dragevents.DragAndDropEvent event = (dragevents.DragAndDropEvent) third;
                        if (helpers.ViewFinder.isInBounds(node, offsets.Offsets.of(
                                ((DragEvent) event.dragEvent).getX(), ((DragEvent) event.dragEvent).getY()))) {
                            ((kotlinrt.ObjectRef) first).element = nodeParent;
                            return nodes.TraversalAction.CancelTraversal;
                        }
                    }
                }
                return nodes.TraversalAction.ContinueTraversal;
            }

            case 15: {
                // Observe the fragment's view lifecycle unless an operation for it is still pending
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) arg;

                navigation.FragmentNavigationState stateHolder = (navigation.FragmentNavigationState) first;
                ArrayList statesWithFragment = stateHolder.pendingOperations;
                fragments.FragmentBase fragment = (fragments.FragmentBase) second;
                boolean hasMatchingFragment = false;
                // A pending operation whose key equals the fragment's tag means the fragment is
                // still being handled, and no observer is added this time.
                if (!statesWithFragment.isEmpty()) {
                    for (Object state : statesWithFragment) {
                        if (kotlinrt.Intrinsics.areEqual(
                                ((kotlincore.ChallengeDetailsState) state).key, fragment.fragmentTag)) {
                            hasMatchingFragment = true;
                            break;
                        }
                    }
                }

                // A null owner means the fragment has no view yet, so nothing is observed.
                if (lifecycleOwner != null && !hasMatchingFragment) {
                    fragments.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The view lifecycle owner is initialised before its registry is read, so the
                    // registry exists at this point.
                    viewLifecycleOwner.initialize();
                    androidx.lifecycle.LifecycleRegistry lifecycleRegistry = viewLifecycleOwner.lifecycleRegistry;
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED, by enum order; earlier states skip the observer.
                    if (lifecycleRegistry.d.compareTo(androidx.lifecycle.u_2.CREATED) >= 0) {
                        backstack.BackStackEntry item = (backstack.BackStackEntry) third;
                        lifecycleRegistry.addObserver(
                                (androidx.lifecycle.LifecycleObserver) stateHolder.observerFactory.invoke(item));
                    }
                }

                return unit;
            }

            case 16: {
                // Result of the e-mail check: load the arena or show the error
                kotlincore.Result arenaEmailResult = (kotlincore.Result) arg;

                JoinArenaEmailFragment instance = (JoinArenaEmailFragment) first;
                // The submit button state is refreshed from the invite details before the result
                // is examined, even when the result is null.
                instance.updateSubmitEnabled((ArenaInviteDetails) second);

                if (arenaEmailResult != null) {
                    Object result = arenaEmailResult.value;
                    if (!(result instanceof kotlincore.Failure)) {
                        // On success the progress indicator is shown and the arena details are
                        // observed for the view's lifecycle, so the load result arrives while the
                        // view exists.
                        instance.setProgressVisible(true);
                        ArenaViewModel arenaViewModel = (ArenaViewModel) instance.arenaViewModelDelegate.getValue();
                        androidx.lifecycle.LiveData result1 = arenaViewModel.getArenaDetailsAsync((String) third);
                        fragments.LifecycleOwner lifecycleOwner = instance.getViewLifecycleOwner();
                        joinarena.EmailFragmentCallback callback = new joinarena.EmailFragmentCallback(instance, 0);
                        result1.observe(lifecycleOwner, new app.challenges.di.FunctionObserver(17, callback));
                    } else {
                        Throwable error = kotlincore.Result.exceptionOrNull(result);
                        // Only HTTP failures are parsed for an error body; a mapped error with a
                        // message resource becomes an inline error on the e-mail field.
                        if (error instanceof http.HttpException) {
                            responses.ErrorResponse errorInfo = api.ApiHelper.parseError((http.HttpException) error);
                            errors.ApiError mappedError = com.google.android.material.datepicker.c_2.i(errorInfo);
                            Integer mappedErrorRes = null;
                            if (mappedError != null) {
                                mappedErrorRes = mappedError.getMessageRes();
                            }
                            if (mappedErrorRes != null) {
                                instance.getEmailBinding().emailInput.setError(instance.getString(mappedErrorRes));
                            } else {
                                // Errors without a message resource, and all non-HTTP failures, go
                                // to the fragment's general failure display.
                                instance.showFailure(result);
                            }
                        } else {
                            instance.showFailure(result);
                        }
                    }
                }

                return unit;
            }

            case 17: {
                // Send the diagnostic log files by e-mail
                Boolean fitnessPermissions = (Boolean) arg;
                View actionLoading = (ProgressBar) ((databinding.ActionBinding) first).actionLoading;
                // Visibility 8 removes the loading indicator from the layout before the chooser
                // opens.
                actionLoading.setVisibility(8);

                ChallengeDetailsFragment fragment = (ChallengeDetailsFragment) second;
                details.ChallengeDetailsModel detailsModel = fragment.getApplicationUI();
                Context context = fragment.requireContext();
                List logStrings = (List) third;
                // The body starts with a line stating whether fitness permissions are granted,
                // followed by the captured log lines joined with newlines.
                String body = (detailsModel.googleFitManager.hasPermissions()
                        ? "Has Fit permissions\n\n"
                        : "Does not have Fit permissions\n\n")
                        .concat(collections.IterableOps.joinToString((Iterable) logStrings, "\n", null, null, null, 62));

                ChallengesApp app = ChallengesApp.instance;
                String logDirPath = runtimestate.StringUtils.join(context.getFilesDir().getAbsolutePath(), "/logs");
                File logDir = new File(logDirPath);
                boolean exists = logDir.exists();
                Object logFiles = collections.EmptyList.INSTANCE;
                // Without the log directory, or when listing it fails and returns null, the file
                // list stays empty and the message goes out without attachments.
                if (exists) {
                    File[] files = logDir.listFiles();
                    if (files != null) {
                        ArrayList txtFiles = new ArrayList<>();
                        logFiles = txtFiles;
                        for (File file : files) {
                            if (file.isFile()) {
                                String name = file.getName();
                                // Only plain files whose name ends in the extension txt are kept;
                                // a file with no dot yields an empty extension and is skipped.
                                if (kotlinrt.Intrinsics.areEqual(
                                        strings.StringOps.substringAfterLast(name, '.', ""), "txt")) {
                                    txtFiles.add(file);
                                }
                            }
                        }
                    }
                }

                // At most three files are attached, the first three in the order listFiles
                // returned them.
                Iterable recentFiles = (Iterable) collections.IterableOps.take((Iterable) logFiles, 3);
                ArrayList uris = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(recentFiles));
                for (File logFile : (Iterable<File>) recentFiles) {
                    paths.PathStrategy strategy = FileProvider.c(0, context, "com.zenmetec.challenges.provider");
                    String canonicalPath;
                    try {
                        canonicalPath = logFile.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + logFile);
                    }
                    // Pick the configured root with the longest path that contains the file
                    Map.Entry bestRoot = null;
                    for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                        String rootPath = ((File) root.getValue()).getPath();
                        if (paths.PathStrategy.belongsToRoot(canonicalPath, rootPath) && (bestRoot == null
                                || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                            bestRoot = root;
                        }
                    }
                    // A file outside every configured root cannot be shared and stops the whole
                    // send with an exception.
                    if (bestRoot == null) {
                        throw new IllegalArgumentException(com.google.android.material.datepicker.g_2.n(
                                "Failed to find configured root that contains ", canonicalPath));
                    }
                    String rootPath = ((File) bestRoot.getValue()).getPath();
                    // The root prefix and its separator are cut off, so root "/r" and file
                    // "/r/logs/a.txt" give "logs/a.txt"; a root ending in a slash is cut without
                    // the extra character.
                    String relativePath = rootPath.endsWith("/")
                            ? canonicalPath.substring(rootPath.length())
                            : canonicalPath.substring(rootPath.length() + 1);
                    // The root's name and the relative path are encoded separately, with slashes
                    // in the relative path kept, to form the content URI path.
                    String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
                    uris.add(new Uri.Builder()
                            .scheme("content")
                            .authority(strategy.authority)
                            .encodedPath(encodedPath)
                            .build());
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.EMAIL",
                        new String[]{"support@helpdesk.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Challenges Diagnostic Logs");
                intent.putExtra("android.intent.extra.TEXT", body);
                // All content URIs go in the stream extra, copied into a new list.
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(uris));
                intent.setType("text/plain");

                // Every app that can handle the send intent gets read/write access to the files
                Intent chooser = Intent.createChooser(intent, null);
                // The matching handlers are queried for the send intent itself, not the chooser,
                // because those are the packages that will open the attachments.
                List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 65536);
                for (ResolveInfo info : handlers) {
                    String packageName = info.activityInfo.packageName;
                    for (Uri uri : (ArrayList<Uri>) uris) {
                        // Each resolved package gets access to every attached URI before the
                        // chooser starts, since the receiving app needs it to read the files.
                        context.grantUriPermission(packageName, uri, 3);
                    }
                }

                // Starting the chooser lets the user pick the sending app; the permissions granted
                // above already cover any of them.
                context.startActivity(chooser);
                return unit;
            }

            default: {
                // Report an exception raised by the undelivered-element callback
                Throwable cause = (Throwable) arg;
                // The undelivered callback runs on the element in second, and any exception it
                // throws comes back wrapped instead of propagating.
                failures.DeliveryException handler = delivery.UndeliveredElements.callCatching(
                        (functions.Function1) first, second, null);
                // Only a failed callback is reported, through the coroutine exception handling of
                // the context in third; a clean run returns Unit with nothing else done.
                if (handler != null) {
                    coroutines.CoroutineExceptions.handle((coroutinecontext.ExecutionContext) third, handler);
                }
                return unit;
            }
        }
    }
}
