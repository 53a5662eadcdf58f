package app.di2;

import jp.fenroro.model.net.LaboonApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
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
        ServiceFactory.ServerEnvironment env = ServiceFactory.ServerEnvironment.AdServerEnvironment.INSTANCE;
        // The OkHttpClient is looked up under a qualifier named after the environment, so a
        // client must be registered under exactly that name.
        Qualifier qualifier = QualifierKt.named(env.getName());
        // The same environment both selects the OkHttpClient binding and is passed to createService.
        return (LaboonApiClient) ServiceFactory.createService((OkHttpClient) s.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null), env, Reflection.getOrCreateKotlinClass(LaboonApiClient.class));
    }
}
