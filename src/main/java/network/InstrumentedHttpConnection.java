/*
 * Forwards each HttpURLConnection call and passes the start time, method, response time, status,
 * content type, size and an end reading to metricBuilder around it. Most response accessors call
 * prepareRequest first. Input and output streams are wrapped with the same builder and clock so
 * reading or writing continues the record. Each caught IOException in a try block leads to an end
 * reading and NetworkUtils.logError, then is rethrown. startTime and responseTime use -1 for
 * unset, so only their first reading counts.
 */
package network;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

// Wraps an HttpURLConnection and records timing, status and size of the request in a metric builder.
public class InstrumentedHttpConnection {
    /**
     * Shared by every instance; only getErrorStream consults it.
     */
    public static final x6.a_2 logger = x6.a_2.d();
    public final e7.h_2 clock;
    public final HttpURLConnection connection;
    public final y6.c_2 metricBuilder;
    /**
     * Stays -1 until prepareRequest or connect reads the clock; later calls keep the first value.
     */
    public long startTime = -1;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage call, so it holds the clock
     * reading from that first call only.
     */
    public long responseTime = -1;

    public InstrumentedHttpConnection(HttpURLConnection httpURLConnection, e7.h_2 perfClock, y6.c_2 metricBuilder) {
        this.connection = httpURLConnection;
        this.metricBuilder = metricBuilder;
        this.clock = perfClock;
        // The URL is passed at construction, before any request call.
        metricBuilder.m(httpURLConnection.getURL().toString());
    }

    /**
     * The method falls back when getMethod returns null: POST if output is enabled, otherwise GET,
     * so a connection with setDoOutput(true) and no method gives POST.
     */
    public final void prepareRequest() {
        if (this.startTime == -1) {
            // clock.c() runs before clock.m is read, and that value goes to both startTime and
            // metricBuilder.g.
            this.clock.c();
            long time = this.clock.m;
            this.startTime = time;
            this.metricBuilder.g(time);
        }
        String method = getMethod();
        if (method != null) {
            this.metricBuilder.d(method);
        } else if (getDoOutput()) {
            this.metricBuilder.d("POST");
        } else {
            this.metricBuilder.d("GET");
        }
    }

    /**
     * Takes the same one-time start reading as prepareRequest but sets no method; a failed connect
     * gets an end reading and is logged before being rethrown.
     */
    public void connect() throws IOException {
        if (this.startTime == -1) {
            this.clock.c();
            long time = this.clock.m;
            this.startTime = time;
            this.metricBuilder.g(time);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        prepareRequest();
        this.metricBuilder.e(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent();
            // A stream result is wrapped with the same builder and clock, so its size and end
            // reading come later from the stream; other results finish the record here with
            // length, end reading and b().
            if (content instanceof InputStream) {
                this.metricBuilder.h(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metricBuilder, this.clock);
            }
            this.metricBuilder.h(this.connection.getContentType());
            this.metricBuilder.i(this.connection.getContentLength());
            this.metricBuilder.j(this.clock.a());
            this.metricBuilder.b();
            return content;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    /**
     * Same flow as getContent(), passing the accepted classes through.
     */
    public Object getContent(Class[] classes) throws IOException {
        prepareRequest();
        this.metricBuilder.e(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent(classes);
            if (content instanceof InputStream) {
                this.metricBuilder.h(this.connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, this.metricBuilder, this.clock);
            }
            this.metricBuilder.h(this.connection.getContentType());
            this.metricBuilder.i(this.connection.getContentLength());
            this.metricBuilder.j(this.clock.a());
            this.metricBuilder.b();
            return content;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    public boolean getDoOutput() {
        return this.connection.getDoOutput();
    }

    /**
     * An IOException from the response code is swallowed so the error stream is still returned; a
     * null error stream is returned unwrapped.
     */
    public InputStream getErrorStream() {
        prepareRequest();
        try {
            this.metricBuilder.e(this.connection.getResponseCode());
        } catch (IOException e) {
            if (logger.b) {
                Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
            }
        }
        InputStream errorStream = this.connection.getErrorStream();
        return errorStream != null ? new InstrumentedInputStream(errorStream, this.metricBuilder, this.clock) : errorStream;
    }

    /**
     * Status and content type are read before the stream is opened; a null stream is returned as
     * is.
     */
    public InputStream getInputStream() throws IOException {
        prepareRequest();
        this.metricBuilder.e(this.connection.getResponseCode());
        this.metricBuilder.h(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new InstrumentedInputStream(inputStream, this.metricBuilder, this.clock) : inputStream;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    /**
     * No prepareRequest here, so opening the body stream sets neither startTime nor the method.
     */
    public OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, this.metricBuilder, this.clock) : outputStream;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    public Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        prepareRequest();
        // Only the first of getResponseCode or getResponseMessage sets responseTime and passes it
        // to metricBuilder.l.
        if (this.responseTime == -1) {
            this.responseTime = this.clock.a();
            this.metricBuilder.l(this.responseTime);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metricBuilder.e(responseCode);
            return responseCode;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        prepareRequest();
        if (this.responseTime == -1) {
            this.responseTime = this.clock.a();
            this.metricBuilder.l(this.responseTime);
        }
        try {
            String responseMessage = this.connection.getResponseMessage();
            // The status is read after the message, inside the try, so a failure in either call is
            // logged.
            this.metricBuilder.e(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            this.metricBuilder.j(this.clock.a());
            NetworkUtils.logError(this.metricBuilder);
            throw e;
        }
    }

    /**
     * equals, hashCode and toString forward to the wrapped connection, so the wrapper compares and
     * prints as that connection does.
     */
    @Override
    public boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public String toString() {
        return this.connection.toString();
    }

    /**
     * The source of prepareRequest's method choice.
     */
    public String getMethod() {
        return this.connection.getRequestMethod();
    }
}
