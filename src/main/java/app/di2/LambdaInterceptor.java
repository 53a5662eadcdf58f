package app.di2;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.jvm.functions.Function1;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An OkHttp interceptor made from a (chain) -> response function, as the client providers add
 * their header functions.
 */
public final class LambdaInterceptor implements Interceptor {
    private final Function1<Interceptor.Chain, Response> block;

    public LambdaInterceptor(Function1<Interceptor.Chain, Response> block) {
        this.block = block;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return this.block.invoke(chain);
        } catch (UncheckedIOException e) {
            // The functions wrap the chain's IOException; OkHttp expects it as it was.
            throw e.getCause();
        }
    }
}
