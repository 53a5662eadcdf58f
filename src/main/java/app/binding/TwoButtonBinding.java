/*
 * Binds a two-button row to a StoreAdapter.StoreActionListener: the first button calls
 * onPointsClick and the second calls onStoreInfoClick. Both buttons share one ClickRelay handler,
 * onItemClick, which tells them apart by ids 1 and 2 and reads item only at click time.
 * executeBindings attaches the listeners only when the full-invalidation bit 0b10 is set, while
 * setItem sets bit 0b1 and requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zennerex.StoreAdapter;
import ui.listener.ClickRelay;

public class TwoButtonBinding extends SingleItemBinding implements ClickRelay.ClickHandler {
    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // dirty flag
    public long dirtyFlags = -1;

    public TwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The base constructor takes no views, so mapping happens after super, and there are zero
        // local fields because nothing is observed.
        super(bindingComponent, root, 0);

        // Three slots with no includes or id map: slot 0 is the root LinearLayout, and slots 1 and
        // 2 are the buttons.
        Object[] binds = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) binds[0]).setTag(null);
        this.firstButton = (AppCompatButton) binds[1];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) binds[2];
        this.secondButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        firstClickListener = new ClickRelay(this, 1);
        secondClickListener = new ClickRelay(this, 2);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {

        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0b1 from setItem needs no view change because clicks read item live; only a full
        // invalidation attaches the listeners.
        if ((j2 & 0b10) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View o) {
        // Id 1 is the first button and id 2 the second; a null item turns either click into a
        // no-op.
        switch (position) {
            case 1:
                StoreAdapter.StoreActionListener params = item;
                if (params != null) {
                    params.onPointsClick();
                }
                break;
            case 2:
                StoreAdapter.StoreActionListener paramsB = item;
                if (paramsB != null) {
                    paramsB.onStoreInfoClick();
                }
                break;
        }
    }

    @Override
    public void setItem(StoreAdapter.StoreActionListener storeActionListener) {
        this.item = storeActionListener;
        synchronized (this){
            this.dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
