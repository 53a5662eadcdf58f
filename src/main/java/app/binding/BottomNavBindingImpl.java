package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * No bound values. Bit 1, set by l(), is the only flag, and e() clears it without touching any
 * view.
 */
public class BottomNavBindingImpl extends BaseBottomNavBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public BottomNavBindingImpl(e_2 eComponent, View view) {
        // Four view slots: root at 0 and the three id-found views at 1 to 3. The divider at 2 is
        // passed as a plain View.
        this(eComponent, view, ViewDataBinding.o(eComponent, view, 4, null, sViewsWithIds));
    }

    private BottomNavBindingImpl(e_2 eComponent, View view, Object[] objArr) {
        super(eComponent, view, 0, (View) objArr[2], (BottomNavigationView) objArr[3], (FragmentContainerView) objArr[1]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean p(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(jp.co.toyota_finance.ts3.R.ViewIds.tab_container, 1);
        sViewsWithIds.put(jp.co.toyota_finance.ts3.R.ViewIds.divider, 2);
        sViewsWithIds.put(jp.co.toyota_finance.ts3.R.ViewIds.nav_view, 3);
    }

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
