/*
 * Binds a coach-mark layout that includes a nested indicator layout. The outer binding has no
 * variables, so its only work happens on a full invalidation: it sets the button backgrounds and
 * gives the indicator a count of 3. The nested CountBinding is invalidated together with this one
 * and counts toward its pending state. It is flushed at the end of every executeBindings call.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class CoachMarkBindingImpl extends ActionBarBinding  {

  /**
   * Declares that the root (slot 0) includes coach_mark_indicator, whose binding fills slot 2 of
   * the five slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"coach_mark_indicator"}, new int[] {2}, new int[] {R.layout.coach_mark_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coachMarkLayout04, 3);
    sViewsWithIds.put(R.id.closeText, 4);
  }
  // views
  @NonNull
  public final CountBinding coachMarkIndicator;

  /**
   * mapBindings uses both the include table and the id table to fill all five slots.
   */
  public CoachMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CoachMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    this.button.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Registers the nested binding as contained by this one, so the two are rebound together.
    this.coachMarkIndicator = (CountBinding) bindings[2];
    setContainedBinding(this.coachMarkIndicator);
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
    // Bit 0x1 is the only flag, so this block runs once after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        ImageBindingAdapter.setBackgrounds(this.button,
            AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_red_round),
            AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_black_round));
        // Hands a fixed count of 3 to the included binding.
        coachMarkIndicator.setCount(3);
    }
    // Runs on every pass, even when no bits are set here, so changes pending in the nested binding
    // are applied in the same pass.
    coachMarkIndicator.executePendingBindings();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending nested binding makes this binding pending too.
    if (coachMarkIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the nested binding as well, so the next pass rebinds both.
    coachMarkIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
