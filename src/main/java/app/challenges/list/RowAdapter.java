/*
 * One adapter class serves three kinds of list, picked by which constructor runs: chosen actions,
 * conversation recipients, or a points-type explanation table. The kind is stored in viewType and
 * never changes, so k always creates that kind's holder and i always expects that kind's holder
 * and item type. Callers fill the public items list, and c reports its size for every kind. k
 * inflates the kind's layout, looks up each required child view and throws naming the first one
 * missing; i casts the holder and the item and fills in text, icons, colours and click handlers.
 */
package app.challenges.list;

import kotlin.jvm.internal.Intrinsics;

import challenges.databinding.ActionBinding;
import challenges.databinding.ActivityWebViewBinding;

import app.challenges.navigation.ChallengeActionType;

import app.challenges.ui4.ConstraintLayoutViewHolder;

import app.messaging.nav.ConversationRecipientsHandler;

import challenges.errors.UnmatchedBranchException;

import A4.DispatchClickListener;
import A4.RecipientViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.data.Recipient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.recyclerview.tasks.C_2;
import app.recyclerview.tasks.Z_2;

import challenges.ui.LinearViewHolder;

public final class RowAdapter extends C_2 {

    // Selects which kind of rows this adapter shows: 0 actions, 1 recipients, 2 points types.
    public final int viewType;
    /**
     * Holds what the chosen constructor received: the action listener, the recipients handler or
     * the points-type table. Its real type follows viewType, and it is cast back where it is used,
     * so it must match the kind.
     */
    public final Object source;
    /**
     * Starts empty in every constructor. Elements must be ChallengeActionType for kind 0,
     * Recipient for kind 1, and keys of the source table for kind 2, because i casts or looks them
     * up that way.
     */
    public List items;

    public RowAdapter(ActionSelectedListener actionSelectedListener) {
        super();


        this.viewType = 0;
        // A null listener throws here, so an action adapter always has a listener in source.
        Intrinsics.checkNotNullParameter(actionSelectedListener, "actionSelectedListener");
        this.source = actionSelectedListener;

        this.items = new ArrayList<>();
    }

    public RowAdapter(ConversationRecipientsHandler recipientsHandler) {
        super();
        this.viewType = 1;
        this.source = recipientsHandler;
        this.items = new ArrayList<>();
    }

    public RowAdapter() {
        super();
        this.viewType = 2;
        // Title, description and colour resources for each points type.
        L7.h_2[] rows = new L7.h_2[14];
        // Some rows share resources: the four bonus rows use the same title and colour ids and
        // differ only in description, and the move rows at indices 2 and 4 also share their title
        // and colour.
        rows[0] = new L7.h_2(HowPointsWorkType.TotalWellnessMealPoints, new HowPointsWorkTypeRow(2131820889, 2131820888, 2131034957));
        rows[1] = new L7.h_2(HowPointsWorkType.TotalWellnessFruitVegPoints, new HowPointsWorkTypeRow(2131820887, 2131820886, 2131034956));
        rows[2] = new L7.h_2(HowPointsWorkType.TotalWellnessMovePoints, new HowPointsWorkTypeRow(2131820882, 2131820885, 2131034958));
        rows[3] = new L7.h_2(HowPointsWorkType.TotalWellnessBonusPoints, new HowPointsWorkTypeRow(2131820865, 2131820884, 2131034938));
        rows[4] = new L7.h_2(HowPointsWorkType.MoveMoreMovePoints, new HowPointsWorkTypeRow(2131820882, 2131820880, 2131034958));
        rows[5] = new L7.h_2(HowPointsWorkType.MoveMoreBonusPoints, new HowPointsWorkTypeRow(2131820865, 2131820881, 2131034938));
        rows[6] = new L7.h_2(HowPointsWorkType.MindfulEatWellMindfulCheckInPoints, new HowPointsWorkTypeRow(2131820870, 2131820869, 2131034851));
        rows[7] = new L7.h_2(HowPointsWorkType.MindfulEatWellFruitVegPoints, new HowPointsWorkTypeRow(2131820868, 2131820867, 2131034850));
        rows[8] = new L7.h_2(HowPointsWorkType.MindfulEatWellMovePoints, new HowPointsWorkTypeRow(2131820872, 2131820871, 2131034852));
        rows[9] = new L7.h_2(HowPointsWorkType.MindfulEatWellBonusPoints, new HowPointsWorkTypeRow(2131820865, 2131820866, 2131034938));
        rows[10] = new L7.h_2(HowPointsWorkType.MindfulnessNoticingEmotionsPoints, new HowPointsWorkTypeRow(2131820879, 2131820878, 2131034857));
        rows[11] = new L7.h_2(HowPointsWorkType.MindfulnessGuidedImageryPoints, new HowPointsWorkTypeRow(2131820877, 2131820876, 2131034856));
        rows[12] = new L7.h_2(HowPointsWorkType.MindfulnessGratitudeJournalingPoints, new HowPointsWorkTypeRow(2131820875, 2131820874, 2131034855));
        rows[13] = new L7.h_2(HowPointsWorkType.MindfulnessBonusPoints, new HowPointsWorkTypeRow(2131820865, 2131820873, 2131034938));
        // Whatever this call returns is later read as a Map in i, keyed by the points types placed
        // in items.
        this.source = M7.E_2.l0(rows);
        // Still empty, so nothing shows until a caller adds points types; the table only supplies
        // each row's resources.
        this.items = new ArrayList<>();
    }

    @Override
    public final int c() {
        // Both branches return the same size, so the item count is simply items.size() for every
        // kind.
        return viewType == 0 ? this.items.size() : this.items.size();
    }

    @Override
    public final void i(Z_2 viewHolder, int i) {
        switch (viewType) {
            case 0 -> {
                ConstraintLayoutViewHolder holder = (ConstraintLayoutViewHolder) viewHolder;
                ChallengeActionType action = (ChallengeActionType) this.items.get(i);
                // A null entry in items fails here, before any view is touched.
                Intrinsics.checkNotNullParameter(action, "action");
                ActionBinding actionBinding = holder.binding;
                ImageView iconView = (ImageView) actionBinding.image;
                // Fallback icon, kept for ordinals 10 and 11, which break out of the switch
                // without setting one.
                int iconResId = 2131165382;
                // Icons and labels are chosen by ordinal, so reordering or inserting
                // ChallengeActionType constants would change which icon and string each action
                // gets.
                switch (action.ordinal()) {
                    case 0:
                        iconResId = 2131165394;
                        break;
                    case 1:
                        iconResId = 2131165401;
                        break;
                    case 2:
                        iconResId = 2131165408;
                        break;
                    case 3:
                        iconResId = 2131165390;
                        break;
                    case 4:
                        iconResId = 2131165383;
                        break;
                    case 5:
                        iconResId = 2131165367;
                        break;
                    case 6:
                        iconResId = 2131165389;
                        break;
                    case 7:
                        iconResId = 2131165369;
                        break;
                    case 8:
                        iconResId = 2131165387;
                        break;
                    case 9:
                        iconResId = 2131165411;
                        break;
                    case 10:
                    case 11:
                        break;
                    default:
                        // An ordinal above 11 reaches this default and throws, leaving the row
                        // unbound.
                        throw new UnmatchedBranchException(0);
                }
                iconView.setImageResource(iconResId);
                View itemView = holder.a;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String label;
                switch (action.ordinal()) {
                    case 0:
                        label = context.getString(2131820959);
                        break;
                    case 1:
                        label = context.getString(2131821405);
                        break;
                    case 2:
                        label = context.getString(2131820705);
                        break;
                    case 3:
                        label = context.getString(2131820864);
                        break;
                    case 4:
                        label = context.getString(2131820757);
                        break;
                    case 5:
                        label = context.getString(2131820964);
                        break;
                    case 6:
                        label = context.getString(2131821485);
                        break;
                    case 7:
                        label = context.getString(2131820771);
                        break;
                    case 8:
                        label = context.getString(2131820958);
                        break;
                    case 9:
                        label = context.getString(2131821440);
                        break;
                    case 10:
                        // Ordinal 10 shows the action's own label instead of a string resource;
                        // null becomes an empty string, so setText never receives null.
                        label = action.label;
                        if (label == null) {
                            label = "";
                        }
                        break;
                    case 11:
                        label = context.getString(2131820739);
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }
                actionBinding.title.setText(label);
                // The click listener captures this adapter, the position i as of this bind, and
                // the holder.
                itemView.setOnClickListener(new ActionClickListener(this, i, holder));
            }
            case 1 -> {
                RecipientViewHolder holder = (RecipientViewHolder) viewHolder;
                // The item must be a Recipient; a null entry is rejected before any field is read.
                Recipient recipient = (Recipient) this.items.get(i);
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                ActionBinding binding = holder.binding;
                TextView textView = binding.title;
                View itemView = holder.a;
                // The display name falls back in order: name, then shortName, then a fixed string
                // resource; with name null and shortName set, the short name is shown.
                String string = recipient.name;
                if (string == null) {
                    string = recipient.shortName;
                    if (string == null) {
                        string = itemView.getContext().getString(2131821209);
                    }
                }
                textView.setText(string);
                // teamNames is read without a null check, so a Recipient bound here must carry a
                // non-null list.
                List<String> list = recipient.teamNames;
                int size = list.size();
                TextView textView2 = (TextView) binding.subtitle;
                if (size > 0) {
                    String str2 = M7.q_2.E0((Iterable) list, ", ", null, null, null, 62);
                    // With at least one team, the combined team text is passed as the single
                    // format argument of the team string.
                    textView2.setText(itemView.getContext().getString(2131821410, new Object[]{str2}));
                } else {
                    // An empty team list shows a separate string that takes no argument.
                    textView2.setText(itemView.getContext().getString(2131821507));
                }
                ((com.bumptech.glide.k) com.bumptech.glide.b_2.f((GridLayout) binding.root).e(recipient.imageUrl).b()).D((ImageView) binding.image);
                // Clicks go to a DispatchClickListener built with this holder and the recipient of
                // this bind.
                itemView.setOnClickListener(new DispatchClickListener(0, holder, recipient));
            }
            default -> {
                // Looks the item up in the source table; a points type with no entry gives null,
                // and the row keeps whatever it showed before.
                HowPointsWorkTypeRow rowData = (HowPointsWorkTypeRow) ((Map) this.source).get(this.items.get(i));
                if (rowData != null) {
                    LinearViewHolder holder = (LinearViewHolder) viewHolder;
                    ActivityWebViewBinding binding = holder.binding;
                    TextView textView = (TextView) binding.title;
                    final View itemView = holder.a;
                    textView.setText(itemView.getContext().getString(rowData.typeTitleResId));
                    // The per-type colour is resolved through Context.getColor and applied to the
                    // title text only.
                    int color = itemView.getContext().getColor(rowData.typeColorResId);
                    ((TextView) binding.title).setTextColor(color);
                    String str = itemView.getContext().getString(rowData.typeDescriptionResId);
                    final TextView typeDescriptionTextView = (TextView) binding.description;
                    typeDescriptionTextView.setText(str);
                }
            }
        }
    }

    @Override
    public final Z_2 k(RecyclerView recyclerView, int i) {
        switch (viewType) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false since RecyclerView attaches the row itself.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(2131427426, recyclerView, false);
                // i2 always holds the id currently being looked up, so the exception below names
                // the first missing child; for example, a found progress bar with a missing image
                // leaves i2 at 2131230853.
                int i2 = 2131230845;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131230845);
                if (progressBar != null) {
                    i2 = 2131230853;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230853);
                    if (imageView != null) {
                        i2 = 2131230854;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230854);
                        if (textView != null) {
                            ActionBinding actionBinding = new ActionBinding((ConstraintLayout) view, progressBar, imageView, textView, 0);
                            return new ConstraintLayoutViewHolder(actionBinding);
                        }
                    }
                }
                // Reached only when a required child is absent from the inflated layout.
                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View view3 = LayoutInflater.from(recyclerView.getContext()).inflate(2131427439, recyclerView, false);
                // The layout root must be a GridLayout; any other root type fails this cast with
                // ClassCastException.
                GridLayout gridLayout = (GridLayout) view3;
                int i4 = 2131231443;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view3, 2131231443);
                if (imageView2 != null) {
                    i4 = 2131231444;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view3, 2131231444);
                    if (textView2 != null) {
                        i4 = 2131231445;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view3, 2131231445);
                        if (textView3 != null) {
                            ActionBinding actionBinding2 = new ActionBinding(gridLayout, imageView2, textView2, textView3, 3);
                            // source is cast to the type the recipient holder expects, so this
                            // kind relies on source being what the recipients constructor stored.
                            return new RecipientViewHolder(actionBinding2, (Y7.k) this.source);
                        }
                    }
                }
                String missingId2 = view3.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
            default -> {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Kind 2 inflates a LinearLayout row with a title and a description text.
                View view5 = LayoutInflater.from(recyclerView.getContext()).inflate(2131427440, recyclerView, false);
                int i6 = 2131231410;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view5, 2131231410);
                if (textView4 != null) {
                    i6 = 2131231411;
                    // Same check chain as above: i6 ends at the id of the first missing text view.
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view5, 2131231411);
                    if (textView5 != null) {
                        ActivityWebViewBinding activityWebViewBinding = new ActivityWebViewBinding((LinearLayout) view5, textView4, textView5, 2);
                        return new LinearViewHolder(activityWebViewBinding);
                    }
                }
                String missingId3 = view5.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }
        }
    }
}
