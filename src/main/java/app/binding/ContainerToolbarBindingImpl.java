/*
 * Concrete binding for the toolbar and radio layout. It maps five ids to slots, passes the views
 * to ContainerToolbarBinding, and tags the root with itself. With no variables there is nothing to
 * write to views: the dirty flag only records that a pass is pending, and executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public class ContainerToolbarBindingImpl extends ContainerToolbarBinding  {

    /**
     * Slot 0 is the root LinearLayout and is not in this map.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.toolbar, 1);
        ID_MAP.put(R.id.radioGroup, 2);
        ID_MAP.put(R.id.radioLeft, 3);
        ID_MAP.put(R.id.radioRight, 4);
        ID_MAP.put(R.id.container, 5);
    }

    public long dirtyFlags = -1L;

    public ContainerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ID_MAP));
    }

    private ContainerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order, so slot 4 (radioRight) is passed
            // before slot 3 (radioLeft).
            super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[5]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (CommonToolbar) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variables need separate tracking.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

}
