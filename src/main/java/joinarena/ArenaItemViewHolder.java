/*
 * RecyclerView holder that keeps only the row view it is given.
 */
package joinarena;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ArenaItemViewHolder extends RecyclerView.ViewHolder {
    public ArenaItemViewHolder(View view) {
        super(view);
    }
}
