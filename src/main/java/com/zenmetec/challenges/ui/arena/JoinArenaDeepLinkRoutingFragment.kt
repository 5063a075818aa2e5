package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentJoinArenaDeepLinkRoutingBinding
import joinarena.JoinArenaDeepLinkArgs
import util.viewBinding

/**
 * Shown while an arena invite link is routed: a link with an invite code goes to the e-mail step,
 * a link with only an arena id to the id screen, which submits it.
 */
class JoinArenaDeepLinkRoutingFragment : Fragment(R.layout.fragment_join_arena_deep_link_routing) {

    val binding by viewBinding(FragmentJoinArenaDeepLinkRoutingBinding::bind)
    private val viewModel: JoinArenaViewModel by activityViewModels()
    private val args by navArgs<JoinArenaDeepLinkArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.visibility = View.VISIBLE
        val arenaId = args.arenaId ?: run { findNavController().popBackStack(R.id.homeFragment, false); return }
        viewModel.inviteCode = arenaId
        val routeArgs = Bundle().apply { putString("arena_id", arenaId); putString("invite_code", args.inviteCode) }
        if (args.inviteCode != null) {
            findNavController().navigate(R.id.action_routing_to_email, routeArgs)
        } else {
            findNavController().navigate(R.id.action_routing_to_id, routeArgs)
        }
    }
}
