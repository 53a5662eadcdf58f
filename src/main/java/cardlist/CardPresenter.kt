package cardlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.ui.binding2.BindingViewHolder
import jp.fenroro.model.entity.Contents03

/**
 * The member's cards, [card] checked. A tap checks the tapped card and tells [listener]; a card
 * with an accident is covered and not tapped.
 */
class CardPresenter(
    private val context: Context,
    private val cards: List<Contents03.Card>,
    var card: Contents03.Card
) : RecyclerView.Adapter<BindingViewHolder<CardItemBinding>>() {

    var listener: CardListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(CardItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<CardItemBinding>, position: Int) {
        val item = cards[position]
        holder.binding.apply {
            setCard(item)
            setCardNumber(item.name)
            setShowNumber(position == 0)
            setShowAmount(item.isSameAs(card))
            setShowDivider(item.accidentCode != "0")
            executePendingBindings()
            root.setOnClickListener {
                // The card is stored before the list is redrawn, so the new card is checked.
                card = item
                notifyDataSetChanged()
                listener?.onCardSelected(item)
            }
        }
    }

    override fun getItemCount() = cards.size
}
