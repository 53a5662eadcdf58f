/*
 * Loads mImageUrl into the item's image view. setImageUrl sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings tests mask 0x3, so either a new URL or a full invalidation reloads the
 * image.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class ImageItemBindingImpl extends ImageItemBinding  {

  public ImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root and the image view, both found through binding tags, so no id table is
    // passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, (android.util.SparseIntArray) null));
  }
  private ImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The bit is set without comparing values, so passing the same URL again still triggers a
   * reload.
   */
  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared. A URL set just before this line is bound now, and its new
    // bit causes one more pass.
    String imageUrl = mImageUrl;

    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapters.loadImage(this.imageView, imageUrl, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageUrl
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
      // Sets only the invalidate bit. The 0x3 mask still covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
}
