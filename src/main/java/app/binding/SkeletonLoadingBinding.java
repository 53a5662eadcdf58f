/*
 * Data binding that turns a RelativeLayout into a skeleton loading placeholder driven by a home
 * view model's cart-loading LiveData. setItem stores the view model and sets bit 0x2.
 * executeBindings then fetches getCartLoadingLive, registers it in observed slot 0 and enables the
 * skeleton while its value is true. Later value changes reach onFieldChange, which sets bit 0x1 so
 * the next pass re-reads the value. The skeleton styling runs only under bit 0x4, which only
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class SkeletonLoadingBinding
    extends SkeletonTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id fills slot 2; slot 1 is found by its binding tag and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.year, 2);
    }

    // views
    public final RelativeLayout rootLayout;

    // State
    public long dirtyFlags = -1;

    public SkeletonLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SkeletonLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the LiveData; slots
        // 1 and 2 go to the parent.
        super(bindingComponent, root, 1, (View) bindings[1], (View) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4, so the first pass applies the styling block and also
        // binds the enabled state.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.home.HomeViewModel itemCartLoadingLive = this.item;
        java.lang.Boolean itemCartLoadingLiveIsCartLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCartLoadingLiveIsCartLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemCartLoadingLive1 = null;

        if ((dirtyFlags & 0x7l) != 0) {


                if (itemCartLoadingLive != null) {
                    // read item.getCartLoadingLive()
                    itemCartLoadingLive1 = itemCartLoadingLive.getCartLoadingLive();
                }
            // Registering under slot 0 makes value changes call onFieldChange with id 0. Passing
            // null when the item is null removes any earlier registration, and the observer only
            // receives values while a LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, itemCartLoadingLive1);
        }

        // A missing item, LiveData or value leaves the Boolean null, and safeUnbox turns that null
        // into false, so the skeleton is then disabled.
        if ((dirtyFlags & 0x7l) != 0) {

                if (itemCartLoadingLive1 != null) {
                    // read item.getCartLoadingLive().isCartLoading
                    itemCartLoadingLiveIsCartLoading = itemCartLoadingLive1.getValue();
                }


                // read ViewDataBinding.safeUnbox(item.getCartLoadingLive().isCartLoading)
                androidxDatabindingViewDataBindingSafeUnboxItemCartLoadingLiveIsCartLoading = ViewDataBinding.safeUnbox(itemCartLoadingLiveIsCartLoading);
        }
        // The styling does not depend on the item, so it runs only under the invalidateAll bit.
        // For example, a pass with flags 0x2 from setItem skips this block but still updates the
        // enabled state below.
        if ((dirtyFlags & 0x4l) != 0) {

            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonAllowSavedState(this.rootLayout, true);
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonBoneColor(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.skeletonBackground));
            // Bone corners of 4 and a maximum thickness of 10 go through getDp, as does the
            // minimum of 0 on the next line.
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonBoneCorners(this.rootLayout, Float.valueOf(com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt.getDp(4)));
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.rootLayout, Float.valueOf(com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt.getDp(10)));
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonBoneMinThickness(this.rootLayout, Float.valueOf(com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt.getDp(0)));
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonGenerateBones(this.rootLayout, true);
            com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.shimmerColor));
            // Two shimmer rays, followed by a 300 ms state transition.
            com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.rootLayout, Integer.valueOf(2));
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setStateTransitionDuration(this.rootLayout, Long.valueOf(300L));
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonUseTransition(this.rootLayout, true);
            // This one setting targets rootView, not rootLayout, and gives its bones a circular
            // shape.
            com.eudycontreras.boneslibrary.bindings.SkeletonBoneBindingsKt.setSkeletonBoneShapeType(this.rootView, com.eudycontreras.boneslibrary.properties.ShapeType.CIRCULAR);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // Runs under any of the three bits, so every pass re-applies the current loading
            // value.
            com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt.setSkeletonEnabled(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxItemCartLoadingLiveIsCartLoading);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id is reported as unhandled.
                return onChangeItemCartLoadingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCartLoadingLive(androidx.lifecycle.LiveData<java.lang.Boolean> ItemCartLoadingLive, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Sets bit 0x1; returning true tells the base binding to schedule a rebind, which
            // re-reads the value without resetting the item.
            synchronized (this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(@Nullable app.home.HomeViewModel Item) {
        // Sets bit 0x2 and notifies property 54; the LiveData is looked up and registered again on
        // the next pass.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
