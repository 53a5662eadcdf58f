/*
 * Contract for one HTTP exchange's transport. It writes the request headers and body, then flushes
 * and finishes the request. It then reads the response headers, reported length and body. cancel
 * aborts the exchange, and connection exposes the underlying connection.
 */
package http;

import ee.RealConnection;

import oe.b0_2;
import oe.z_2;

import zd.Request;
import zd.Response;

public interface Codec {
    long reportedContentLength(Response response);

    void finishRequest();

    void flushRequest();

    void cancel();

    b0_2 openResponseBody(Response response);

    void writeRequestHeaders(Request request);

    z_2 createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue);

    RealConnection connection();
}
