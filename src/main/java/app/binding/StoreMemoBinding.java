/*
 * Data binding for a store row with a name text and a memo text taken from one store entity.
 * setStore stores the entity, sets bit 0x1, notifies property 50 and requests a rebind.
 * executeBindings reads the memo and the shop name, writes them into addressText and nameText, and
 * hides addressText when the memo is empty. invalidateAll's bit 0x2 forces the same work on the
 * first pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreMemoBinding
    extends StoreInfoBinding {

    // State
    public long dirtyFlags;

    public StoreMemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StoreMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the parent, which owns nameText and addressText; slot 0 is the root
        // LinearLayoutCompat.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        Object plainRoot = ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        ((androidx.appcompat.widget.LinearLayoutCompat) plainRoot).setTag(null);
        this.addressText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.fenroro.model.entity.zennerex.Store storeValue = this.store;
        java.lang.String storeValueMemo = null;
        java.lang.String storeValueShopName = null;
        int storeValueMemoEmptyViewVISIBLEViewGONE = 0;
        boolean storeValueMemoEmpty = false;

        if ((dirtyFlags & 0x3l) != 0) {

                // A null store leaves both strings null, and TextUtils.isEmpty treats null as
                // empty, so the memo view is hidden.
                if (storeValue != null) {
                    // read store.memo
                    storeValueMemo = storeValue.getMemo();
                    // read store.shopName
                    storeValueShopName = storeValue.getShopName();
                }


                // read TextUtils.isEmpty(store.memo)
                storeValueMemoEmpty = android.text.TextUtils.isEmpty(storeValueMemo);
            if ((dirtyFlags & 0x3l) != 0) {
                dirtyFlags |= storeValueMemoEmpty ? 0x8l : 0x4l;
            }
            // read TextUtils.isEmpty(store.memo) ? View.GONE : View.VISIBLE
            storeValueMemoEmptyViewVISIBLEViewGONE = storeValueMemoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // For example, a memo of "" or null gives View.GONE and a memo of "abc" gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x3l) != 0) {
            // The memo text and its visibility are set in the same pass, so the view never shows a
            // stale memo while hidden state changes.
            TextViewBindingAdapter.setText(this.addressText, storeValueMemo);
            this.addressText.setVisibility(storeValueMemoEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, storeValueShopName);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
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
    @Override
    public void setStore(@Nullable jp.fenroro.model.entity.zennerex.Store Store) {
        this.store = Store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 50 is the generated property id for the store variable.
        notifyPropertyChanged(50);
        requestRebind();
    }
}
