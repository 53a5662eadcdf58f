/*
 * Binding for a FrameLayout holding a single Lottie animation view. It binds no data, so its dirty
 * flag only tracks whether a first bind pass is still due. The constructor passes the animation
 * view to LottieBinding, tags the root with this binding and calls invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.fenroro.R;

public class LoginAnimationBinding extends LottieBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.login_animation, 1);
    }

    public LoginAnimationBinding(DataBindingComponent o, View view) {
        // The array has two slots: the root FrameLayout is at 0, and the login_animation view
        // comes from VIEW_IDS at 1.
        this(o, view, ViewDataBinding.mapBindings(o, view, 2, null, VIEW_IDS));
    }

    private LoginAnimationBinding(DataBindingComponent o, View view, Object[] bindings) {
        super(o, view, 0, ((LottieAnimationView) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind. executeBindings clears it without touching any view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
