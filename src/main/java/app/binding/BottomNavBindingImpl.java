/*
 * Binds a layout whose root is a linear layout holding a fragment container, a divider and a
 * bottom navigation view, and hands those three views to the base class. It binds no data to them.
 * The constructor maps the view tree once, tags the root view with this binding, then marks the
 * binding dirty so the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * No bound values. Bit 1, set by invalidateAll(), is the only flag, and executeBindings() clears it without touching any
 * view.
 */
public class BottomNavBindingImpl extends BaseBottomNavBinding  {

    /**
     * Maps each view id to its slot in the mapped array: the tab container goes to 1, the divider
     * to 2 and the navigation view to 3, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public BottomNavBindingImpl(DataBindingComponent eComponent, View view) {
        // Four slots cover the root plus the three ids listed in sViewsWithIds, and there are no
        // included layouts.
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 4, null, sViewsWithIds));
    }

    private BottomNavBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        super(eComponent, view, 0, (View) objArr[2], (BottomNavigationView) objArr[3], (FragmentContainerView) objArr[1]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(jp.fenroro.R.id.tab_container, 1);
        sViewsWithIds.put(jp.fenroro.R.id.divider, 2);
        sViewsWithIds.put(jp.fenroro.R.id.nav_view, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
