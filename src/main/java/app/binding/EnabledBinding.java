/*
 * Abstract binding that carries one boolean variable, enabled, which starts false; a concrete
 * subclass implements setEnabled.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EnabledBinding
    extends LayoutDataBinding {

    // variables
    public boolean enabled;

    public EnabledBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setEnabled(boolean Enabled);

}
