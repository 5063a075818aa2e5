/*
 * One callback type with three behaviours chosen by $r8$classId, each acting on the
 * JoinArenaController's arena adapter or context. Id 0 records a selected Arena on the adapter. Id
 * 1 takes a result holding the arena list and either refills the adapter or shows an error dialog.
 * Any other id, as ArenaDrawerListener uses with 2 for the WelcomeCheck result, opens the welcome
 * ArenaFragment when the Boolean is true.
 */
package joinarena;

import com.zenmetec.challenges.R;
import android.content.Context;

import com.zenmetec.challenges.MainActivity;
import com.zenmetec.challenges.ui.arena.model.Arena;

import java.util.ArrayList;
import java.util.List;

import app.handlers.ResultBoxes;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArenaObserverLambda extends Lambda implements Function1 {
    public final int $r8$classId;
    public final JoinArenaController this$0;

    /**
     * i picks the branch in invoke and stays fixed for the object's lifetime.
     */
    public ArenaObserverLambda(JoinArenaController joinArenaController, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = joinArenaController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Arena arena = (Arena) obj;
                // A null Arena is ignored, so the previous selection stays in place.
                if (arena != null) {
                    JoinArenaController joinArenaController = this.this$0;
                    ArenaListAdapter challengeListAdapter2 = joinArenaController.arenaAdapter;
                    // rows keeps the current selection, and case 1 reapplies it after a reload so
                    // the selection survives a list refresh.
                    challengeListAdapter2.rows = arena;
                    challengeListAdapter2.updateArenaSelection(arena);
                }
                return Unit.INSTANCE;
            case 1:
                Object result = obj;
                JoinArenaController joinArenaController2 = this.this$0;
                joinArenaController2.getClass();
                // A null result does nothing: no list update and no dialog.
                if (result != null) {
                    Object value = ResultBoxes.valueOrNull(result);
                    // ResultBoxes.errorOrNull picks the branch: no error means value is the arena
                    // list, an error leads to the dialog.
                    if (ResultBoxes.errorOrNull(result) == null) {
                        // The list is copied into the adapter's existing data.
                        // That field must be an ArrayList for the cast to hold.
                        List sortedWith = (List) value;
                        ArenaListAdapter challengeListAdapter22 = joinArenaController2.arenaAdapter;
                        challengeListAdapter22.getClass();
                        ArrayList arrayList = (ArrayList) challengeListAdapter22.data;
                        arrayList.clear();
                        arrayList.addAll(sortedWith);
                        // The stored selection is reapplied to the new rows before the redraw; if
                        // no Arena was ever selected, rows is null and the cast passes null on.
                        challengeListAdapter22.updateArenaSelection((Arena) challengeListAdapter22.rows);
                        // The whole list was replaced, so a full refresh is requested.
                        challengeListAdapter22.notifyDataSetChanged();
                    } else {
                        Context context = joinArenaController2.context;
                        String string = context.getString(R.string.arenas_load_failed_message);
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
                        alertDialogBuilder.setTitle(R.string.arenas_load_failed_title);
                        alertDialogBuilder.setMessage(string);
                        // The dialog has one OK button with no listener, so tapping it only
                        // dismisses the dialog.
                        alertDialogBuilder.setPositiveButton(R.string.ok, null);
                        alertDialogBuilder.show();
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Context context2 = this.this$0.context;
                    // When the controller's context is not a MainActivity nothing is shown;
                    // otherwise the fragment is added under the tag welcomeToArenas.
                    MainActivity mainActivity = context2 instanceof MainActivity ? (MainActivity) context2 : null;
                    if (mainActivity != null) {
                        new ArenaFragment().show(mainActivity.getSupportFragmentManager(), "welcomeToArenas");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
