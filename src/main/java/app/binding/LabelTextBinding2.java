/*
 * Shows a single string in the root text view. setText stores the value, sets bit 1 and requests a
 * rebind, and executeBindings writes the text when bit 1 or the full-refresh bit 2 is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class LabelTextBinding2 extends SingleTextBinding {

    /**
     * Starts as all ones and is replaced by 2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView textView;

    public LabelTextBinding2(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LabelTextBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        // The root view is the only slot, so it is the text view itself.
        textView = (AppCompatTextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textFlag = this.text;
        // Example: setText("A") leaves flags at 1, and 1 & 3 is non-zero, so "A" is written; a
        // null text is passed to the adapter as it is.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(textView, textFlag);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit, but the 3 mask still matches, so the current
            // text is written again.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
