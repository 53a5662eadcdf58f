/*
 * Stand-in for the servers the app calls (Mall API, BFF, intermediate server, static contents,
 * Laboon ad server, Zennerex O2O API), which can't be had here. It is not part of the app: it runs
 * as a separate JVM process and answers every host the app names on 127.0.0.1, over HTTPS on the
 * ports the app's URLs use, from stubs/server/data.json. The run points the host names here with
 * the JVM property jdk.net.hosts.file (stubs/server/hosts) and trusts its build-time certificate
 * with javax.net.ssl.trustStore (see README.md, "Stand-in servers").
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

public final class StubServer {

    /** The ports that the app's base URLs name. */
    static final int[] PORTS = {443, 8443, 65522};
    /** Any host of the hosts file does; the answer does not depend on it. */
    private static final String CONTROL_URL = "https://api.alpha-portal.example/__stub/";
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();

    private StubServer() {
    }

    /**
     * Starts the stand-in. With "--stay" it runs until killed; otherwise it ends once every
     * process that attached to it (see {@link #ensureRunning()}) has ended.
     */
    public static void main(String[] args) throws Exception {
        boolean stay = args.length > 0 && args[0].equals("--stay");
        Path dir = Path.of(System.getProperty("stub.dir", "stubs/server"));
        String keystore = System.getProperty("stub.keystore", "target/stub-tls/stub.p12");
        Routes routes = new Routes(dir.resolve("data.json"));
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        ssl.init(kmf.getKeyManagers(), null, null);
        Set<Long> clients = ConcurrentHashMap.newKeySet();
        for (int port : PORTS) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(new URL(CONTROL_URL).getHost()), port), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", exchange -> handle(exchange, routes, clients));
            server.start();
        }
        System.out.println("stand-in servers ready on " + InetAddress.getByName(new URL(CONTROL_URL).getHost()) + " ports 443, 8443, 65522");
        if (stay) {
            return;
        }
        // End a few seconds after the last attached process; end too if none attaches within a minute.
        boolean seen = false;
        for (int second = 1, empty = 0; seen ? empty < 3 : second < 60; second++) {
            Thread.sleep(1000);
            clients.removeIf(pid -> ProcessHandle.of(pid).map(ph -> !ph.isAlive()).orElse(true));
            seen |= !clients.isEmpty();
            empty = clients.isEmpty() ? empty + 1 : 0;
        }
        System.out.println("no attached process is left: stopping");
        System.exit(0);
    }

    private static void handle(HttpExchange exchange, Routes routes, Set<Long> clients) throws IOException {
        Answer answer;
        try {
            Call call = new Call(exchange);
            if (call.path.equals("/__stub/attach")) {
                clients.add(Long.parseLong(call.query().get("pid")));
                answer = Answer.text(200, "attached");
            } else {
                answer = routes.answer(call);
            }
            System.out.println(call.method + " " + exchange.getRequestHeaders().getFirst("Host") + call.path
                    + " -> " + answer.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Answer.text(500, "stand-in error: " + e);
        }
        for (String cookie : answer.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        if (answer.body.length > 0) {
            exchange.getResponseBody().write(answer.body);
        }
        exchange.close();
    }

    /**
     * Makes sure the stand-in answers, starting it as a separate process on this JVM's class path
     * when nothing listens yet, and attaches this process to it: it stops once every attached
     * process has ended. Needs the run settings jdk.net.hosts.file and javax.net.ssl.trustStore
     * (the build-time keystore, which also holds the server's key). A stand-in of another work
     * tree (its certificate is not trusted here) is waited out.
     */
    public static synchronized void ensureRunning() {
        Process started = null;
        // Counted sleeps, not the clock: under Robolectric the clock is a fake one.
        for (int i = 0; i < 6000; i++) {
            try {
                if (control("attach?pid=" + ProcessHandle.current().pid()).equals("attached")) {
                    return;
                }
            } catch (SSLException foreign) {
                // another work tree's stand-in holds the ports: wait until it ends
            } catch (IOException notListening) {
                if (started == null) {
                    started = start();
                } else if (!started.isAlive()) {
                    throw new IllegalStateException("the stand-in server stopped: see target/stub-server.log");
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("the stand-in server did not answer: see target/stub-server.log");
    }

    /** Puts the stand-in's data back as shipped: no session, nothing read, entered or registered. */
    public static void reset() {
        ensureRunning();
        try {
            control("reset");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets one value of a section of the stand-in's data (e.g. appVersion, enable_status, true) until reset: a text,
     * or a JSON list or object.
     */
    public static void set(String section, String key, String value) {
        try {
            control("set?section=" + section + "&key=" + key + "&value=" + java.net.URLEncoder.encode(value, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last auth code the stand-in "sent" to a member (by e-mail or SMS), as the member would
     * read it in the message; empty when none was sent.
     */
    public static String lastAuthCode(String loginId) {
        try {
            return control("outbox?loginId=" + loginId);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The notification_status last sent in push_notifications for a customer number; empty when none was sent. */
    public static String pushStatus(String custNo) {
        try {
            return control("push?custNo=" + custNo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The push_id that pushopen last reported opened for a customer number; empty when none was. */
    public static String pushOpened(String custNo) {
        try {
            return control("pushopen?custNo=" + custNo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a customer has marked an important notice read (kp/notice/important/save/v1/). */
    public static boolean noticeRead(String custNo, String infoId) {
        try {
            return Boolean.parseBoolean(control("read?custNo=" + custNo + "&infoID=" + infoId));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String control(String what) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(CONTROL_URL + what).openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static Process start() {
        String keystore = System.getProperty("javax.net.ssl.trustStore", "target/stub-tls/stub.p12");
        File log = new File("target/stub-server.log");
        log.getParentFile().mkdirs();
        try {
            return new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Djava.awt.headless=true", "-Dstub.keystore=" + keystore,
                    "-Djdk.net.hosts.file=" + System.getProperty("jdk.net.hosts.file", "stubs/server/hosts"),
                    "-cp", System.getProperty("java.class.path"), StubServer.class.getName())
                    .redirectErrorStream(true).redirectOutput(log).start();
        } catch (IOException e) {
            throw new IllegalStateException("can't start the stand-in server", e);
        }
    }

    /** The query string of a call as a map (values are not URL-decoded: the app sends none encoded). */
    static Map<String, String> queryOf(String query) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }
}
