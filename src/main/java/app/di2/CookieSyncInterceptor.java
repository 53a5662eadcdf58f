package app.di2;

import android.webkit.CookieManager;

import app.log.Logger;
import http.RealInterceptorChain;
import zd.Interceptor;
import zd.Response;

import java.util.HashSet;
import java.util.List;

/**
 * Copies each Set-Cookie header value of the response into the shared CookieManager and returns
 * the response unchanged; with no such header the loop is skipped.
 */
public final class CookieSyncInterceptor implements Interceptor {
    public final CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Response proceed = realInterceptorChain.proceed(realInterceptorChain.e);
        List<String> values = proceed.r.m("Set-Cookie");
        if (!values.isEmpty()) {
            HashSet hashSet = new HashSet();
            for (String str : values) {
                Logger.instance.log("API Receive Cookie");
                this.cookieManager.setCookie(realInterceptorChain.e.a.i, str);
                // Flushing inside the loop writes each cookie to storage as soon as it is set, at
                // one flush per header value.
                this.cookieManager.flush();
                hashSet.add(str);
            }
        }
        return proceed;
    }
}
