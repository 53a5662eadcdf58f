/*
 * Abstract binding for a store row that holds one action listener item, set through the abstract
 * setItem; DEFAULT_STATE is fixed at 0 in a static block.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.zennerex.StoreAdapter;

public abstract class SingleItemBinding extends LayoutDataBinding {
    public static final int DEFAULT_STATE;
    public StoreAdapter.StoreActionListener item;

    static {
        DEFAULT_STATE = 0;
    }

    public SingleItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setItem(StoreAdapter.StoreActionListener storeActionListener);

}
