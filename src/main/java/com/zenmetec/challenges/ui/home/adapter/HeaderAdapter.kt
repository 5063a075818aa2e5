/*
 * A one-row RecyclerView adapter whose text comes from the arena list, the selected arena and the
 * notification flag. Every setter triggers a full rebind, so changing any one of them refreshes
 * the row.
 */
package com.zenmetec.challenges.ui.home.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.ui.arena.model.Arena

/**
 * Home's header row: the selected arena's name (until one is selected, the names of the user's arenas), marked while
 * there are unread messages.
 */
class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.HeaderHolder>() {

    class HeaderHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var arenas: List<Arena> = emptyList()

    var hasNotifications = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selected: Arena? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setData(data: List<Arena>) {
        arenas = data
        notifyDataSetChanged()
    }

    /**
     * There is always one row, even when no arenas have been set.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        // Example: with no selection and arenas A and B, the row reads "A, B", and "A, B •" while
        // hasNotifications is true.
        val names = selected?.name ?: arenas.joinToString { it.name }
        holder.text.text = if (hasNotifications) "$names \u2022" else names
    }
}
