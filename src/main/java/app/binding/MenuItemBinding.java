/*
 * Binds a menu row whose title text, menu item visibility and icon visibilities are set in
 * executeBindings(). The Boolean inputs there are null, and ViewDataBinding.safeUnbox turns null
 * into false, so each full pass after invalidateAll() clears the title text, shows menuItem, shows
 * iconStart and hides iconEnd. Apart from the initial -1, which the constructor's invalidateAll()
 * replaces, pendingFlags holds either 0x8 or 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class MenuItemBinding extends MenuItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only menu_item is found by id, at slot 5; slots 0 to 4 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_item, 5);
    }

    public final View menuItem;
    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(
                bindingComponent, view, 0,
                (RelativeLayout) views[0],
                (AppCompatTextView) views[1],
                (AppCompatImageView) views[2],
                (AppCompatImageView) views[3],
                (RelativeLayout) views[5]
        );
        this.root.setTag(null);
        this.title.setTag(null);
        // menuItem is the tagged view at slot 4, while the id-mapped view at slot 5 goes only to
        // the base constructor.
        this.menuItem = (View) views[4];
        this.menuItem.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        int iconStartVisibility;
        int iconEndVisibility;
        int baseVisibility;

        // 現在のバインディングの変更とリセットを読み込み
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Both values come out false, since safeUnbox maps a null Boolean to false.
        boolean adjustIcon = ViewDataBinding.safeUnbox((Boolean) null);
        final boolean adjustText = ViewDataBinding.safeUnbox((Boolean) null);
        // Bits 0x1 and 0x8 drive icon visibility. Only invalidateAll() sets a bit here (0x8), so this runs on
        // each full pass.
        if ((pendingFlags & 0x9L) != 0L) {
            // combination flag
            if ((pendingFlags & 0x9L) != 0) {
                if (adjustIcon) {
                    // These bits go only into the local copy to record the branch taken; the
                    // checks below test just 0x9, 0xC and 0xA.
                    pendingFlags |= 0x20L;
                    pendingFlags |= 0x200L;
                } else {
                    pendingFlags |= 0x10L;
                    pendingFlags |= 0x100L;
                }
            }
            // compute value
            if (adjustIcon) {
                iconStartVisibility = View.GONE;
            } else {
                iconStartVisibility = View.VISIBLE;
            }

            if (adjustIcon) {
                iconEndVisibility = View.VISIBLE;
            } else {
                iconEndVisibility = View.GONE;
            }
        } else {
            // These defaults are never applied, because the setVisibility calls below sit under
            // the same 0x9 test.
            iconStartVisibility = 0;
            iconEndVisibility = 0;
        }

        // Bits 0x4 and 0x8 drive menuItem visibility; with 0x8 from invalidateAll() this branch
        // runs and, with adjustText false, picks View.VISIBLE.
        if ((pendingFlags & 0xCL) != 0L) {
            // combination flag
            if ((pendingFlags & 0xCL) != 0) {
                if (adjustText) {
                    pendingFlags |= 0x80L;
                } else {
                    pendingFlags |= 0x40L;
                }
            }
            // compute value
            if (adjustText) {
                baseVisibility = View.GONE;
            } else {
                baseVisibility = View.VISIBLE;
            }
        } else {
            baseVisibility = View.VISIBLE;
        }

        // Bits 0x2 and 0x8 gate the title. Example: 0x8 & 0xA = 0x8, so the title text is set to
        // null on every full pass.
        if ((pendingFlags & 0xAL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, null);
        }

        if ((pendingFlags & 0xCL) != 0) {
            this.menuItem.setVisibility(baseVisibility);
        }

        if ((pendingFlags & 0x9L) != 0) {
            this.iconStart.setVisibility(iconStartVisibility);
            this.iconEnd.setVisibility(iconEndVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // 0x8 is the one bit shared by all three checks (0x9, 0xC, 0xA), so a full
            // invalidation refreshes title, menuItem and icons together.
            this.pendingFlags = 0x8L;
        }
        requestRebind();
    }

}
