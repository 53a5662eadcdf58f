/*
 * Binds an EmergencyNoticeModel into holder_emergency_area through TextStatusBinding. This sets
 * the message text and passes the visibleArrow value to the flag setter. onBind is invoked with
 * the model as the final step of every bind, whether or not the row is clickable.
 */
package app.ui.holders;

import androidx.databinding.ViewDataBinding;

import app.binding.TextStatusBinding;
import app.externalurl.EmergencyNoticeModel;
import app.ui.binding2.BindingItem;

import jp.fenroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final
class EmergencyAreaHolder extends BindingItem {
   public final EmergencyNoticeModel model;
   public final Function1<EmergencyNoticeModel, Unit> onBind;
   public final Function1<EmergencyNoticeModel, Unit> onItemSelect;

   @Override
   public void bind(ViewDataBinding viewBinding, int position) {
      TextStatusBinding binding = (TextStatusBinding)viewBinding;
      binding.setText(this.model.message);
      binding.setFlag(this.model.visibleArrow);
      if (this.model.clickableItem) {
         // Taps go through EmergencyAreaClickListener, which forwards the model to onItemSelect
         // under the shared click lock.
         binding.root.setOnClickListener(new EmergencyAreaClickListener(this));
      }

      this.onBind.invoke(this.model);
   }

   @Override
   public int getLayoutId() {
      return R.layout.holder_emergency_area;
   }

   public EmergencyAreaHolder(EmergencyNoticeModel model, Function1<? super EmergencyNoticeModel, Unit> onBind, Function1<? super EmergencyNoticeModel, Unit> onItemSelect) {
      super();
      this.model = model;
      this.onBind = (Function1)onBind;
      this.onItemSelect = (Function1)onItemSelect;
   }
}
