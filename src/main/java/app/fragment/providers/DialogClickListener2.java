/*
 * Handles dialog clicks for two separate screens, chosen by type. Type 0 treats target as a
 * TeamDetailFragment and argument as a challenge id, then passes a TeamFetchContinuation for that
 * id to g0_2.n. It attaches a FunctionObserver to the returned value under the fragment's view
 * lifecycle owner. Any other type treats target as a ChallengeListAdapter2 and argument as an
 * Arena, starts an ArenaCheckContinuation through the adapter's listener, and dismisses the
 * dialog.
 */
package app.fragment.providers;

import R1.c0_2;

import android.content.DialogInterface;

import androidx.lifecycle.g0_2;

import arenalisteners.ArenaItemClickListener;
import app.challenges.ui2.ChallengeActionLambda;
import app.challenges.list.ChallengeListAdapter2;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.arena.model.Arena;
import com.zenmetec.challenges.ui.team.TeamDetailFragment;
import com.zenmetec.challenges.ui.team.TeamDetailViewModel;
import app.challenges.di.FunctionObserver;
import f8.s_2;
import joinarena.ArenaCheckContinuation;
import joinarena.JoinArenaController;
import Z7.j_2;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    /**
     * 0 selects the team-detail branch and every other value selects the arena branch, so target
     * and argument must have the types that branch casts to.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DialogClickListener2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                TeamDetailFragment teamDetailFragment = (TeamDetailFragment) target;
                s_2[] kPropertyArr = TeamDetailFragment.bindingProperties;
                j_2.f(teamDetailFragment, "this$0");
                String challengeId = (String) argument;
                j_2.f(challengeId, "$challengeId");
                TeamDetailViewModel viewModel = teamDetailFragment.getViewModel();
                androidx.lifecycle.N_2 result = g0_2.n(null, new TeamFetchContinuation(viewModel, challengeId, null), 3);
                c0_2 viewLifecycleOwner = teamDetailFragment.w();
                TeamDetailHandler teamDetailHandler = new TeamDetailHandler(teamDetailFragment, 5);
                result.e(viewLifecycleOwner, new FunctionObserver(1, teamDetailHandler));
                // Type 0 returns without dismissing the dialog; only the other branch calls
                // dismiss.
                return;
            default:
                ChallengeListAdapter2 challengeListAdapter2 = (ChallengeListAdapter2) target;
                Arena arena = (Arena) argument;
                j_2.f(challengeListAdapter2, "this$0");
                j_2.f(arena, "$arena");
                ArenaItemClickListener arenaItemClickListener = (ArenaItemClickListener) challengeListAdapter2.source;
                // With no listener set on the adapter nothing is started, but the dialog is still
                // dismissed below.
                if (arenaItemClickListener != null) {
                    ArenaViewModel arenaViewModel = (ArenaViewModel) arenaItemClickListener.viewModel;
                    arenaViewModel.getClass();
                    String arenaId = arena.id;
                    j_2.f(arenaId, "arenaId");
                    androidx.lifecycle.N_2 arenaResult = g0_2.n(null, new ArenaCheckContinuation(arenaViewModel, arenaId, null), 3);
                    // The listener's lifecycleOwner and controller are cast from untyped fields,
                    // so they must hold a B_2 and a JoinArenaController. The observer wraps a
                    // ChallengeActionLambda built over that controller and this arena.
                    arenaResult.e((androidx.lifecycle.B_2) arenaItemClickListener.lifecycleOwner, new FunctionObserver(15, new ChallengeActionLambda(7, (JoinArenaController) arenaItemClickListener.controller, arena)));
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
