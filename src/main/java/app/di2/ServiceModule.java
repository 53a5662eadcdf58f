/*
 * Fills a module with thirty-seven root-scope factory entries, one per view model or screen class,
 * each bound to a shared provider object that Koin calls when that class is requested. Filling the
 * module only indexes the entries: no provider runs here, and nothing is queued for Koin start. A
 * provider runs at lookup time, so any binding it resolves must be loaded by then; registering
 * here checks nothing. The key holds the full class, so two classes with the same simple name in
 * different packages get separate entries.
 */
package app.di2;

import app.billing.viewmodel.EmptyViewModel;
import app.billing.viewmodel.StatusViewModel;
import app.content.ContentItem;
import app.favorite.FavoriteViewModel;
import app.home.HomeViewModel;
import app.zennerex.ZennerexViewModel;
import app.zennerex.ShopStoresViewModel;
import app.login.viewmodel.AppTransitionViewModel;
import app.login.viewmodel.AsyncLoginViewModel;
import app.login.viewmodel.AuthCodeInputViewModel;
import app.login.viewmodel.AuthCodeSmsViewModel;
import app.login.viewmodel.CardAddViewModel;
import app.login.viewmodel.CardDeleteViewModel;
import app.login.viewmodel.CardEditViewModel;
import app.login.viewmodel.CardHistoryViewModel;
import app.login.viewmodel.CardRepositoryViewModel;
import app.login.viewmodel.CardRootViewModel;
import app.login.viewmodel.CardSelectViewModel;
import app.login.viewmodel.LoginSettingViewModel;
import app.login.viewmodel.LoginViewModel;
import app.menu.AutoLoginViewModel;
import app.menu.BasicMenuViewModel;
import app.menu.IntermediateServerViewModel;
import app.menu.DefaultMenuViewModel;
import app.menu.PlainMenuViewModel;
import app.menu.EmptyMenuViewModel;
import app.menu.MenuViewModel;
import app.noticepopup.NoticePopupViewModel;
import app.point.viewmodel.Point02ViewModel;
import app.splash.viewmodel.SplashViewModel;
import jp.fenroro.ui.point.viewmodel.Point00ViewModel;
import jp.fenroro.ui.point.viewmodel.Point01ViewModel;
import app.viewmodel.AppViewModel;
import billing.CombinedBillingViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import webviewmodel.WebViewBaseViewModel;
import webviewmodel.WebViewModel;

/**
 * Module body for view models and screen-level objects. Every entry is a factory in the root
 * scope, keyed by class with no qualifier, so each lookup builds a new instance and nothing is
 * cached between callers. Lines starting with "//- " register view models that are not in the
 * build yet (build/not-in-build.txt); whoever brings one in removes the "//- " of its import and
 * its registration.
 */
public final class ServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Single stateless instance that AppModules passes to ModuleDSLKt.module. Applying it to
     * another module would give that module its own copies of all thirty-seven entries.
     */
    public static final ServiceModule instance = new ServiceModule();

    public ServiceModule() {
        // Arity one, for the Module argument of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Rejects a null module before the first entry is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        BasicViewModelDefinition basicViewModelDefinition = BasicViewModelDefinition.INSTANCE;
        // Root scope qualifier shared by every entry; together with the class and the null
        // qualifier it makes up each key.
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Only the factory kind is used here, so no entry goes through prepareForCreationAtStart,
        // which accepts singleton factories alone. The module's eager-start flag therefore has no
        // effect on this body.
        Kind factory = Kind.Factory;
        // No secondary types: a lookup by a superclass or interface of any class below finds no
        // entry here, even where several classes share a base.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Worked key: AppViewModel, null, root. A get of AppViewModel matches it and calls the
        // provider held in BasicViewModelDefinition once for every get.
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, basicViewModelDefinition, factory, emptyList));
        // Indexing stores the entry in the module's mapping table, and a second entry with the
        // same key would replace it. Each class below appears only once, so none is replaced.
        module.indexPrimaryType(factoryDefinition);
        new Pair<>(module, factoryDefinition);
        EmptyViewModelProvider emptyViewModelProvider = EmptyViewModelProvider.INSTANCE;
        // CardRootViewModel is served by the provider named EmptyViewModelProvider; the key comes
        // from the class given here, not from the provider's name.
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardRootViewModel.class), null, emptyViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition2);
        new Pair<>(module, factoryDefinition2);
        IntermediateMallDataStoreViewModelProvider intermediateMallDataStoreViewModelProvider = IntermediateMallDataStoreViewModelProvider.INSTANCE;
        // HomeViewModel's provider is the one in IntermediateMallDataStoreViewModelProvider;
        // changing that fourth argument is how to change what a HomeViewModel lookup builds.
        FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, intermediateMallDataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition3);
        new Pair<>(module, factoryDefinition3);
        MallViewModelDefinition2 mallViewModelDefinition2 = MallViewModelDefinition2.INSTANCE;
        // This CardSelectViewModel is the one in app.home.cardselect. It is named in full because
        // the login package's CardSelectViewModel is imported and bound further down. The two
        // classes give two keys, so each lookup reaches its own provider.
        FactoryInstanceFactory factoryDefinition4 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(app.home.cardselect.CardSelectViewModel.class), null, mallViewModelDefinition2, factory, emptyList));
        module.indexPrimaryType(factoryDefinition4);
        new Pair<>(module, factoryDefinition4);
        MallViewModelDefinition mallViewModelDefinition = MallViewModelDefinition.INSTANCE;
        // Example: a screen that asks twice for SplashViewModel gets two separate objects, each
        // from a new call to the provider in MallViewModelDefinition.
        FactoryInstanceFactory factoryDefinition5 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, mallViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition5);
        new Pair<>(module, factoryDefinition5);
        MallDataViewModelDefinition mallDataViewModelDefinition = MallDataViewModelDefinition.INSTANCE;
        // CombinedBillingViewModel comes from a different package than the rest, but it is still resolved
        // by class alone.
        FactoryInstanceFactory factoryDefinition6 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CombinedBillingViewModel.class), null, mallDataViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition6);
        new Pair<>(module, factoryDefinition6);
        NotificationViewModelDefinition notificationViewModelDefinition = NotificationViewModelDefinition.INSTANCE;
        // LoginViewModel and AsyncLoginViewModel below are separate keys. Asking for
        // LoginViewModel never returns an AsyncLoginViewModel, because no entry lists secondary
        // types.
        FactoryInstanceFactory factoryDefinition8 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, notificationViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition8);
        new Pair<>(module, factoryDefinition8);
        BffViewModelDefinition bffViewModelDefinition = BffViewModelDefinition.INSTANCE;
        // AsyncLoginViewModel is built by the provider in BffViewModelDefinition, which is a
        // different provider from LoginViewModel's.
        FactoryInstanceFactory factoryDefinition9 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AsyncLoginViewModel.class), null, bffViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition9);
        new Pair<>(module, factoryDefinition9);
        DataStoreOnlyViewModelProvider dataStoreOnlyViewModelProvider = DataStoreOnlyViewModelProvider.INSTANCE;
        // CardAddViewModel, CardDeleteViewModel and the other card view models each have their own
        // key and provider, so changing one does not touch the others.
        FactoryInstanceFactory factoryDefinition10 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardAddViewModel.class), null, dataStoreOnlyViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition10);
        new Pair<>(module, factoryDefinition10);
        MallApiDataStoreViewModelProvider mallApiDataStoreViewModelProvider = MallApiDataStoreViewModelProvider.INSTANCE;
        // LoginSettingViewModel's provider is MallApiDataStoreViewModelProvider. Swapping in
        // another provider object here changes what every later lookup builds, with no other edit.
        FactoryInstanceFactory factoryDefinition11 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginSettingViewModel.class), null, mallApiDataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition11);
        new Pair<>(module, factoryDefinition11);
        MallApiCacheViewModelProvider mallApiCacheViewModelProvider = MallApiCacheViewModelProvider.INSTANCE;
        // The login package's CardSelectViewModel, imported by simple name. Its key differs from
        // the app.home.cardselect class above, so a get of one never yields the other.
        FactoryInstanceFactory factoryDefinition12 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardSelectViewModel.class), null, mallApiCacheViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition12);
        new Pair<>(module, factoryDefinition12);
        DataStoreReaderViewModelProvider dataStoreReaderViewModelProvider = DataStoreReaderViewModelProvider.INSTANCE;
        // CardDeleteViewModel: being a factory entry, it keeps no reference to the objects it
        // hands out; the caller alone decides how long each one lives.
        FactoryInstanceFactory factoryDefinition13 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardDeleteViewModel.class), null, dataStoreReaderViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition13);
        new Pair<>(module, factoryDefinition13);
        DataStoreWriterViewModelProvider dataStoreWriterViewModelProvider = DataStoreWriterViewModelProvider.INSTANCE;
        // AppTransitionViewModel's provider is named as a data store writer; as everywhere here,
        // only the class argument decides which lookups reach it.
        FactoryInstanceFactory factoryDefinition14 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppTransitionViewModel.class), null, dataStoreWriterViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition14);
        new Pair<>(module, factoryDefinition14);
        IntermediateMallViewModelProvider intermediateMallViewModelProvider = IntermediateMallViewModelProvider.INSTANCE;
        // MenuViewModel is a key of its own. DefaultMenuViewModel, EmptyMenuViewModel,
        // PlainMenuViewModel and BasicMenuViewModel below are separate keys, so asking for
        // MenuViewModel returns none of them.
        FactoryInstanceFactory factoryDefinition15 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, intermediateMallViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition15);
        new Pair<>(module, factoryDefinition15);
        DataStoreHolderViewModelProvider dataStoreHolderViewModelProvider = DataStoreHolderViewModelProvider.INSTANCE;
        // AutoLoginViewModel comes from the menu package, not the login one, and is looked up by
        // that class.
        FactoryInstanceFactory factoryDefinition16 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AutoLoginViewModel.class), null, dataStoreHolderViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition16);
        new Pair<>(module, factoryDefinition16);
        EmptyViewModelProvider2 emptyViewModelProvider2 = EmptyViewModelProvider2.INSTANCE;
        // StatusViewModel and the EmptyViewModel that follows both come from the billing view
        // model package and use different providers.
        FactoryInstanceFactory factoryDefinition17 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, emptyViewModelProvider2, factory, emptyList));
        module.indexPrimaryType(factoryDefinition17);
        new Pair<>(module, factoryDefinition17);
        SimpleViewModelDefinition simpleViewModelDefinition = SimpleViewModelDefinition.INSTANCE;
        // EmptyViewModel runs the provider in SimpleViewModelDefinition on each lookup.
        FactoryInstanceFactory factoryDefinition18 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EmptyViewModel.class), null, simpleViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition18);
        new Pair<>(module, factoryDefinition18);
        LaboonViewModelDefinition laboonViewModelDefinition = LaboonViewModelDefinition.INSTANCE;
        // Point00ViewModel and Point01ViewModel come from a different package than
        // Point02ViewModel below; all three resolve by their own class and have separate
        // providers.
        FactoryInstanceFactory factoryDefinition19 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Point00ViewModel.class), null, laboonViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition19);
        new Pair<>(module, factoryDefinition19);
        DataViewModelDefinition dataViewModelDefinition = DataViewModelDefinition.INSTANCE;
        FactoryInstanceFactory factoryDefinition20 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Point01ViewModel.class), null, dataViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition20);
        new Pair<>(module, factoryDefinition20);
        EntityViewModelDefinition entityViewModelDefinition = EntityViewModelDefinition.INSTANCE;
        // Point02ViewModel, from app.point, closes the point entries.
        FactoryInstanceFactory factoryDefinition21 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Point02ViewModel.class), null, entityViewModelDefinition, factory, emptyList));
        module.indexPrimaryType(factoryDefinition21);
        new Pair<>(module, factoryDefinition21);
        MallDataStoreViewModelProvider mallDataStoreViewModelProvider = MallDataStoreViewModelProvider.INSTANCE;
        // CardHistoryViewModel, CardEditViewModel and CardRepositoryViewModel, from here on, are
        // each bound to a provider of their own.
        FactoryInstanceFactory factoryDefinition23 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardHistoryViewModel.class), null, mallDataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition23);
        new Pair<>(module, factoryDefinition23);
        MallPagingViewModelProvider mallPagingViewModelProvider = MallPagingViewModelProvider.INSTANCE;
        // CardEditViewModel's provider is named for paging; as elsewhere, the class argument alone
        // sets the key.
        FactoryInstanceFactory factoryDefinition24 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardEditViewModel.class), null, mallPagingViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition24);
        new Pair<>(module, factoryDefinition24);
        MallRepositoryViewModelProvider mallRepositoryViewModelProvider = MallRepositoryViewModelProvider.INSTANCE;
        // CardRepositoryViewModel is a view model class with its own key, distinct from the
        // repository interfaces bound in the network module.
        FactoryInstanceFactory factoryDefinition25 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardRepositoryViewModel.class), null, mallRepositoryViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition25);
        new Pair<>(module, factoryDefinition25);
        MallDataStoreDetailViewModelProvider mallDataStoreDetailViewModelProvider = MallDataStoreDetailViewModelProvider.INSTANCE;
        // The data store view models are keyed by the classes their providers build.
        FactoryInstanceFactory factoryDefinition26 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DefaultMenuViewModel.class), null, mallDataStoreDetailViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition26);
        new Pair<>(module, factoryDefinition26);
        MallDataStoreListViewModelProvider mallDataStoreListViewModelProvider = MallDataStoreListViewModelProvider.INSTANCE;
        // EmptyMenuViewModel is bound to the provider named for a data store list, next to
        // DefaultMenuViewModel above; the two never share a key.
        FactoryInstanceFactory factoryDefinition27 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EmptyMenuViewModel.class), null, mallDataStoreListViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition27);
        new Pair<>(module, factoryDefinition27);
        MallRepositoriesViewModelProvider mallRepositoriesViewModelProvider = MallRepositoriesViewModelProvider.INSTANCE;
        // ContentItem is registered the same way as the view models, so each request for it yields
        // a fresh ContentItem from its provider.
        FactoryInstanceFactory factoryDefinition28 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContentItem.class), null, mallRepositoriesViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition28);
        new Pair<>(module, factoryDefinition28);
        ZennerexRepositoryViewModelProvider zennerexRepositoryViewModelProvider = ZennerexRepositoryViewModelProvider.INSTANCE;
        // Zennerex view models. ZennerexViewModel and ShopStoresViewModel use different providers,
        // so each can be built from its own dependencies.
        FactoryInstanceFactory factoryDefinition29 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexViewModel.class), null, zennerexRepositoryViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition29);
        new Pair<>(module, factoryDefinition29);
        ZennerexViewModelProvider zennerexViewModelProvider = ZennerexViewModelProvider.INSTANCE;
        // ShopStoresViewModel uses the provider in ZennerexViewModelProvider, while
        // ZennerexViewModel above uses ZennerexRepositoryViewModelProvider. The provider names do
        // not follow the classes, so check the class argument when changing either one.
        FactoryInstanceFactory factoryDefinition30 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ShopStoresViewModel.class), null, zennerexViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition30);
        new Pair<>(module, factoryDefinition30);
        MallDataStoreHomeViewModelProvider mallDataStoreHomeViewModelProvider = MallDataStoreHomeViewModelProvider.INSTANCE;
        // PlainMenuViewModel is built by the provider named for a home data store; the key is
        // PlainMenuViewModel alone.
        FactoryInstanceFactory factoryDefinition31 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlainMenuViewModel.class), null, mallDataStoreHomeViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition31);
        new Pair<>(module, factoryDefinition31);
        MallDataStoreFavoriteViewModelProvider mallDataStoreFavoriteViewModelProvider = MallDataStoreFavoriteViewModelProvider.INSTANCE;
        // FavoriteViewModel, from the favorite package, is served by the provider named for a
        // favorite data store.
        FactoryInstanceFactory factoryDefinition32 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), null, mallDataStoreFavoriteViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition32);
        new Pair<>(module, factoryDefinition32);
        DataStoreViewModelProvider dataStoreViewModelProvider = DataStoreViewModelProvider.INSTANCE;
        // BasicMenuViewModel resolves by class alone. A second definition of this class in any
        // loaded module would take the same key.
        FactoryInstanceFactory factoryDefinition33 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BasicMenuViewModel.class), null, dataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition33);
        new Pair<>(module, factoryDefinition33);
        IntermediateApiViewModelProvider intermediateApiViewModelProvider = IntermediateApiViewModelProvider.INSTANCE;
        // IntermediateServerViewModel, from the menu package, is served by
        // IntermediateApiViewModelProvider.
        FactoryInstanceFactory factoryDefinition34 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerViewModel.class), null, intermediateApiViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition34);
        new Pair<>(module, factoryDefinition34);
        MallApiDataStoreUseCaseViewModelProvider mallApiDataStoreUseCaseViewModelProvider = MallApiDataStoreUseCaseViewModelProvider.INSTANCE;
        // NoticePopupViewModel: every screen that requests it gets its own object, so this entry
        // shares no popup state between screens.
        FactoryInstanceFactory factoryDefinition35 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoticePopupViewModel.class), null, mallApiDataStoreUseCaseViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition35);
        new Pair<>(module, factoryDefinition35);
        BffApiViewModelProvider bffApiViewModelProvider = BffApiViewModelProvider.INSTANCE;
        // AuthCodeInputViewModel and the AuthCodeSmsViewModel that follows are separate keys with
        // separate providers.
        FactoryInstanceFactory factoryDefinition36 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthCodeInputViewModel.class), null, bffApiViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition36);
        new Pair<>(module, factoryDefinition36);
        BffApiDataStoreViewModelProvider bffApiDataStoreViewModelProvider = BffApiDataStoreViewModelProvider.INSTANCE;
        // AuthCodeSmsViewModel uses BffApiDataStoreViewModelProvider, a different provider from
        // the one above.
        FactoryInstanceFactory factoryDefinition37 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthCodeSmsViewModel.class), null, bffApiDataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition37);
        new Pair<>(module, factoryDefinition37);
        MallBffViewModelProvider mallBffViewModelProvider = MallBffViewModelProvider.INSTANCE;
        // The web screens' view model and the base view model use the last two providers.
        FactoryInstanceFactory factoryDefinition38 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WebViewModel.class), null, mallBffViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition38);
        new Pair<>(module, factoryDefinition38);
        MallBffDataStoreViewModelProvider mallBffDataStoreViewModelProvider = MallBffDataStoreViewModelProvider.INSTANCE;
        // Asking for WebViewBaseViewModel returns only this entry's object, never a WebViewModel,
        // even if WebViewModel extends it, because no secondary types are declared.
        FactoryInstanceFactory factoryDefinition39 = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WebViewBaseViewModel.class), null, mallBffDataStoreViewModelProvider, factory, emptyList));
        module.indexPrimaryType(factoryDefinition39);
        new Pair<>(module, factoryDefinition39);
        // Returns Unit; the thirty-seven entries stay in the module passed in, which AppModules
        // holds as serviceModule.
        return Unit.INSTANCE;
    }
}
