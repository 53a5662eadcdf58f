package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import app.adapter.ImageBindingAdapter;
import jp.co.toyota_finance.ts3.R;

/**
 * Binds the close image with two drawables and has no variables.
 */
public class PumIconBinding extends CloseBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.pum_point, 2);
        sViewsWithIds.put(R.ViewIds.next, 3);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * views[0] is the root container and views[1] the tagged close image. views[2] and views[3]
     * are found by id.
     */
    public PumIconBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        Object[] views = mapBindings(bindingComponent, view, 4, null, sViewsWithIds);
        super(
                bindingComponent, view, 0,
                (AppCompatImageView) views[3],
                (RelativeLayout) views[0],
                (AppCompatImageView) views[1],
                (AppCompatTextView) views[2]
        );
        this.container.setTag(null);
        this.closeImage.setTag(null);
        view.setTag(R$id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        l();
    }

    @Override
    public void e() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Only l() sets 0x1, so the drawables load on the first pass and again only after another
        // l().
        if ((pendingFlags & 0x1L) != 0) {
            ImageBindingAdapter.setDrawables(this.closeImage, e.a_2.b(this.closeImage.getContext(), R.drawable.ic_ts06_pum_red), e.a_2.b(this.closeImage.getContext(), R.drawable.ic_ts06_pum_black));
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
     * 0x1 is the only bit this binding uses.
     */
    @Override
    public void l() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        s();
    }
}
