/*
 * Roster row holder that creates one default-locale integer NumberFormat per holder. Fractions are
 * rounded half-even, so 2.5 formats as "2".
 */
package app.challenges.ui4;

import app.challenges.databinding.RosterRowBinding;

import java.text.NumberFormat;

import androidx.recyclerview.widget.RecyclerView;

public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public final RosterRowBinding binding;
    public final NumberFormat integerFormat;

    public NumberViewHolder(RosterRowBinding rosterRowBinding) {
        super(rosterRowBinding.root);
        this.binding = rosterRowBinding;
        this.integerFormat = NumberFormat.getIntegerInstance();
    }
}
