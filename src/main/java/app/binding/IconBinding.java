/*
 * Binds a layout with one image view whose image comes from a nullable Integer named badgeCount.
 * setBadgeCount stores the value, sets its dirty bit, notifies listeners and schedules a rebind,
 * and executeBindings unboxes the value and passes it to the image view. Bits in use: 0x1 badge
 * count, 0x2 full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconBinding extends BadgeBinding  {

    public long dirtyFlags = -1;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root and the icon, both found through binding tags since no ID map
        // is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]);
        this.root.setTag(null);
        this.icon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x2, which the 0x3 mask in executeBindings includes, so the
            // first pass always sets the image.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            // Setting 0x1 alone is enough to refresh the image, because it is inside the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer badgeCount = this.badgeCount;
        int badgeCountJavaLangJavaLangIntegerValue = 0;

        // A null badge count unboxes to 0 instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read safeUnbox(badgeCount)
                    badgeCountJavaLangJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unboxed count goes to setImageResource, so it is used as a drawable resource ID.
            this.icon.setImageResource(badgeCountJavaLangJavaLangIntegerValue);
        }
    }

}
