package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

/**
 * The layout has only the root view, so no id table is passed.
 */
public class ConstraintLayoutBinding extends ConstraintBaseBinding {

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * mapBindings is asked for one slot, the root, which becomes rootLayout.
     */
    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        Object[] views = mapBindings(bindingComponent, view, 1, null, null);
        super(bindingComponent, view, 0, (ConstraintLayout) views[0]);
        this.rootLayout.setTag(null);
        view.setTag(R$id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        l();
    }

    /**
     * No expressions, so the pass only clears the pending bits.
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

    @Override
    public void l() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        s();
    }
}
