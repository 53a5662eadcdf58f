/*
 * Base for a single-image item: it holds the image view and a bindable image URL, and
 * ImageItemBindingImpl loads that URL into the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends LayoutDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * May be null. It is passed as given to ViewBindingAdapters.loadImage.
   */
  @Bindable
  public String mImageUrl;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
