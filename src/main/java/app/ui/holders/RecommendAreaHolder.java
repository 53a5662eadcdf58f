/*
 * Binds a RecommendItemData into view_recommend_area through ImageItemBinding, passing only
 * imageUrl to the binding. Unlike the notice holders, it checks no clickable flag: every bind sets
 * a new RecommendAreaClickListener on the root, which forwards the model to onItemSelect, and then
 * calls onBind with the model.
 */
package app.ui.holders;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageItemBinding;
import app.externalurl.RecommendItemData;
import app.ui.binding2.BindingItem;

import jp.fenroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final
class RecommendAreaHolder extends BindingItem {
   public final RecommendItemData model;
   public final Function1<RecommendItemData, Unit> onBind;
   public final Function1<RecommendItemData, Unit> onItemSelect;

   @Override
   public void bind(ViewDataBinding viewBinding, int position) {
      ImageItemBinding binding = (ImageItemBinding)viewBinding;
      binding.setImageUrl(this.model.imageUrl);
      binding.getRoot().setOnClickListener(new RecommendAreaClickListener(this));
      this.onBind.invoke(this.model);
   }

   @Override
   public int getLayoutId() {
      return R.layout.view_recommend_area;
   }

   public RecommendAreaHolder(RecommendItemData model, Function1<? super RecommendItemData, Unit> onBind, Function1<? super RecommendItemData, Unit> onItemSelect) {
      super();
      this.model = model;
      this.onBind = (Function1)onBind;
      this.onItemSelect = (Function1)onItemSelect;
   }
}
