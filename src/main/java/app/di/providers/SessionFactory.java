/*
 * Ignores the module's fields and returns the shared Session.getInstance() value; get first
 * requires a non-null module, then throws NullPointerException if that instance is null.
 */
package app.di.providers;

import inject.ValueProvider;
import settings.Session;

import java.util.Objects;

public final
class SessionFactory implements ValueProvider {
   public final ProviderModule module;

   public SessionFactory(ProviderModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      Session session = Session.getInstance();
      Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
      return session;
   }
}
