/*
 * Data binding for a layout whose root FrameLayout wraps one image view showing a chevron. The
 * constructor maps the two views, tags the root with this binding and marks it dirty, and
 * executeBindings then applies the chevron drawables. The binding has no variables or observed
 * fields, so nothing marks it dirty again unless invalidateAll is called.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageBindingAdapter;
import jp.fenroro.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ChevronImageBinding
    extends PlainBinding {

    // views
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;

    // State
    public long dirtyFlags;

    public ChevronImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ChevronImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.arrowImage = (AppCompatImageView) bindings[1];
        // Clearing the tag removes the marker that let mapBindings find this view; the tag is not
        // needed once the reference is stored.
        this.arrowImage.setTag(null);
        Object plainRoot = ((FrameLayout) bindings[0]);
        ((FrameLayout) plainRoot).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so an invalidation that arrives
        // during the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so both drawables are reloaded just after
        // construction or after an explicit invalidation.
        if ((dirtyFlags & 0x1l) != 0) {
            // the chevron of each brand
            ImageBindingAdapter.setImageDrawables(this.arrowImage,
                AppCompatResources.getDrawable(this.arrowImage.getContext(), R.drawable.ic_angle_right),
                AppCompatResources.getDrawable(this.arrowImage.getContext(), R.drawable.ic_angle_right_dark));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

}
