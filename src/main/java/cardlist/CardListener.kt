package cardlist

import jp.fenroro.model.entity.Contents03

/** Told which card was tapped in the card list. */
interface CardListener {
    fun onCardSelected(card: Contents03.Card)
}
