/*
 * Binds a layout that pairs a CommonToolbar with an included fragment_menu_login_setting layout
 * held as a StatusBinding. executeBindings() sets the toolbar title from a string resource on a
 * full invalidation and then always lets the included binding run its own pending bindings.
 * Changes in the included binding reach this one through onFieldChange(), and invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each also act on the included binding so both stay
 * in step.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public class LoginSettingToolbarBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root at slot 0, fills view slot 2, and is inflated from
        // fragment_menu_login_setting.
        INCLUDES.setIncludes(0, new String[]{"fragment_menu_login_setting"}, new int[]{2}, new int[]{R.layout.fragment_menu_login_setting});
    }

    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    public LoginSettingToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private LoginSettingToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // One local field is declared; it is the included binding, observed as local field 0.
        super(bindingComponent, view, 1, (StatusBinding) views[2], (CommonToolbar) views[1]);
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(loginSettings);
        ((LinearLayoutCompat) views[0]).setTag(null);
        toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Only invalidateAll() sets 0x2; a change inside the included binding (bit 0x1) leaves the
        // title alone.
        if ((pendingFlags & 0x2L) != 0) {
            final Resources r = toolbar.getResources();
            final String title = r.getString(R.string.log01_0000_title);
            toolbar.setTitle(title);
        }

        // Runs on every pass, so a pass started only by bit 0x1 still updates the included layout.
        loginSettings.executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoginSettings((StatusBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoginSettings(StatusBinding loginSettings, int fieldId) {
        // Field id 0 stands for a change of the whole included binding; any other id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (loginSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets this binding to a full rebind and calls invalidateAll() on the included one before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x2L;
        }
        loginSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding receives the same owner, so its lifecycle-aware bindings follow
        // this one's lifecycle.
        loginSettings.setLifecycleOwner(owner);
    }

}
