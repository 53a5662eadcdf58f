/*
 * Adds one root-scope singleton, keyed by LoginUseCase with no qualifier, to whichever module this
 * function object is applied to.
 */
package app.di2;

import jp.fenroro.model.usecase.LoginUseCase;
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
import org.koin.core.registry.ScopeRegistry;

public final class LoginUseCaseModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final LoginUseCaseModule instance = new LoginUseCaseModule();

    public LoginUseCaseModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        // Rejects a null module before the definition is created.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LoginUseCaseProvider loginUseCaseProvider = LoginUseCaseProvider.INSTANCE;
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Built by LoginUseCaseProvider on the first lookup of LoginUseCase and reused after that.
        // With no secondary types, a lookup by a supertype of it finds nothing here.
        SingleInstanceFactory singleDefinition = new SingleInstanceFactory<>(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, loginUseCaseProvider, singleton, emptyList));
        module.indexPrimaryType(singleDefinition);
        // AppModules creates this module with false, so no eager build is queued there.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleDefinition);
        }
        new Pair<>(module, singleDefinition);
        return Unit.INSTANCE;
    }
}
