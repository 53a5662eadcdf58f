/*
 * Binding for a layout with an icon and a title text. setTitle stores the title, sets dirty flag 1
 * and requests a rebind, and executeBindings() writes the title to the text view whenever flag 1
 * or the full-rebind flag 2 is set. The icon is only mapped; no data is bound to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.fenroro.R;

public class IconTextBinding extends TitleBinding {

    /**
     * Maps R.id.icon to index 2, so mapBindings places the icon next to the root at index 0 and
     * the title text at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 2);
    }


    public IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IconTextBinding.sViewsWithIds));
    }


    private IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2 (the icon) and index 1 (the title text) go to the parent, and the local field
        // count is 0 because nothing observable is bound.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleValue = this.title;
        // Mask 3 covers flag 1 from setTitle and flag 2 from invalidateAll(); a null title clears
        // the text view.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
}
