/*
 * A team search screen for one challenge. Each submitted query asks TeamSearchViewModel for
 * matches and fills the list, and clearing a non-empty search box empties the list. The challenge
 * id, user id and challenge type come from the navigation arguments and are put on the adapter
 * before each result is shown. activeQuery marks the one query whose result may still reach the
 * list.
 */
package com.zenmetec.challenges.ui.team_search.ui

import app.challenges.list.ParticipantSearchAdapter
import app.fragment.providers.InjectableFragment
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.databinding.FragmentTeamSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import util.viewBinding

@AndroidEntryPoint
class TeamSearchFragment : InjectableFragment(R.layout.fragment_team_search, 1), SearchView.OnQueryTextListener  {

    private val binding by viewBinding(FragmentTeamSearchBinding::bind)

    private val viewModel: TeamSearchViewModel by viewModels()
    private val args: TeamSearchFragmentArgs by navArgs()
    private val challengeId by lazy { args.challengeId }
    private val userId by lazy { args.userId }

    private var lastQuery: String? = null
    private var activeQuery: String? = null
    /**
     * Starts with an empty list and TotalWellness as its type, until the first result sets the
     * type from the arguments.
     */
    private val teamAdapter = ParticipantSearchAdapter().also {
        it.items = ArrayList()
        it.auxiliary = ChallengeType.TotalWellness
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            setLayoutManager(LinearLayoutManager(context))
            adapter = teamAdapter
        }
        binding.searchView.setOnQueryTextListener(this)
    }

    override fun onDestroyView() {
        // The binding is already released here, so the list is looked up in the view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activeQuery = query
        viewModel.search(challengeId, query).observe(viewLifecycleOwner) {
            // Each submit adds another observer, so a result for a query that is no longer active
            // is dropped. For example, after submitting "a" and then "ab", a late result for "a"
            // finds activeQuery equal to "ab" and does not touch the list.
            if (activeQuery != query) return@observe
            // The rows hand these on to the page they open.
            teamAdapter.selectedListener = challengeId
            teamAdapter.extra = userId
            teamAdapter.auxiliary = args.challengeType
            teamAdapter.items = it
            teamAdapter.notifyDataSetChanged()
        }
        // Returning false lets the SearchView also run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing a previous query empties the result list
        lastQuery?.let { last ->
            if (last != newText && newText.isEmpty()) {
                activeQuery = null
                teamAdapter.items = emptyList()
                teamAdapter.notifyDataSetChanged()
            }
        }

        lastQuery = newText

        return false
    }

}
