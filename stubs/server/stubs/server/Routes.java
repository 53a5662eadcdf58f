/*
 * Part of the stand-in servers (see StubServer): the data, what the calls change (sessions, read
 * marks, entries, registrations), and which API answers which path. The app's base URLs have
 * distinct paths (Mall /api/, intermediate /api/v3|v4/, Zennerex /api/o2o/, BFF /tgs/, Laboon
 * /corporate_*, static /apps/android/), so the path alone picks the API, whatever the host.
 */
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Routes {

    /** A login on the Mall API or the BFF. */
    static final class Session {
        final String kind;
        final Map<String, Object> member;
        boolean ended;
        /** BFF: the login is complete (no auth-code step, or the code was right). */
        boolean passed;
        String code;
        long issuedAt;
        final Set<String> oldCodes = new HashSet<>();
        int sends;
        int wrong;

        Session(String kind, Map<String, Object> member) {
            this.kind = kind;
            this.member = member;
        }
    }

    private final Path file;
    Map<String, Object> data;
    final SecureRandom random = new SecureRandom();
    /** By every token that names them (session id, cookie values). */
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Session> latest = new HashMap<>();
    final Set<String> readPopups = new HashSet<>();
    /** custNo + "/" + infoID */
    final Set<String> readNotices = new HashSet<>();
    /** loginId -> last auth code sent */
    final Map<String, String> outbox = new HashMap<>();
    final Map<String, Map<String, Object>> zennerexTokens = new HashMap<>();
    /** custNo + "/" + shopId -> entry time */
    final Map<String, LocalDateTime> entries = new HashMap<>();
    /** customer_code -> last users3 form; also logininfo, push settings, measurements */
    final Map<String, Map<String, List<String>>> users = new HashMap<>();
    final Map<String, String> logins = new HashMap<>();
    final Map<String, String> pushStatus = new HashMap<>();
    /** customer_code -> push_id of the last pushopen */
    final Map<String, String> pushOpened = new HashMap<>();
    final Map<String, List<Map<String, Object>>> measurements = new HashMap<>();

    private final MallApi mall = new MallApi(this);
    private final BffApi bff = new BffApi(this);
    private final OtherApis others = new OtherApis(this);

    Routes(Path file) throws IOException {
        this.file = file;
        reset();
    }

    @SuppressWarnings("unchecked")
    synchronized void reset() throws IOException {
        data = (Map<String, Object>) Json.parse(Files.readString(file, StandardCharsets.UTF_8));
        sessions.clear();
        latest.clear();
        readPopups.clear();
        readNotices.clear();
        outbox.clear();
        zennerexTokens.clear();
        entries.clear();
        users.clear();
        logins.clear();
        pushStatus.clear();
        pushOpened.clear();
        measurements.clear();
    }

    @SuppressWarnings("unchecked")
    synchronized Answer answer(Call call) throws IOException {
        String path = call.path;
        if (path.equals("/__stub/reset")) {
            reset();
            return Answer.text(200, "reset");
        }
        if (path.equals("/__stub/set")) {
            // one value of a section of the data, as the servers' operators would change it
            Map<String, String> q = call.query();
            Object at = data; // a section, or a path into one: members/0/cards/1
            for (String part : q.get("section").split("/")) {
                at = at instanceof List ? ((List<Object>) at).get(Integer.parseInt(part)) : ((Map<String, Object>) at).get(part);
            }
            String value = java.net.URLDecoder.decode(q.get("value"), StandardCharsets.UTF_8);
            // a JSON list or object (e.g. a card's billing months) is set as data, any other value as text
            ((Map<String, Object>) at).put(q.get("key"), value.startsWith("[") || value.startsWith("{") ? Json.parse(value) : value);
            return Answer.text(200, "set");
        }
        if (path.equals("/__stub/push")) {
            return Answer.text(200, pushStatus.getOrDefault(call.query().get("custNo"), ""));
        }
        if (path.equals("/__stub/read")) {
            return Answer.text(200, String.valueOf(readNotices.contains(call.query().get("custNo") + "/" + call.query().get("infoID"))));
        }
        if (path.equals("/__stub/pushopen")) {
            return Answer.text(200, pushOpened.getOrDefault(call.query().get("custNo"), ""));
        }
        if (path.equals("/__stub/outbox")) {
            return Answer.text(200, outbox.getOrDefault(call.query().get("loginId"), ""));
        }
        if (path.startsWith("/api/o2o/")) {
            return others.zennerex(call, path.substring("/api/o2o/".length()));
        }
        if (path.startsWith("/api/v3/") || path.startsWith("/api/v4/")) {
            return others.intermediate(call, path.substring("/api/".length()));
        }
        if (path.startsWith("/api/")) {
            return mall.answer(call, path.substring("/api/".length()));
        }
        if (path.startsWith("/tgs/")) {
            return bff.answer(call, path.substring("/tgs/".length()));
        }
        if (path.startsWith("/corporate_")) {
            return others.laboon(path.substring(1));
        }
        if (path.startsWith("/apps/android/")) {
            return others.staticContents(path.substring("/apps/android/".length()));
        }
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            return others.image(path);
        }
        if (call.method.equals("GET")) {
            return others.page(path);
        }
        return Answer.text(404, "no such path");
    }

    // ---- members, cards and sessions

    List<Map<String, Object>> members() {
        return Json.list(data, "members");
    }

    Map<String, Object> memberByLogin(String loginId, String password) {
        for (Map<String, Object> member : members()) {
            if (member.get("loginId").equals(loginId) && member.get("password").equals(password)) {
                return member;
            }
        }
        return null;
    }

    Map<String, Object> memberByCustNo(String custNo) {
        for (Map<String, Object> member : members()) {
            if (member.get("custNo").equals(custNo)) {
                return member;
            }
        }
        return null;
    }

    /**
     * The member's card with this number (leading zeros aside: the BFF pads numbers to 16 digits)
     * and, when given, this security member number.
     */
    static Map<String, Object> card(Map<String, Object> member, String number, String secKaiinNo) {
        if (number == null) {
            return null;
        }
        for (Map<String, Object> card : Json.list(member, "cards")) {
            if (stripZeros(Json.str(card, "crdKnrNo")).equals(stripZeros(number))
                    && (secKaiinNo == null || stripZeros(Json.str(card, "secKaiinNo")).equals(stripZeros(secKaiinNo)))) {
                return card;
            }
        }
        return null;
    }

    private static String stripZeros(String number) {
        return number.replaceFirst("^0+(?=.)", "");
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    Session newSession(String kind, Map<String, Object> member, String... tokens) {
        Session session = new Session(kind, member);
        for (String token : tokens) {
            sessions.put(token, session);
        }
        latest.put(kind, session);
        return session;
    }

    /**
     * The session a call belongs to: the one any of its cookies names, or else the device's latest
     * one of that kind (the stand-in serves one device; how the app's interceptors carry the
     * session is theirs to decide). Null when there was none.
     */
    Session session(Call call, String kind) {
        for (String value : call.cookies.values()) {
            Session session = sessions.get(value);
            if (session != null && session.kind.equals(kind)) {
                return session;
            }
        }
        return latest.get(kind);
    }
}
