/*
 * Supplies the menu object held by the application graph, returned through the ObjectProvider
 * interface by a single shared INSTANCE.
 */
package app.menu.listener;

import graph.AppGraph;

import providers.ObjectProvider;
import providers.ProviderScope;
import providers.Providers;

public class MenuDataProvider implements ObjectProvider {
  public static final MenuDataProvider INSTANCE = new MenuDataProvider();

  @Override
  public Object get() {
    ProviderScope scope = Providers.scope;
    // Looks up the current graph on every call, so nothing is cached here.
    return AppGraph.Companion.get().getMenu();
  }
}
