/*
 * Data binding for a LinearLayout with one value TextView that shows the inherited text variable.
 * setText stores the string, sets bit 0x1, notifies property 52 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings writes the current text into the TextView whenever
 * either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelTextBinding
    extends StringValueBinding {

    // views
    public final TextView valueText;

    // State
    public long dirtyFlags;

    public LabelTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LabelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayout and slot 1 is the value TextView; both tags are cleared
        // once mapping no longer needs them.
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textText = this.text;

        // Mask 0x3 covers the setter bit 0x1 and the invalidateAll bit 0x2, so the text is written
        // on the first pass and after each setText call, a null text included.
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.valueText, textText);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
