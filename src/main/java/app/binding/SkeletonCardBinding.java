/*
 * Shows a skeleton loading placeholder over a card layout. The view model's mall loading LiveData
 * value switches skeleton mode on the content layout, whose bones and shimmer rays take their
 * colors from firstValue and secondValue. Setters and the LiveData observer only set bits in
 * dirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose mask matches. The full-rebind bit from
 * invalidateAll also applies the fixed skeleton settings and backgrounds.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eudycontreras.boneslibrary.bindings.SkeletonBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonBoneBindingsKt;
import com.eudycontreras.boneslibrary.bindings.SkeletonShimmerBindingsKt;
import com.eudycontreras.boneslibrary.extensions.NumberExtensionsKt;

import app.home.HomeViewModel;
import jp.fenroro.R;

public class SkeletonCardBinding extends SkeletonShopBinding {
   /**
    * Maps the ids of views without binding expressions to slots 6 to 14 of the fifteen-slot array
    * filled by mapBindings. Slots 0 to 5 hold the tagged views that the constructor reads.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   // bit 0: loading state, bit 1: bone color, bit 2: ray color, bit 3: view model, bit 4: full rebind
   public long dirtyFlags;
   public final LinearLayoutCompat mboundView0;
   public final AppCompatImageView mboundView2;
   public final LinearLayoutCompat mboundView3;

   static {
      viewIdIndexes.put(R.id.card, 6);
      viewIdIndexes.put(R.id.linearLayout1, 7);
      viewIdIndexes.put(R.id.linearLayout2, 8);
      viewIdIndexes.put(R.id.status, 9);
      viewIdIndexes.put(R.id.billingAmountContainer, 10);
      viewIdIndexes.put(R.id.billingAmountText, 11);
      viewIdIndexes.put(R.id.linearLayout3, 12);
      viewIdIndexes.put(R.id.revolvingContainer, 13);
      viewIdIndexes.put(R.id.usageLimitContainer, 14);
   }

   public SkeletonCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
   }

   private SkeletonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves the single observer slot, id 0, which is used for the
      // loading LiveData.
      super(bindingComponent, root, 1, (LinearLayoutCompat)bindings[10], (AppCompatTextView)bindings[11], (RelativeLayout)bindings[6], (View)bindings[4], (AppCompatTextView)bindings[7], (LinearLayoutCompat)bindings[8], (LinearLayoutCompat)bindings[12], (LinearLayoutCompat)bindings[2], (LinearLayoutCompat)bindings[13], (AppCompatTextView)bindings[9], (LinearLayoutCompat)bindings[14]);
      // The all-ones value is replaced by invalidateAll at the end of the constructor, which
      // leaves only the full-rebind bit set.
      this.dirtyFlags = -1L;
      this.skeletonView.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      this.mboundView0 = (LinearLayoutCompat)bindings[1];
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (AppCompatImageView)bindings[3];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (LinearLayoutCompat)bindings[5];
      this.mboundView3.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and zeroing the flags inside the lock means a setter that runs during binding
         // sets fresh bits for the next pass instead of having them lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer firstValue = this.firstValue;
      Integer secondValue = this.secondValue;
      HomeViewModel viewModel = this.viewModel;
      // Each mask joins a property bit with the full-rebind bit 16: 18 is bits 1 and 4, 20 is bits
      // 2 and 4, and 25 is bits 0, 3 and 4. For example, setViewModel sets 8, so only the loading
      // mask matches: the LiveData is fetched again and the colors are left alone.
      long boneColorFlags = 18L & flags;
      long rayColorFlags = 20L & flags;
      long loadingFlags = 25L & flags;
      Boolean mallIsLoading = null;
      if (loadingFlags != 0L) {
         LiveData<Boolean> mallLoadingLive;
         if (viewModel != null) {
            mallLoadingLive = viewModel.getMallLoadingLive();
         } else {
            mallLoadingLive = null;
         }

         // Registers this binding as observer of the LiveData in slot 0, replacing any earlier
         // registration. A null LiveData, as when there is no view model, removes the observer.
         this.updateLiveDataRegistration(0, mallLoadingLive);
         if (mallLoadingLive != null) {
            // mallIsLoading stays null when there is no view model, no LiveData, or no value set
            // yet. That null is passed to setSkeletonEnabled as is.
            mallIsLoading = mallLoadingLive.getValue();
         }
      }

      // These attributes never change after the first pass, so they are applied only on a full
      // rebind.
      if ((flags & 16L) != 0L) {
         ImageBindingAdapter.setColors(this.skeletonView, R.color.colorDividerRed, R.color.colorDividerGray);
         SkeletonBindingsKt.setSkeletonAllowSavedState(this.contentLayout, Boolean.TRUE);
         SkeletonBindingsKt.setSkeletonBoneCorners(this.contentLayout, NumberExtensionsKt.getDp(4));
         SkeletonBindingsKt.setSkeletonBoneMaxThickness(this.contentLayout, NumberExtensionsKt.getDp(50));
         SkeletonBindingsKt.setSkeletonBoneMinThickness(this.contentLayout, NumberExtensionsKt.getDp(0));
         SkeletonBindingsKt.setSkeletonGenerateBones(this.contentLayout, Boolean.TRUE);
         SkeletonShimmerBindingsKt.setSkeletonShimmerRayCount(this.contentLayout, 2);
         SkeletonBindingsKt.setStateTransitionDuration(this.contentLayout, 300L);
         SkeletonBindingsKt.setSkeletonUseTransition(this.contentLayout, Boolean.TRUE);
         ImageBindingAdapter.setBackgrounds(this.mboundView0, AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.selector_card_background), AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.selector_card_background_lexus));
         SkeletonBoneBindingsKt.setSkeletonIgnored(this.mboundView2, Boolean.TRUE);
         ImageBindingAdapter.setImageDrawables(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_card_big_red), AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_card_big_lexus));
         ImageBindingAdapter.setBackgrounds(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.selector_card_background), AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.selector_card_background_lexus));
         ImageBindingAdapter.setBackgrounds(this.mboundView3, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.selector_card_background), AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.selector_card_background_lexus));
      }

      if (boneColorFlags != 0L) {
         SkeletonBindingsKt.setSkeletonBoneColor(this.contentLayout, firstValue);
      }

      if (loadingFlags != 0L) {
         SkeletonBindingsKt.setSkeletonEnabled(this.contentLayout, mallIsLoading);
      }

      if (rayColorFlags != 0L) {
         SkeletonShimmerBindingsKt.setSkeletonShimmerRayColor(this.contentLayout, secondValue);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning instead of OR-ing is enough, because bit 16 is in every mask in
         // executeBindings and a full pass refreshes all views.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   @SuppressWarnings("unchecked")
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the loading LiveData, is ever registered, so any other id is ignored.
      if (localFieldId != 0) {
         return false;
      }

      return this.onChangeViewModelMallIsLoading((LiveData<Boolean>)object, fieldId);
   }

   private boolean onChangeViewModelMallIsLoading(LiveData<Boolean> mallLoadingLive, int fieldId) {
      // Field id 0 means the whole observed object changed, which is how a LiveData value update
      // is reported. Returning true makes the caller schedule a rebind.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public void setFirstValue(Integer firstValue) {
      this.firstValue = firstValue;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Observers are notified by property id before the rebind is requested; the new bone color
      // reaches the view on the next executeBindings.
      this.notifyPropertyChanged(8);
      this.requestRebind();
   }

   @Override
   public void setSecondValue(Integer secondValue) {
      this.secondValue = secondValue;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(43);
      this.requestRebind();
   }

   @Override
   public void setViewModel(HomeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }
}
