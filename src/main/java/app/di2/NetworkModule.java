/*
 * Fills a module with networking bindings, all of them root-scope singletons: six named
 * OkHttpClient entries, six API client classes, then six repository interfaces. Each entry pairs a
 * class key with a shared provider object, and nothing is built while the module is filled. A
 * singleton is created on its first lookup, and that object is returned from then on. Keys are
 * class, qualifier and scope together, and each lookup matches exactly one key or none, so
 * lookups, not the order of entries here, decide when each object is built.
 */
package app.di2;

import jp.fenroro.model.net.BffApiClient;
import jp.fenroro.model.net.IntermediateServerApiClient;
import jp.fenroro.model.net.ZennerexApiClient;
import jp.fenroro.model.net.LaboonApiClient;
import jp.fenroro.model.net.StaticContentsApiClient;
import jp.fenroro.model.repository.BffApiRepositoryInterface;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface;
import jp.fenroro.model.repository.LaboonApiRepositoryInterface;
import jp.fenroro.model.repository.MallApiClient;
import jp.fenroro.model.repository.MallApiRepositoryInterface;
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import okhttp3.OkHttpClient;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module body for networking. Six OkHttpClient singletons are told apart only by the qualifier of
 * their server environment's name. Clients and repositories follow, keyed by type alone.
 */
public final class NetworkModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless function object. AppModules hands this one instance to ModuleDSLKt.module, and
     * applying it to another module would give that module its own eighteen entries with the same
     * providers.
     */
    public static final NetworkModule instance = new NetworkModule();

    public NetworkModule() {
        // Arity one, for the single Module argument of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Rejects a null module before any qualifier or definition is created.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // OkHttpClient is bound six times, and none of those bindings has a null qualifier. A lookup
        // of OkHttpClient must name one of these six endpoints or it matches no definition here.
        Qualifier apiQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.PrimaryApiEnvironment.INSTANCE.getName());
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.INSTANCE;
        // Root scope qualifier, the third part of every key in this module.
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // No entry here has secondary types: an entry keyed by an interface is found only by
        // asking for that interface, and an OkHttpClient entry only by asking for OkHttpClient
        // itself.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Worked key: OkHttpClient, named(primary API name), root. A get of OkHttpClient with that
        // name lands here and receives the object OkHttpClientProvider built, the same one on
        // every later call.
        SingleInstanceFactory singleDefinition = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), apiQualifier, okHttpClientProvider, singleton, emptyList));
        // Stores the entry in the module's mapping table under that key; indexing a second entry
        // with the same key in this module would replace this one.
        module.indexPrimaryType(singleDefinition);
        // AppModules builds this module with false, so no eager build is queued there. Under an
        // eager-start module, the client would be built when Koin starts instead of on first
        // lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition);
        }
        new Pair<>(module, singleDefinition);
        // Ad server environment name; this entry stays reachable only while its name differs from
        // the primary API name above.
        Qualifier laboonAdQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.AdServerEnvironment.INSTANCE.getName());
        OkHttpClientWithLoggingProvider okHttpClientWithLoggingProvider = OkHttpClientWithLoggingProvider.INSTANCE;
        // Built by a different provider from the first client, so the name a caller passes selects
        // both the singleton and how it was made.
        SingleInstanceFactory singleDefinition2 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), laboonAdQualifier, okHttpClientWithLoggingProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition2);
        }
        new Pair<>(module, singleDefinition2);
        // When adding an endpoint, keep its qualifier and its provider together in one definition.
        // A reused qualifier would give two OkHttpClient bindings the same key.
        Qualifier cardApiQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.PaymentApiEnvironment.INSTANCE.getName());
        FormHttpClientProvider formHttpClientProvider = FormHttpClientProvider.INSTANCE;
        // The payment API name selects the client from FormHttpClientProvider, while the payment
        // gateway name below selects a client from JsonHttpClientProvider. The two payment
        // endpoints hold separate OkHttpClient singletons as long as their names differ.
        SingleInstanceFactory singleDefinition3 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), cardApiQualifier, formHttpClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition3);
        }
        new Pair<>(module, singleDefinition3);
        Qualifier cardGatewayQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.PaymentGatewayEnvironment.INSTANCE.getName());
        JsonHttpClientProvider jsonHttpClientProvider = JsonHttpClientProvider.INSTANCE;
        SingleInstanceFactory singleDefinition4 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), cardGatewayQualifier, jsonHttpClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition4);
        }
        new Pair<>(module, singleDefinition4);
        // The O2O test environment's client is registered along with the others, with no
        // condition, in every module this body fills.
        Qualifier o2oTestQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.O2oTestEnvironment.INSTANCE.getName());
        JsonAcceptHttpClientProvider jsonAcceptHttpClientProvider = JsonAcceptHttpClientProvider.INSTANCE;
        SingleInstanceFactory singleDefinition5 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), o2oTestQualifier, jsonAcceptHttpClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition5);
        }
        new Pair<>(module, singleDefinition5);
        // This is the last qualified binding. Every OkHttpClient consumer must pick one of the six
        // endpoint names above.
        Qualifier bffQualifier = QualifierKt.named(ServiceFactory.ServerEnvironment.BffEnvironment.INSTANCE.getName());
        // The BFF name selects the client built by ApiHttpClientProvider.
        ApiHttpClientProvider apiHttpClientProvider = ApiHttpClientProvider.INSTANCE;
        SingleInstanceFactory singleDefinition6 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), bffQualifier, apiHttpClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition6);
        }
        new Pair<>(module, singleDefinition6);
        // From here on every entry has a null qualifier, so a plain get with no name resolves each
        // class. A second null-qualified entry for the same class in this module would replace the
        // first.
        MallApiClientProvider mallApiClientProvider = MallApiClientProvider.INSTANCE;
        SingleInstanceFactory singleDefinition7 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallApiClient.class), null, mallApiClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition7);
        }
        new Pair<>(module, singleDefinition7);
        // The provider object here is named as a definition rather than a provider, but it is used
        // the same way: it is called once, on the first lookup of LaboonApiClient.
        LaboonApiClientDefinition laboonApiClientDefinition = LaboonApiClientDefinition.INSTANCE;
        SingleInstanceFactory singleDefinition8 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LaboonApiClient.class), null, laboonApiClientDefinition, singleton, emptyList));
        module.indexPrimaryType(singleDefinition8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition8);
        }
        new Pair<>(module, singleDefinition8);
        IntermediateServerApiClientDefinition intermediateServerApiClientDefinition = IntermediateServerApiClientDefinition.INSTANCE;
        // IntermediateServerApiClient singleton, shared by every caller once it is built.
        SingleInstanceFactory singleDefinition9 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerApiClient.class), null, intermediateServerApiClientDefinition, singleton, emptyList));
        module.indexPrimaryType(singleDefinition9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition9);
        }
        new Pair<>(module, singleDefinition9);
        StaticContentsClientDefinition staticContentsClientDefinition = StaticContentsClientDefinition.INSTANCE;
        SingleInstanceFactory singleDefinition10 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StaticContentsApiClient.class), null, staticContentsClientDefinition, singleton, emptyList));
        module.indexPrimaryType(singleDefinition10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition10);
        }
        new Pair<>(module, singleDefinition10);
        ZennerexApiClientProvider zennerexApiClientProvider = ZennerexApiClientProvider.INSTANCE;
        SingleInstanceFactory singleDefinition11 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexApiClient.class), null, zennerexApiClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition11);
        }
        new Pair<>(module, singleDefinition11);
        BffApiClientProvider bffApiClientProvider = BffApiClientProvider.INSTANCE;
        // BffApiClient ends the client entries. Nothing in this module links it to the BFF-named
        // OkHttpClient; if the two are linked, that happens inside the provider.
        SingleInstanceFactory singleDefinition12 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BffApiClient.class), null, bffApiClientProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition12);
        }
        new Pair<>(module, singleDefinition12);
        MallApiRepositoryProvider mallApiRepositoryProvider = MallApiRepositoryProvider.INSTANCE;
        // Repositories are keyed by their interfaces, so callers ask for
        // MallApiRepositoryInterface and receive whatever object the provider returns, built once
        // and shared.
        SingleInstanceFactory singleDefinition13 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, mallApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition13);
        }
        new Pair<>(module, singleDefinition13);
        LaboonApiRepositoryProvider laboonApiRepositoryProvider = LaboonApiRepositoryProvider.INSTANCE;
        // Each repository interface has one unnamed entry, so a second implementation of the same
        // interface could only be added under a qualifier.
        SingleInstanceFactory singleDefinition14 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LaboonApiRepositoryInterface.class), null, laboonApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition14);
        }
        new Pair<>(module, singleDefinition14);
        IntermediateServerApiRepositoryProvider intermediateServerApiRepositoryProvider = IntermediateServerApiRepositoryProvider.INSTANCE;
        SingleInstanceFactory singleDefinition15 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, intermediateServerApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition15);
        }
        new Pair<>(module, singleDefinition15);
        StaticContentsApiRepositoryProvider staticContentsApiRepositoryProvider = StaticContentsApiRepositoryProvider.INSTANCE;
        // StaticContentsApiRepositoryInterface follows the same pattern: one shared object per
        // interface, created on first lookup.
        SingleInstanceFactory singleDefinition16 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StaticContentsApiRepositoryInterface.class), null, staticContentsApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition16);
        }
        new Pair<>(module, singleDefinition16);
        ZennerexApiRepositoryProvider zennerexApiRepositoryProvider = ZennerexApiRepositoryProvider.INSTANCE;
        SingleInstanceFactory singleDefinition17 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexApiRepositoryInterface.class), null, zennerexApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition17);
        }
        new Pair<>(module, singleDefinition17);
        BffApiRepositoryProvider bffApiRepositoryProvider = BffApiRepositoryProvider.INSTANCE;
        SingleInstanceFactory singleDefinition18 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, bffApiRepositoryProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition18);
        }
        new Pair<>(module, singleDefinition18);
        // Returns Unit; the eighteen entries live in the module passed in, which AppModules keeps
        // as networkModule.
        return Unit.INSTANCE;
    }
}
