/*
 * Holds the binding for a recipient grid item and the Function1 that DispatchClickListener kind 0
 * calls with the clicked Recipient. The item view is the binding's root, cast to GridLayout.
 */
package A4;

import app.challenges.databinding.ActionBinding;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class RecipientViewHolder extends RecyclerView.ViewHolder {
    public final ActionBinding binding;
    public final Function1 recipientClickHandler;

    public RecipientViewHolder(ActionBinding binding, Function1 onRecipientClicked) {
        super((GridLayout) binding.rootView);
        this.binding = binding;
        this.recipientClickHandler = onRecipientClicked;
    }
}
