/*
 * Abstract data-binding class for a layout holding the common toolbar. It exposes that toolbar
 * view and a StatusViewModel variable, which a concrete subclass binds through setViewModel;
 * defaultFlags is fixed at zero.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.billing.viewmodel.StatusViewModel;
import jp.fenroro.view.CommonToolbar;

public abstract class CommonToolbarBinding extends LayoutDataBinding {
   public static final int defaultFlags;
   public StatusViewModel viewModel;
   public final CommonToolbar toolbar;

   static {
      defaultFlags = 0;
   }

   public CommonToolbarBinding(Object bindingComponent, View root, int localFieldCount, CommonToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(StatusViewModel viewModel);
}
