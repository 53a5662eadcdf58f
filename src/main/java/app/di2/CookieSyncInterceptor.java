/*
 * Copies each Set-Cookie header of a response into Android's shared CookieManager under the
 * request URL, flushing after each one, and passes the response on unchanged.
 */
package app.di2;

import android.webkit.CookieManager;

import logging.Logger;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import java.util.HashSet;
import java.util.List;

public final class CookieSyncInterceptor implements Interceptor {
    /**
     * Android's process-wide cookie store, taken once when the interceptor is built.
     */
    public final CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        List<String> values = proceed.headers("Set-Cookie");
        if (!values.isEmpty()) {
            HashSet hashSet = new HashSet();
            for (String str : values) {
                Logger.instance.log("API Receive Cookie");
                this.cookieManager.setCookie(chain.request().url().toString(), str);
                // flush writes the cookie store to persistent storage, once per header.
                this.cookieManager.flush();
                hashSet.add(str);
            }
        }
        return proceed;
    }
}
