package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The part of every generated binding that the data-binding compiler writes the same way for
 * this app: its layouts set their variables through typed setters only, and none of them is
 * reachable by a binding-resource id, so setting a variable by id finds nothing.
 */
public abstract class LayoutDataBinding extends ViewDataBinding {

    protected LayoutDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
