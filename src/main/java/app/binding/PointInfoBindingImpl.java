/*
 * Binds a point summary layout that has no variables, so a binding pass only clears the dirty
 * flag. Four text views are found by id into slots 1 to 4 and handed to the base constructor.
 * invalidateAll marks the binding pending and schedules that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class PointInfoBindingImpl extends PointInfoBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The p id maps to slot 4, which the base receives as its pView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kmtName, 1);
    sViewsWithIds.put(R.id.pointName, 2);
    sViewsWithIds.put(R.id.point, 3);
    sViewsWithIds.put(R.id.p, 4);
  }

  public PointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (the point id) becomes pointLabelText and slot 2 (the pointName id) becomes
    // pointText, following the base parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing to bind here. Clearing the flag makes hasPendingBindings return false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
    return false;
  }
}
