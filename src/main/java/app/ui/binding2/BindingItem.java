package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

/**
 * One row of a list of binding layouts: the layout it inflates and how it fills that layout's
 * binding.
 */
public abstract class BindingItem {

    public abstract void bind(ViewDataBinding viewBinding, int position);

    public abstract int getLayoutId();
}
