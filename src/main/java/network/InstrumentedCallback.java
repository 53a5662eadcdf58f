/*
 * Wraps a call callback so each call's outcome goes to metricBuilder before the wrapped callback
 * sees it. On a response it passes the response, startTime and a fresh clock reading to
 * FirebasePerfOkHttpClient.a. On failure it passes the URL, method, start time and a clock reading
 * to the builder, hands the builder to NetworkUtils.logError, then passes the exception on.
 */
package network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import zd.e0_2;
import zd.h0_2;
import zd.y_2;

public class InstrumentedCallback implements zd.g_2 {
    public final zd.g_2 delegate;
    public final e7.h_2 clock;
    public final y6.c_2 metricBuilder;
    public final long startTime;

    public InstrumentedCallback(zd.g_2 callback, d7.e_2 traceSession, e7.h_2 perfClock, long startTime) {
        this.delegate = callback;
        this.metricBuilder = y6.c_2.c(traceSession);
        this.startTime = startTime;
        this.clock = perfClock;
    }

    @Override // zd.g_2
    public void a(zd.f_2 call, h0_2 response) {
        FirebasePerfOkHttpClient.a(response, this.metricBuilder, this.startTime, this.clock.a());
        this.delegate.a(call, response);
    }

    @Override // zd.g_2
    public void b(zd.f_2 call, IOException iOException) {
        e0_2 request = call.a();
        // Request, URL and method are each null-checked, so a partial request still gets its times
        // recorded and the error logged.
        if (request != null) {
            y_2 url = request.a;
            if (url != null) {
                this.metricBuilder.m(url.k().toString());
            }
            String method = request.b;
            if (method != null) {
                this.metricBuilder.d(method);
            }
        }
        this.metricBuilder.g(this.startTime);
        this.metricBuilder.j(this.clock.a());
        NetworkUtils.logError(this.metricBuilder);
        this.delegate.b(call, iOException);
    }
}
