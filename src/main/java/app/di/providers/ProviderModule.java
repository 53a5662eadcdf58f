/*
 * Holds four values, fixed at construction, that the sibling factories hand out; the constructor
 * accepts nulls, and a null is only caught when a factory that reads that field calls get.
 */
package app.di.providers;

import component.Provider;
import core.ApiClient;
import remote.SafeArgsMarker;
import session.SessionStore;
import transport.PopinfoHelper;

public class ProviderModule {
   public final ApiClient apiClient;
   public final SessionStore sessionStore;
   public final Provider<SafeArgsMarker> userProvider;
   public final Provider<PopinfoHelper> eventBus;

   public ProviderModule(ApiClient apiClient, SessionStore sessionStore, Provider<SafeArgsMarker> userProvider, Provider<PopinfoHelper> eventBus) {
      this.apiClient = apiClient;
      this.sessionStore = sessionStore;
      this.userProvider = userProvider;
      this.eventBus = eventBus;
   }
}
