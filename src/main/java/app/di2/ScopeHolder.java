package app.di2;

import java.io.IOException;
import java.io.UncheckedIOException;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.Contents01;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.koin.core.scope.Scope;

/**
 * Header function of the Mall API client: once a login (API01) has handed out a session id, every
 * Mall request carries it. The data store is taken from the Koin scope at request time.
 */
public final class ScopeHolder extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final String SESSION_HEADER = "X-Session-Id";

    private final Scope scope;

    public ScopeHolder(Scope scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public Response invoke(Interceptor.Chain chain) {
        Request request = chain.request();
        MallDataStore dataStore = this.scope.get(Reflection.getOrCreateKotlinClass(MallDataStore.class), null, null);
        Contents01 session = dataStore.getContents01().getValue();
        if (session != null) {
            request = request.newBuilder().header(SESSION_HEADER, session.getSessionId()).build();
        }
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
