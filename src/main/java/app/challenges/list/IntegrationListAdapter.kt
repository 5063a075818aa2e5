package app.challenges.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.challenges.databinding.ChallengeCardBinding
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider
import dates.DateFormatter
import integrations.ProviderViewHolder
import provider.state.ProviderStatus

/**
 * ChallengeListAdapter2's integrations list (its Function1 constructor, kind 0): that adapter is a
 * shared dispatch class that can't compile, so the profile and the choose-steps screen get this
 * branch on their own. rows holds the providers, data their statuses; a tap hands the provider to
 * onSelected.
 */
class IntegrationListAdapter(private val onSelected: (Any?) -> Any?) : RecyclerView.Adapter<ProviderViewHolder>() {
    @JvmField var rows: Any? = ArrayList<IntegratedSystemDataProvider>()
    @JvmField var data: Any? = ArrayList<ProviderStatus>()

    override fun getItemCount() = (rows as List<*>).size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.integration_row, parent, false)
        val binding = ChallengeCardBinding(view, view.findViewById<TextView>(R.id.footerText),
            view.findViewById<AppCompatImageView>(R.id.icon), view.findViewById<TextView>(R.id.statusText),
            view.findViewById<TextView>(R.id.subtext))
        return ProviderViewHolder(binding, onSelected)
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val provider = (rows as List<*>)[position] as IntegratedSystemDataProvider
        // The row's status is the first one labelled with the provider's name, if any.
        val status = (data as List<*>).firstOrNull { (it as ProviderStatus).providerLabel == provider.name } as ProviderStatus?
        val binding = holder.binding
        val view = holder.itemView
        (binding.extra as TextView).text = provider.title
        (binding.image as AppCompatImageView).setImageDrawable(AppCompatResources.getDrawable(view.context, provider.iconResourceId))
        // Rows are recycled, so text and subtext are reset on every bind before the status applies.
        binding.text.text = view.context.getString(R.string.untracked_label)
        binding.subtext.visibility = View.INVISIBLE
        if (status != null) {
            if (status.isConnected) {
                binding.subtext.text = view.context.getString(R.string.connected_label)
                binding.subtext.visibility = View.VISIBLE
            }
            val lastModified = status.lastModified
            if (lastModified != null) {
                binding.text.text = view.context.getString(R.string.data_upload_message, DateFormatter.formatDate(view.context, lastModified))
            } else if (status.isConnected) {
                binding.text.text = ""
            }
        }
        @Suppress("UNCHECKED_CAST")
        view.setOnClickListener { (holder.providerHandler as (Any?) -> Any?).invoke(provider) }
    }
}
