/*
 * Handles a tap on a top-menu item by its runtime type and then records an analytics event. A web
 * child navigates by its transition type. A parent item that is not a native child becomes the
 * selected menu in the fragment's view model, and button 0 is tapped. A native child, or any other
 * type, does nothing here. Every item, whichever branch runs, is sent to AnalyticsTracker with its
 * name and the service code made from that name.
 */
package app.menu.listener;

import java.util.Objects;

import jp.fenroro.ui.menu.fragment.MenuTopFragment;

import app.menu.MenuViewModel;

import app.externalurl.MenuChildWebModel;
import app.externalurl.MenuItem2;
import app.externalurl.MenuParentModel;
import app.externalurl.MenuChildNativeModel;

import app.analytics.AnalyticsTracker;
import app.analytics.FanshipService;

import app.screens.MenuTopScreen;

import app.ui.progress.BaseFragmentKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuTopEventHandler extends Lambda<Unit> implements Function1<MenuItem2, Unit> {
  public final MenuTopFragment fragment;

  @Override
  public Unit invoke(MenuItem2 menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "it");
    if (menuItem instanceof MenuChildWebModel) {
      BaseFragmentKt.navigate(this.fragment, ((MenuChildWebModel) menuItem).transitionType, null, false, true);
    } else if (!(menuItem instanceof MenuChildNativeModel) && (menuItem instanceof MenuParentModel)) {
      MenuViewModel viewModel = this.fragment.getViewModel();
      MenuParentModel parentModel = (MenuParentModel) menuItem;
      Objects.requireNonNull(viewModel);
      // The selected menu is set before tapButton(0), so the button handler sees the new parent.
      viewModel.getSelectedMenu().setValue(parentModel);
      this.fragment.getViewModel().tapButton(0);
    }
    // Runs after the branches and for every item type, including those that led to no navigation.
    String displayName = FanshipService.Companion.toServiceCode(menuItem.getName());
    AnalyticsTracker.INSTANCE.sendEvent(new MenuTopScreen.MenuTopButton.MenuTopTitledButton(menuItem.getName(), displayName));
    return Unit.INSTANCE;
  }

  public MenuTopEventHandler(MenuTopFragment menuTopFragment) {
    super(1);
    this.fragment = menuTopFragment;
  }
}
