/*
 * RecyclerView adapter whose fixed kind picks one of four row sets, with the untyped fields rows,
 * data and source holding different objects for each kind. The int constructor fills them for
 * kinds 2 and 3, the Function1 constructor fills them for kind 0, and callers assign the rest.
 * getItemCount and getItemViewType derive positions from those fields. onCreateViewHolder inflates
 * and checks a layout for the kind and view type, and onBindViewHolder fills it. setSummaries and
 * updateArenaSelection change state and notify the list. Team events received as TeamCallback are
 * forwarded to whatever TeamCallback is held in data.
 */
package app.challenges.list;

import bindings.ActionBinding;
import bindings.ChallengeCardBinding;
import bindings.ChallengeHeaderBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.ChallengeAvailableTeams;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamDetails;
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;
import com.zenmetec.challenges.ui.achievements.AchievementLevelData;
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement;
import com.zenmetec.challenges.ui.arena.model.Arena;

import imagetransforms.CenterCropTransform;
import imagetransforms.RoundedTransform;
import imageload.MultiTransformation;
import imageload.Transformation;
import imagerequest.BaseRequestOptions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.recyclerview.tasks.RecyclerAdapterBase;
import app.recyclerview.tasks.RowViewHolder;

import app.challenges3.ChallengeDay;
import app.challenges3.SyncUrls;

import app.challenges.ui.ClickDispatcher;
import A4.DispatchClickListener;
import challenges.ui.GridViewHolder;
import challenges.ui.TeamClickListener;
import app.challenges.ui4.CardViewHolder;
import app.challenges.ui4.ChallengeClickListener;
import app.challenges.ui4.PlainViewHolder;
import joinarena.ArenaHeaderViewHolder;
import joinarena.ArenaItemViewHolder;
import provider.state.ProviderStatus;
import integrations.ProviderViewHolder;
import arenas.Visibility;
import lambdas.Function1;
import intrinsics.Intrinsics;
import teams.TeamCallback;
import common.ChallengeUtils;
import common.ViewFinder;
import customtabs.ipc.UriBuilder;
import drawables.ResourceDrawables;
import rescompat.ResourceCompat;
import rescompat.ThreadHolder;
import dates.DateFormatter;
import errors.UnmatchedOrdinal;
import collectionutils.ListExtensions;

public final class ChallengeListAdapter2
  extends RecyclerAdapterBase implements TeamCallback {

    // Selects the list shown: 0 integrations, 1 available teams, 2 challenges under a header, 3 arenas followed by one extra row.
    public final int kind;
    /**
     * Per kind: integration providers (0), a String that must be non-null before team rows bind
     * (1), ChallengeSummary list without the header row (2).
     */
    public Object rows;
    /**
     * Per kind: ProviderStatus list (0), TeamCallback that receives forwarded team events (1),
     * NumberFormat for day counts (2), Arena list (3).
     */
    public Object data;
    /**
     * Per kind: Function1 handed to each ProviderViewHolder (0), ChallengeAvailableTeams (1), map
     * from a summary's endDate to its ChallengeAchievement (2).
     */
    public Object source;


    /**
     * Each branch inflates without attaching to the parent, then looks up required children in
     * order. missingId always holds the id being checked, so the NullPointerException names the
     * first absent view. For kind 2, viewType 0 gives a card and any other value gives the header.
     * The default branch serves kind 3 and any other kind, splitting on viewType 1 (arena header)
     * versus anything else (arena item).
     */
    @Override
    public final RowViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {

        View view;
        int missingId;

        switch(kind) {
            case 0:
                view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.integration_row, recyclerView, false);
        GridLayout gridLayout = (GridLayout) view;
        missingId = R.id.footerText;
        TextView textView = (TextView) ViewFinder.findOptionalView(view, R.id.footerText);
        if (textView != null) {
        missingId = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findOptionalView(view, R.id.icon);
        if (appCompatImageView != null) {
        missingId = R.id.statusText;
        TextView textView2 = (TextView) ViewFinder.findOptionalView(view, R.id.statusText);
        if (textView2 != null) {
        missingId = R.id.subtext;
        TextView textView3 = (TextView) ViewFinder.findOptionalView(view, R.id.subtext);
        if (textView3 != null) {
        return new ProviderViewHolder(new ChallengeCardBinding(gridLayout, textView, appCompatImageView, textView2, textView3), (Function1) this.source);
    }
    }
    }
    }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.action_row, recyclerView, false);
        GridLayout gridLayout2 = (GridLayout) view;
        missingId = R.id.button;
        Button button = (Button) ViewFinder.findOptionalView(view, R.id.button);
        if (button != null) {
        missingId = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findOptionalView(view, R.id.image);
        if (imageView != null) {
        missingId = R.id.label;
        TextView textView4 = (TextView) ViewFinder.findOptionalView(view, R.id.label);
        if (textView4 != null) {
        return new GridViewHolder(new ActionBinding(gridLayout2, button, imageView, textView4, 1));
    }
    }
    }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 2:
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (viewType == 0) {
        // missingId briefly holds the layout id here, but it is overwritten by a view id before
        // any throw can read it.
        missingId = R.layout.challenge_row;
        view = from.inflate(missingId, recyclerView, false);
        missingId = R.id.challenge_avatar;
        ImageView imageView2 = (ImageView) ViewFinder.findOptionalView(view, R.id.challenge_avatar);
        if (imageView2 != null) {
        missingId = R.id.challenge_subtitle;
        TextView textView5 = (TextView) ViewFinder.findOptionalView(view, R.id.challenge_subtitle);
        if (textView5 != null) {
        missingId = R.id.text;
        TextView textView6 = (TextView) ViewFinder.findOptionalView(view, R.id.text);
        if (textView6 != null) {
        return new CardViewHolder(new ActionBinding((CardView) view, imageView2, textView5, textView6, 2));
    }
    }
    }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
        // Kind 2 with a non-zero viewType is the header at position 0, built by the binding's own
        // inflate.
        return new PlainViewHolder(ChallengeHeaderBinding.inflate(from, recyclerView));
            default:
        View view2;
        if (viewType == 1) {
        view2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.arena_recycler_view_header, recyclerView, false);
        missingId = R.id.header_arrow;
        TextView textView7 = (TextView) ViewFinder.findOptionalView(view2, R.id.header_arrow);
        if (textView7 != null) {
        missingId = R.id.header_border;
        ImageView imageView3 = (ImageView) ViewFinder.findOptionalView(view2, R.id.header_border);
        if (imageView3 != null) {
        missingId = R.id.header_check;
        ImageView imageView4 = (ImageView) ViewFinder.findOptionalView(view2, R.id.header_check);
        if (imageView4 != null) {
        missingId = R.id.header_title;
        TextView textView8 = (TextView) ViewFinder.findOptionalView(view2, R.id.header_title);
        if (textView8 != null) {
        return new ArenaHeaderViewHolder(this, new ChallengeCardBinding((ConstraintLayout) view2, textView7, imageView3, imageView4, textView8));
    }
    }
    }
    }
    }
    else {
        view2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.arena_recycler_view_item, recyclerView, false);
        missingId = R.id.item_image;
        ImageView imageView5 = (ImageView) ViewFinder.findOptionalView(view2, R.id.item_image);
        if (imageView5 != null) {
        missingId = R.id.item_title;
        // item_title is checked only for presence; ArenaItemViewHolder receives the raw view, not
        // a binding.
        if (((TextView) ViewFinder.findOptionalView(view2, R.id.item_title)) != null) {
        ArenaItemViewHolder arenaItemViewHolder = new ArenaItemViewHolder(view2);
        // The whole item row gets one ClickDispatcher bound to this adapter with code 6.
        view2.setOnClickListener(new ClickDispatcher(this,6));
        return arenaItemViewHolder;
    }
    }
    }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
    }
}

/**
 * Branches on kind just as onCreateViewHolder does, casting the holder to the type that method
 * built for the same kind and view type. Because holders are recycled, each branch resets the
 * texts, visibility, padding and listeners it uses instead of relying on a fresh view.
 */
@Override
public final void onBindViewHolder(final RowViewHolder rowViewHolder, int i) {
  ChallengeTeamDetails challengeTeamDetails = null;
  Object result = null;

  View view;
        switch(kind) {
            case 0:

  Object obj;
        // Linear search for the status whose provider label equals this provider's name. The check
        // before each next() makes an empty list or no match leave obj null.
        final IntegratedSystemDataProvider integratedSystemDataProvider = (IntegratedSystemDataProvider) ((List<?>)this.rows).get(i);
        Iterator it = ((Iterable<?>) ((List<?>)this.data)).iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(((ProviderStatus) obj).getProviderLabel(), integratedSystemDataProvider.getName()));
        final ProviderStatus providerStatus = (ProviderStatus) obj;
        ProviderViewHolder providerViewHolder = (ProviderViewHolder) rowViewHolder;
        ChallengeCardBinding integrationRowBinding = providerViewHolder.binding;
        ((TextView) integrationRowBinding.extra).setText(integratedSystemDataProvider.getTitle());
        view = providerViewHolder.itemView;
        Drawable drawable = ResourceDrawables.loadDrawable(view.getContext(), integratedSystemDataProvider.getIconResourceId());
        ((AppCompatImageView) integrationRowBinding.image).setImageDrawable(drawable);
        // Every bind starts from the untracked label with the subtext invisible (4 keeps its
        // space), so stale state from a recycled row is cleared.
        String untracked_label = view.getContext().getString(R.string.untracked_label);
        TextView textView = integrationRowBinding.text;
        textView.setText(untracked_label);
        TextView textView2 = integrationRowBinding.subtext;
        textView2.setVisibility(4);
        if (providerStatus != null) {
            if (providerStatus.isConnected()) {
                textView2.setText(view.getContext().getString(R.string.connected_label));
                textView2.setVisibility(0);
            }
            // A known upload date replaces the label with the formatted upload message. With no
            // date, a connected provider shows an empty label, and a disconnected one keeps the
            // untracked label.
            Date lastModified = providerStatus.getLastModified();
            if (lastModified != null) {
                textView.setText(view.getContext().getString(R.string.data_upload_message, DateFormatter.formatDate(view.getContext(), lastModified)));
            }
            if (lastModified == null) {
                ProviderStatus providerStatus2 = providerStatus.isConnected() ? providerStatus : null;
                if (providerStatus2 != null) {
                    textView.setText("");
                }
            }
        }
        // The row click carries code 17 together with this holder and provider.
        view.setOnClickListener(new DispatchClickListener(17,providerViewHolder,integratedSystemDataProvider));
                break;
            case 1:

        // The team at position i comes from availableTeams. If source, its list or rows is null,
        // nothing is rebound and the holder keeps its earlier content.
        ChallengeAvailableTeams challengeAvailableTeams = (ChallengeAvailableTeams) this.source;
        if (challengeAvailableTeams != null) {
            List<ChallengeTeamDetails> list = challengeAvailableTeams.availableTeams;
            if (list != null) {
                challengeTeamDetails = list.get(i);
                result = challengeTeamDetails;
            }
        }
        String str = (String) this.rows;
        if (result != null && str != null) {
            GridViewHolder gridViewHolder2 = (GridViewHolder) rowViewHolder;
            ActionBinding actionBinding = gridViewHolder2.binding;
            actionBinding.text.setText(challengeTeamDetails.name);
            Glide.with((GridLayout) actionBinding.root).load(challengeTeamDetails.imageUrl).into((ImageView) actionBinding.image);
            // The row and its button get separate TeamClickListeners, modes 0 and 1, both pointing
            // at this adapter, which forwards to the TeamCallback in data.
            TeamClickListener cVar = new TeamClickListener(this, challengeTeamDetails, 0);
            gridViewHolder2.itemView.setOnClickListener(cVar);
            TeamClickListener cVar2 = new TeamClickListener(this, challengeTeamDetails, 1);
            ((Button) actionBinding.label).setOnClickListener(cVar2);
        }
                break;
            case 2:

  // Position 0 is the header, so cards read rows shifted by one; position 3 shows rows.get(2).
  if (i == 0) {
            PlainViewHolder plainViewHolder = (PlainViewHolder) rowViewHolder;
            plainViewHolder.binding.title.setText(plainViewHolder.itemView.getContext().getString(R.string.challenge_active_empty));
        } else {
            ChallengeSummary challengeSummary = (ChallengeSummary) ((List<?>)this.rows).get(i - 1);
            CardViewHolder cardViewHolder = (CardViewHolder) rowViewHolder;
            // The achievement is looked up by endDate; a missing key gives null, and the badge
            // image is then hidden below.
            ChallengeAchievement challengeAchievement = (ChallengeAchievement) ((Map<?, ?>)this.source).get(challengeSummary.endDate);
            NumberFormat numberFormat = (NumberFormat) data;
            ActionBinding actionBinding2 = cardViewHolder.binding;
            ((TextView) actionBinding2.label).setText(challengeSummary.name);
            view = cardViewHolder.itemView;
            Context context = view.getContext();
            String challengeStartDateLabel;
            // When dates are not shown, the plural form is chosen from the raw day count, and the
            // count is printed through the shared integer NumberFormat; for example 3 days selects
            // the plural for 3 and prints "3".
            if (!ChallengeUtils.showsDates(challengeSummary)) {
                int daysUntilStart = challengeSummary.daysUntilStart();
                Resources resources = context.getResources();
                challengeStartDateLabel = resources.getQuantityString(R.plurals.challenge_starts,
                        daysUntilStart, numberFormat.format(Integer.valueOf(daysUntilStart)));
            } else {
                // The displayed date comes from endDate2, while the achievement map above is keyed
                // by endDate.
                Date date = new ChallengeDay(challengeSummary.endDate2).date;
                // date with abbreviated month
                String challengeDate = DateUtils.formatDateTime(context, date.getTime(), 65552);
                // Started challenges show the ends label; others show the starts label with the
                // same formatted date.
                if (ChallengeUtils.hasStarted(challengeSummary)) {
                    challengeStartDateLabel = context.getString(R.string.ends, challengeDate);
                } else {
                    challengeStartDateLabel = context.getString(R.string.challenge_starts, challengeDate);
                }
            }
            actionBinding2.text.setText(challengeStartDateLabel);
            ImageView imageView = (ImageView) actionBinding2.image;
            if (challengeAchievement != null) {
                AchievementLevelData achievementLevelData = challengeAchievement.getAchievementLevelData();
                if (achievementLevelData != null) {
                    String str2 = achievementLevelData.imageUrl;
                    if (str2 != null) {
                        // result was null on entry to this branch, so it becomes non-null only
                        // when a badge URL exists and a load is started.
                        result = ((RequestBuilder) Glide.with((CardView) actionBinding2.root).load(str2).b()).into(imageView);
                    }
                }
            }
            // 8 hides the image without keeping its space and 0 shows it, so a recycled card never
            // keeps a previous badge.
            if (result == null) {
                imageView.setVisibility(8);
            } else {
                imageView.setVisibility(0);
            }
            // The click listener captures this summary with mode 0.
            view.setOnClickListener(new ChallengeClickListener(challengeSummary, 0));
        }
                break;
            default:

  Arena arena;
        ArenaHeaderViewHolder arenaHeaderViewHolder = null;
        // Only header rows (view type 1, positions below the arena count) are bound; the trailing
        // extra row gets nothing here. A holder of another type is skipped by the instanceof
        // guard.
        if (getItemViewType(i) == 1) {
            if (rowViewHolder instanceof ArenaHeaderViewHolder) {
                arenaHeaderViewHolder = (ArenaHeaderViewHolder) rowViewHolder;
            }
            if (arenaHeaderViewHolder != null) {
                // The header at position i shows data.get(i), because headers occupy positions 0
                // to size-1.
                arena = (Arena) ((ArrayList<?>)this.data).get(i);
                int caption;
                ChallengeCardBinding arenaHeaderBinding = arenaHeaderViewHolder.binding;
                ConstraintLayout constraintLayout = (ConstraintLayout) arenaHeaderBinding.root;
                ChallengeListAdapter2 adapter3 = arenaHeaderViewHolder.adapter;
                // The row click is sent with code 8, the holder's adapter and this arena.
                constraintLayout.setOnClickListener(new DispatchClickListener(8,adapter3,arena));
                arenaHeaderBinding.text.setText(arena.name);
                View view2 = (ConstraintLayout) arenaHeaderBinding.root;
                Resources resources2 = view2.getContext().getResources();
                // A selected arena gets the larger total padding and any other arena gets default
                // spacing; both cases are set so recycled rows do not keep the wrong padding.
                if (arena.selected) {
                    int dimension = (int) resources2.getDimension(R.dimen.arena_header_view_total_padding_horizontal);
                    int dimension2 = (int) resources2.getDimension(R.dimen.arena_header_view_total_padding_vertical);
                    view2.setPadding(dimension, dimension2, dimension, dimension2);
                } else {
                    int dimension3 = (int) resources2.getDimension(R.dimen.default_spacing);
                    int dimension4 = (int) resources2.getDimension(R.dimen.default_spacing_small);
                    view2.setPadding(dimension3, dimension4, dimension3, dimension4);
                }
                // visibilityId 1 maps to Public and any other value to Private. The enum ordinal
                // is then mapped to a caption string id, and any ordinal other than 0 or 1 throws.
                if (arena.visibilityId == 1) {
                    caption = Visibility.Public.ordinal();
                } else {
                    caption = Visibility.Private.ordinal();
                }
                switch (caption) {
                    case 0:
                        caption = R.string.challenge_visibility_public_caption;
                        break;
                    case 1:
                        caption = R.string.challenge_visibility_private_caption;
                        break;
                    default:
                        throw new UnmatchedOrdinal(0);
                }
                arenaHeaderBinding.subtext.setText(caption);
                Context context2 = arenaHeaderViewHolder.itemView.getContext();
                Resources resources3 = context2.getResources();
                int logoSize = (int) resources3.getDimension(R.dimen.header_logo_size);
                String baseUrl = SyncUrls.baseUrl;
                // The logo URI is built from the arena's image token, the "arenas" segment and a
                // square header_logo_size. A null URI falls back to the bundled default drawable.
                Uri buildUri = UriBuilder.buildUri(context2, arena.imageToken, "arenas", logoSize, logoSize);

                ImageView imageView2 = (ImageView) arenaHeaderBinding.image;
                if (buildUri == null) {
                    imageView2.setImageResource(R.drawable.default_arena_10);
                } else {
                    // The selection ring is set or cleared explicitly on every bind so a recycled
                    // image never keeps it.
                    if (arena.selected) {
                        ThreadLocal threadLocal = ThreadHolder.threadLocal;
                        imageView2.setForeground(ResourceCompat.getDrawable(resources3, R.drawable.shape_circle_image_selected, null));
                    } else {
                        imageView2.setForeground(null);
                    }
                    // The load is center-cropped first and then given rounded corners with this
                    // radius, both applied in order through one MultiTransformation.
                    int dimension5 = (int) resources3.getDimension(R.dimen.arena_header_logo_corner_radius);
                    RequestManager requestManager = Glide.b(context2).e(context2);
                    Context requestContext = requestManager.context;
                    Glide glide = requestManager.glide;
                    BaseRequestOptions requestBuilder = new RequestBuilder(glide, requestManager, Drawable.class, requestContext).load(buildUri);
                    Transformation[] transformations = {new CenterCropTransform(), new RoundedTransform(dimension5)};
                    ((RequestBuilder) requestBuilder.transform(new MultiTransformation(transformations), true)).into(imageView2);
                }
                // For the arena with this one fixed id, the extra image is hidden and its click
                // removed. Every other arena shows it with a code 9 click that carries the holder
                // and the arena.
                if (Intrinsics.areEqual(arena.id, "4215f7b5335711ec9022bfd2ccf15d7d")) {
                    ImageView imageView3 = (ImageView) arenaHeaderBinding.extra;
                    imageView3.setVisibility(8);
                    imageView3.setOnClickListener(null);
                } else {
                    ImageView imageView4 = (ImageView) arenaHeaderBinding.extra;
                    imageView4.setVisibility(0);
                    imageView4.setOnClickListener(new DispatchClickListener(9,arenaHeaderViewHolder,arena));
                }
            }
        }

                break;
        }
    }

    /**
     * Keeps the summaries whose isOngoing() is false, in a new list so the argument is not
     * changed. They are sorted with SortKeyComparator(1), replace rows, and the whole list is
     * redrawn. If nothing passes the filter, getItemCount returns 0 and even the header
     * disappears.
     */
    public void setSummaries(List<ChallengeSummary> list) {
        
        ArrayList arrayList = new ArrayList();
        for (Object challengeSummary : (Iterable) list) {
            if (!((ChallengeSummary) challengeSummary).isOngoing()) {
                arrayList.add(challengeSummary);
            }
        }

        this.rows = ListExtensions.sortedWith(
                arrayList,
                new SortKeyComparator(1));

        notifyDataSetChanged();
    }


    /**
     * Forwards to the TeamCallback held in data. A null data drops the event, and data of any
     * other type fails the cast.
     */
    @Override
    public void onTeamActionSelected(ChallengeTeamDetails teamDetails) {
        TeamCallback teamCallback = (TeamCallback) this.data;
        if (teamCallback != null) {
            teamCallback.onTeamActionSelected(teamDetails);
        }
    }

    /**
     * Same forwarding rule as onTeamActionSelected.
     */
    @Override
    public void onTeamSelected(ChallengeTeamDetails teamDetails) {
        TeamCallback teamCallback = (TeamCallback) this.data;
        if (teamCallback != null) {
            teamCallback.onTeamSelected(teamDetails);
        }
    }


    /**
     * Kind 3: positions below the arena count are headers (1) and the final extra row is 2; with 4
     * arenas, positions 0 to 3 give 1 and position 4 gives 2. Kind 2: position 0 is the header (1)
     * and every later position is a card (0). Other kinds use the base class value.
     */
    @Override
    public int getItemViewType(int position) {

        switch (kind) {

            case 3:

                if (position < ((ArrayList<?>)this.data).size()) return 1;
                return 2;

            case 2:

                if (position != 0) return 0;
                return 1;

            default:
                return super.getItemViewType(position);

        }
    }

    /**
     * Kind 2 adds one header row only when summaries exist, so 5 summaries give 6 rows and none
     * give 0. Kind 3 always adds the extra row, so an empty arena list still counts 1. The default
     * branch covers kind 0 and any other unlisted kind.
     */
    @Override
    public final int getItemCount() {

        switch (kind) {

            case 1:

                ChallengeAvailableTeams challengeAvailableTeams = (ChallengeAvailableTeams) this.source;
                List<ChallengeTeamDetails> list;
                if (challengeAvailableTeams == null || (list = challengeAvailableTeams.availableTeams) == null) {
                    return 0;
                }
                return list.size();

            case 2:
                if (((Collection<?>)((List<?>)this.rows)).isEmpty()) return 0;
                return ((List<?>)this.rows).size() + 1;

            case 3:
                return ((ArrayList<?>)this.data).size() + 1;

            default:
                return ((List<?>)this.rows).size();
        }
    }

    /**
     * Integration list (kind 0): onSelected is stored in source and handed to every
     * ProviderViewHolder, and providers and statuses start as empty lists.
     */
    public ChallengeListAdapter2(Function1 onSelected) {
        this.kind = 0;
        this.source = onSelected;
        this.rows = new ArrayList();
        this.data = new ArrayList();
    }

    /**
     * Only kinds 2 and 3 get their containers here. Any other value leaves rows, data and source
     * null, so they must be assigned before getItemCount or binding reads them.
     */
    public ChallengeListAdapter2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.rows = new ArrayList();
                this.source = new LinkedHashMap();
                // An integer instance in the default locale, used to print day counts without
                // fraction digits.
                NumberFormat integerFormat = NumberFormat.getIntegerInstance();
                this.data = integerFormat;
                break;
            case 3:
                this.data = new ArrayList();
                break;
            default:
                break;

        }
    }

    /**
     * Marks every arena whose id equals the given one as selected and clears any other selected
     * arena. Only positions whose state may change are notified. A match is notified even if it
     * was already selected, and an empty list or a null arena does nothing. The index counts every
     * item, so it equals the header's adapter position.
     */
    public void updateArenaSelection(Arena arena) {

        ArrayList<?> arenaList = (ArrayList<?>)this.data;
        if (arenaList.size() == 0 || arena == null) return;
        int index = 0;

        Iterator<?> arenaIterator = arenaList.iterator();
        while (arenaIterator.hasNext()) {
            Arena item = (Arena) arenaIterator.next();
            int i = index++;

            if (Intrinsics.areEqual(item.id, arena.id)) {
                item.selected = true;
                this.observable.notifyItemChanged(i);
                continue;
            }
            if (item.selected) {
                item.selected = false;
                this.observable.notifyItemChanged(i);
            }
        }
    }
}
