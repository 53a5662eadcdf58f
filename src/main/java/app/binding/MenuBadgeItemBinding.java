/*
 * Binds a menu item layout with a badge, an icon and a title inside a FrameLayout root. The
 * constructor maps the views and hands them to HeaderBaseBinding, then invalidateAll() sets a
 * single bit and requests a rebind, which executeBindings() clears; hasPendingBindings() reports
 * true only in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;

/**
 * Has no binding expressions; executeBindings() only clears the pending bits.
 */
public class MenuBadgeItemBinding extends HeaderBaseBinding {

    /**
     * Id-mapped views fill slots 1 to 4; slot 0 is the tagged FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public MenuBadgeItemBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MenuBadgeItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are passed out of id order: the badge at slot 3 goes first, followed by the icon
        // layout at 1, the icon image at 2 and the title at 4.
        super(
                bindingComponent, view, 0,
                (View) views[3],
                (LinearLayoutCompat) views[1],
                (AppCompatImageView) views[2],
                (AppCompatTextView) views[4]
        );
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
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so the initial -1 and the 0x1 from invalidateAll() both read as
            // pending.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets one bit, so hasPendingBindings() reports pending work until the next executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }
}
