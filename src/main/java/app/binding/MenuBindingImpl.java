/*
 * Binds a menu screen whose root scroll view holds a recycler list and a logout button, and passes
 * both views to the base class. invalidateAll sets the flags to 2 and a pass clears them, which is
 * the whole binding cycle here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewModel;

/**
 * No setter here marks a bit, and executeBindings() only clears the flags. The scroll view, list and button are
 * left as inflated.
 */
public class MenuBindingImpl extends BaseListButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public MenuBindingImpl(DataBindingComponent eComponent, View view) {
        // Three slots: root 0, list 1 and logout button 2, with the last two found through
        // sViewsWithIds.
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 3, null, sViewsWithIds));
    }

    private MenuBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        super(eComponent, view, 0, (AppCompatButton) objArr[2], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    @Override
    public void setItemsState(MenuViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings() reports nothing pending afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(jp.fenroro.R.id.recycler_view_menu_list, 1);
        sViewsWithIds.put(jp.fenroro.R.id.logout, 2);
    }
}
