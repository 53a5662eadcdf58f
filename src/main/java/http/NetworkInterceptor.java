/*
 * Performs the last step of an interceptor chain. It writes request headers through the exchange's
 * codec, optionally sends the body while honouring Expect: 100-continue, finishes the request,
 * reads response headers and wraps the codec's body stream as the response body. Each codec
 * IOException goes to exchange.e and is then rethrown unchanged. A Connection: close header calls
 * l on the connection. A 204 or 205 reply whose body length is above zero fails with
 * ProtocolException.
 */
package http;

import app.thread.Util;

import ee.Exchange;

import gd.o_2;

import java.io.IOException;
import java.net.ProtocolException;

import oe.b0_2;
import oe.g_2;
import oe.t_2;

import pd.r_2;

import qd.d0_2;

import zd.Request;
import zd.RequestBody;
import zd.Response;
import zd.ResponseBody;
import zd.EventListener;
import zd.Interceptor;

public final class NetworkInterceptor implements Interceptor {
    /**
     * When true, a 101 reply gets Util.EMPTY_RESPONSE as its body instead of a stream opened by
     * the codec.
     */
    public final boolean forWebSocket;

    public NetworkInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        g_2 body;
        Response.Builder responseBuilder;
        ResponseBody responseBody;
        boolean invokeStartEvent;
        // The cast requires a RealInterceptorChain; any other Chain fails with ClassCastException.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Exchange exchange = realInterceptorChain.exchange;
        d0_2.l(exchange);
        Request request = realInterceptorChain.request;
        RequestBody requestBody = request.body;
        // Taken before any I/O and later stored in builder field k, while l receives the time
        // after response headers are read.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The codec throws IOException without declaring it; this lets the handler below compile.
            if (false) {
                throw (IOException) null;
            }
            EventListener eventListener = exchange.eventListener;
            ee.e_2 call = exchange.call;
            eventListener.getClass();
            d0_2.n(call, "call");
            Codec codec = exchange.codec;
            codec.writeRequestHeaders(request);
            eventListener = exchange.eventListener;
            call = exchange.call;
            eventListener.getClass();
            d0_2.n(call, "call");
        } catch (IOException ec) {
            EventListener eventListener = exchange.eventListener;
            ee.e_2 call = exchange.call;
            eventListener.getClass();
            d0_2.n(call, "call");
            // Each catch in this method follows the same pattern: it reports to the exchange
            // first, then rethrows the original IOException through sneakyThrow.
            exchange.e(ec);
            throw sneakyThrow(ec);
        }
        // A body is sent only when the method permits one and the request actually has one.
        // Otherwise call.i is invoked at once and nothing is written.
        if (HttpMethods.permitsRequestBody(request.method) && requestBody != null) {
            // With an Expect: 100-continue header, the headers are flushed and response headers
            // are read early through exchange.c(true) before any body is written.
            if (r_2.i("100-continue", request.headers.a("Expect"), true)) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    exchange.codec.flushRequest();
                } catch (IOException ec) {
                    EventListener eventListener = exchange.eventListener;
                    ee.e_2 call = exchange.call;
                    eventListener.getClass();
                    d0_2.n(call, "call");
                    exchange.e(ec);
                    throw sneakyThrow(ec);
                }
                responseBuilder = exchange.c(true);
                exchange.d();
                // exchange.d has already run here, and this flag stops the later branches from
                // running it a second time.
                invokeStartEvent = false;
            } else {
                responseBuilder = null;
                invokeStartEvent = true;
            }
            // A null builder, whether from the early read or from having no Expect header, means
            // the whole body is written to the sink from exchange.b, which is then closed. A
            // non-null builder skips the body.
            if (responseBuilder == null) {
                body = o_2.h(exchange.b(request, false));
                requestBody.c(body);
                ((t_2) body).close();
            } else {
                exchange.call.i(exchange, true, false, null);
                // When the body was skipped and exchange.f.j() is false, l is also called on the
                // codec's connection.
                if (!exchange.f.j()) {
                    exchange.codec.connection().l();
                }
            }
        } else {
            exchange.call.i(exchange, true, false, null);
            responseBuilder = null;
            invokeStartEvent = true;
        }
        // finishRequest runs on every path, including the ones that wrote no body.
        try {
            if (false) {
                throw (IOException) null;
            }
            exchange.codec.finishRequest();
        } catch (IOException ec) {
            EventListener eventListener = exchange.eventListener;
            ee.e_2 call = exchange.call;
            eventListener.getClass();
            d0_2.n(call, "call");
            exchange.e(ec);
            throw sneakyThrow(ec);
        }
        // Response headers are read here unless the 100-continue path already produced a builder.
        if (responseBuilder == null) {
            responseBuilder = exchange.c(false);
            d0_2.l(responseBuilder);
            if (invokeStartEvent) {
                exchange.d();
                invokeStartEvent = false;
            }
        }
        responseBuilder.g(request);
        responseBuilder.e = exchange.f.e;
        responseBuilder.k = currentTimeMillis;
        responseBuilder.l = System.currentTimeMillis();
        Response response = responseBuilder.a();
        int code = response.p;
        // One interim 100 response is discarded and the headers are read again with the same send
        // timestamp. A second 100 would be returned as is, since there is no loop.
        if (code == 100) {
            responseBuilder = exchange.c(false);
            d0_2.l(responseBuilder);
            if (invokeStartEvent) {
                exchange.d();
            }
            responseBuilder.g(request);
            responseBuilder.e = exchange.f.e;
            responseBuilder.k = currentTimeMillis;
            responseBuilder.l = System.currentTimeMillis();
            response = responseBuilder.a();
            code = response.p;
        }
        EventListener eventListener2 = exchange.eventListener;
        ee.e_2 call2 = exchange.call;
        eventListener2.getClass();
        d0_2.n(call2, "call");
        // A WebSocket 101 upgrade keeps an empty body, while every other response streams from the
        // codec.
        if (this.forWebSocket && code == 101) {
            responseBuilder = new Response.Builder(response);
            responseBody = Util.EMPTY_RESPONSE;
        } else {
            responseBuilder = new Response.Builder(response);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Content type and reported length come from the response. The codec's source is
                // wrapped in the exchange's ResponseBodySource, then by o_2.i, before becoming the
                // RealResponseBody.
                String contentType = Response.d(response, "Content-Type", null, 2);
                long contentLength = exchange.codec.reportedContentLength(response);
                b0_2 bodySource = exchange.codec.openResponseBody(response);
                Exchange.ResponseBodySource responseBodySource = exchange.new ResponseBodySource(bodySource, contentLength);
                responseBody = new RealResponseBody(contentType, contentLength, o_2.i(responseBodySource));
            } catch (IOException ec) {
                EventListener eventListener3 = exchange.eventListener;
                ee.e_2 call3 = exchange.call;
                eventListener3.getClass();
                d0_2.n(call3, "call");
                exchange.e(ec);
                throw sneakyThrow(ec);
            }
        }
        responseBuilder.g = responseBody;
        Response result = responseBuilder.a();
        // Either Connection value equal to close calls l on the connection: the header on result.m
        // or the response's own header.
        if (r_2.i("close", result.m.headers.a("Connection"), true) || r_2.i("close", Response.d(result, "Connection", null, 2), true)) {
            exchange.codec.connection().l();
        }
        // For example, a 204 whose body reports 10 throws "HTTP 204 had non-zero Content-Length:
        // 10". A length of zero or less passes, because only values above zero fail.
        if ((code == 204 || code == 205) && (responseBody = result.s) != null && responseBody.a() > 0) {
            StringBuilder message = new StringBuilder("HTTP ");
            message.append(code);
            message.append(" had non-zero Content-Length: ");
            ResponseBody contentBody = result.s;
            message.append(contentBody != null ? Long.valueOf(contentBody.a()) : null);
            // ProtocolException is checked, so it also goes through sneakyThrow.
            throw sneakyThrow(new ProtocolException(message.toString()));
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
