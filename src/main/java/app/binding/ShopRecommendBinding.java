/*
 * Binds a shop-recommend label layout whose only variable is title. invalidateAll sets bit 0x2,
 * and the next executeBindings reads the current MallDataStore mode through Koin to pick the first
 * label's text. That pass also gives two labels paired colors or backgrounds through
 * ImageBindingAdapter. setTitle sets bit 0x1, and either bit makes the pass load title into the
 * label image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.adapter.ImageBindingAdapter;
import app.brand.Brand;
import app.util.ViewBindingAdapters;
import jp.fenroro.model.datastore.MallDataStore;
import org.koin.java.KoinJavaComponent;

public class ShopRecommendBinding extends LabelsBinding {

    /**
     * Id-mapped views take slots 5 to 14; slots 0 to 4 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.fenroro.R.id.background, 5);
        sViewsWithIds.put(jp.fenroro.R.id.dividerWidth, 6);
        sViewsWithIds.put(jp.fenroro.R.id.left, 7);
        sViewsWithIds.put(jp.fenroro.R.id.point, 8);
        sViewsWithIds.put(jp.fenroro.R.id.times, 9);
        sViewsWithIds.put(jp.fenroro.R.id.right, 10);
        sViewsWithIds.put(jp.fenroro.R.id.goldUp, 11);
        sViewsWithIds.put(jp.fenroro.R.id.goldRate, 12);
        sViewsWithIds.put(jp.fenroro.R.id.goldTimes, 13);
        sViewsWithIds.put(jp.fenroro.R.id.title, 14);
    }
    /**
     * Bit 0x1 marks a new title and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    public ShopRecommendBinding(@NonNull final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ShopRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.labelOne.setTag(null);
        this.labelImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelThree.setTag(null);
        this.labelFive.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setTitle during this pass leaves bit 0x1
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final java.lang.String title = this.title;

        // This block runs only on a full invalidation. A mode change after binding therefore shows
        // only once invalidateAll is called again; setTitle alone does not refresh it.
        if(((dirtyFlags & 0x2L) != 0)) {
            TextView cLabelOne = this.labelOne;
            // the label text follows the current app mode
            int ordinal = KoinJavaComponent.<MallDataStore>get(MallDataStore.class).getMode() == Brand.TS ? 0 : 1;
            String modeLabel;
            // Mode Brand.TS maps to 0 and selects ts06_0000_12; any other mode maps to 1 and
            // selects ts06_0000_17.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalStateException();
                }
                modeLabel = cLabelOne.getResources().getString(jp.fenroro.R.string.ts06_0000_17);
            } else {
                modeLabel = cLabelOne.getResources().getString(jp.fenroro.R.string.ts06_0000_12);
            }
            cLabelOne.setText(modeLabel);
            AppCompatTextView cLabelThree = this.labelThree;
            // Both colors are resolved from resources on every full pass; which one is shown is
            // left to ImageBindingAdapter.
            ImageBindingAdapter.setTextColors(cLabelThree, ViewDataBinding.getColorFromResource(cLabelThree, jp.fenroro.R.color.textDarkRed),
                    ViewDataBinding.getColorFromResource(this.labelThree, jp.fenroro.R.color.textLexusBlack));
            TextView cLabelFive = this.labelFive;
            // Drawables are loaded through AppCompatResources with the label's own context, again
            // passing both and letting the adapter choose.
            ImageBindingAdapter.setBackgrounds(cLabelFive, AppCompatResources.getDrawable(cLabelFive.getContext(), jp.fenroro.R.drawable.recommend_shop_circle_red),
                    AppCompatResources.getDrawable(this.labelFive.getContext(), jp.fenroro.R.drawable.recommend_shop_circle_black));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 runs this on a new title or a full invalidation. The title string is handed
            // to loadImage as the image source, and a null title is passed through as is.
            ViewBindingAdapters.loadImage(this.labelImage, title, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; the next pass runs both blocks, the mode label and the
            // image.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }




    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Only 0x1 is set, so the next pass reloads the image but leaves the mode-dependent
            // labels unchanged.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
