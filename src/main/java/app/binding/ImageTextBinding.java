/*
 * Data binding for a ConstraintLayout holding one image view whose picture is loaded from a URL
 * string. setImageUrl stores the string in the inherited text field, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings passes the current string to
 * ViewBindingAdapters.loadImage whenever either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindingAdapters;

public class ImageTextBinding
    extends ConstraintTitleBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    // State
    public long dirtyFlags;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // invalidateAll overwrites this at the end of the constructor, so the first pass runs with
        // 0x2.
        this.dirtyFlags = -1L;
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        Object plainRoot = ((ConstraintLayout) bindings[0]);
        ((ConstraintLayout) plainRoot).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a URL set between the clear and this read is used
        // now and also triggers one more pass.
        java.lang.String textText = this.text;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit. For example, after
        // setImageUrl alone the flags are 0x1 and the image loads; a null URL is passed on as
        // well.
        if ((dirtyFlags & 0x3l) != 0) {
            ViewBindingAdapters.loadImage(this.imageView, textText, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.text = ImageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 16 is the generated property id for this variable, so property-change listeners on this
        // binding are told of the new URL.
        notifyPropertyChanged(16);
        requestRebind();
    }
}
