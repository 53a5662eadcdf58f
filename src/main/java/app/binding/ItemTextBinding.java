/*
 * Declares the abstract binding for a list item layout that holds billing account data and a text
 * view. Concrete bindings set the data through setData, and the static inflate builds the binding
 * from the holder_inadequate_account layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter;

public abstract class ItemTextBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

        /**
         * Written by concrete setData implementations; null until set.
         */
        public BillingListAdapter.InadequateAccountViewHolder.InadequateAccountData data;

            public final AppCompatTextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTextBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView text
            , AppCompatTextView text2
    ) {
        super(bindingComponent, root, localFieldCount);
        // Only the first text view is kept in a field.
        this.text = text;
    }
            
    public abstract void setData(BillingListAdapter.InadequateAccountViewHolder.InadequateAccountData Data);

    public static ItemTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as ItemTextBinding, so a layout mapped to another binding
        // class throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.holder_inadequate_account, root, attachToRoot, null);
    }
}
