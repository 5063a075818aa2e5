/*
 * Orders objects of many unrelated kinds, with the integer kind fixed at construction choosing
 * which branch of compare runs. The kinds cover challenge summaries, annotated ranges, longs,
 * ranked list rows, score items, diff items, views by top edge or elevation, reflected methods,
 * keyed holders, tree nodes, arenas and view-holder work entries. Most branches cast both
 * arguments and throw on objects of another type; kinds 5 and 6 test each argument's type instead.
 * Any kind outside 0 to 15 falls back to the objects' natural Comparable ordering.
 */
package app.challenges.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.DiffItem;
import app.keys.KeyHolder;
import app.keysource.KeySource;
import app.nodes.Node;
import app.nodes.NodeOrdering;
import app.scoring.ScoreItem;
import app.text.AnnotatedRange;
import app.viewtree.ElevationHelper;
import app.viewtree.ViewProperties;

import com.zenmetec.challenges.data.ChallengeRank;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.ui.arena.model.Arena;

import app.recyclerview.tasks.ViewHolderInfo;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * Several comparators in one class; {@link #kind} selects which ordering is applied.
 */
public final class SortKeyComparator implements Comparator {
    /**
     * Read on every compare call; being final, one instance always applies the same ordering.
     */
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 are identical: each passes o2's endDate2 before o1's, the
                // reverse of the argument order kind 3 uses.
                return com.bumptech.glide.d_2.t(((ChallengeSummary) o2).endDate2, ((ChallengeSummary) o1).endDate2);
            case 1:
                return com.bumptech.glide.d_2.t(((ChallengeSummary) o2).endDate2, ((ChallengeSummary) o1).endDate2);
            case 2:
                return com.bumptech.glide.d_2.t(((ChallengeSummary) o2).endDate2, ((ChallengeSummary) o1).endDate2);
            case 3:
                return com.bumptech.glide.d_2.t(((AnnotatedRange) o1).start, ((AnnotatedRange) o2).start);
            case 4:
                // Plain ascending order of the two boxed longs; unboxing a null element would
                // throw.
                return Long.compare(((Long) o1).longValue(), ((Long) o2).longValue());
            case 5: {
                // Rows without a rank sort last.
                Integer teamRank;
                // A participant row's key is its teammate's rank position, a challenge row's is
                // its overall rank position (Integer.MAX_VALUE when that rank is null), an
                // invitation's is its invite index, and any other object gets Integer.MAX_VALUE.
                if (o1 instanceof ParticipantRow) {
                    teamRank = ((ParticipantRow) o1).teammate.rank.position;
                } else if (o1 instanceof ChallengeRow) {
                    ChallengeRank overallRank = ((ChallengeRow) o1).details.summary.overallRank;
                    teamRank = overallRank != null ? overallRank.position : Integer.MAX_VALUE;
                } else {
                    teamRank = o1 instanceof InvitationRowData ? Integer.valueOf(((InvitationRowData) o1).inviteIndex) : Integer.MAX_VALUE;
                }
                // Starting at Integer.MAX_VALUE gives o2 the same fallback key that o1 gets from
                // the ternary above when it matches none of the three types.
                Integer teamRank2 = Integer.MAX_VALUE;
                if (o2 instanceof ParticipantRow) {
                    teamRank2 = ((ParticipantRow) o2).teammate.rank.position;
                } else if (o2 instanceof ChallengeRow) {
                    ChallengeRank overallRank2 = ((ChallengeRow) o2).details.summary.overallRank;
                    teamRank2 = overallRank2 != null ? overallRank2.position : Integer.MAX_VALUE;
                } else if (o2 instanceof InvitationRowData) {
                    teamRank2 = ((InvitationRowData) o2).inviteIndex;
                }
                return com.bumptech.glide.d_2.t(teamRank, teamRank2);
            }
            // Kind 6 repeats kind 5 exactly.
            case 6: {
                Integer teamRank3;
                if (o1 instanceof ParticipantRow) {
                    teamRank3 = ((ParticipantRow) o1).teammate.rank.position;
                } else if (o1 instanceof ChallengeRow) {
                    ChallengeRank overallRank3 = ((ChallengeRow) o1).details.summary.overallRank;
                    teamRank3 = overallRank3 != null ? overallRank3.position : Integer.MAX_VALUE;
                } else {
                    teamRank3 = o1 instanceof InvitationRowData ? Integer.valueOf(((InvitationRowData) o1).inviteIndex) : Integer.MAX_VALUE;
                }
                Integer teamRank4 = Integer.MAX_VALUE;
                if (o2 instanceof ParticipantRow) {
                    teamRank4 = ((ParticipantRow) o2).teammate.rank.position;
                } else if (o2 instanceof ChallengeRow) {
                    ChallengeRank overallRank4 = ((ChallengeRow) o2).details.summary.overallRank;
                    teamRank4 = overallRank4 != null ? overallRank4.position : Integer.MAX_VALUE;
                } else if (o2 instanceof InvitationRowData) {
                    teamRank4 = ((InvitationRowData) o2).inviteIndex;
                }
                return com.bumptech.glide.d_2.t(teamRank3, teamRank4);
            }
            case 7:
                return com.bumptech.glide.d_2.t(((ScoreItem) o1).score, ((ScoreItem) o2).score);
            case 8: {
                DiffItem diffItem = (DiffItem) o1;
                DiffItem diffItem2 = (DiffItem) o2;
                // Ascending by index: indexes 3 and 7 give -4, so o1 comes first.
                return diffItem.index - diffItem2.index;
            }
            case 9:
                // Ascending by top edge: tops 40 and 10 give 30, placing the view nearer the top
                // (o2) first.
                return ((View) o1).getTop() - ((View) o2).getTop();
            case 10: {
                // Higher elevation first.
                WeakHashMap weakHashMap = ViewProperties.viewMap;
                float elevation = ElevationHelper.getElevation((View) o1);
                float elevation2 = ElevationHelper.getElevation((View) o2);
                int result = -1;
                // Elevations 8 and 2 return -1, so the view at 8 comes first; if either is NaN,
                // both comparisons are false and the result is 0.
                if (!(elevation > elevation2)) {
                    result = elevation < elevation2 ? 1 : 0;
                }
                return result;
            }
            case 11:
                return com.bumptech.glide.d_2.t(((Method) o1).getName(), ((Method) o2).getName());
            case 12:
                // Both arguments are cast through KeyHolder and then KeySource, so each must
                // implement both types.
                return com.bumptech.glide.d_2.t(((KeySource) (KeyHolder) o1).getKey(), ((KeySource) (KeyHolder) o2).getKey());
            case 13: {
                int order = 0;
                Integer comparison = NodeOrdering.compareNodes((Node) o1, (Node) o2);
                // A null result from compareNodes counts as equal (0).
                if (comparison != null) {
                    order = comparison.intValue();
                }
                return Integer.valueOf(order).intValue();
            }
            case 14:
                return com.bumptech.glide.d_2.t(((Arena) o1).sortOrder, ((Arena) o2).sortOrder);
            case 15: {
                // Entries with a RecyclerView first, then urgent ones, then by weight descending and distance ascending.
                ViewHolderInfo viewHolderInfo = (ViewHolderInfo) o1;
                ViewHolderInfo viewHolderInfo2 = (ViewHolderInfo) o2;
                RecyclerView recyclerView = viewHolderInfo.recyclerView;
                // When exactly one entry has a RecyclerView, this returns 1 if o1 is the one
                // without it, otherwise it falls through to the -1 at the end.
                if ((recyclerView == null) != (viewHolderInfo2.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean urgent = viewHolderInfo.urgent;
                    if (urgent == viewHolderInfo2.urgent) {
                        // The reversed subtraction sorts by weight descending: weight 3 for o1 and
                        // 5 for o2 give 2, so o2 goes first.
                        int weightDiff = viewHolderInfo2.weight - viewHolderInfo.weight;
                        if (weightDiff != 0) {
                            return weightDiff;
                        }
                        // Distance ties are broken ascending: distances 10 and 4 give 6, placing
                        // o2 first.
                        int distanceDiff = viewHolderInfo.distance - viewHolderInfo2.distance;
                        if (distanceDiff != 0) {
                            return distanceDiff;
                        }
                        return 0;
                    } else if (!urgent) {
                        return 1;
                    }
                }
                return -1;
            }
            default:
                // Unknown kinds rely on natural ordering, so the objects must be mutually
                // Comparable.
                return ((Comparable) o1).compareTo((Comparable) o2);
        }
    }
}
