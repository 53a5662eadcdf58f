package app.di2;

import app.net.ApiService;
import jp.fenroro.model.net.LaboonApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Koin single definition, so one LaboonApiClient is built and then shared for the container's
 * lifetime.
 */
public final class LaboonApiClientDefinition extends Lambda implements Function2 {
    public static final LaboonApiClientDefinition INSTANCE = new LaboonApiClientDefinition();

    public LaboonApiClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope s = (Scope) receiver;
        Intrinsics.checkNotNullParameter(s, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ServiceFactory.ServerEnvironment env = ServiceFactory.ServerEnvironment.LaboonAdEnvironment.INSTANCE;
        // The ApiService is looked up under a qualifier named after the environment, so an
        // ApiService must be registered under exactly that name.
        Qualifier qualifier = QualifierKt.named(env.name);
        // The same environment both selects the ApiService binding and is passed to createService.
        return (LaboonApiClient) ServiceFactory.createService((ApiService) s.get(Reflection.getOrCreateKotlinClass(ApiService.class), qualifier, null), env, Reflection.getOrCreateKotlinClass(LaboonApiClient.class));
    }
}
