package app.menu.listener;

import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Navigates from the top menu to the menu list, but only when the requested class is exactly
 * MenuListFragment. Any other class is ignored without error.
 */
public final class MenuTopNavigateToList extends Lambda<Unit> implements Function1<Class<?>, Unit> {
  public final MenuTopFragment fragment;

  @Override
  public Unit invoke(Class<?> cls) {
    Intrinsics.checkNotNullParameter(cls, "it");
    // Class objects are compared by equals, so a subclass of MenuListFragment does not match and
    // causes no navigation.
    if (Intrinsics.areEqual((Object) cls, (Object) MenuListFragment.class)) {
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_menuTopFragment_to_menuListFragment, null, null);
    }
    return Unit.INSTANCE;
  }

  public MenuTopNavigateToList(MenuTopFragment menuTopFragment) {
    // Arity 1 for the single Class parameter.
    super(1);
    this.fragment = menuTopFragment;
  }
}
