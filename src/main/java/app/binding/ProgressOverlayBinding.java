/*
 * Binding for a FrameLayout root with an id-mapped progress view and no binding expressions. The
 * constructor locates both views, clears the root's tag and calls invalidateAll(), which sets bit
 * 0x1 and requests a rebind; executeBindings() only resets the bits, so hasPendingBindings() is
 * true between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;

public class ProgressOverlayBinding extends ProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The progress view lands in slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.progress, 1);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ProgressOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The progress view is handed to ProgressBinding, which does not store it.
        super(bindingComponent, view, 0, (View) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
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
