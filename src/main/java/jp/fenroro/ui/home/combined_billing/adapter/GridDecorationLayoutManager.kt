package jp.fenroro.ui.home.combined_billing.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.ListItem

class GridDecorationLayoutManager(
    context: Context,
    val items: List<ListItem>
) : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
    init {
        // Card items take one of the two columns; every other item spans the full row.
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items must hold one entry per adapter position, in the same order; a shorter
                // list throws IndexOutOfBoundsException.
                return if (items[position] is ListItem.CardView2) 1 else 2
            }
        }
    }
}
