package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import jp.co.toyota_finance.ts3.R;

/**
 * Has no binding expressions. The frame holds a progress view.
 */
public class ProgressOverlayBinding extends ProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progress, 1);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * Slot 0 is the root frame and slot 1 the progress view found by id.
     */
    public ProgressOverlayBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        Object[] views = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        super(bindingComponent, view, 0, (View) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        l();
    }

    /**
     * Only clears the pending bits.
     */
    @Override
    public void e() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * One bit is enough, since e() checks none.
     */
    @Override
    public void l() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        s();
    }

}
