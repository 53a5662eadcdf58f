/*
 * Creates a PerfManager from seven injected a8.a_2 sources. The constructor only stores the
 * sources in final fields. get() calls get() on each source once and hands the seven results, in
 * constructor order, to a new PerfManager. Nothing is cached, so every get() call reads all seven
 * sources again and returns a fresh PerfManager instance.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import h7.k_2;

import i2.g_2;

public final class PerfManagerFactory implements a8.a_2 {
    public final a8.a_2<i5.d_2> firebaseAppProvider;
    public final a8.a_2<l6.b_2<k_2>> transportFactoryProvider;
    public final a8.a_2<m6.d_2> installationsProvider;
    public final a8.a_2<l6.b_2<g_2>> logTransportProvider;
    public final a8.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final a8.a_2<v6.a_2> configResolverProvider;
    public final a8.a_2<SessionManager> sessionManagerProvider;

    @Override
    public Object get() {
        // The two l6.b_2 values for transport and log transport are handed to PerfManager as they
        // are and are not read here. The seven reads follow the PerfManager parameter order, so a
        // new dependency must be added to the field list, this block and the constructor call
        // alike.
        final i5.d_2 firebaseApp = firebaseAppProvider.get();
        final l6.b_2<k_2> transportFactoryProvider = this.transportFactoryProvider.get();
        final m6.d_2 firebaseInstallations = installationsProvider.get();
        final l6.b_2<g_2> logTransportProvider = this.logTransportProvider.get();
        final RemoteConfigManager remoteConfigManager = remoteConfigManagerProvider.get();
        final v6.a_2 configResolver = configResolverProvider.get();
        final SessionManager sessionManager = sessionManagerProvider.get();
        return new PerfManager(
                firebaseApp,
                transportFactoryProvider,
                firebaseInstallations,
                logTransportProvider,
                remoteConfigManager,
                configResolver,
                sessionManager
        );
    }

    /**
     * Only stores the sources and calls get() on none of them, so building the factory touches no
     * dependency until get() runs.
     */
    public PerfManagerFactory(
            a8.a_2<i5.d_2> firebaseAppProvider,
            a8.a_2<l6.b_2<k_2>> transportFactoryProvider,
            a8.a_2<m6.d_2> installationsProvider,
            a8.a_2<l6.b_2<g_2>> logTransportProvider,
            a8.a_2<RemoteConfigManager> remoteConfigManagerProvider,
            a8.a_2<v6.a_2> configResolverProvider,
            a8.a_2<SessionManager> sessionManagerProvider
    ) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.installationsProvider = installationsProvider;
        this.logTransportProvider = logTransportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }
}
