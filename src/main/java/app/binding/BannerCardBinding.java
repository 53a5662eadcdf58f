/*
 * Binds a banner card whose only variable is a label string, passed to
 * ViewBindingAdapters.loadImage as the image argument with a no_image_banner fallback drawable.
 * setLabel and invalidateAll only set bits in dirtyFlags and call requestRebind. executeBindings
 * later copies and clears those bits under the object's lock and redraws only what they name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindingAdapters;

public class BannerCardBinding extends BaseCardBinding {
    /**
     * The image and title ids fill slots 2 and 3 of the four-slot array built in the public
     * constructor; slots 0 and 1 come from the layout's tags.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
     * any binding runs.
     */
    public long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.title, 3);
    }

    public final AppCompatImageView imageView;
    public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[2], (AppCompatTextView) bindings[3]);
        this.root.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLabel racing with this pass either lands
        // in the snapshot or leaves its bit for the next pass, so it is not dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;

        // Bit 0x1 comes from setLabel and 0x2 from invalidateAll, so the image is reloaded in
        // either case and left alone otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView imageView = this.imageView;
            ViewBindingAdapters.loadImage(imageView, label, AppCompatResources.getDrawable(imageView.getContext(), jp.fenroro.R.drawable.no_image_banner));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
