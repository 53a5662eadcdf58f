package app.di2;

import android.webkit.CookieManager;
import java.io.IOException;
import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies the shared CookieManager holds for the request's URL, the counterpart of
 * CookieSyncInterceptor, which stores the ones the server sets. The BFF session lives in them.
 */
public final class BffInterceptor implements Interceptor {
    public final CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String cookies = this.cookieManager.getCookie(request.url().toString());
        if (cookies == null || cookies.isEmpty()) {
            return chain.proceed(request);
        }
        Logger.instance.log("API Send Cookie");
        return chain.proceed(request.newBuilder().header("Cookie", cookies).build());
    }
}
