package app.di2;

import android.support.v4.media.DefinitionHelper;
import dsl.KoinCompat;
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
import org.koin.core.qualifier.Qualifier;
import app.scope.ScopeRegistry;
import service.ApiService;

/**
 * Module body for networking. Six ApiService singletons are told apart only by endpoint qualifier.
 * Clients and repositories follow, keyed by type alone. AppModules passes the single instance to
 * KoinCompat.createModule.
 */
public final class NetworkModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Holds no state, so one shared instance can serve every module build.
     */
    public static final NetworkModule instance = new NetworkModule();

    public NetworkModule() {
        // Arity 1: the function takes only the module it fills.
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Throws before anything is registered if the module is null.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // ApiService is bound six times, and none of those bindings has a null qualifier. A lookup
        // of ApiService must name one of these six endpoints or it matches no definition here.
        Qualifier apiQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.Api.INSTANCE.name);
        OkHttpClientProvider okHttpClientProvider = OkHttpClientProvider.instance;
        // Every definition in this module goes into the root scope, so each singleton is one
        // instance shared by all consumers.
        Qualifier rootScopeQualifier = ScopeRegistry.rootScopeQualifier;
        Kind singleton = Kind.Singleton;
        // No secondary types are bound. Each definition answers only to the class passed beside
        // it, not to its supertypes or interfaces.
        EmptyList emptyList = EmptyList.INSTANCE;
        SingleInstanceFactory singleDefinition = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), apiQualifier, okHttpClientProvider, singleton, emptyList), module);
        // This only has effect when the module is created at start. The singleton is then built
        // when Koin starts rather than on first lookup, so a failing provider shows up at startup.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition);
        }
        new Pair<>(module, singleDefinition);
        Qualifier laboonAdQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.LaboonAd.INSTANCE.name);
        OkHttpClientWithLoggingProvider okHttpClientWithLoggingProvider = OkHttpClientWithLoggingProvider.instance;
        // Same service type, different provider. Each endpoint owns its own provider, so changing
        // one endpoint's client leaves the other five untouched.
        SingleInstanceFactory singleDefinition2 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), laboonAdQualifier, okHttpClientWithLoggingProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition2);
        }
        new Pair<>(module, singleDefinition2);
        // When adding an endpoint, keep its qualifier and its provider together in one definition.
        // A reused qualifier would give two ApiService bindings the same key.
        Qualifier cardApiQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.CardApi.INSTANCE.name);
        FormHttpClientProvider formHttpClientProvider = FormHttpClientProvider.instance;
        SingleInstanceFactory singleDefinition3 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), cardApiQualifier, formHttpClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition3);
        }
        new Pair<>(module, singleDefinition3);
        Qualifier cardGatewayQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.CardGateway.INSTANCE.name);
        JsonHttpClientProvider jsonHttpClientProvider = JsonHttpClientProvider.instance;
        SingleInstanceFactory singleDefinition4 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), cardGatewayQualifier, jsonHttpClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition4);
        }
        new Pair<>(module, singleDefinition4);
        Qualifier o2oTestQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.O2oTest.INSTANCE.name);
        JsonAcceptHttpClientProvider jsonAcceptHttpClientProvider = JsonAcceptHttpClientProvider.instance;
        SingleInstanceFactory singleDefinition5 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), o2oTestQualifier, jsonAcceptHttpClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition5);
        }
        new Pair<>(module, singleDefinition5);
        // This is the last qualified binding. Every ApiService consumer must pick one of the six
        // endpoint names above.
        Qualifier bffQualifier = KoinCompat.qualifier(ApiEnvironment.Endpoint.Bff.INSTANCE.name);
        ApiHttpClientProvider apiHttpClientProvider = ApiHttpClientProvider.instance;
        SingleInstanceFactory singleDefinition6 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), bffQualifier, apiHttpClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition6);
        }
        new Pair<>(module, singleDefinition6);
        // From here on the qualifier is null. Clients are resolved by class alone, so a second
        // definition of the same class in a loaded module would take the same key.
        MallApiClientProvider mallApiClientProvider = MallApiClientProvider.instance;
        // Registering only records the provider. It runs on first lookup, so providers that
        // resolve other types need those types loaded by then, not at this line.
        SingleInstanceFactory singleDefinition7 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallApiClient.class), null, mallApiClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition7);
        }
        new Pair<>(module, singleDefinition7);
        LaboonApiClientDefinition laboonApiClientDefinition = LaboonApiClientDefinition.instance;
        SingleInstanceFactory singleDefinition8 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LaboonApiClient.class), null, laboonApiClientDefinition, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition8);
        }
        new Pair<>(module, singleDefinition8);
        IntermediateServerApiClientDefinition intermediateServerApiClientDefinition = IntermediateServerApiClientDefinition.instance;
        SingleInstanceFactory singleDefinition9 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerApiClient.class), null, intermediateServerApiClientDefinition, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition9);
        }
        new Pair<>(module, singleDefinition9);
        StaticContentsClientDefinition staticContentsClientDefinition = StaticContentsClientDefinition.instance;
        SingleInstanceFactory singleDefinition10 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StaticContentsApiClient.class), null, staticContentsClientDefinition, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition10);
        }
        new Pair<>(module, singleDefinition10);
        ZennerexApiClientProvider zennerexApiClientProvider = ZennerexApiClientProvider.instance;
        SingleInstanceFactory singleDefinition11 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexApiClient.class), null, zennerexApiClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition11);
        }
        new Pair<>(module, singleDefinition11);
        BffApiClientProvider bffApiClientProvider = BffApiClientProvider.instance;
        SingleInstanceFactory singleDefinition12 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BffApiClient.class), null, bffApiClientProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition12);
        }
        new Pair<>(module, singleDefinition12);
        // Repositories are keyed by their interface types. With the empty secondary list, the
        // interface is the only lookup key, and asking for an implementing class finds nothing
        // here.
        MallApiRepositoryProvider mallApiRepositoryProvider = MallApiRepositoryProvider.instance;
        SingleInstanceFactory singleDefinition13 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallApiRepositoryInterface.class), null, mallApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition13);
        }
        new Pair<>(module, singleDefinition13);
        LaboonApiRepositoryProvider laboonApiRepositoryProvider = LaboonApiRepositoryProvider.instance;
        SingleInstanceFactory singleDefinition14 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LaboonApiRepositoryInterface.class), null, laboonApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition14);
        }
        new Pair<>(module, singleDefinition14);
        IntermediateServerApiRepositoryProvider intermediateServerApiRepositoryProvider = IntermediateServerApiRepositoryProvider.instance;
        SingleInstanceFactory singleDefinition15 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerApiRepositoryInterface.class), null, intermediateServerApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition15);
        }
        new Pair<>(module, singleDefinition15);
        StaticContentsApiRepositoryProvider staticContentsApiRepositoryProvider = StaticContentsApiRepositoryProvider.instance;
        SingleInstanceFactory singleDefinition16 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StaticContentsApiRepositoryInterface.class), null, staticContentsApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition16);
        }
        new Pair<>(module, singleDefinition16);
        ZennerexApiRepositoryProvider zennerexApiRepositoryProvider = ZennerexApiRepositoryProvider.instance;
        SingleInstanceFactory singleDefinition17 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexApiRepositoryInterface.class), null, zennerexApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition17);
        }
        new Pair<>(module, singleDefinition17);
        BffApiRepositoryProvider bffApiRepositoryProvider = BffApiRepositoryProvider.instance;
        // Singleton: every consumer of this interface shares one repository instance for the life
        // of the Koin container.
        SingleInstanceFactory singleDefinition18 = DefinitionHelper.singleton(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BffApiRepositoryInterface.class), null, bffApiRepositoryProvider, singleton, emptyList), module);
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(singleDefinition18);
        }
        new Pair<>(module, singleDefinition18);
        // The function runs only for its registrations on the module.
        return Unit.INSTANCE;
    }
}
