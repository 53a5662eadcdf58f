/*
 * Binds an icon URL and fixed backgrounds for a recommendation label. setImageUrl sets bit 1 and
 * requests a rebind, invalidateAll sets bit 2, and executeBindings reloads the icon on either bit
 * but applies the label backgrounds only on bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;

import app.binding.adapter.ImageBindingAdapter;
import app.util.ViewBindingAdapters;

public class RecommendShopLabelBinding extends TitleBinding2 {

    /**
     * Views at slots 3 and 4 are found by id; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(jp.fenroro.R.id.title, 4);
    }

    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconView;

    public RecommendShopLabelBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Five slots: 0 is the root ConstraintLayout, 1 the icon, 2 the primary text, and 3 and 4
        // are the id-mapped views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecommendShopLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        primaryText.setTag(null);
        ConstraintLayout labelLayout = (ConstraintLayout) bindings[0];
        labelLayout.setTag(null);
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        this.iconView = iconView;
        iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String imageUrlFlag = this.imageUrl;
        long imageUrlDirty = 3L & dirtyFlags;
        // The backgrounds depend on no variable, so they are applied only on a full refresh.
        // Example: setImageUrl alone gives flags 1, and 1 & 2 is zero, so only the image reloads.
        if ((dirtyFlags & 2L) != 0L) {
            TextView labelText = this.primaryText;
            // Both drawables are loaded with the primary text's context and passed to
            // setBackgrounds together.
            ImageBindingAdapter.setBackgrounds(labelText,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), jp.fenroro.R.drawable.recommend_shop_label_red),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.primaryText.getContext(), jp.fenroro.R.drawable.recommend_shop_label_black));
        }
        if (imageUrlDirty != 0L) {
            // Runs for bit 1 or bit 2, so the constructor's refresh also loads the initial URL,
            // which may still be null.
            ViewBindingAdapters.loadImage(iconView, imageUrlFlag, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 2 alone covers both branches of executeBindings.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
