/*
 * Binds a row of four identical skeleton_calender_tab_item layouts, each with its own child
 * binding. One HomeViewModel set on this binding is pushed to all four children during
 * executeBindings. Invalidation, execution, lifecycle owner and pending checks are fanned out to
 * the children in order, first to fourth. Only this parent decides when the children receive the
 * item, and they are executed from its pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.HomeViewModel;
import jp.fenroro.R;

public class SkeletonTabsBinding extends BaseItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1;
    static {
        // Five slots: the root at slot 0 includes the same layout four times, and the four child
        // bindings land in slots 1 to 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] { "skeleton_calender_tab_item", "skeleton_calender_tab_item", "skeleton_calender_tab_item", "skeleton_calender_tab_item" }, new int[] { 1, 2, 3, 4 }, new int[] { R.layout.skeleton_calender_tab_item, R.layout.skeleton_calender_tab_item, R.layout.skeleton_calender_tab_item, R.layout.skeleton_calender_tab_item });
    }

    public final SkeletonTabBinding firstTab;
    public final SkeletonTabBinding secondTab;
    public final SkeletonTabBinding thirdTab;
    public final SkeletonTabBinding fourthTab;
    public SkeletonTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    private SkeletonTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstTab = (SkeletonTabBinding) bindings[1];
        // Each tab is registered as contained, so its rebind requests go to this parent and it is
        // executed from this parent's executeBindings.
        setContainedBinding(this.firstTab);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.secondTab = (SkeletonTabBinding) bindings[2];
        setContainedBinding(this.secondTab);
        this.thirdTab = (SkeletonTabBinding) bindings[3];
        setContainedBinding(this.thirdTab);
        this.fourthTab = (SkeletonTabBinding) bindings[4];
        setContainedBinding(this.fourthTab);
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
        HomeViewModel item = this.item;

        // Bit 0x1 comes from setItem and 0x2 from invalidateAll; either one hands the current
        // item, which may be null, to all four tabs.
        if ((dirtyFlags & 0x3L) != 0) {
                firstTab.setItem(item);

                secondTab.setItem(item);

                thirdTab.setItem(item);

                fourthTab.setItem(item);
        }
        // Executed on every pass, even when no bit matched, so changes that the tabs marked on
        // their own are flushed together with this parent.
        firstTab.executePendingBindings();
        secondTab.executePendingBindings();
        thirdTab.executePendingBindings();
        fourthTab.executePendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Cascading to the tabs means a full refresh here also redraws each tab, not only re-sends
        // the item.
        firstTab.invalidateAll();
        secondTab.invalidateAll();
        thirdTab.invalidateAll();
        fourthTab.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTab.setLifecycleOwner(lifecycleOwner);
        secondTab.setLifecycleOwner(lifecycleOwner);
        thirdTab.setLifecycleOwner(lifecycleOwner);
        fourthTab.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in tab order; the first dirty tab is enough to report pending work.
        if (firstTab.hasPendingBindings()) {
            return true;
        }
        if (secondTab.hasPendingBindings()) {
            return true;
        }
        if (thirdTab.hasPendingBindings()) {
            return true;
        }
        if (fourthTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(HomeViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
