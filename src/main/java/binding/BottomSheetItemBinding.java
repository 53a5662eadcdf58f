/*
 * Binds one bottom-sheet row whose root is the text view itself. The constructor maps that single
 * view, tags the root with this binding and marks it dirty. The library's rebind then runs
 * executeBindings, which only clears the flag, so hasPendingBindings turns false again.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.LayoutDataBinding;

/**
 * Binding of bottom_sheet_item, one row of the bottom sheet: its text view. It has no variables.
 */
public class BottomSheetItemBinding extends LayoutDataBinding {

    public final TextView textView;

    public long mDirtyFlags;

    public BottomSheetItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot with no includes and no id table, so slot 0 is the root,
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BottomSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit; it just marks a rebind as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no variable or expression to apply, so a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
