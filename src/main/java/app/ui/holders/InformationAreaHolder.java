/*
 * Binds an ImportantNoticeModel into holder_information_area through HomeDayBinding. The top level
 * gets the message, arrow visibility and the text appearance from messageStyleRes. The nested
 * InfoBinding card gets date, category, maskedNumber4digit and four model flags. Clickable models
 * get an InformationAreaClickListener on container, which passes the model to onItemSelect. onBind
 * is called with the model once all fields are set.
 */
package app.ui.holders;

import androidx.databinding.ViewDataBinding;

import app.binding.HomeDayBinding;
import app.binding.InfoBinding;
import app.externalurl.ImportantNoticeModel;
import app.ui.binding2.BindingItem;

import jp.fenroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final
class InformationAreaHolder extends BindingItem {
   public final ImportantNoticeModel model;
   public final Function1<ImportantNoticeModel, Unit> onBind;
   public final Function1<ImportantNoticeModel, Unit> onItemSelect;

   @Override
   public void bind(ViewDataBinding viewBinding, int position) {
      HomeDayBinding binding = (HomeDayBinding)viewBinding;
      if (this.model.clickableItem) {
         binding.container.setOnClickListener(new InformationAreaClickListener(this));
      }

      binding.setText(this.model.message);
      binding.setVisible(this.model.visibleArrow);
      binding.label.setTextAppearance(this.model.messageStyleRes);
      InfoBinding dayCard = binding.dayCard;
      dayCard.setLabel(this.model.date);
      dayCard.setSubtitle(this.model.category);
      dayCard.setTitle(this.model.maskedNumber4digit);
      // The card's four boolean setters take model flags by position: invisibleDate to enabled,
      // invisibleCategory to selected, visibleNumber4digit to expanded and visibleTopArea to
      // checked.
      dayCard.setEnabled(this.model.invisibleDate);
      dayCard.setSelected(this.model.invisibleCategory);
      dayCard.setExpanded(this.model.visibleNumber4digit);
      dayCard.setChecked(this.model.visibleTopArea);
      this.onBind.invoke(this.model);
   }

   @Override
   public int getLayoutId() {
      return R.layout.holder_information_area;
   }

   public InformationAreaHolder(ImportantNoticeModel model, Function1<? super ImportantNoticeModel, Unit> onBind, Function1<? super ImportantNoticeModel, Unit> onItemSelect) {
      super();
      this.model = model;
      this.onBind = (Function1)onBind;
      this.onItemSelect = (Function1)onItemSelect;
   }
}
