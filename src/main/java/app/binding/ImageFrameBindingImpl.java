package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import jp.co.toyota_finance.ts3.R;

public class ImageFrameBindingImpl extends ImageFrameBinding  {

    /**
     * Only slot 2 has a map entry; slot 0 (the FrameLayout root) and slot 1 are read without one.
     * The highest slot is 2, hence size 3.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.close, 2);
    }

    public long dirtyFlags = -1L;

    public ImageFrameBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, ID_MAP));
    }

    private ImageFrameBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
            // Slot 1 is passed as closeButton and slot 2 as backButton. e() loads the image into
            // closeButton.
            super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[0]
                );
        this.closeButton.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void e() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // Mask 3 runs after setText (bit 0, value 1) or a full rebind from l() (bit 1, value 2). A
        // null text is passed on unchanged.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.closeButton, text, null);

        }
    }

    /**
     * The text is stored before bit 0 is marked, so the next apply reads the new value.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        c(13);
        s();
    }
}
