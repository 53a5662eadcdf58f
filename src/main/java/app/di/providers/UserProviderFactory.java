/*
 * Returns the module's Provider of SafeArgsMarker as the value itself, so callers receive the
 * provider, not a resolved SafeArgsMarker; a null provider makes get throw NullPointerException.
 */
package app.di.providers;

import component.Provider;
import inject.ValueProvider;
import remote.SafeArgsMarker;

import java.util.Objects;

public final
class UserProviderFactory implements ValueProvider {
   public final ProviderModule module;

   public UserProviderFactory(ProviderModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Provider<SafeArgsMarker> userProvider = this.module.userProvider;
      Objects.requireNonNull(userProvider, "Cannot return null from a non-@Nullable @Provides method");
      return userProvider;
   }
}
