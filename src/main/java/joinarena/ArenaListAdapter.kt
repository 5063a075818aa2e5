package joinarena

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.challenges.databinding.ChallengeCardBinding
import app.challenges.di.JoinArenaDirections
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.arena.model.Arena
import kotlinx.coroutines.launch

/**
 * The drawer's arena list: ChallengeListAdapter2's kind 3, built here while that shared adapter
 * stays out of the build. One header row per arena, then one row that opens joining another arena.
 */
class ArenaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The selected arena; ArenaObserverLambda reapplies it after each reload of data. */
    @JvmField var rows: Any? = null
    @JvmField val data = ArrayList<Arena>()

    // Set by MainActivityHandler when the drawer is wired; until then taps do nothing.
    @JvmField var viewModel: ArenaViewModel? = null
    @JvmField var controller: JoinArenaController? = null

    override fun getItemViewType(position: Int) = if (position < data.size) 1 else 2

    // One extra row follows the arenas even when the list is empty.
    override fun getItemCount() = data.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val view = inflater.inflate(R.layout.arena_recycler_view_header, parent, false)
            return ArenaHeaderViewHolder(this, ChallengeCardBinding(view, view.findViewById(R.id.header_arrow),
                view.findViewById(R.id.header_border), view.findViewById(R.id.header_check), view.findViewById(R.id.header_title)))
        }
        val view = inflater.inflate(R.layout.arena_recycler_view_item, parent, false)
        view.setOnClickListener { openJoinArena() }
        return ArenaItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val header = holder as? ArenaHeaderViewHolder ?: return
        val arena = data[position]
        val binding = header.binding
        binding.root.setOnClickListener { select(arena) }
        binding.text.text = arena.name
        binding.subtext.setText(if (arena.visibilityId == 1) R.string.challenge_visibility_public_caption else R.string.challenge_visibility_private_caption)
        binding.extra.visibility = if (arena.isSelected) View.VISIBLE else View.INVISIBLE
    }

    /** Selects the arena (in the view model's scope) and closes the drawer. */
    private fun select(arena: Arena) {
        val model = viewModel ?: return
        model.viewModelScope.launch { model.selectArena(arena) }
        val drawer = controller?.binding?.drawer ?: return
        if (drawer.isOpen) drawer.close()
    }

    private fun openJoinArena() {
        val activity = controller?.joinArenaUseCase?.context as? MainActivity ?: return
        // The join flow is an activity destination, which the drawer's lock listener doesn't see: the drawer closes here.
        controller?.binding?.drawer?.closeDrawer(GravityCompat.START, false)
        activity.navController.navigate(JoinArenaDirections(null))
    }

    /**
     * Marks every arena whose id matches as selected and clears any other selection; only rows whose
     * flag changed, and the matching one, are redrawn. An empty list or a null arena changes nothing.
     */
    fun updateArenaSelection(arena: Arena?) {
        if (data.isEmpty() || arena == null) return
        data.forEachIndexed { i, item ->
            if (item.id == arena.id) {
                item.isSelected = true
                notifyItemChanged(i)
            } else if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(i)
            }
        }
    }
}
