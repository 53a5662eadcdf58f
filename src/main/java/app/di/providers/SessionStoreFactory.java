/*
 * Returns the SessionStore stored in the ProviderModule at construction; get throws
 * NullPointerException rather than returning null when the module holds none.
 */
package app.di.providers;

import inject.ValueProvider;
import session.SessionStore;

import java.util.Objects;

public final
class SessionStoreFactory implements ValueProvider {
   public final ProviderModule module;

   public SessionStoreFactory(ProviderModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      SessionStore sessionStore = this.module.sessionStore;
      Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable @Provides method");
      return sessionStore;
   }
}
