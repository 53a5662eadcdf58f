package app.menu.listener;

import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import runtime.Unit;

import functions.Function0;

import lambdas.Lambda;

/**
 * Zero-argument callback that navigates from the given MenuTopFragment to the measurement menu
 * destination.
 */
public final class NavigateToMeasurementAction extends Lambda implements Function0 {
  public final MenuTopFragment fragment;

  @Override
  public Object invoke() {
    // No arguments or navigation options are passed.
    androidx.activity.m_2.w(this.fragment).navigate(R.id.action_menu_to_menu_measurement_fragment, null, null);
    return Unit.INSTANCE;
  }

  public NavigateToMeasurementAction(MenuTopFragment menuTopFragment) {
    super(0);
    this.fragment = menuTopFragment;
  }
}
