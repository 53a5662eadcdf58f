/*
 * Abstract data-binding class for the billing date header row. Its item variable holds
 * BillingDateHeaderData, which a concrete subclass binds through setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter;

public abstract class StateBinding extends LayoutDataBinding {
   public static final int defaultFlags;
   public BillingListAdapter.BillingDateHeaderViewHolder.BillingDateHeaderData item;

   static {
      defaultFlags = 0;
   }

   public StateBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItem(BillingListAdapter.BillingDateHeaderViewHolder.BillingDateHeaderData item);

    public static StateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates holder_biling_date_header with no DataBindingComponent. The result is cast to
        // StateBinding, so that layout must generate this binding type.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.holder_biling_date_header, root, attachToRoot, null);
    }
}
