/*
 * Binds the rows of one menu group. Every row inflates menu_list_item, and each entry is taken as
 * a MenuItemEntry that supplies the row's title, icon kind and divider flag. A row whose icon is
 * SWITCH sets its toggle from the saved push setting and passes each change to the entry's switch
 * listener, if the entry has one.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.BaseSwitchBinding
import app.externalurl.MenuIcon
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import menuentry.MenuItemEntry

/**
 * The rows of one menu group (menu_list_item). The push row's switch shows the saved push setting
 * and reports changes to the entry's switch listener.
 */
class MenuListAdapter<T> : ItemAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate<BaseSwitchBinding>(
            LayoutInflater.from(parent.context), R.layout.menu_list_item, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Every entry must be a MenuItemEntry. An entry of any other type throws here, whatever T
        // the adapter was declared with.
        val entry = entries[position] as MenuItemEntry
        (holder.binding as BaseSwitchBinding).apply {
            setTitle(entry.item.name)
            setSettingItem(entry.item.menuIcon)
            setSwitchValue(entry.item.visibleDivider)
            executePendingBindings()
            itemLayout.setOnClickListener { entry.onClick(entry.item) }
            // The listener is cleared first, so a recycled row's old listener does not fire when
            // isChecked is set below. It also means no listener stays on a row that is not a
            // switch.
            toggle.setOnCheckedChangeListener(null)
            if (entry.item.menuIcon == MenuIcon.SWITCH) {
                toggle.isChecked = SaveData.PopinfoEnabled.read()
                entry.onSwitch?.let { onSwitch -> toggle.setOnCheckedChangeListener { button, checked -> onSwitch(button, checked) } }
            }
        }
    }
}
