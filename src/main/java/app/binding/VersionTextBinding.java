/*
 * Base for a single-text layout with one bindable String, whose setter VersionTextBindingImpl
 * implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VersionTextBinding extends LayoutDataBinding {
  /**
   * May be null. It is passed as given to TextViewBindingAdapter.setText.
   */
  @Bindable
  public String mText;

  public VersionTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
