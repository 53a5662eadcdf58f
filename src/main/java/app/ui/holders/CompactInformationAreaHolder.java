/*
 * Binds a NewArrivalNoticeModel into holder_information_area through HomeDayBinding. This sets the
 * message text, arrow visibility, text style and the nested InfoBinding card. It follows
 * InformationAreaHolder's steps but blanks the card's title and subtitle and fixes its selected
 * and expanded flags. After all fields are set, bind calls onBind with the model; taps reach
 * onItemSelect only when the model is clickable.
 */
package app.ui.holders;

import androidx.databinding.ViewDataBinding;

import app.binding.HomeDayBinding;
import app.binding.InfoBinding;
import app.externalurl.NewArrivalNoticeModel;
import app.ui.binding2.BindingItem;

import jp.fenroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final
class CompactInformationAreaHolder extends BindingItem {
   public final NewArrivalNoticeModel model;
   public final Function1<NewArrivalNoticeModel, Unit> onBind;
   public final Function1<NewArrivalNoticeModel, Unit> onItemSelect;

   @Override
   public void bind(ViewDataBinding viewBinding, int position) {
      HomeDayBinding binding = (HomeDayBinding)viewBinding;
      if (this.model.clickableItem) {
         binding.container.setOnClickListener(new CompactInformationAreaClickListener(this));
      }

      binding.setText(this.model.message);
      binding.setVisible(this.model.visibleArrow);
      binding.label.setTextAppearance(this.model.messageStyleRes);
      InfoBinding dayCard = binding.dayCard;
      dayCard.setLabel(this.model.date);
      dayCard.setSubtitle("");
      dayCard.setTitle("");
      dayCard.setEnabled(this.model.invisibleDate);
      // Constant flags here, where InformationAreaHolder passes the model's invisibleCategory and
      // visibleNumber4digit instead.
      dayCard.setSelected(Boolean.TRUE);
      dayCard.setExpanded(Boolean.FALSE);
      dayCard.setChecked(this.model.visibleTopArea);
      this.onBind.invoke(this.model);
   }

   @Override
   public int getLayoutId() {
      return R.layout.holder_information_area;
   }

   public CompactInformationAreaHolder(NewArrivalNoticeModel model, Function1<? super NewArrivalNoticeModel, Unit> onBind, Function1<? super NewArrivalNoticeModel, Unit> onItemSelect) {
      super();
      this.model = model;
      this.onBind = (Function1)onBind;
      this.onItemSelect = (Function1)onItemSelect;
   }
}
