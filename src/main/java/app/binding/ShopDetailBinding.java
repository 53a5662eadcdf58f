/*
 * Data binding for a header row that shows a shop name, a bank name, an account card number and an
 * amount taken from one item. setItem stores the item, sets dirty bit 0x1, notifies property 9 and
 * requests a rebind. executeBindings then reads the four strings from the item and writes them
 * into four text views, and invalidateAll's bit 0x2 forces the same write. The views come from six
 * binding slots, one of which is found by its view id through the static table.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.fenroro.R;

public class ShopDetailBinding
    extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id fills slot 5, the one slot found by id instead of by a binding
        // tag.
        sViewsWithIds.put(R.id.yen, 5);
    }

    // views
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    // State
    public long dirtyFlags;

    public ShopDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayoutCompat, 1 to 4 are tagged text views and 5 is the
        // id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 5 go to the parent, which owns titleText and subtitleText; slots 2 and 3
        // are kept here as amountText and nameText.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.amountText = (AppCompatTextView) bindings[2];
        this.amountText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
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
        app.billing.ui.BillingListAdapter.AccountCardHeaderViewHolder.AccountCardHeaderData itemData = this.item;
        java.lang.String dataShopName = null;
        java.lang.String dataBankName = null;
        java.lang.String dataAccountCardNumber = null;
        java.lang.String dataAmount = null;

        if ((dirtyFlags & 0x3l) != 0) {

                // With a null item all four strings stay null, so null is written into every text
                // view.
                if (itemData != null) {
                    // read item.shopName
                    dataShopName = itemData.getShopName();
                    // read item.bankName
                    dataBankName = itemData.getBankName();
                    // read item.accountCardNumber
                    dataAccountCardNumber = itemData.getAccountCardNumber();
                    // read item.amount
                    dataAmount = itemData.getAmount();
                }
        }
        // The pairing is amount to amountText, account card number to nameText, bank name to
        // subtitleText and shop name to titleText.
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.amountText, dataAmount);
            TextViewBindingAdapter.setText(this.nameText, dataAccountCardNumber);
            TextViewBindingAdapter.setText(this.subtitleText, dataBankName);
            TextViewBindingAdapter.setText(this.titleText, dataShopName);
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
    public void setItem(@Nullable app.billing.ui.BillingListAdapter.AccountCardHeaderViewHolder.AccountCardHeaderData Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 9 is the generated property id for the item variable.
        notifyPropertyChanged(9);
        requestRebind();
    }
}
