/*
 * Shows a list of scores for the shared challenge data inside a Hilt-injected fragment. Attaching
 * wraps the host context and injects once. View creation wires a header view and a RecyclerView to
 * one ScoreRowAdapter, then observes the activity-scoped ChallengeSharedViewModel signal, which
 * passes each TodayChallengeDetails to TodayScoresKt.bindToday. populateScores turns metric
 * bindings into labelled ScoreRow entries, adds a closing total row built from scoreTotals, and
 * swaps the adapter's list. The header and list fields are only set in onViewCreated, so code that
 * touches them must run after it, and subclasses supply buildSummary and setupComponent.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenges.TodayChallengeDetails;
import app.challenges.di.FunctionObserver;
import app.challenges.rows.ScoreRowAdapter;
import app.challenges.rows.ScoreRow;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.listeners.MetricStore;
import app.metrics2.BonusScoreData;
import app.metrics2.MetricBindingData;
import app.metrics2.MetricScoreData;
import app.metrics2.ScoreSet;

import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;
import com.zenmetec.challenges.data.ChallengeSubScore;
import com.zenmetec.challenges.views.ScoreHeaderView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseScoreFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Created lazily by generatedComponent under componentLock; it is volatile so the check made
    * outside the lock sees a fully built instance.
    */
   public volatile FragmentComponentManager componentManager;
   public ScoreHeaderView scoreHeaderView;
   public RecyclerView recyclerView;
   /**
    * Starts with an empty metric map and new BonusScoreData values, so populateScores can build a
    * total row before any real summary is assigned.
    */
   public ScoreSet scoreTotals;
   /**
    * Hilt wrapper around the host context; built once by initViewContext and returned by
    * getContext in place of the raw host context.
    */
   public ContextWrapper viewContext;
   /**
    * Set from Hilt's getContext-fix flag; when false, getContext reports null while the fragment
    * has no host context.
    */
   public boolean isContextValid;
   public final Object componentLock;
   /**
    * Lets injection run only once, even though both onAttach overloads call injectOnce.
    */
   public boolean isInjected;
   /**
    * One adapter kept for the fragment's whole life; populateScores replaces its items as a whole
    * rather than editing them.
    */
   public final ScoreRowAdapter scoreAdapter;
   /**
    * When true, populateScores shows pluralised counts instead of fixed labels for several metric
    * kinds.
    */
   public boolean useCompactLabels;
   /**
    * Locale-aware integer formatter used for every point total and most counts shown.
    */
   public final NumberFormat integerFormat;
   /**
    * Fixed at VERTICAL here; populateScores checks this field for most label kinds rather than its
    * own argument.
    */
   public final LayoutStyle layoutStyle;
   public final kotlin.Lazy sharedViewModel$delegate;
   /**
    * Chooses the total label that lists both bonuses over the one that lists a single bonus.
    */
   public boolean showDetailedTotals;

   public BaseScoreFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.isInjected = false;
      ScoreRowAdapter adapter = new ScoreRowAdapter();
      // Gives the adapter an empty list so it reports zero rows until populateScores runs.
      adapter.items = new ArrayList<>();
      this.scoreAdapter = adapter;
      this.integerFormat = NumberFormat.getIntegerInstance();
      this.layoutStyle = LayoutStyle.VERTICAL;
      this.scoreTotals = new ScoreSet(kotlin.collections.MapsKt.emptyMap(), new BonusScoreData(), new BonusScoreData(), 0, 0.0D);
      // The three lambdas call requireActivity, so the first getValue must happen while the
      // fragment is attached; onViewCreated meets this. Using the activity's ViewModelStore shares
      // one view model across the activity's fragments.
      this.sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
              this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChallengeSharedViewModel.class),
              () -> requireActivity().getViewModelStore(),
              () -> requireActivity().getDefaultViewModelCreationExtras(),
              () -> requireActivity().getDefaultViewModelProviderFactory());
      this.showDetailedTotals = true;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.viewContext;
      // If a wrapper was already built, the new activity must be the one it wraps; otherwise
      // checkState throws.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is built before injection, so injected members see the Hilt context.
      this.initViewContext();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initViewContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater over a Hilt wrapper, so views inflated for this fragment resolve
      // through the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      View headerView = view.findViewById(R.id.scoreHeader);
      Intrinsics.checkNotNullExpressionValue(headerView, "findViewById(...)");
      this.scoreHeaderView = (ScoreHeaderView) headerView;
      // Selection events from the header go to a MetricStore built around this fragment.
      this.getScoreHeaderView().setOnScoreHeaderSelectedListener(new MetricStore(this));
      View listView = view.findViewById(R.id.metricsList);
      Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
      RecyclerView list = (RecyclerView) listView;
      this.recyclerView = list;
      Context context = this.requireContext();
      // A vertical linear list; the adapter instance outlives the view, so rows populated earlier
      // appear again when the view is recreated.
      list.setLayoutManager(new LinearLayoutManager(context));
      list.setAdapter(this.scoreAdapter);
      androidx.lifecycle.MutableLiveData signal = ((ChallengeSharedViewModel) this.sharedViewModel$delegate.getValue()).mutableSignal;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Tying the observer to the view lifecycle removes it when the view is destroyed and adds it
      // again on each new view.
      androidx.lifecycle.Observer observer = today -> TodayScoresKt.bindToday(this, (TodayChallengeDetails) today);
      signal.observe(owner, observer);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * For each binding, the points become the row's value text and labelType picks its label. One
    * total row is then appended and the adapter's list is replaced in a single step. The
    * layoutStyle argument only affects case 0 and the total label.
    */
   public final void populateScores(List scores, LayoutStyle layoutStyle) {
      Iterable items = (Iterable) scores;
      ArrayList rows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         MetricBindingData binding = (MetricBindingData) iterator.next();
         MetricScoreData metricScore = binding.metricScore;
         // Points are truncated to int, so 12.9 shows as 12 and also selects the plural form for
         // 12.
         int scoreValue = (int) metricScore.points;
         // The plural form is chosen from the raw int, while the formatted text fills the
         // placeholder; 1500 may appear as 1,500 in a locale that groups thousands.
         String scoreText = this.getResources().getQuantityString(R.plurals.points_value, scoreValue, this.integerFormat.format(Integer.valueOf(scoreValue)));
         MetricScoreData labelScore = binding.metricScore;
         MetricLabelType labelType = binding.labelType;
         String label;
         // Cases 2 to 6 check the fragment's own layout style, case 0 the requested one.
         switch (labelType.ordinal()) {
         // Meals: a horizontal layout gets a short label, compact labels get a pluralised count of
         // labelScore.current, and any other case gets the logged label.
         case 0:
            if (layoutStyle == LayoutStyle.HORIZONTAL) {
               label = this.getString(R.string.meals_label);
               Intrinsics.checkNotNull(label);
            } else if (this.useCompactLabels) {
               int current = (int) labelScore.current;
               label = this.getResources().getQuantityString(R.plurals.meals_count, current, this.integerFormat.format(Integer.valueOf(current)));
               Intrinsics.checkNotNull(label);
            } else {
               label = this.getString(R.string.meals_logged_label);
               Intrinsics.checkNotNull(label);
            }
            break;
         case 1:
            label = this.getString(R.string.mindful_eating_check_ins_label);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            break;
         case 2:
            if (this.layoutStyle == LayoutStyle.HORIZONTAL) {
               label = this.getString(R.string.fruit_label);
               Intrinsics.checkNotNull(label);
            } else if (this.useCompactLabels) {
               int current = (int) labelScore.current;
               Resources resources = this.requireContext().getResources();
               // The count is passed as a plain int rather than through integerFormat, so the
               // plural resource alone decides how it is written.
               label = resources.getQuantityString(R.plurals.fruit_servings_count, current, current);
               Intrinsics.checkNotNull(label);
            } else {
               label = this.getString(R.string.fruit_servings_label);
               Intrinsics.checkNotNull(label);
            }
            break;
         case 3:
            if (this.layoutStyle == LayoutStyle.HORIZONTAL) {
               label = this.getString(R.string.veggies_label);
               Intrinsics.checkNotNull(label);
            } else if (this.useCompactLabels) {
               int current = (int) labelScore.current;
               Resources resources = this.requireContext().getResources();
               label = resources.getQuantityString(R.plurals.veggie_servings_count, current, current);
               Intrinsics.checkNotNull(label);
            } else {
               label = this.getString(R.string.veggie_servings_label);
               Intrinsics.checkNotNull(label);
            }
            break;
         case 4:
            // Compact and full labels use the same string here; only the horizontal layout
            // differs.
            if (this.layoutStyle == LayoutStyle.HORIZONTAL) {
               label = this.getString(R.string.fruits_and_veggies_label);
               Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else if (this.useCompactLabels) {
               label = this.getString(R.string.fruit_and_veggie_servings_label);
               Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            } else {
               label = this.getString(R.string.fruit_and_veggie_servings_label);
               Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            }
            break;
         case 5:
            // Steps: HORIZONTAL, or VERTICAL without compact labels, gets the plain label; any
            // other combination shows a pluralised step count.
            if (this.layoutStyle != LayoutStyle.HORIZONTAL && (this.useCompactLabels || this.layoutStyle != LayoutStyle.VERTICAL)) {
               int current = (int) labelScore.current;
               label = this.getResources().getQuantityString(R.plurals.steps_count, current, this.integerFormat.format(Integer.valueOf(current)));
               Intrinsics.checkNotNull(label);
            } else {
               label = this.getString(R.string.steps_label);
               Intrinsics.checkNotNull(label);
            }
            break;
         case 6:
            // Same rule as for steps, applied to exercise counts.
            if (this.layoutStyle != LayoutStyle.HORIZONTAL && (this.useCompactLabels || this.layoutStyle != LayoutStyle.VERTICAL)) {
               int current = (int) labelScore.current;
               label = this.getResources().getQuantityString(R.plurals.exercise_count, current, this.integerFormat.format(Integer.valueOf(current)));
               Intrinsics.checkNotNull(label);
            } else {
               label = this.getString(R.string.activity_label);
               Intrinsics.checkNotNull(label);
            }
            break;
         case 7:
            // This kind has no label text, so its row shows only the points.
            label = "";
            break;
         default:
            // Thrown for any ordinal above 7.
            throw new kotlin.NoWhenBranchMatchedException();
         }

         rows.add(new ScoreRow(scoreText, label, binding.colorResId, binding.progressItem));
      }

      // The total comes from scoreTotals.threshold, truncated to int, and follows the same plural
      // rule as the points on each row.
      int total = (int) this.scoreTotals.threshold;
      String totalText = this.getResources().getQuantityString(R.plurals.today_total_points, total, this.integerFormat.format(Integer.valueOf(total)));
      Intrinsics.checkNotNullExpressionValue(totalText, "getQuantityString(...)");
      ScoreSet totals = this.scoreTotals;
      BonusScoreData bonus = totals.bonusData;
      String totalLabel;
      // Horizontal gets a bare label. Otherwise showDetailedTotals chooses between both bonuses'
      // points and maxima (four format arguments) and bonusData's alone (two).
      if (layoutStyle == LayoutStyle.HORIZONTAL) {
         totalLabel = this.getString(R.string.total_points_label);
         Intrinsics.checkNotNull(totalLabel);
      } else if (this.showDetailedTotals) {
         BonusScoreData fallback = totals.fallbackBonus;
         totalLabel = this.getString(R.string.total_with_both_bonuses, bonus.points, bonus.max, fallback.points, fallback.max);
         Intrinsics.checkNotNull(totalLabel);
      } else {
         totalLabel = this.getString(R.string.total_with_individual_bonus, bonus.points, bonus.max);
         Intrinsics.checkNotNull(totalLabel);
      }

      // plus returns a new list, so the total row always comes last and has no progress item, and
      // rows itself is left unchanged.
      List updatedRows = kotlin.collections.CollectionsKt.plus(rows, new ScoreRow(totalText, totalLabel, R.color.total_points_color, null));
      ScoreRowAdapter adapter = this.scoreAdapter;
      adapter.items = updatedRows;
      // The whole list is refreshed because both the row count and the content can change on every
      // call.
      adapter.notifyDataSetChanged();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's fragment factory, so Hilt view models created from
      // this fragment get their injections.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public abstract ScoreSet buildSummary(List<ChallengeSubScore> scores);

   /**
    * Throws Kotlin's uninitialized-property exception if called before onViewCreated has set the
    * header.
    */
   public final ScoreHeaderView getScoreHeaderView() {
      ScoreHeaderView view = this.scoreHeaderView;
      if (view != null) {
         return view;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("scoreHeaderView");
         throw null;
      }
   }

   public final void initViewContext() {
      // Builds the wrapper only once; later attaches keep the first one, which onAttach(Activity)
      // checks against the new activity.
      if (this.viewContext == null) {
         Context context = super.getContext();
         this.viewContext = FragmentComponentManager.createContextWrapper(context, this);
         this.isContextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void injectOnce() {
      if (!this.isInjected) {
         // The flag is set before injecting, so a re-entrant call made during injection does
         // nothing.
         this.isInjected = true;
         ((ScoreFragmentComponent) this.generatedComponent()).injectScoreFragment(this);
      }
   }

   public abstract void setupComponent(TodayChallengeDetails details);

   @Override
   public Context getContext() {
      // Returns null only while there is no host context and the fix flag is false; otherwise the
      // wrapper is built if needed and returned.
      if (super.getContext() == null && !this.isContextValid) {
         return null;
      } else {
         this.initViewContext();
         return this.viewContext;
      }
   }
}
