/*
 * Binds a screen made of a toolbar, a title text, a container and an included parts_home_day_card
 * layout, with menuNavigation as a child binding. The toolbar title is the only value this class
 * writes itself. Invalidation, execution, lifecycle owner and pending checks are forwarded to the
 * child, and a change the child reports only marks this binding dirty so that a pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;

public class HomeDayBinding2 extends BaseToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    static {
        // Six slots: the LinearLayoutCompat in slot 2 includes parts_home_day_card, whose binding
        // is placed in slot 3 and handed to the base class as an InfoBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(2, new String[] { "parts_home_day_card" }, new int[] { 3 }, new int[] { R.layout.parts_home_day_card });
        viewsWithIds = new SparseIntArray();
        // Title and container ids go to slots 4 and 5; slots 0 to 2 are filled by mapBindings from
        // the layout's own tags.
        viewsWithIds.put(com.appsflyer.R.id.title, 4);
        viewsWithIds.put(R.id.container, 5);
    }

    public HomeDayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private HomeDayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange dispatches on that id and
        // treats id 0 as a change of menuNavigation.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (InfoBinding) bindings[3], (AppCompatTextView) bindings[4], (CommonToolbar) bindings[1]);
        // Links the child to this binding as its container, so the child's rebind requests are
        // routed to this parent and it is executed from this parent's pass.
        setContainedBinding(menuNavigation);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the string resource is looked up after creation
        // or a full invalidation, not on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbar.setTitle(toolbar.getResources().getString(R.string.news));
        }
        // Runs on every pass, so the child's own pending changes are flushed together with the
        // parent; a bit 0x1 change from the child reaches the views only through this call.
        menuNavigation.executePendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps a full refresh of this screen from leaving the included
        // card stale.
        menuNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed with the same owner as
        // this binding.
        menuNavigation.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuNavigation((InfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuNavigation(InfoBinding MenuNavigation, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification. It sets bit 0x1, which
            // executeBindings does not test, so its effect is to make hasPendingBindings true and
            // let the next pass run the child.
            case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending for the parent, since the child is executed from this
        // binding's executeBindings.
        if (menuNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
