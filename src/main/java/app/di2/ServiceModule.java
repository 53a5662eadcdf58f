package app.di2;

import android.support.v4.media.FactoryHelper;
import app.billing.viewmodel.EmptyViewModel;
import app.billing.viewmodel.StatusViewModel;
import app.content.ContentItem;
import app.favorite.FavoriteViewModel;
import app.home.HomeViewModel;
import app.home.cardselect.CardSelectOptionViewModel;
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
import app.menu.DataStoreViewModel;
import app.menu.IntermediateServerViewModel;
import app.menu.MallDataStoreDetailViewModel;
import app.menu.MallDataStoreFavoriteViewModel;
import app.menu.MallDataStoreHomeViewModel;
import app.menu.MallDataStoreListViewModel;
import app.menu.MenuViewModel;
import app.noticepopup.NoticePopupViewModel;
import app.point.viewmodel.ExpiredPointViewModel;
import app.point.viewmodel.Point02ViewModel;
import app.point.viewmodel.PointViewModel;
import app.splash.viewmodel.SplashViewModel;
import app.viewmodel.AppViewModel;
import billing.BillingViewModel;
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
import app.scope.ScopeRegistry;
import webviewmodel.WebViewBaseViewModel;
import webviewmodel.WebViewDialogViewModel;
import webviewmodel.WebViewSettingsViewModel;

/**
 * Module body for view models and screen-level objects. Every entry is a factory in the root
 * scope, keyed by class with no qualifier, so each lookup builds a new instance and nothing is
 * cached between callers.
 */
public final class ServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ServiceModule instance = new ServiceModule();

    public ServiceModule() {
        // Arity 1: the function takes only the module it fills.
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Throws before anything is registered if the module is null.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        BasicViewModelDefinition basicViewModelDefinition = BasicViewModelDefinition.instance;
        Qualifier rootScopeQualifier = ScopeRegistry.rootScopeQualifier;
        // Factory kind throughout. Factories are never built at start, so no entry here checks the
        // created-at-start flag.
        Kind factory = Kind.Factory;
        // No secondary types are bound. A view model is found only under the exact class named in
        // its definition, never through a base class.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Registering records only the provider. It runs on each lookup, so any type it resolves
        // must be in a loaded module by then. AppModules lists all four modules.
        FactoryInstanceFactory factoryDefinition = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppViewModel.class), null, basicViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition);
        EmptyViewModelProvider emptyViewModelProvider = EmptyViewModelProvider.instance;
        // The key is CardRootViewModel. The provider beside it decides how each new instance is
        // built, and callers never see the provider.
        FactoryInstanceFactory factoryDefinition2 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardRootViewModel.class), null, emptyViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition2);
        ZennerexTopMenuBindingBase zennerexTopMenuBindingBase = ZennerexTopMenuBindingBase.instance;
        // A second factory for HomeViewModel would take the same key. Add a qualifier if a variant
        // is ever needed.
        FactoryInstanceFactory factoryDefinition3 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, zennerexTopMenuBindingBase, factory, emptyList), module);
        new Pair<>(module, factoryDefinition3);
        MallViewModelDefinition2 mallViewModelDefinition2 = MallViewModelDefinition2.instance;
        FactoryInstanceFactory factoryDefinition4 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardSelectOptionViewModel.class), null, mallViewModelDefinition2, factory, emptyList), module);
        new Pair<>(module, factoryDefinition4);
        MallViewModelDefinition mallViewModelDefinition = MallViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition5 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, mallViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition5);
        MallDataViewModelDefinition mallDataViewModelDefinition = MallDataViewModelDefinition.instance;
        // BillingViewModel comes from a different package than the rest, but it is still resolved
        // by class alone.
        FactoryInstanceFactory factoryDefinition6 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, mallDataViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition6);
        IntermediateViewModelDefinition intermediateViewModelDefinition = IntermediateViewModelDefinition.instance;
        // The two web view view models at the end and this one use separate providers. Changing
        // how one is built leaves the others alone.
        FactoryInstanceFactory factoryDefinition7 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WebViewDialogViewModel.class), null, intermediateViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition7);
        NotificationViewModelDefinition notificationViewModelDefinition = NotificationViewModelDefinition.instance;
        // The login screens' view models start here. Each lookup gets a new instance, so two
        // screens never share login state through Koin.
        FactoryInstanceFactory factoryDefinition8 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, notificationViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition8);
        BffViewModelDefinition bffViewModelDefinition = BffViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition9 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AsyncLoginViewModel.class), null, bffViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition9);
        DataStoreOnlyViewModelProvider dataStoreOnlyViewModelProvider = DataStoreOnlyViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition10 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardAddViewModel.class), null, dataStoreOnlyViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition10);
        MallApiDataStoreViewModelProvider mallApiDataStoreViewModelProvider = MallApiDataStoreViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition11 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginSettingViewModel.class), null, mallApiDataStoreViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition11);
        MallApiCacheViewModelProvider mallApiCacheViewModelProvider = MallApiCacheViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition12 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardSelectViewModel.class), null, mallApiCacheViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition12);
        DataStoreReaderViewModelProvider dataStoreReaderViewModelProvider = DataStoreReaderViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition13 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardDeleteViewModel.class), null, dataStoreReaderViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition13);
        DataStoreWriterViewModelProvider dataStoreWriterViewModelProvider = DataStoreWriterViewModelProvider.instance;
        // AppTransitionViewModel is also a factory. Any state meant to outlive one instance has to
        // live in a singleton from another module.
        FactoryInstanceFactory factoryDefinition14 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppTransitionViewModel.class), null, dataStoreWriterViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition14);
        IntermediateMallViewModelProvider intermediateMallViewModelProvider = IntermediateMallViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition15 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, intermediateMallViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition15);
        DataStoreHolderViewModelProvider dataStoreHolderViewModelProvider = DataStoreHolderViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition16 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AutoLoginViewModel.class), null, dataStoreHolderViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition16);
        EmptyViewModelProvider2 emptyViewModelProvider2 = EmptyViewModelProvider2.instance;
        // StatusViewModel and EmptyViewModel below have their own providers, so they can be built
        // differently despite the shared package.
        FactoryInstanceFactory factoryDefinition17 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, emptyViewModelProvider2, factory, emptyList), module);
        new Pair<>(module, factoryDefinition17);
        SimpleViewModelDefinition simpleViewModelDefinition = SimpleViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition18 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EmptyViewModel.class), null, simpleViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition18);
        LaboonViewModelDefinition laboonViewModelDefinition = LaboonViewModelDefinition.instance;
        // Point view models. Each of the three keys has its own provider, and none is shared
        // between them.
        FactoryInstanceFactory factoryDefinition19 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PointViewModel.class), null, laboonViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition19);
        DataViewModelDefinition dataViewModelDefinition = DataViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition20 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ExpiredPointViewModel.class), null, dataViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition20);
        EntityViewModelDefinition entityViewModelDefinition = EntityViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition21 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(Point02ViewModel.class), null, entityViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition21);
        ProductViewModelDefinition productViewModelDefinition = ProductViewModelDefinition.instance;
        FactoryInstanceFactory factoryDefinition22 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteViewModel.class), null, productViewModelDefinition, factory, emptyList), module);
        new Pair<>(module, factoryDefinition22);
        MallDataStoreViewModelProvider mallDataStoreViewModelProvider = MallDataStoreViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition23 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardHistoryViewModel.class), null, mallDataStoreViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition23);
        MallPagingViewModelProvider mallPagingViewModelProvider = MallPagingViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition24 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardEditViewModel.class), null, mallPagingViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition24);
        MallRepositoryViewModelProvider mallRepositoryViewModelProvider = MallRepositoryViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition25 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardRepositoryViewModel.class), null, mallRepositoryViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition25);
        MallDataStoreDetailViewModelProvider mallDataStoreDetailViewModelProvider = MallDataStoreDetailViewModelProvider.instance;
        // The mall data store view models are keyed by their own classes. The provider names
        // follow the key classes here, but lookup depends only on the class.
        FactoryInstanceFactory factoryDefinition26 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallDataStoreDetailViewModel.class), null, mallDataStoreDetailViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition26);
        MallDataStoreListViewModelProvider mallDataStoreListViewModelProvider = MallDataStoreListViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition27 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallDataStoreListViewModel.class), null, mallDataStoreListViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition27);
        MallRepositoriesViewModelProvider mallRepositoriesViewModelProvider = MallRepositoriesViewModelProvider.instance;
        // ContentItem is registered as a factory too. Each lookup yields a fresh item, never a
        // shared one.
        FactoryInstanceFactory factoryDefinition28 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContentItem.class), null, mallRepositoriesViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition28);
        ZennerexRepositoryViewModelProvider zennerexRepositoryViewModelProvider = ZennerexRepositoryViewModelProvider.instance;
        // Zennerex view models. ZennerexViewModel and ShopStoresViewModel use different providers,
        // so each can be built from its own dependencies.
        FactoryInstanceFactory factoryDefinition29 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ZennerexViewModel.class), null, zennerexRepositoryViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition29);
        ZennerexViewModelProvider zennerexViewModelProvider = ZennerexViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition30 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ShopStoresViewModel.class), null, zennerexViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition30);
        MallDataStoreHomeViewModelProvider mallDataStoreHomeViewModelProvider = MallDataStoreHomeViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition31 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallDataStoreHomeViewModel.class), null, mallDataStoreHomeViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition31);
        MallDataStoreFavoriteViewModelProvider mallDataStoreFavoriteViewModelProvider = MallDataStoreFavoriteViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition32 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MallDataStoreFavoriteViewModel.class), null, mallDataStoreFavoriteViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition32);
        DataStoreViewModelProvider dataStoreViewModelProvider = DataStoreViewModelProvider.instance;
        // DataStoreViewModel resolves by class alone. A second definition of this class in any
        // loaded module would take the same key.
        FactoryInstanceFactory factoryDefinition33 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DataStoreViewModel.class), null, dataStoreViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition33);
        IntermediateApiViewModelProvider intermediateApiViewModelProvider = IntermediateApiViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition34 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IntermediateServerViewModel.class), null, intermediateApiViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition34);
        MallApiDataStoreUseCaseViewModelProvider mallApiDataStoreUseCaseViewModelProvider = MallApiDataStoreUseCaseViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition35 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoticePopupViewModel.class), null, mallApiDataStoreUseCaseViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition35);
        BffApiViewModelProvider bffApiViewModelProvider = BffApiViewModelProvider.instance;
        // Authentication code screens. Each lookup rebuilds the view model, so entered input is
        // not kept by Koin between lookups.
        FactoryInstanceFactory factoryDefinition36 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthCodeInputViewModel.class), null, bffApiViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition36);
        BffApiDataStoreViewModelProvider bffApiDataStoreViewModelProvider = BffApiDataStoreViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition37 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthCodeSmsViewModel.class), null, bffApiDataStoreViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition37);
        MallBffViewModelProvider mallBffViewModelProvider = MallBffViewModelProvider.instance;
        // Web view settings and base view models use the last two providers, one per key class.
        FactoryInstanceFactory factoryDefinition38 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WebViewSettingsViewModel.class), null, mallBffViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition38);
        MallBffDataStoreViewModelProvider mallBffDataStoreViewModelProvider = MallBffDataStoreViewModelProvider.instance;
        FactoryInstanceFactory factoryDefinition39 = FactoryHelper.factory(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WebViewBaseViewModel.class), null, mallBffDataStoreViewModelProvider, factory, emptyList), module);
        new Pair<>(module, factoryDefinition39);
        // The function runs only for its registrations on the module.
        return Unit.INSTANCE;
    }
}
