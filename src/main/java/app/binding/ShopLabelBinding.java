/*
 * Binds a shop label. setLabel stores a string and sets bit 1, and executeBindings loads that
 * string as an image into iconImage. The two label background drawables are applied only on a full
 * invalidation, which is bit 2. Views are mapped from five slots, two of them id-only views passed
 * to the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageBindingAdapter;
import jp.fenroro.R;

public class ShopLabelBinding extends ShopLabelBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView iconImage;
    public long mDirtyFlags;

    static {
        // The background and title views have ids but no expressions; they land in slots 3 and 4
        // and go to the parent constructor together with labelText from slot 2.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(jp.fenroro.R.id.title, 4);
    }

    public ShopLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ShopLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.labelText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String label;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        label = this.label;
        long labelFlags = 3L & mDirtyFlags;
        // Only bit 2 counts here, because the drawables do not depend on the label, so a setLabel
        // alone (flags 1) skips them.
        if ((mDirtyFlags & 2L) != 0L) {
            TextView labelText = this.labelText;
            // The red and black label drawables are handed to ImageBindingAdapter.setBackgrounds
            // together.
            ImageBindingAdapter.setBackgrounds(labelText,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), jp.fenroro.R.drawable.recommend_shop_label_red),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelText.getContext(), jp.fenroro.R.drawable.recommend_shop_label_black));
        }

        // Mask 3 covers a new label or a full invalidation, and a null label is passed to
        // loadImage as it is.
        if (labelFlags != 0L) {
            app.util.ViewBindingAdapters.loadImage(iconImage, label, null);
        }
    }

    @Override
    public void setLabel(String Label) {
        // The label is assigned before the bit is set, so the next bind reads it.
        this.label = Label;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }
}
