/*
 * Lists ApplicationModel items through data binding; assigning items redraws the whole list, and
 * each bound row passes its own app to onTap.
 */
package app.ui.signup.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppItemBinding
import com.sellenia.edlock.data.model.destination.ApplicationModel

/**
 * The device's apps (layout_item_app) to choose the locked ones from; a tap goes to [onTap].
 */
class SelectionAdapter(private val onTap: (ApplicationModel) -> Unit) : RecyclerView.Adapter<SelectionAdapter.Holder>() {

    var items: List<ApplicationModel> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of an equal list, notifies a full change, so no item
            // animations run.
            notifyDataSetChanged()
        }

    class Holder(val binding: AppItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = items[position]
        holder.binding.setApplication(app)
        // Bindings run now rather than on the next frame, so a recycled row never shows the
        // previous app.
        holder.binding.executePendingBindings()
        // Set again on each bind, so a recycled row taps through to the app it now shows.
        holder.itemView.setOnClickListener { onTap(app) }
    }
}
