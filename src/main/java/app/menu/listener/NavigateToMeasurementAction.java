package app.menu.listener;

import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Moves the top-menu fragment to the measurement screen through its navigation controller, with no
 * arguments or options.
 */
public final class NavigateToMeasurementAction extends Lambda<Unit> implements Function0<Unit> {
  public final MenuTopFragment fragment;

  @Override
  public Unit invoke() {
    // findNavController needs the fragment to be inside a navigation host when this runs.
    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_menu_to_menu_measurement_fragment, null, null);
    return Unit.INSTANCE;
  }

  public NavigateToMeasurementAction(MenuTopFragment menuTopFragment) {
    // Arity 0, matching the parameterless Function0.
    super(0);
    this.fragment = menuTopFragment;
  }
}
