/*
 * Base for a point summary layout with three text views and no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PointInfoBinding extends LayoutDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatTextView kmtNameText;

  @NonNull
  public final AppCompatTextView pointLabelText;

  @NonNull
  public final AppCompatTextView pointText;

  static {
    NONE = 0;
  }

  /**
   * The argument order is name, pView, label, point. PointInfoBindingImpl passes slots 1, 4, 3 and
   * 2 in that order.
   */
  public PointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView kmtNameText, AppCompatTextView pView, AppCompatTextView pointLabelText,
      AppCompatTextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kmtNameText = kmtNameText;
    this.pointLabelText = pointLabelText;
    this.pointText = pointText;
  }
}
