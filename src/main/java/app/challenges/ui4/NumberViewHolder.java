package app.challenges.ui4;

import app.databinding.RosterRowBinding;

import java.text.NumberFormat;

import app.recyclerview.tasks.Z_2;

public final class NumberViewHolder extends Z_2 {
    public final RosterRowBinding binding;
    public final NumberFormat integerFormat;

    public NumberViewHolder(RosterRowBinding rosterRowBinding) {
        super(rosterRowBinding.root);
        this.binding = rosterRowBinding;
        // Uses the default format locale at construction, so existing holders keep that locale.
        this.integerFormat = NumberFormat.getIntegerInstance();
    }
}
