/*
 * Binding for a list layout with one included date header and an inner RecyclerView. It has no
 * expressions of its own, so executeBindings only clears its flags and flushes the include.
 * Changes in the included binding arrive through onFieldChange as bit 1, and invalidateAll writes
 * bit 2 and invalidates the include too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.R;

public class PointListBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: the root in slot 0 holds one include placed in slot 1, and the inner
        // RecyclerView id maps to slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"parts_point_date"},
                new int[]{1},
                new int[]{R.layout.parts_point_date});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.innerRecyclerView, 2);
    }

    public long dirtyFlags;

    public PointListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private PointListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1, ((VersionTextBinding) bindings[1]), ((RecyclerView) bindings[2]));
        this.dirtyFlags = -1L;

        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bit is checked here, so any set flag leads to the same work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        this.includedLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the include counts as pending work here, so the screen rebinds when only
        // the header changed.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((VersionTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(VersionTextBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 marks the binding; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

}
