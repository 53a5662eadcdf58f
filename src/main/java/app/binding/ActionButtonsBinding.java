/*
 * Declares view handles and a CoachMarkFragment slot for a layout with three image views, a button
 * and a container, leaving the rebinding to a concrete subclass. inflate passes the layout
 * resource to ViewDataBinding.inflateInternal, which creates the binding, and that binding fills
 * these final fields through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.billing.CoachMarkFragment;

public abstract class ActionButtonsBinding extends LayoutDataBinding {
  public static final int NONE;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @Bindable
  public CoachMarkFragment mViewModel;

  static {
    NONE = 0;
  }

  /**
   * The button arrives in the parameter iconSecond2 and is stored in actionButton. The order of
   * the arguments must match the slots that the subclass passes in.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatButton iconSecond2, LinearLayoutCompat containerLayout,
      LinearLayoutCompat iconThird2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.actionButton = iconSecond2;
    this.containerLayout = containerLayout;
  }

  public abstract void setViewModel(@Nullable CoachMarkFragment viewModel);

    /**
     * inflateInternal returns a generic binding that is cast here, so the cast fails if the
     * layout's binding is not an ActionButtonsBinding.
     */
    public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.coach_mark_combined_billing, root, attachToRoot, null);
    }
}
