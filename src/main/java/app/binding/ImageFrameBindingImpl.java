/*
 * Concrete ImageFrameBinding that hands the text variable to ViewBindingAdapters.loadImage for the
 * close button on each pass. setText stores the string, sets dirty bit 1, sends property 13 and
 * requests a rebind. The constructor's invalidateAll sets bit 2, so the first pass always loads
 * the image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindingAdapters;
import jp.fenroro.R;

public class ImageFrameBindingImpl extends ImageFrameBinding  {

    /**
     * One id entry, at slot 2; the root container is slot 0.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.close, 2);
    }

    public long dirtyFlags = -1L;

    public ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    private ImageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[0]
                );
        this.closeButton.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root under the data binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 2, which the mask of 3 in executeBindings still catches.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // text is read after the lock is released. A setText that runs now can be seen in this
        // pass, and it is also marked for the next pass.
        String text = this.text;

        // For example, after setText alone the flags are 1, and 1 & 3 = 1, so the image is loaded
        // again. A null text is passed on unchanged.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.loadImage(this.closeButton, text, null);

        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // 13 is the property id sent for text.
        notifyPropertyChanged(13);
        requestRebind();
    }
}
