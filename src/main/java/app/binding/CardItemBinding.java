/*
 * Base for a card row in a selection list. It keeps the card image view and five bindable inputs:
 * a Card, a card-number string and three Boolean switches. CardItemBindingImpl implements the
 * setters so that each one marks its own dirty bit and schedules a rebind.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import jp.fenroro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.model.entity.Contents03;

public abstract class CardItemBinding extends LayoutDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * The Boolean inputs may be null. The implementation unboxes them with safeUnbox, so null
   * behaves like false.
   */
  @Bindable
  public Boolean mShowNumber;

  @Bindable
  public String mCardNumber;

  /**
   * Supplies the image URL and the last-four digits that the implementation uses for the image and
   * the masked number.
   */
  @Bindable
  public Contents03.Card mCard;

  @Bindable
  public Boolean mShowDivider;

  @Bindable
  public Boolean mShowAmount;

  static {
    NONE = 0;
  }

  /**
   * Only cardImage is kept as a field here. The other bound views live in the subclass.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardImage, LinearLayoutCompat cardListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
  }

  public abstract void setShowNumber(@Nullable Boolean showNumber);

  public abstract void setCardNumber(@Nullable String cardNumber);

  public abstract void setCard(@Nullable Contents03.Card card);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowAmount(@Nullable Boolean showAmount);

    /** Inflates holder_select_card through the app's binding mapper. */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_select_card, root, attachToRoot, null);
    }
}
