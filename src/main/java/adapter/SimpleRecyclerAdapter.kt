package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BaseMenuItemBinding
import app.binding.MenuItemBaseBinding
import app.externalurl.MenuIcon
import jp.fenroro.R
import menuentry.MenuItemEntry
import menuentry.PushSwitchEntry

/**
 * The menu top's rows: one row per category or link ([MenuItemEntry], category_list_item) and the
 * measurement row ([PushSwitchEntry], peformance_item).
 */
class SimpleRecyclerAdapter<T> : ItemAdapter<T>() {

    override fun getItemViewType(position: Int): Int =
        if (entries[position] is PushSwitchEntry) R.layout.peformance_item else R.layout.category_list_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (val entry = entries[position]) {
            is MenuItemEntry -> (holder.binding as MenuItemBaseBinding).apply {
                // The layout's own pass clears the title, so it runs before the row is filled in.
                executePendingBindings()
                title.text = entry.item.name
                iconStart.visibility = if (entry.item.menuIcon == MenuIcon.ARROW) View.VISIBLE else View.GONE
                iconEnd.visibility = if (entry.item.menuIcon == MenuIcon.EXTERNAL_BROWSER) View.VISIBLE else View.GONE
                getRoot().setOnClickListener { entry.onClick(entry.item) }
            }
            is PushSwitchEntry -> (holder.binding as BaseMenuItemBinding).menuItemLayout
                .setOnClickListener { entry.onClick() }
        }
    }
}
