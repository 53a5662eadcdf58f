/*
 * Binds fragment_licence_webview, whose root is the frame that the licence web view goes into.
 * inflate goes through inflateInternal with no binding component, and the constructor maps that
 * single view. With no variables, a rebind only clears the dirty flag.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.LayoutDataBinding;

import jp.fenroro.R;

/**
 * Binding of fragment_licence_webview: the frame that the licence page's web view is put into.
 * It has no variables.
 */
public class LicenceWebviewBinding extends LayoutDataBinding {

    public final FrameLayout container;

    public long mDirtyFlags;

    public LicenceWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one slot with no includes and no id table, so slot 0 is the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LicenceWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static LicenceWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent. attachToRoot decides whether the frame is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence_webview, root, attachToRoot, null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending rebind until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the rebind only resets the flag, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
