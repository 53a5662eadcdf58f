/*
 * Abstract binding for the permissions check screen, with a button, two expandable rows and a
 * fragment variable set through the abstract setFragment. The getters give the two rows more
 * names: getRequirePermissionLayout and getPhone both return the first row, and getTerminalName
 * returns the second. Code using any of these names therefore reaches the same objects as the
 * public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionsCheckBinding
    extends LayoutDataBinding {

    /**
     * Blank final, assigned 0 exactly once in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // bound fields
    public final androidx.appcompat.widget.AppCompatButton permissionButton;
    public final ExpandableBinding firstPermissionLayout;
    public final ExpandableBinding secondPermissionLayout;

    // variables
    @Nullable
    public jp.fenroro.ui.login.fragment.PermissionsCheckFragment fragment;

    public PermissionsCheckBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton permissionButton, ExpandableBinding firstPermissionLayout, ExpandableBinding secondPermissionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.permissionButton = permissionButton;
        this.firstPermissionLayout = firstPermissionLayout;
        this.secondPermissionLayout = secondPermissionLayout;
    }
    public abstract void setFragment(@Nullable jp.fenroro.ui.login.fragment.PermissionsCheckFragment Fragment);

    /** The phone-number row, under the names the binding and the screen read it by. */
    public ExpandableBinding getRequirePermissionLayout() {
        return firstPermissionLayout;
    }

    /**
     * Returns the same object as getRequirePermissionLayout, so a change made through either name
     * shows through both.
     */
    public ExpandableBinding getPhone() {
        return firstPermissionLayout;
    }

    /** The device-name (Bluetooth) row. */
    public ExpandableBinding getTerminalName() {
        return secondPermissionLayout;
    }

}
