package listener

import android.view.View
import android.widget.AdapterView
import jp.fenroro.ui.point.fragment.Point02Fragment

/** A year picked in the points history: that year's history is fetched (labels start with yyyy). */
class YearSelectedListener(
    private val fragment: Point02Fragment,
    private val years: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.vm().fetchHistory(years[position].take(4))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
