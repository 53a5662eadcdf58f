/*
 * Abstract binding that carries one nullable string variable, text, which starts null; setText is
 * left for a concrete subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding
    extends LayoutDataBinding {

    // variables
    @Nullable
    public String text;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setText(@Nullable String Text);

}
