/*
 * Binds a calendar layout made of a tab strip and a ViewPager2 that has no bound variables. The
 * public constructor maps the root and two ID-tagged views into a three-slot array, and the
 * private constructor passes the tab layout and pager to TabPagerBinding and registers this
 * binding on the root. The dirty-flag cycle only marks and clears one bit because there are no
 * expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.fenroro.R;

public class CalendarTabBinding extends TabPagerBinding  {

    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Tab strip and pager take slots 1 and 2; slot 0 is the root, so the array size below is
        // 3.
        sViewsWithIds.put(R.id.calenderTab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public CalendarTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }

    private CalendarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TabLayout and slot 2 a ViewPager2, matching the parent's parameter
        // order, or the casts throw at runtime.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single full-invalidation bit is the only dirty state this binding tracks.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated here; clearing the flag is enough for hasPendingBindings to report
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
