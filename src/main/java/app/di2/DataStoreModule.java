/*
 * Fills a module with root-scope bindings: one factory entry, then thirteen singletons, each keyed
 * by a class with no qualifier. Every entry pairs that class with a shared provider object, and
 * the class given here, not the provider's name, decides what a lookup returns. Nothing is built
 * while the module is filled. AppModules sets no eager start, so each singleton is built on its
 * first lookup and then reused.
 */
package app.di2;

import app.brand.NetworkChecker;
import app.brand.ResourceHelper;
import mapper.EmergencyNoticeMapper;
import app.menu.mapping.ErrorReporter;
import app.menu.mapping.ExternalUrlMapper;
import mapper.ImportantNoticeMapper;
import app.menu.mapping.MenuItemMapper;
import app.menu.mapping.NewArrivalMapper;
import app.menu.mapping.PointRecommendMapper;
import app.menu.mapping.PopupNoticeMapper;
import app.menu.mapping.RecommendMapper;
import app.progress.ProgressDialogFragment;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.PreferenceManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.registry.ScopeRegistry;

/**
 * Stateless Kotlin function object that takes a Module. AppModules passes its single instance to
 * ModuleDSLKt.module, which runs invoke once on the new module.
 */
public final class DataStoreModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DataStoreModule instance = new DataStoreModule();

    public DataStoreModule() {
        // Arity one, matching the single Module argument of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Rejects a null module before any definition is created, so no entry is left half
        // registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ScreenStateHolderProvider screenStateHolderProvider = ScreenStateHolderProvider.INSTANCE;
        // Every entry uses the root scope qualifier, which forms part of each key together with
        // the class and the null qualifier.
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Factory;
        // Empty secondary-type list: each entry answers only to its exact class, so a lookup by a
        // supertype or interface of it finds nothing here.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Factory kind, so each lookup of ProgressDialogFragment runs its provider again and
        // returns a new object. It gets no eager-start check because prepareForCreationAtStart
        // accepts singleton factories only.
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProgressDialogFragment.class), null, screenStateHolderProvider, factory, emptyList));
        // Indexes the entry by class, qualifier and scope; indexing another entry with the same
        // three parts in this module would replace this one.
        module.indexPrimaryType(factoryDefinition);
        new Pair<>(module, factoryDefinition);
        PreferenceManagerProvider preferenceManagerProvider = PreferenceManagerProvider.INSTANCE;
        Kind singleton = Kind.Singleton;
        // PreferenceManager singleton: its provider runs on the first lookup, and every later
        // caller in the root scope gets that same object.
        SingleInstanceFactory singleDefinition = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceManager.class), null, preferenceManagerProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition);
        // AppModules builds this module with false, so this branch is skipped there. It queues the
        // singleton for building at Koin start only when the body fills a module made with eager
        // start.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition);
        }
        new Pair<>(module, singleDefinition);
        MallDataStoreProvider mallDataStoreProvider = MallDataStoreProvider.INSTANCE;
        SingleInstanceFactory singleDefinition2 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallDataStore.class), null, mallDataStoreProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition2);
        }
        new Pair<>(module, singleDefinition2);
        KeyValueStoreProvider keyValueStoreProvider = KeyValueStoreProvider.INSTANCE;
        // The key is ResourceHelper even though the provider's name differs, so callers must ask
        // for ResourceHelper to get this object.
        SingleInstanceFactory singleDefinition3 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ResourceHelper.class), null, keyValueStoreProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition3);
        }
        new Pair<>(module, singleDefinition3);
        // This provider is read through a getter instead of an INSTANCE field, but it is the same
        // kind of value: a function of scope and parameters that returns the NetworkChecker to
        // cache.
        Function2<Scope, ParametersHolder, NetworkChecker> connectivityProvider = ConnectivityProviderKt.getConnectivityProvider();
        SingleInstanceFactory singleDefinition4 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NetworkChecker.class), null, connectivityProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition4);
        }
        new Pair<>(module, singleDefinition4);
        AppCacheProvider appCacheProvider = AppCacheProvider.INSTANCE;
        // The entries from here on are mostly mapper classes, and they follow one pattern: the
        // class decides the key, and several providers carry names unlike their class, as
        // AppCacheProvider does for ImportantNoticeMapper here. Renaming a provider moves no
        // binding; changing the class here does.
        SingleInstanceFactory singleDefinition5 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ImportantNoticeMapper.class), null, appCacheProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition5);
        }
        new Pair<>(module, singleDefinition5);
        ErrorReporterProvider errorReporterProvider = ErrorReporterProvider.INSTANCE;
        // Only one ErrorReporter is shared, so whatever state it keeps is seen by every caller
        // that resolves it.
        SingleInstanceFactory singleDefinition6 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, errorReporterProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition6);
        }
        new Pair<>(module, singleDefinition6);
        ConfigStoreProvider configStoreProvider = ConfigStoreProvider.INSTANCE;
        SingleInstanceFactory singleDefinition7 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EmergencyNoticeMapper.class), null, configStoreProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition7);
        }
        new Pair<>(module, singleDefinition7);
        SettingsStoreProvider settingsStoreProvider = SettingsStoreProvider.INSTANCE;
        SingleInstanceFactory singleDefinition8 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PopupNoticeMapper.class), null, settingsStoreProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition8);
        }
        new Pair<>(module, singleDefinition8);
        HttpSingleDefinition httpSingleDefinition = HttpSingleDefinition.INSTANCE;
        // NewArrivalMapper gets the provider held in HttpSingleDefinition; to change what it
        // builds, replace that fourth constructor argument.
        SingleInstanceFactory singleDefinition9 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NewArrivalMapper.class), null, httpSingleDefinition, singleton, emptyList));
        module.indexPrimaryType(singleDefinition9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition9);
        }
        new Pair<>(module, singleDefinition9);
        RecommendMapperProvider recommendMapperProvider = RecommendMapperProvider.INSTANCE;
        SingleInstanceFactory singleDefinition10 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RecommendMapper.class), null, recommendMapperProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition10);
        }
        new Pair<>(module, singleDefinition10);
        PointRecommendMapperProvider pointRecommendMapperProvider = PointRecommendMapperProvider.INSTANCE;
        SingleInstanceFactory singleDefinition11 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PointRecommendMapper.class), null, pointRecommendMapperProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition11);
        }
        new Pair<>(module, singleDefinition11);
        MenuItemMapperProvider menuItemMapperProvider = MenuItemMapperProvider.INSTANCE;
        SingleInstanceFactory singleDefinition12 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MenuItemMapper.class), null, menuItemMapperProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition12);
        }
        new Pair<>(module, singleDefinition12);
        MallSessionStoreProvider mallSessionStoreProvider = MallSessionStoreProvider.INSTANCE;
        // This is the last of the thirteen singletons, and each one went through the same
        // index-then-check steps. A new entry should do both so that eager start keeps working.
        SingleInstanceFactory singleDefinition13 = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ExternalUrlMapper.class), null, mallSessionStoreProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition13);
        }
        new Pair<>(module, singleDefinition13);
        // Returns Unit, because the definitions live in the module passed in.
        return Unit.INSTANCE;
    }
}
