/*
 * Shows a list of store names in a RecyclerView, one data-bound row per name: onCreateViewHolder
 * inflates the row and wraps its binding, and onBindViewHolder writes the name at that position
 * into the row's text.
 */
package favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopNameDividerBinding
import jp.fenroro.R

/**
 * The favorite screen's store lists: one row (holder_sh00_0000) per store name.
 */
class StringListAdapter(private val list: List<String>) : RecyclerView.Adapter<StringListAdapter.Holder>() {

    /**
     * Keeps the binding, so each rebind sets the text without looking the view up again.
     */
    class Holder(val binding: ShopNameDividerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.holder_sh00_0000, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.shopNameText.text = list[position]
    }

    override fun getItemCount(): Int = list.size
}
