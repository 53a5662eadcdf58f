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

    /**
     * Runs this binding's pending bindings itself. The bindings call it on their includes while
     * they execute, where the generated code calls executeBindingsOn: an include would otherwise
     * hand the call to its containing binding, which is executing, and reschedule it every frame.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }
}
