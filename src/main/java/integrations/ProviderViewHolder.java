package integrations;

import androidx.recyclerview.widget.RecyclerView;

import app.challenges.databinding.ChallengeCardBinding;
import kotlin.jvm.functions.Function1;

/**
 * One integration row: its binding and the handler that a tap on the row hands the provider to.
 */
public final class ProviderViewHolder extends RecyclerView.ViewHolder {
    public final ChallengeCardBinding binding;
    public final Function1 providerHandler;

    public ProviderViewHolder(ChallengeCardBinding binding, Function1 providerHandler) {
        super(binding.root);
        this.binding = binding;
        this.providerHandler = providerHandler;
    }
}
