/*
 * A Runnable tied to one RecyclerView, with action choosing between two jobs. Action 0 reads the
 * U, S and a0 flags and isLayoutRequested, and then either requests a layout, sets W, calls p(),
 * or does nothing. Any other action drains the pending lists of the i_2 object held in o0. It
 * starts fades for the list tracked as hasRemovals at once. The other lists are run directly or
 * posted with delays so they begin after earlier phases. It then sets M0 to false unless the
 * delayed-additions path returned first.
 */
package app.recyclerview.tasks;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.recyclerview.tasks.Z_2;
import app.recyclerview.tasks.c_2;
import app.recyclerview.tasks.d_2;
import app.recyclerview.tasks.g_2;
import app.recyclerview.tasks.h_2;
import app.recyclerview.tasks.i_2;

public final class RecyclerViewTask implements Runnable {

    public final int action;

    public final RecyclerView recyclerView;

    public RecyclerViewTask(RecyclerView recyclerView, int i) {
        this.action = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        switch (this.action) {
            case 0:
                // Nothing happens when U is false or a layout has already been requested.
                if (recyclerView.U && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.S) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.a0) {
                        // While a0 is set, only W is set to true and p() is not called.
                        recyclerView.W = true;
                        return;
                    } else {
                        recyclerView.p();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // A non-null o0 that is not an i_2 throws ClassCastException here; a null o0 skips
                // straight to clearing M0.
                i_2 animator = (i_2) recyclerView.o0;
                if (animator != null) {
                    ArrayList<Z_2> arrayList = animator.h;
                    // All four flags are read before any list is cleared, so the later phases see
                    // the state as it stood on entry.
                    boolean hasRemovals = !arrayList.isEmpty();
                    ArrayList<h_2> arrayList2 = animator.j;
                    boolean hasMoves = !arrayList2.isEmpty();
                    ArrayList<g_2> arrayList3 = animator.k;
                    boolean hasChanges = !arrayList3.isEmpty();
                    ArrayList<Z_2> arrayList4 = animator.i;
                    boolean hasAdditions = !arrayList4.isEmpty();
                    // When all four lists are empty, no animation work is done and control falls
                    // to clearing M0.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        Iterator<Z_2> it = arrayList.iterator();
                        while (it.hasNext()) {
                            Z_2 holder = it.next();
                            View view = holder.a;
                            ViewPropertyAnimator animate = view.animate();
                            // Each holder goes into q before its fade starts. The fade takes alpha
                            // to 0 over d, with a d_2 listener for that holder and view.
                            animator.q.add(holder);
                            animate.setDuration(animator.d).alpha(0.0f).setListener(new d_2(animator, holder, animate, view)).start();
                        }
                        // Cleared once every fade has started, so a later run does not start the
                        // same holders again.
                        arrayList.clear();
                        if (hasMoves) {
                            // The pending list is copied into a new batch that is recorded in m
                            // before the source is cleared. The runner therefore works on a
                            // snapshot that later additions to j cannot change.
                            ArrayList<h_2> arrayList5 = new ArrayList<>();
                            arrayList5.addAll(arrayList2);
                            animator.m.add(arrayList5);
                            arrayList2.clear();
                            c_2 movesRunner = new c_2(animator, arrayList5, 0);
                            if (hasRemovals) {
                                // With removals pending, the move runner is posted on the first
                                // batched item's view with a delay of d, so moves begin as the
                                // fades end.
                                View view2 = ((h_2) arrayList5.get(0)).a.a;
                                WeakHashMap weakHashMap = app.viewtree.O_2.a;
                                view2.postOnAnimationDelayed(movesRunner, animator.d);
                            } else {
                                // With no removals, the moves start at once on this thread.
                                movesRunner.run();
                            }
                        }
                        if (hasChanges) {
                            // Same snapshot pattern as the moves, recorded in n and run by a c_2
                            // of kind 1.
                            ArrayList<g_2> arrayList6 = new ArrayList<>();
                            arrayList6.addAll(arrayList3);
                            animator.n.add(arrayList6);
                            arrayList3.clear();
                            c_2 changesRunner = new c_2(animator, arrayList6, 1);
                            if (hasRemovals) {
                                View view3 = ((g_2) arrayList6.get(0)).a.a;
                                WeakHashMap weakHashMap2 = app.viewtree.O_2.a;
                                view3.postOnAnimationDelayed(changesRunner, animator.d);
                            } else {
                                changesRunner.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList<Z_2> arrayList7 = new ArrayList<>();
                            arrayList7.addAll(arrayList4);
                            animator.l.add(arrayList7);
                            arrayList4.clear();
                            c_2 additionsRunner = new c_2(animator, arrayList7, 2);
                            // Additions wait whenever any other phase runs and start immediately
                            // only when they are the sole pending work.
                            if (hasRemovals || hasMoves || hasChanges) {
                                long moveDuration = 0;
                                long removeDuration = hasRemovals ? animator.d : 0;
                                if (hasMoves) {
                                    moveDuration = animator.e;
                                }
                                // The delay is the removal time plus the longer of the move and
                                // change times. For example, d = 120, e = 250 and f = 300 with all
                                // phases pending give 120 + max(250, 300) = 420. With only changes
                                // pending the delay is 0 + max(0, f).
                                long delay = removeDuration + Math.max(moveDuration, hasChanges ? animator.f : 0);
                                View view4 = ((Z_2) arrayList7.get(0)).a;
                                WeakHashMap weakHashMap3 = app.viewtree.O_2.a;
                                view4.postOnAnimationDelayed(additionsRunner, delay);
                                // This return leaves before the M0 assignment below, so M0 is not
                                // changed on this path.
                                return;
                            }
                            additionsRunner.run();
                        }
                    }
                }
                // Reached from every default path except the delayed-additions return, including
                // when o0 is null or all lists were empty.
                recyclerView.M0 = false;
                return;
        }
    }
}
