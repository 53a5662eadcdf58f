/*
 * Holds a generated data binding next to the view holder built from that binding's root view.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BaseViewHolder;

public class BindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    public final T binding;
    public BindingViewHolder(T itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}
