/*
 * Shows mText in the layout's only text view. setText sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings writes the text when either bit is set, through mask 0x3.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VersionTextBindingImpl extends VersionTextBinding  {

  // views
  @NonNull
  public final AppCompatTextView mboundView1;

  public VersionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root FrameLayout and the text view, both found through binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, (android.util.SparseIntArray) null));
  }
  private VersionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String text) {
    // The value is stored before the bit is set, so any pass triggered by this call reads the new
    // text.
    this.mText = text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a text set meanwhile is shown now and also triggers
    // another pass.
    String text = mText;

    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText skips the write when the content is unchanged, and treats
        // null as equal to an already empty text.
        TextViewBindingAdapter.setText(this.mboundView1, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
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
      // Replaces the flags with the invalidate bit, which the 0x3 mask covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields, so field-change callbacks never cause a rebind.
    return false;
  }
}
