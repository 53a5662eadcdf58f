/*
 * Binds an enabled flag to the arrow icon inside a frame layout. setEnabled and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later consumes those bits and
 * picks the drawable. Bit 1 means enabled changed and bit 2 means a full refresh, so either one
 * repaints the icon.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindingAdapters;

import jp.fenroro.R;

public class ArrowImageBinding extends EnabledBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView arrowImage;

    public ArrowImageBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings collects two views: slot 0 is the root FrameLayout and slot 1 is the arrow
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ArrowImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FrameLayout arrowLayout = (FrameLayout) bindings[0];
        arrowLayout.setTag(null);
        AppCompatImageView arrowImage = (AppCompatImageView) bindings[1];
        this.arrowImage = arrowImage;
        arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here registers an observable, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setEnabled call that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        int iconRes = 0;
        if ((mDirtyFlags & 3L) != 0L) {
            boolean enabledSafe = ViewDataBinding.safeUnbox(enabled);
            if ((mDirtyFlags & 3L) != 0L) {
                if (enabledSafe) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }

            // Example: setEnabled(true) leaves flags at 1, and 1 & 3 is non-zero, so the dark
            // arrow drawable is set; false gives the plain arrow.
            iconRes = enabledSafe ? R.drawable.ic_angle_right_dark : R.drawable.ic_angle_right;
        }
        if ((mDirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setImageResource(arrowImage, iconRes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still passes the
            // 3 mask, so the icon is rebuilt from the current enabled value.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
