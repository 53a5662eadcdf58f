// Stand-in for the push SDK's message list adapter (jp.iridge.popinfo.sdk.PopinfoListAdapter), which no registry serves.
// Binds the cursor of PopinfoUtils.getPopinfoMessageCursor: title, date, and a mark on unread rows.
package jp.iridge.popinfo.sdk

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class PopinfoListAdapter(context: Context?, cursor: Cursor?) : CursorAdapter(context, cursor, 0) {

    override fun newView(context: Context, cursor: Cursor?, parent: ViewGroup?): View =
        LayoutInflater.from(context).inflate(R.layout.popinfo_list_item, parent, false)

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        val unread = cursor.getInt(cursor.getColumnIndexOrThrow(PopinfoStore.COL_READ)) == 0
        view.findViewById<TextView>(R.id.popinfo_list_title).apply {
            text = cursor.getString(cursor.getColumnIndexOrThrow(PopinfoStore.COL_TITLE))
            setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        }
        view.findViewById<TextView>(R.id.popinfo_list_date).text =
            formatDate(cursor.getLong(cursor.getColumnIndexOrThrow(PopinfoStore.COL_DATE)))
        view.findViewById<View>(R.id.popinfo_list_unread).visibility = if (unread) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        internal fun formatDate(millis: Long): String =
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(Date(millis))
    }
}
