package app.binding;

import android.view.View;

/**
 * The base of a layout whose only view is its root FrameLayout (activity_web_api).
 */
public abstract class FrameLayoutBindingBase extends LayoutDataBinding {
    protected FrameLayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
