/*
 * Concrete points-row binding whose only work is to drive its included date binding. The
 * constructor registers the include, tags the root and invalidates. hasPendingBindings and
 * invalidateAll also forward to the include, and executeBindings clears this binding's flags, then
 * runs the include's pending bindings. A change reported by the include on local field 0 sets
 * dirty bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class PointBindingImpl extends PointBinding2  {

    /**
     * Five slots; the include information is attached to slot 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray ID_MAP;
    static {
        // the point date row is an included layout
        includeIds.setIncludes(0, new String[]{"parts_point_date"}, new int[]{1}, new int[]{R.layout.parts_point_date});
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.point, 2);
        ID_MAP.put(R.id.p, 3);
        ID_MAP.put(R.id.pointReason, 4);
    }

    public long dirtyFlags = -1L;

    public PointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing includeIds makes mapBindings put the included layout's binding in slot 1 instead
        // of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeIds, ID_MAP));
    }

    private PointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local field: the included binding is observed as field 0.
            super(bindingComponent, root, 1
                , (VersionTextBinding) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                );
        // Links the included binding back to this one.
        setContainedBinding(pointDateBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Pending work in the include counts as pending here, so waiting on this binding also
        // waits for the date row.
        if (pointDateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the include too, so a full refresh reaches the date row.
        pointDateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included date binding; any other id returns false.
                return onChangePointDateBinding((VersionTextBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangePointDateBinding(VersionTextBinding PointDateBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty; other field ids return false.
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The include's pass runs even when this binding's own flags were already zero.
        pointDateBinding.executePendingBindings();
    }
}
