/*
 * A list item that shows one string resource as a header: bind resolves titleRes through the root
 * view's Context and sets it on the SingleTextBinding inflated from holder_area_header.
 */
package app.ui.holders;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleTextBinding;
import app.ui.binding2.BindingItem;

import jp.fenroro.R;

public final
class AreaHeaderHolder extends BindingItem {
   public final int titleRes;

   @Override
   public void bind(ViewDataBinding viewBinding, int position) {
      SingleTextBinding binding = (SingleTextBinding)viewBinding;
      binding.setText(binding.getRoot().getContext().getString(this.titleRes));
   }

   @Override
   public int getLayoutId() {
      return R.layout.holder_area_header;
   }

   public AreaHeaderHolder(int titleRes) {
      this.titleRes = titleRes;
   }
}
