package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are replaced as a whole through [setItems]; each subclass inflates and
 * binds its own row layouts.
 */
abstract class ItemAdapter<T> : RecyclerView.Adapter<ItemAdapter.BindingHolder>() {

    protected val entries = mutableListOf<T>()

    fun setItems(items: List<T>) {
        entries.clear()
        entries.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = entries.size

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
