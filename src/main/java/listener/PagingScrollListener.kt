package listener

import androidx.recyclerview.widget.RecyclerView
import jp.fenroro.ui.point.fragment.Point01Fragment

/**
 * Expiring points: once the list is scrolled to its end, the next months are fetched, while they
 * lie within the range the screen covers.
 */
class PagingScrollListener(
    private val list: RecyclerView,
    private val fragment: Point01Fragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !list.canScrollVertically(1) && fragment.vm().isCalendarInRange()) {
            fragment.vm().loadMore()
        }
    }
}
