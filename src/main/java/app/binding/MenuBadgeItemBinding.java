package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import com.appsflyer.R;

/**
 * Has no binding expressions; e() only clears the pending bits.
 */
public class MenuBadgeItemBinding extends HeaderBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 4 use ids from another package's R class. The layout must use those same
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(jp.co.toyota_finance.ts3.R.ViewIds.icon_image, 2);
        sViewsWithIds.put(jp.co.toyota_finance.ts3.R.ViewIds.badge, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * The root FrameLayout is slot 0, and slots 1 to 4 come from the id table.
     */
    public MenuBadgeItemBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        Object[] views = mapBindings(bindingComponent, view, 5, null, sViewsWithIds);
        super(
                bindingComponent, view, 0,
                (View) views[3],
                (LinearLayoutCompat) views[1],
                (AppCompatImageView) views[2],
                (AppCompatTextView) views[4]
        );
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        l();
    }

    /**
     * Nothing to bind. Clearing the bits makes j() return false until l() runs again.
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
     * Sets one bit, so j() reports pending work until the next e().
     */
    @Override
    public void l() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        s();
    }
}
