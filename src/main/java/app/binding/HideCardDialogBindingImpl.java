/*
 * Binds a dialog layout that has no variables. It fills twelve slots, seven of them by id. On
 * invalidation, executeBindings gives two panels, a button and a checkbox each a pair of drawables
 * through ImageBindingAdapter. Nothing else marks this binding dirty, so the drawables are applied
 * on the first pass and again only after invalidateAll.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class HideCardDialogBindingImpl extends ConfirmFormBinding  {

  /**
   * The ids map to slots 5 to 11. Slots 0 to 4 come from the layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_base, 5);
    sViewsWithIds.put(R.id.hide_image_container, 6);
    sViewsWithIds.put(R.id.close_dialog_cross, 7);
    sViewsWithIds.put(R.id.hide_message, 8);
    sViewsWithIds.put(R.id.checkbox_container, 9);
    sViewsWithIds.put(R.id.check_message, 10);
    sViewsWithIds.put(R.id.button_cancel, 11);
  }

  public HideCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root FrameLayout at 0 and eleven child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private HideCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the base constructor's parameters. Several of them share the type
    // ConstraintLayout, so swapping two of those would not fail a cast.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the tags of the tag-bound views only. The id-mapped views are not touched.
    this.bottomLayout.setTag(null);
    this.secondaryButton.setTag(null);
    this.checkBox.setTag(null);
    this.frameView.setTag(null);
    this.topLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each call passes two drawable variants. ImageBindingAdapter decides which one the view
    // shows.
    if ((dirtyFlags & 0x1L) != 0) {

        // The top panel takes the hide pair and the bottom panel takes the show pair.
        ImageBindingAdapter.setBackgrounds(this.topLayout,
            AppCompatResources.getDrawable(this.topLayout.getContext(), R.drawable.card_red_hide),
            AppCompatResources.getDrawable(this.topLayout.getContext(), R.drawable.card_black_hide));
        ImageBindingAdapter.setBackgrounds(this.bottomLayout,
            AppCompatResources.getDrawable(this.bottomLayout.getContext(), R.drawable.card_red_show),
            AppCompatResources.getDrawable(this.bottomLayout.getContext(), R.drawable.card_black_show));
        ImageBindingAdapter.setBackgrounds(this.secondaryButton,
            AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.selector_button_red_round),
            AppCompatResources.getDrawable(this.secondaryButton.getContext(), R.drawable.selector_button_black_round));
        // The checkbox gets the same pair of 28dp selectors that the card row uses.
        ImageBindingAdapter.setButtonDrawables(this.checkBox,
            AppCompatResources.getDrawable(this.checkBox.getContext(), R.drawable.selector_check_box_red_28dp),
            AppCompatResources.getDrawable(this.checkBox.getContext(), R.drawable.selector_check_box_black_28dp));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  @Override
  public boolean hasPendingBindings() {
    // Pending until the first pass clears the invalidate bit.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag defined here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields, so this never asks for a rebind.
    return false;
  }
}
