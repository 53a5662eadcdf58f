/*
 * Binding for a LinearLayout that holds a CommonToolbar and a FrameLayout, both located by id and
 * passed to the base class. No binding expressions exist, so executeBindings only clears the dirty
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public class ToolbarContainerBinding extends ToolbarBinding2 {
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // The toolbar fills slot 1 and the inner container slot 2; slot 0 is the root, which gives
        // mapBindings three slots.
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.innerContainer, 2);
    }

    public long mDirtyFlags = -1L;

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    // Maps the views once and hands the same array to every cast below.
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the FrameLayout, is passed ahead of slot 1, the toolbar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (CommonToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor reaches this through invalidateAll; hasPendingBindings reports 0x1
            // until the next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so onFieldChange never reports a change.
        return false;
    }

}
