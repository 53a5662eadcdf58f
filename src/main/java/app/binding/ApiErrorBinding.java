package app.binding;

import android.view.View;

/**
 * Base of the API error panel of the auth-code screens (parts_auth_code_input_api_error): a title
 * line shown when flag is true, and the message.
 */
public abstract class ApiErrorBinding extends LayoutDataBinding {
    public Boolean flag;
    public String title;

    protected ApiErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setTitle(String title);
}
