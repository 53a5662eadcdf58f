/*
 * Binds a RelativeLayout container with a close image, a point text view and a next image. On a
 * full invalidation, executeBindings() loads two drawables through AppCompatResources with the
 * close image's context and passes both to ImageBindingAdapter.setImageDrawables for that image.
 * invalidateAll() sets bit 0x1, the only bit executeBindings() checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.binding.adapter.ImageBindingAdapter;
import jp.fenroro.R;

public class PumIconBinding extends CloseBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 2 and 3; slots 0 and 1 are found through binding tags.
        sViewsWithIds.put(R.id.pum_point, 2);
        sViewsWithIds.put(R.id.next, 3);
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public PumIconBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PumIconBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(
                bindingComponent, view, 0,
                (AppCompatImageView) views[3],
                (RelativeLayout) views[0],
                (AppCompatImageView) views[1],
                (AppCompatTextView) views[2]
        );
        this.container.setTag(null);
        // Tags are cleared only on the two tag-located views.
        this.closeImage.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        if ((pendingFlags & 0x1L) != 0) {
            // Both drawables are looked up again on each full pass, with the close image's context
            // so its theme applies.
            ImageBindingAdapter.setImageDrawables(this.closeImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeImage.getContext(), R.drawable.ic_ts06_pum_red), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeImage.getContext(), R.drawable.ic_ts06_pum_black));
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }
}
