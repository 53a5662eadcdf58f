/*
 * Wraps an Apache ResponseHandler so that a clock reading, the status code and, when present, the
 * content length and type go to metricBuilder, and b() is called, before the wrapped handler runs.
 */
package network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> handler;
    public final e7.h_2 clock;
    public final y6.c_2 metricBuilder;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> responseHandler, e7.h_2 perfClock, y6.c_2 metricBuilder) {
        this.handler = responseHandler;
        this.clock = perfClock;
        this.metricBuilder = metricBuilder;
    }

    @Override // org.apache.http.client.ResponseHandler
    public T handleResponse(HttpResponse httpResponse) throws IOException {
        // The clock is read before the wrapped handler runs, so that handler's processing time
        // falls outside this reading.
        this.metricBuilder.j(this.clock.a());
        this.metricBuilder.e(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = NetworkUtils.getContentLength(httpResponse);
        if (contentLength != null) {
            this.metricBuilder.i(contentLength.longValue());
        }
        String contentType = NetworkUtils.getContentType(httpResponse);
        if (contentType != null) {
            this.metricBuilder.h(contentType);
        }
        this.metricBuilder.b();
        // Exceptions from the wrapped handler pass through after the metric calls have already
        // been made.
        return this.handler.handleResponse(httpResponse);
    }
}
