/*
 * Abstract binding base that holds a HomeViewModel item variable, which concrete subclasses supply
 * through setItem; the constructor only forwards the binding component, root view and local field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class BaseItemBinding extends LayoutDataBinding {

    public HomeViewModel item;
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(HomeViewModel viewModel);
}
