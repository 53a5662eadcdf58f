package jp.fenroro.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintCheckBinding
import app.login.viewmodel.CardSelectViewModel
import jp.fenroro.R

/**
 * The member's cards on the card choice at login. One card at a time is chosen; a card with an
 * accident flag cannot be chosen (its row is covered and its check box disabled).
 */
class CardSelectAdapter(
    private val context: Context,
    val items: List<CardSelectViewModel.CardItem>,
) : RecyclerView.Adapter<CardSelectAdapter.ViewHolder>() {

    /** Index of the chosen card, [NO_SELECTION] until one is chosen. */
    var selectedIndex = NO_SELECTION
        private set

    /** Called after each choice. */
    var onSelectionChanged: (() -> Unit)? = null

    class ViewHolder(val binding: ConstraintCheckBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_select_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            setItem(items[position])
            checkBox.isChecked = position == selectedIndex
            container.setOnClickListener { select(holder.bindingAdapterPosition) }
            checkBox.setOnClickListener { select(holder.bindingAdapterPosition) }
            executePendingBindings()
        }
    }

    override fun getItemCount() = items.size

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION || items[position].accidentFlg) return
        val previous = selectedIndex
        selectedIndex = position
        if (previous != NO_SELECTION) notifyItemChanged(previous)
        notifyItemChanged(position)
        onSelectionChanged?.invoke()
    }

    companion object {
        const val NO_SELECTION = -1
    }
}
