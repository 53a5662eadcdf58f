/*
 * Part of the stand-in servers (see StubServer): one request as the stand-in reads it.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {
    final String method;
    final String path;
    final String rawQuery;
    final String body;
    /** Cookie values by name, from every Cookie header. */
    final Map<String, String> cookies = new LinkedHashMap<>();

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        rawQuery = exchange.getRequestURI().getRawQuery();
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
    }

    Map<String, String> query() {
        return StubServer.queryOf(rawQuery);
    }

    /** The JSON object body; empty when there is none. */
    @SuppressWarnings("unchecked")
    Map<String, Object> json() {
        if (body.isBlank()) {
            return new LinkedHashMap<>();
        }
        Object value = Json.parse(body);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("body is not a JSON object");
        }
        return (Map<String, Object>) value;
    }

    /**
     * The form body as the app's request classes build it: "k=v&k=v" with nothing URL-encoded,
     * list fields as repeated "key[]=v". Single keys map to one value, list keys to all of theirs.
     */
    Map<String, List<String>> form() {
        Map<String, List<String>> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq);
                if (key.endsWith("[]")) {
                    key = key.substring(0, key.length() - 2);
                }
                form.computeIfAbsent(key, k -> new ArrayList<>()).add(pair.substring(eq + 1));
            }
        }
        return form;
    }
}
