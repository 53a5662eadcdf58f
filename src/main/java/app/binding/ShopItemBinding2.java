/*
 * Base for a shop row with two bindable inputs, a Shop and a StoreAdapter.StoreActionListener. It
 * has no view handles; ShopItemBindingImpl keeps its own text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zennerex.StoreAdapter;
import jp.fenroro.model.entity.zennerex.Shop;

public abstract class ShopItemBinding2 extends LayoutDataBinding {
  public static final int NONE;

  @Bindable
  public Shop mShop;

  /**
   * Holds a listener. The implementation stores it without marking anything dirty.
   */
  @Bindable
  public StoreAdapter.StoreActionListener mPointInfo;

  static {
    NONE = 0;
  }

  public ShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShop(@Nullable Shop shop);

  public abstract void setPointInfo(@Nullable StoreAdapter.StoreActionListener pointInfo);
}
