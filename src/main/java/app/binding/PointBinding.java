/*
 * Binding for a ConstraintLayout whose three text views are located by id and handed to the base
 * class. It has no binding expressions, so executeBindings only clears the dirty bit that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class PointBinding extends TwoTextBinding {
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Ids map to slots 1 to 3; slot 0 is the root, so mapBindings is asked for four slots.
        sViewIdMap.put(R.id.title, 1);
        sViewIdMap.put(jp.fenroro.R.id.point, 2);
        sViewIdMap.put(jp.fenroro.R.id.p, 3);
    }

    public long mDirtyFlags = -1L;

    public PointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    // Maps the views once and hands the same array to every cast below.
    private PointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in reverse slot order: 3, 2, then 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the only pending work is the full refresh.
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
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

}
