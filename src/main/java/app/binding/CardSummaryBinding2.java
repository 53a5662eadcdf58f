/*
 * Binds a card summary layout to a HomeViewModel: the store name, a masked card number, a card
 * image, the visibility of the superclass image and a loading skeleton on the container.
 * setViewModel sets bit 0x10. executeBindings takes the dirty bits and re-reads each LiveData
 * whose own bit, the view-model bit or the full-invalidate bit is set. It registers those LiveData
 * under local field ids 0 to 3 and updates only the views tied to the set bits. When a registered
 * LiveData changes, onFieldChange maps its field id to a dirty bit, so the next pass refreshes
 * just that part.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt;

import app.util.ViewBindingAdapters;
import jp.fenroro.R;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.Contents04;

public class CardSummaryBinding2 extends ImageCardBinding {

    /**
     * Bits: 0x1 store name, 0x2 Contents04, 0x4 banner visibility, 0x8 loading, 0x10 view model,
     * 0x20 full invalidation. Each group mask adds 0x10 and 0x20 to its own bit, for example 0x31
     * for the store name. A new view model or invalidateAll therefore refreshes every group.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageView cCardImage;
    public final androidx.appcompat.widget.AppCompatTextView cValue;
    public final androidx.appcompat.widget.AppCompatTextView cCardNumber;

    public CardSummaryBinding2(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        // Five slots, all found through binding tags since no id table is passed: 0 is the
        // container, 1 to 3 are this class's views and 4 is the superclass image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the LiveData ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.cardContainer.setTag(null);
        this.cardImage.setTag(null);
        this.cCardImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.cCardImage.setTag(null);
        this.cValue = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.cValue.setTag(null);
        this.cCardNumber = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.cCardNumber.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a LiveData change during this pass sets
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final app.home.HomeViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelMallLoadingLiveValue = null;
        java.lang.String viewModelMallDataStoreContentsGetValueCardImage = null;
        java.lang.String viewModelMallLoadingLiveCardNumberValueJavaLangObjectNullableCardNumberJavaLangObjectNullableContents04;
        java.lang.String viewModelStoreNameLiveValue;
        int cCardViewImageHelperImBoneAndroidViewViewVisible;
        boolean viewModelMallLoadingLiveValueBooleanUnbox;
        boolean viewModelMallLoadingLiveValueNot;

        // 0x3f covers all six bits. If none is set, the defaults below are assigned and no view
        // update runs.
        if (((dirtyFlags & 0x3fL) != 0)) {
            if (((dirtyFlags & 0x32L) != 0)) {
                MallDataStore viewModelMallDataStore = ((viewModel) != null) ? viewModel.getDataStore() : null;
                LiveData viewModelMallDataStoreContents04 = ((viewModelMallDataStore) != null) ? viewModelMallDataStore.getContents04() : null;
                // Registers the observer under id 1 and replaces any earlier registration, so a
                // new data store's LiveData is observed instead of the old one. A null argument
                // leaves nothing observed under that id.
                updateLiveDataRegistration(1, viewModelMallDataStoreContents04);
                Contents04 viewModelMallDataStoreContentsGetValue = ((viewModelMallDataStoreContents04) != null) ? (Contents04) viewModelMallDataStoreContents04.getValue() : null;

                viewModelMallDataStoreContentsGetValueCardImage = ((viewModelMallDataStoreContentsGetValue) != null) ? viewModelMallDataStoreContentsGetValue.getImageUrl() : null;
                java.lang.String viewModelMallDataStoreContentsGetValueCardNumber = ((viewModelMallDataStoreContentsGetValue) != null) ? viewModelMallDataStoreContentsGetValue.getDigit4Byte() : null;

                // Only the last digits appear after a fixed mask. If Contents04 or the view model
                // is null, the concatenation yields the text null after the mask.
                viewModelMallLoadingLiveCardNumberValueJavaLangObjectNullableCardNumberJavaLangObjectNullableContents04 = ("**** **** **** " + viewModelMallDataStoreContentsGetValueCardNumber);
            } else {
                viewModelMallLoadingLiveCardNumberValueJavaLangObjectNullableCardNumberJavaLangObjectNullableContents04 = null;
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                LiveData<java.lang.String> viewModelStoreNameLive = ((viewModel) != null) ? viewModel.getStoreNameLive() : null;
                // Observed as id 0, so a change comes back as dirty bit 0x1.
                updateLiveDataRegistration(0, viewModelStoreNameLive);
                viewModelStoreNameLiveValue = ((viewModelStoreNameLive) != null) ? viewModelStoreNameLive.getValue() : null;
            } else {
                viewModelStoreNameLiveValue = null;
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                LiveData<java.lang.Boolean> viewModelBannerVisibleLive = ((viewModel) != null) ? viewModel.getBannerVisibleLive() : null;
                updateLiveDataRegistration(2, viewModelBannerVisibleLive);

                // safeUnbox turns a null value into false, so a missing or unset LiveData hides
                // the image.
                boolean viewModelBannerVisibleLiveValueBooleanUnbox = ViewDataBinding.safeUnbox(((viewModelBannerVisibleLive) != null) ? viewModelBannerVisibleLive.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelBannerVisibleLiveValueBooleanUnbox) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: a value of true gives VISIBLE, while false or null gives GONE.
                cCardViewImageHelperImBoneAndroidViewViewVisible = viewModelBannerVisibleLiveValueBooleanUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                cCardViewImageHelperImBoneAndroidViewViewVisible = 0;
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                LiveData<java.lang.Boolean> viewModelMallLoadingLive = ((viewModel) != null) ? viewModel.getMallLoadingLive() : null;
                // Observed as id 3, so a change comes back as dirty bit 0x8.
                updateLiveDataRegistration(3, viewModelMallLoadingLive);

                if (viewModelMallLoadingLive != null) {
                    viewModelMallLoadingLiveValue = viewModelMallLoadingLive.getValue();
                }

                // A null loading value unboxes to false, which leaves the container enabled and
                // the skeleton off.
                boolean viewModelMallLoadingLiveValueUnboxed = ViewDataBinding.safeUnbox(viewModelMallLoadingLiveValue);
                viewModelMallLoadingLiveValueBooleanUnbox = ViewDataBinding.safeUnbox(viewModelMallLoadingLiveValue);
                viewModelMallLoadingLiveValueNot = ViewDataBinding.safeUnbox(!viewModelMallLoadingLiveValueUnboxed);
            } else {
                viewModelMallLoadingLiveValueNot = false;
                viewModelMallLoadingLiveValueBooleanUnbox = false;
            }
        } else {
            viewModelMallLoadingLiveValueNot = false;
            cCardViewImageHelperImBoneAndroidViewViewVisible = 0;
            viewModelMallLoadingLiveValueBooleanUnbox = false;
            viewModelMallLoadingLiveCardNumberValueJavaLangObjectNullableCardNumberJavaLangObjectNullableContents04 = null;
            viewModelStoreNameLiveValue = null;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // The container is enabled only while not loading, and the skeleton is on only while
            // loading.
            this.cardContainer.setEnabled(viewModelMallLoadingLiveValueNot);
            SkeletonBindingsKt.setSkeletonEnabled(this.cardContainer, viewModelMallLoadingLiveValueBooleanUnbox);
        }
        // These fixed skeleton settings depend on no data, so they run only on a full invalidation
        // (bit 0x20). They set 4dp corners, bones 0 to 50dp thick, two shimmer rays and a 300 ms
        // transition.
        if ((dirtyFlags & 0x20L) != 0) {
            SkeletonBindingsKt.setSkeletonAllowSavedState(this.cardContainer, true);
            SkeletonBindingsKt.setSkeletonBoneColor(this.cardContainer, ViewDataBinding.getColorFromResource(this.cardContainer, R.color.skeletonBackground));
            SkeletonBindingsKt.setSkeletonBoneCorners(this.cardContainer, NumberExtensionsKt.getDp(4));
            SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.cardContainer, NumberExtensionsKt.getDp(50));
            SkeletonBindingsKt.setSkeletonBoneMinThickness(this.cardContainer, NumberExtensionsKt.getDp(0));
            SkeletonBindingsKt.setSkeletonGenerateBones(this.cardContainer, true);
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.cardContainer, ViewDataBinding.getColorFromResource(this.cardContainer, R.color.shimmerColor));
            SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.cardContainer, 2);
            SkeletonBindingsKt.setStateTransitionDuration(this.cardContainer, 300L);
            SkeletonBindingsKt.setSkeletonUseTransition(this.cardContainer, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the visibility computed from the banner LiveData, not from the card data.
            this.cardImage.setVisibility(cCardViewImageHelperImBoneAndroidViewViewVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The image source is the Contents04 image URL. A null view model, data store or value
            // passes null.
            ViewBindingAdapters.loadImage(this.cCardImage, viewModelMallDataStoreContentsGetValueCardImage, null);
            TextViewBindingAdapter.setText(this.cCardNumber, viewModelMallLoadingLiveCardNumberValueJavaLangObjectNullableCardNumberJavaLangObjectNullableContents04);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: a store-name change alone sets only 0x1, so this is the only view updated
            // on that pass.
            TextViewBindingAdapter.setText(this.cValue, viewModelStoreNameLiveValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing. 0x20 is in every group mask, so the next pass rebinds
            // every view and reapplies the skeleton settings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those passed to updateLiveDataRegistration; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreNameLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMallDataStoreContents04((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelBannerVisibleLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMallLoadingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMallDataStoreContents04(androidx.lifecycle.LiveData object, int fieldId) {
        // Only field id 0, a change of the whole value, marks the data dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0x32 group: the card image and the masked number.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreNameLive(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the 0x31 group, which is the store-name text.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMallLoadingLive(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the 0x38 group: the container's enabled state and the
                    // skeleton.
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisibleLive(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds the 0x34 group, which is the image visibility.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable app.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so the new view model's LiveData are re-read and
            // re-registered on the next pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
