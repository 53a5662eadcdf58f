/*
 * Binding for a card selection screen made of a toolbar, a RecyclerView list and a button inside a
 * LinearLayoutCompat root. The constructor hands those three views to ButtonListBinding, clears
 * the root's tag and calls invalidateAll. setList ignores its argument and marks nothing dirty, so
 * executeBindings has no values to push and only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.viewmodel.CardSelectViewModel;

import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public class CardSelectListBinding extends ButtonListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.card_select_list, 2);
        VIEW_IDS.put(R.id.card_select_button, 3);
    }

    public CardSelectListBinding(DataBindingComponent o, View view) {
        // The array has four slots: the root is at 0, and toolbar, list and button come from
        // VIEW_IDS at 1 to 3, matching the casts in the private constructor.
        this(o, view, ViewDataBinding.mapBindings(o, view, 4, null, VIEW_IDS));
    }

    private CardSelectListBinding(DataBindingComponent o, View view, Object[] bindings) {
        super(o, view, 0, (AppCompatButton) bindings[3], (RecyclerView) bindings[2], (CommonToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
            // Bit 2 marks a full rebind. hasPendingBindings stays true until executeBindings
            // zeroes the flags.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setList(CardSelectViewModel cardSelectViewModel) {}

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
