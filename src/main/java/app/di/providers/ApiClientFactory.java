/*
 * Hands out the ApiClient stored in a ProviderModule through the ValueProvider interface; get
 * throws NullPointerException instead of returning null when the module holds no client.
 */
package app.di.providers;

import core.ApiClient;
import inject.ValueProvider;

import java.util.Objects;

public final
class ApiClientFactory implements ValueProvider {
   public final ProviderModule module;

   public ApiClientFactory(ProviderModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      ApiClient apiClient = this.module.apiClient;
      Objects.requireNonNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
      return apiClient;
   }
}
