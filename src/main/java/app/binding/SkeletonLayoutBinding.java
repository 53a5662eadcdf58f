/*
 * Binds a skeleton loading placeholder to a HomeViewModel. The view model's refresh-loading
 * LiveData switches the skeleton on and off, and a fixed set of skeleton and shimmer settings is
 * applied on a full invalidation. executeBindings registers the LiveData in observer slot 0, and
 * changes to it come back through onFieldChange, which marks bit 1 and causes another bind. Bit 2
 * marks a new view model and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt;

import app.home.HomeViewModel;
import jp.fenroro.R;

public class SkeletonLayoutBinding extends SkeletonRecommendAreaBinding {
    public final LinearLayoutCompat skeletonLayout;
    public long mDirtyFlags;

    public SkeletonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private SkeletonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed LiveData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.skeletonLayout = (LinearLayoutCompat) bindings[0];
        this.skeletonLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
        // Case 0 falls through to default and returns the result for slot 0; any other slot
        // returns false.
        case 0:
            changed = this.onChangeRefreshLoadingLive((LiveData) object, fieldId);
        default:
            return changed;
        }
    }

    private boolean onChangeRefreshLoadingLive(LiveData<Boolean> refreshLoadingLive, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        HomeViewModel viewModel;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        Boolean optionalalizedStatusViewModelRefreshLoadingLiveD = null;
        if ((mDirtyFlags & 7L) != 0L) {
            LiveData<Boolean> refreshLoadingLive = viewModel != null ? viewModel.getRefreshLoadingLive() : null;
            // Registering on every bind keeps the observer on the current LiveData, and passing
            // null detaches it when there is no view model. Changes reach onFieldChange only while
            // a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, refreshLoadingLive);
            if (refreshLoadingLive != null) {
                // The value can still be null if the LiveData holds none yet.
                optionalalizedStatusViewModelRefreshLoadingLiveD = refreshLoadingLive.getValue();
            }
        }

        // Worked case: setViewModel alone gives flags 2, and 2 & 4 is 0, so the settings below are
        // skipped; only the constructor or invalidateAll, which set bit 4, apply them.
        if ((mDirtyFlags & 4L) != 0L) {
            // The same true value also turns on bone generation and transitions below.
            Boolean allowSavedState = true;
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.skeletonLayout, allowSavedState);
            SkeletonBindingsKt.setSkeletonBoneColor(this.skeletonLayout, ViewDataBinding.getColorFromResource(this.skeletonLayout, R.color.skeletonBackground));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.skeletonLayout, NumberExtensionsKt.getDp(4));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.skeletonLayout, NumberExtensionsKt.getDp(50));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.skeletonLayout, NumberExtensionsKt.getDp(0));
            SkeletonBindingsKt.setSkeletonGenerateBones(this.skeletonLayout, allowSavedState);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.skeletonLayout, ViewDataBinding.getColorFromResource(this.skeletonLayout, R.color.shimmerColor));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.skeletonLayout, 2);
            SkeletonBindingsKt.setStateTransitionDuration(this.skeletonLayout, 300L);
            SkeletonBindingsKt.setSkeletonUseTransition(this.skeletonLayout, allowSavedState);
        }

        if ((mDirtyFlags & 7L) != 0L) {
            // A null Boolean, from a missing view model or an empty LiveData, is passed to
            // setSkeletonEnabled unchanged.
            SkeletonBindingsKt.setSkeletonEnabled(this.skeletonLayout, optionalalizedStatusViewModelRefreshLoadingLiveD);
        }
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // The view model is assigned before bit 2 is set, so the next bind reads it and registers
        // its LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
}
