/*
 * Binds a setting row made of a title, two icons, a switch and a divider. Each setter owns one
 * dirty bit (0x1 title, 0x2 setting item kind, 0x4 switch value) and invalidateAll owns 0x8.
 * executeBindings pairs each variable's bit with 0x8, so a row is redrawn in parts. The MenuIcon
 * value decides which of the left icon, right icon and toggle is visible, and the switch value
 * decides the divider.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.externalurl.MenuIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.ViewBindingAdapters;

public class SettingItemBinding extends BaseSwitchBinding {
    public long dirtyFlags = -1;
    public final View divider;
    public SettingItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, all six slots are filled from the layout's tags; slot 0 is the row
        // layout and slot 5 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[0], (SwitchCompat) bindings[4]);
        this.titleText.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        MenuIcon settingItem = this.settingItem;
        Boolean switchValue = this.switchValue;
        // Each mask pairs a variable's bit with 0x8: title is 0x1|0x8 = 0x9 and the item is
        // 0x2|0x8 = 0xa; the switch mask below is 0x4|0x8 = 0xc.
        long titleDirty = dirtyFlags & 0x9L;
        long iconDirty = dirtyFlags & 0xaL;
        boolean dividerVisible = false;
        boolean arrowVisible;
        boolean switchVisible;
        boolean externalBrowserVisible;

        if (iconDirty != 0) {
            // At most one of the three flags is true, for ARROW, SWITCH or EXTERNAL_BROWSER; all
            // are false for a null item or any other value, which hides all three views.
            boolean isArrow = settingItem == MenuIcon.ARROW;
            boolean isSwitch = settingItem == MenuIcon.SWITCH;
            boolean isExternalBrowser = settingItem == MenuIcon.EXTERNAL_BROWSER;
            arrowVisible = ViewDataBinding.safeUnbox(isArrow);
            switchVisible = ViewDataBinding.safeUnbox(isSwitch);
            externalBrowserVisible = ViewDataBinding.safeUnbox(isExternalBrowser);
        } else {
            arrowVisible = false;
            switchVisible = false;
            externalBrowserVisible = false;
        }
        long switchDirty = dirtyFlags & 0xcL;
        if (switchDirty != 0) {
            // A null switchValue unboxes to false and hides the divider. For example,
            // setSwitchValue(true) alone leaves dirty at 0x4, so only this mask matches and only
            // the divider is made visible; the title and icons stay as they were.
            dividerVisible = ViewDataBinding.safeUnbox(switchValue);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (switchDirty != 0) {
            ViewBindingAdapters.setVisible(this.divider, dividerVisible);
        }
        if (iconDirty != 0) {
            ViewBindingAdapters.setVisible(this.leftIcon, arrowVisible);
            ViewBindingAdapters.setVisible(this.rightIcon, externalBrowserVisible);
            ViewBindingAdapters.setVisible(this.toggle, switchVisible);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is needed for a full refresh, because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setSettingItem(MenuIcon SettingItem) {
        this.settingItem = SettingItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setSwitchValue(Boolean SwitchValue) {
        this.switchValue = SwitchValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
