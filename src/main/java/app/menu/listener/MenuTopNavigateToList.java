package app.menu.listener;

import jp.fenroro.R;
import jp.fenroro.ui.menu.fragment.MenuListFragment;
import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import runtime.Unit;

import intrinsics.Intrinsics;

import functions.Function1;

import lambdas.Lambda;

/**
 * Callback that receives a target class. Only MenuListFragment triggers navigation; any other
 * class is silently ignored.
 */
public final class MenuTopNavigateToList extends Lambda implements Function1 {
  public final MenuTopFragment fragment;

  @Override
  public Object invoke(Object obj) {
    Class cls = (Class) obj;
    Intrinsics.checkNotNullParameter(cls, "it");
    // Compares for exact class equality, so a subclass of MenuListFragment does not match.
    if (Intrinsics.areEqual((Object) cls, (Object) MenuListFragment.class)) {
      androidx.activity.m_2.w(this.fragment).navigate(R.id.action_menuTopFragment_to_menuListFragment, null, null);
    }
    return Unit.INSTANCE;
  }

  public MenuTopNavigateToList(MenuTopFragment menuTopFragment) {
    super(1);
    this.fragment = menuTopFragment;
  }
}
