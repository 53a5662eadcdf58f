package app.network;

import android.annotation.SuppressLint;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import app.root.SdkLog;
import app.root.Utils;

public abstract class BaseHttpConnector {

    /**
     * Create the HttpURLConnection/HttpsURLConnection and return its handle.
     * @param url Url pointed by the HttpURLConnection/HttpsURLConnection resource
     * @param method Method type to be used in the request
     * @param headerMap Request headers to be set, may be null
     * @return HttpURLConnection/HttpsURLConnection handle.
     * @throws IOException if the HttpURLConnection/HttpsURLConnection
     * cannot be created
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public HttpURLConnection openConnection(String url, String method,
                                            Map headerMap) throws IOException {
        // Any failure is logged and then rethrown unchanged. Only IOException and unchecked
        // exceptions can reach here, so the rethrow still fits the throws clause.
        try {
            URL uUrl = new URL(url);
            HttpURLConnection urlConnection;
            if(Utils.isHttpUrl(url)) {
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uUrl.openConnection());
            } else {
                // Every URL that Utils.isHttpUrl rejects is cast to HttpsURLConnection.
                urlConnection = (HttpsURLConnection)  FirebasePerfUrlConnection.instrument(uUrl.openConnection());
            }
            // Read and connect timeouts are in milliseconds: 10 s each.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod(method);
            //Set the request headers, if any
            if (headerMap != null) {
                // Entries are cast to String pairs, so every key and value in headerMap must be a
                // String.
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>)headerMap.entrySet()) {
                    urlConnection.setRequestProperty(entry.getKey(),entry.getValue());
                }
            }
            urlConnection.setDoInput(true);
            // The connection is returned unconnected, and the caller connects it.
            return urlConnection;
        } catch (Exception exc) {
            SdkLog.debug("NetworkConnection",
                    "Error while creating HttpURLConnection/HttpsURLConnection");
            throw exc;
        }
    }

}
