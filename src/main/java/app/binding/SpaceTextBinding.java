/*
 * Binding for a layout with a spacer and one text view. setText stores the string in the parent's
 * text field, sets flag 1 and requests a rebind, and executeBindings() writes it to the text view
 * when flag 1 or the full-rebind flag 2 is set. getText from BaseSpaceBinding returns the last
 * value set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.fenroro.R;

public class SpaceTextBinding extends BaseSpaceBinding {

    /**
     * R.id.space goes to index 2 and becomes the parent's spacer; index 0 is the root LinearLayout
     * and index 1 is the text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView textView;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.space, 2);
    }


    public SpaceTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, SpaceTextBinding.sViewsWithIds));
    }


    private SpaceTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Space) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        textView.setTag(null);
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
            // Flag 2 is the full-rebind bit; setText adds flag 1, and mask 3 in executeBindings() catches
            // either.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // text is read outside the lock, so a pass uses whatever value was stored last, and a null
        // value clears the view.
        String textValue = this.text;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }
}
