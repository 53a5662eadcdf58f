/*
 * Binding for a layout whose only mapped view is its ConstraintLayout root, with no binding
 * expressions. invalidateAll() sets bit 0x1 and requests a rebind, executeBindings() just clears
 * the bits, and hasPendingBindings() reports whether that has yet to happen.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintLayoutBinding extends ConstraintBaseBinding {

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * mapBindings is asked for a single slot and given no id map, so only the tagged root is
     * captured.
     */
    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ConstraintLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (ConstraintLayout) views[0]);
        // Clears the root's binding tag once the view has been located.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }
}
