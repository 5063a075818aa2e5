/*
 * Runs one of several deferred actions for the metrics fragment, chosen by index, and each acts
 * only when the challenge state belongs to the current user. The default branch builds a complete
 * noticing-emotions check-in screen with morning, afternoon and evening mood prompts. It starts
 * the check-in on the fragment's CheckInViewModel from the host MainActivity, then observes the
 * returned value for the fragment's lifecycle through a MainActivityHandler. Every path that
 * finishes returns Unit, as a Kotlin no-argument function must.
 */
package app.challenges.goal;

import app.challenges.TodayChallengeDetails;
import app.challenges.di.FunctionObserver;
import app.challenges.di.MainActivityHandler;
import app.checkin.Mood;
import app.checkin2.CheckInButtonStyle;
import app.checkin2.CheckInContextAction;
import app.checkin2.CheckInFooter;
import app.checkin2.CheckInHeader;
import app.checkin2.CheckInHeaderImage;
import app.checkin2.CheckInInstructions;
import app.checkin2.CheckInScreenModel;
import app.checkin2.CheckInToolbarActions;
import app.checkin2.CheckInType;
import app.checkin2.CheckInViewModelAction;
import app.checkin2.MoodPrompt;
import app.checkin2.MoodPromptActions;
import app.checkin2.MoodSelectAction;
import com.zenmetec.challenges.data.model.MindfulMetric;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;

import android.content.Context;

import R1.c0_2;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The index picks the branch in invoke; one class serves several call sites, each constructing it
 * with its own index.
 */
public final class CheckInPromptAction extends Lambda implements Function0 {
    public final int index;
    public final TodayChallengeDetails state;
    public final ChallengeMetricsFragment owner;

    public CheckInPromptAction(TodayChallengeDetails state, ChallengeMetricsFragment owner, int index) {
        super(0);
        this.index = index;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                if (this.state.isMe) {
                    this.owner.getClass();
                    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                }
                return Unit.INSTANCE;
            case 1:
                if (this.state.isMe) {
                    this.owner.getClass();
                    throw new NotImplementedError("An operation is not implemented: Not yet implemented");
                }
                return Unit.INSTANCE;
            // Any index other than 0 or 1, for example 2, lands here.
            default:
                // When the details shown are not the current user's, nothing is started and Unit
                // is returned.
                if (this.state.isMe) {
                    ChallengeMetricsFragment fragment = this.owner;
                    R1.D_2 hostActivity = fragment.o();
                    MainActivity activity;
                    // Starting the check-in needs a MainActivity; with any other host value, or
                    // null, the branch returns Unit without building the screen.
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        Context context = fragment.X();
                        A8.f_2 viewModelLazy = fragment.checkInViewModel;
                        CheckInViewModel viewModel = (CheckInViewModel) viewModelLazy.getValue();
                        CheckInType type = CheckInType.NoticingEmotions;
                        CheckInHeaderImage headerImage = new CheckInHeaderImage();
                        CheckInHeader header = new CheckInHeader(headerImage, 2131821063);
                        // Each CheckInViewModelAction wraps the same view model with its own
                        // integer code. Codes 13 through 21 each appear once across this screen,
                        // so every control gets a separate action object.
                        CheckInViewModelAction toolbarFirstAction = new CheckInViewModelAction(viewModel, 17);
                        CheckInViewModelAction toolbarSecondAction = new CheckInViewModelAction(viewModel, 18);
                        CheckInToolbarActions toolbar = new CheckInToolbarActions(toolbarFirstAction, toolbarSecondAction);
                        CheckInInstructions instructions = new CheckInInstructions(2131821225, 2131821224, null);
                        CheckInButtonStyle buttonStyle = CheckInButtonStyle.DEFAULT;
                        CheckInViewModelAction footerAction = new CheckInViewModelAction(viewModel, 19);
                        CheckInContextAction contextAction = new CheckInContextAction(viewModel, context, 2);
                        // The footer combines the default button style, one view model action and
                        // a context action built with the fragment's context.
                        CheckInFooter footer = new CheckInFooter(buttonStyle, footerAction, contextAction);
                        MindfulMetric morningMetric = MindfulMetric.NoticingEmotionsMorningValue;
                        // Each time slot offers three moods in the order listed; the morning slot
                        // is Awful, Ok, Excited.
                        List morningMoods = M7.r_2.S(new Mood[]{Mood.Awful, Mood.Ok, Mood.Excited});
                        // Ties the morning metric to three resource ids and the morning mood list;
                        // the afternoon and evening prompts below follow the same shape with their
                        // own metric and moods.
                        MoodPrompt morningPrompt = new MoodPrompt(morningMetric, 2131821229, 2131821226, 2131821228, morningMoods);
                        MoodSelectAction morningSelect = new MoodSelectAction(viewModel, 4);
                        CheckInViewModelAction morningFirstAction = new CheckInViewModelAction(viewModel, 20);
                        R1.y_2 hostFragment = fragment;
                        CheckInViewModelAction morningSecondAction = new CheckInViewModelAction(viewModel, 21);
                        MoodPromptActions morningActions = new MoodPromptActions(morningSelect, morningFirstAction, morningSecondAction);
                        // Each Pair keeps a prompt next to the select action and two view model
                        // actions that belong to it.
                        Pair morning = new Pair(morningPrompt, morningActions);
                        MindfulMetric afternoonMetric = MindfulMetric.NoticingEmotionsAfternoonValue;
                        List afternoonMoods = M7.r_2.S(new Mood[]{Mood.Tired, Mood.Neutral, Mood.Energized});
                        MoodPrompt afternoonPrompt = new MoodPrompt(afternoonMetric, 2131821219, 2131821216, 2131821218, afternoonMoods);
                        MoodSelectAction afternoonSelect = new MoodSelectAction(viewModel, 5);
                        CheckInViewModelAction afternoonFirstAction = new CheckInViewModelAction(viewModel, 13);
                        CheckInViewModelAction afternoonSecondAction = new CheckInViewModelAction(viewModel, 14);
                        MoodPromptActions afternoonActions = new MoodPromptActions(afternoonSelect, afternoonFirstAction, afternoonSecondAction);
                        Pair afternoon = new Pair(afternoonPrompt, afternoonActions);
                        // The array is sized for exactly three slots and filled in morning,
                        // afternoon, evening order, which becomes the order of promptList.
                        Pair[] prompts = new Pair[3];
                        prompts[0] = morning;
                        prompts[1] = afternoon;
                        MindfulMetric eveningMetric = MindfulMetric.NoticingEmotionsEveningValue;
                        List eveningMoods = M7.r_2.S(new Mood[]{Mood.Disappointed, Mood.Content, Mood.Happy});
                        MoodPrompt eveningPrompt = new MoodPrompt(eveningMetric, 2131821223, 2131821220, 2131821222, eveningMoods);
                        MoodSelectAction eveningSelect = new MoodSelectAction(viewModel, 3);
                        CheckInViewModelAction eveningFirstAction = new CheckInViewModelAction(viewModel, 15);
                        CheckInViewModelAction eveningSecondAction = new CheckInViewModelAction(viewModel, 16);
                        MoodPromptActions eveningActions = new MoodPromptActions(eveningSelect, eveningFirstAction, eveningSecondAction);
                        prompts[2] = new Pair(eveningPrompt, eveningActions);
                        List promptList = M7.r_2.S(prompts);
                        // Every part built above goes into one screen model of type
                        // NoticingEmotions, the same type passed to startCheckIn next.
                        CheckInScreenModel screen = new CheckInScreenModel(type, header, toolbar, instructions, footer, null, promptList, 32);
                        // The check-in is started before any observer is attached; the value
                        // returned here is what gets observed below.
                        androidx.lifecycle.N_2 checkInResult = ((CheckInViewModel) viewModelLazy.getValue()).startCheckIn(activity, type, screen, null);
                        c0_2 lifecycleOwner = hostFragment.w();
                        MainActivityHandler handler = new MainActivityHandler(activity, 7);
                        // The observer is tied to the lifecycle owner taken from the fragment and
                        // forwards to a MainActivityHandler created for the same activity.
                        checkInResult.e(lifecycleOwner, new FunctionObserver(11, handler));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
