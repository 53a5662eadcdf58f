/*
 * Abstract data-binding class for an image card layout. It keeps the card's container and image
 * views as fields and declares setViewModel so that a concrete subclass can bind a HomeViewModel
 * to them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class ImageCardBinding extends LayoutDataBinding {
   public HomeViewModel viewModel;
   public final LinearLayoutCompat cardContainer;
   public final AppCompatImageView cardImage;

   public ImageCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat cardContainer, AppCompatImageView cardImage) {
      super(bindingComponent, root, localFieldCount);
      this.cardContainer = cardContainer;
      this.cardImage = cardImage;
   }

   public abstract void setViewModel(HomeViewModel viewModel);
}
