/*
 * Binds a FrameLayout root holding a RecyclerView and an empty-state LinearLayoutCompat, both
 * found by id and handed to RecyclerListBinding. There are no binding expressions: the constructor
 * clears the root's tag, stores itself on the view and calls invalidateAll(), and the next
 * executeBindings() only resets pendingFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.R;

public class RecyclerEmptyBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the recycler view and slot 2 the empty container; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are passed in the base constructor's order, with the empty container before the
        // recycler view.
        super(bindingComponent, view, 0, (LinearLayoutCompat) views[2], (RecyclerView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding() can return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    /**
     * Nothing to bind. Clearing the bits makes hasPendingBindings() return false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * One bit is enough, since executeBindings() checks none.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

}
