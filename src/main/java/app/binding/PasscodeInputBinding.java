/*
 * Data binding for the passcode input screen: a LinearLayout root holding a toolbar, a title, a
 * code input view and a link text. The static table maps those four view ids to binding slots 1 to
 * 4 so mapBindings can find them by id, and the constructor hands them to the parent in the order
 * code input, link, title, toolbar. The layout has no bound expressions, so executeBindings only
 * clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;
import jp.fenroro.view.CommonCodeInput;
import jp.fenroro.view.CommonToolbar;

public class PasscodeInputBinding
    extends CodeInputBinding {

    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills; index 0
     * stays for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.passcode_input_message_title, 2);
        sViewsWithIds.put(R.id.code_input, 3);
        sViewsWithIds.put(R.id.passcode_idpasslogin_link, 4);
    }

    // State
    public long dirtyFlags;

    public PasscodeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PasscodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots out of numeric order (3, 4, 2, 1), so each cast here must
        // match the type of the matching parent parameter.
        super(bindingComponent, root, 0, (CommonCodeInput) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (CommonToolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized (this) {
                this.dirtyFlags = 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

}
