package app.network;

import com.rsa.mobilesdk.sdk.api.ApiConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.Map;

import android.support.v4.media.c_2;
import app.root.SdkLog;
import app.root.Utils;

public class ApiHttpClient extends BaseHttpConnector {

    /**
     * Returns the whole body as one string, or null when there is no input stream. The stream is
     * closed and the connection disconnected on every path. Failures propagate undeclared through
     * sneakyThrow.
     */
    public final String sendRequest(String url, String methodType,
                                    Map<String,String> headerMap, String data) {
        try {
            String response = null;
            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = openConnection(url,
                        methodType, headerMap);
                //Add the data in the output stream
                if (null != data) {
                    // The body is written before connect(), so the request carries it.
                    OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                    out.write(data);
                    out.flush();
                }
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();
                String responseMessage = urlConnection.getResponseMessage();
                // Every code above 210 is thrown as an IOException, redirects and 4xx/5xx alike.
                // This makes callApi retry them.
                if (responseCode > 210) {
                    throw new IOException("HTTP error code: " + responseCode +
                            "HTTP message: " + responseMessage);
                }
                inputStream = urlConnection.getInputStream();
                if (null != inputStream) {
                    DecimalFormat decimalFormat = Utils.decimalFormat;
                    // Read the whole body, line by line
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder builder = new StringBuilder();
                    try {
                        String line;
                        // readLine strips line terminators, so "a\nb" comes back as "ab".
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                    } finally {
                        reader.close();
                    }
                    response = builder.toString();
                }
            } finally {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Checked exceptions are passed on without being declared
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used to make the client-server API requests. It makes the API call with
     * respect to the API method sent by the caller of this method and tries
     * up to three times before giving up.
     * @param methodName String which represents the base URL of the server;
     *                   the API method name is appended to it
     * @param apiForRequest API method which gives the name appended to the URL
     *                      and the type of HTTP request
     * @param headerMap request headers, may be null
     * @param param parameter to be added as body of the API call
     * @return String which represents the corresponding response of the API
     */
    public String callApi(String methodName,
                          ApiConstants.ApiMethods apiForRequest, Map<String,String> headerMap, String param) {

            // These checks run before any attempt, so bad arguments are never retried.
            if (methodName == null) {
                throw new IllegalArgumentException("URL should not be null");
            }

            if (apiForRequest == null) {
                throw new IllegalArgumentException("ApiMethods should not be null");
            }

            if (apiForRequest.getMethodName() == null) {
                throw new IllegalArgumentException("Method name should not be null");
            }

            if (apiForRequest.getMethodType() == null) {
                throw new IllegalArgumentException("Method type should not be null");
            }

            // The final URL is methodName with the API method name appended directly, with no
            // separator added.
            final String url = c_2.b(methodName)
                    .append(apiForRequest.getMethodName()).toString();
            SdkLog.debug("NetworkConnection",
                    "Request Url=" + url);
            String response = null;
            int retry_count = 0;
            // There are at most three attempts with no delay between them. The body and headers
            // are resent unchanged each time.
            while (retry_count < 3) {
                try {
                    response = sendRequest(url, apiForRequest.getMethodType(), headerMap, param);
                    // Setting the counter to 3 ends the loop after the first success.
                    retry_count = 3;
                } catch (Exception ex) {
                    if (null != ex.getMessage()) {
                        SdkLog.debug("NetworkConnection", ex.getMessage());
                    }
                    retry_count++;
                    if (retry_count >= 3) {
                        // The third failure's exception reaches the caller. It can be a checked
                        // IOException passed through sneakyThrow even though callApi declares
                        // none.
                        throw ex;
                    }
                }
            }
            return response;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
