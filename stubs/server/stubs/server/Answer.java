/*
 * Part of the stand-in servers (see StubServer): one response and its Set-Cookie values.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Answer {
    final int status;
    final String type;
    final byte[] body;
    final List<String> cookies = new ArrayList<>();

    Answer(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Answer json(int status, Object value) {
        return new Answer(status, "application/json; charset=UTF-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    static Answer text(int status, String text) {
        return new Answer(status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Answer html(String html) {
        return new Answer(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    Answer cookie(String setCookie) {
        cookies.add(setCookie);
        return this;
    }
}
