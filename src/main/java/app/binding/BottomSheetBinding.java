/*
 * Binds a bottom-sheet layout whose views are only located and never given data. mapBindings fills
 * five slots, and the superclass receives the container, the title, the title layout and the close
 * view. executeBindings just clears the dirty bits, so a rebind changes nothing on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBinding extends LayoutBinding {

    /**
     * Id-mapped views take slots 1 to 4; slot 0 is the root, filled from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.fenroro.R.id.bottom_sheet_title_layout, 1);
        sViewsWithIds.put(jp.fenroro.R.id.bottom_sheet_title, 2);
        sViewsWithIds.put(jp.fenroro.R.id.bottom_sheet_container, 3);
        sViewsWithIds.put(jp.fenroro.R.id.close, 4);
    }
    /**
     * Starts as all ones. The constructor's invalidateAll sets it to 0x1, and hasPendingBindings
     * reports true until the next executeBindings.
     */
    public long dirtyFlags = -1L;

    public BottomSheetBinding(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so clearing the bits is all a pass needs to stop
            // hasPendingBindings from reporting work.
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
