/*
 * Concrete binding for the three-slot layout. The constructor collects seven views, hands the six
 * slot views to ThreeItemBaseBinding, tags the root with this binding and marks everything dirty.
 * No view takes a bound value, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class ThreeItemBinding extends ThreeItemBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.textViewOne, 1);
        VIEW_IDS.put(R.id.imageViewOne, 2);
        VIEW_IDS.put(R.id.textViewTwo, 3);
        VIEW_IDS.put(R.id.imageViewTwo, 4);
        VIEW_IDS.put(R.id.textViewThree, 5);
        VIEW_IDS.put(R.id.imageViewThree, 6);
    }

    public ThreeItemBinding(DataBindingComponent o, View view) {
        // The array has seven slots: index 0, absent from VIEW_IDS, is the root LinearLayout, and
        // 1 to 6 come from the ids registered above.
        this(o, view, ViewDataBinding.mapBindings(o, view, 7, null, VIEW_IDS));
    }

    private ThreeItemBinding(DataBindingComponent o, View view, Object[] bindings) {
        // Reorders the array to the base's one-three-two order: images at 2, 6 and 4, texts at 1,
        // 5 and 3.
        super(o, view, 0, ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[6]), ((AppCompatImageView) bindings[4]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings clears
            // it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
