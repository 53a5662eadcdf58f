/*
 * Returns the module's Provider of PopinfoHelper as the value itself, not a PopinfoHelper taken
 * from it; get throws NullPointerException rather than returning a null provider.
 */
package app.di.providers;

import component.Provider;
import inject.ValueProvider;
import transport.PopinfoHelper;

import java.util.Objects;

public final
class EventBusFactory implements ValueProvider {
   public final ProviderModule module;

   public EventBusFactory(ProviderModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Provider<PopinfoHelper> eventBus = this.module.eventBus;
      Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
      return eventBus;
   }
}
