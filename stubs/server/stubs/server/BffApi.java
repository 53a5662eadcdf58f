/*
 * Part of the stand-in servers (see StubServer): the BFF (the app's BffApi, base .../tgs/). Every
 * answer has resultCd ("0000" success) and errorList; a business error is HTTP 400 with resultCd
 * "2000" and errorList[0].errorCode 2001-2007, the only shape the app's screens handle code by
 * code. Login sets the cookies bff_sessionid, JSESSIONID and deviceTokenCookie.
 */
package stubs.server;

import java.util.List;
import java.util.Map;

import static stubs.server.Json.map;
import static stubs.server.Json.obj;
import static stubs.server.Json.str;

final class BffApi {
    private final Routes routes;

    BffApi(Routes routes) {
        this.routes = routes;
    }

    Answer answer(Call call, String path) {
        Map<String, Object> req = call.method.equals("POST") ? call.json() : Map.of();
        if (path.equals("ac/a1aac01")) {
            return login(call, req);
        }
        Routes.Session session = routes.session(call, "bff");
        if (session != null && session.ended) {
            session = null;
        }
        switch (path) {
            case "ae/a1eae01":
                if (session != null) {
                    session.ended = true;
                }
                return ok().cookie("bff_sessionid=; Path=/; Max-Age=0; Secure; HttpOnly")
                        .cookie("JSESSIONID=; Path=/; Max-Age=0; Secure; HttpOnly");
            case "ac/a1aac02":
                return sendCode(session, true);
            case "ac/a1aac16":
                return sendCode(session, false);
            case "ac/a1aac03":
                return checkCode(session, true, str(req, "authCd"));
            case "ac/a1aac17":
                return checkCode(session, false, str(req, "authCd"));
            case "aa/a1eaa02": {
                if (session == null || !session.passed) {
                    return fail("2007", "Your session has ended.");
                }
                Map<String, Object> card = Routes.card(session.member, str(req, "crdKnrNo"), str(req, "seckaiinNo"));
                if (card == null) {
                    return fail("2004", "This contract can't be chosen.");
                }
                if (!"0".equals(card.get("crdJkCd"))) {
                    return fail("2005", "This card can't be used now.");
                }
                return ok();
            }
            case "ac/a1eac01": {
                if (session == null || !session.passed) {
                    return fail("2007", "Your session has ended.");
                }
                String gamenId = str(req, "afrGamenId");
                Object page = gamenId == null ? null : map(routes.data, "secondCertPages").get(gamenId);
                if (page == null) {
                    return fail("2002", "This page can't be opened.");
                }
                return ok("authFlg", "1", "sndAuthKbn", "0", "afrGamenId", gamenId, "afrLinkUrl", page);
            }
            default:
                return Answer.text(404, "no such BFF API");
        }
    }

    /**
     * ID and password; then the member's data decides the next screen: "mail" the e-mail auth
     * code (LOG1-1_02), "web" a web page first (LOG1-1_11 with afrUrl), otherwise home (MP3-1_01).
     */
    private Answer login(Call call, Map<String, Object> req) {
        Map<String, Object> member = routes.memberByLogin(str(req, "lginId"), str(req, "password"));
        if (member == null) {
            return fail("2001", "The login ID or the password is wrong.");
        }
        String id = routes.token();
        String jsession = routes.token();
        Routes.Session session = routes.newSession("bff", member, id, jsession);
        String step = str(member, "authStep");
        session.passed = !"mail".equals(step);
        String device = call.cookies.getOrDefault("deviceTokenCookie", routes.token());
        Answer answer = "mail".equals(step) ? ok("gamenId", "LOG1-1_02")
                : "web".equals(step) ? ok("gamenId", "LOG1-1_11", "afrUrl", member.get("afrUrl"))
                : ok("gamenId", "MP3-1_01");
        return answer.cookie("bff_sessionid=" + id + "; Path=/; Secure; HttpOnly")
                .cookie("JSESSIONID=" + jsession + "; Path=/; Secure; HttpOnly")
                .cookie("deviceTokenCookie=" + device + "; Path=/; Max-Age=31536000; Secure; HttpOnly");
    }

    /**
     * Issues a new code for a login waiting for one; an earlier code stops being valid. Codes
     * per API (the e-mail and SMS screens read them differently): nothing waiting 2001; locked
     * after too many wrong codes 2002; no address or number 2004 (mail) / 2003 (SMS); too many
     * sends 2003 (mail) / 2005 (SMS).
     */
    private Answer sendCode(Routes.Session session, boolean mail) {
        if (session == null || session.passed) {
            return fail("2001", "No login is waiting for a code.");
        }
        if (session.wrong >= number("authCodeMaxWrong")) {
            return fail("2002", "Too many wrong codes: this login is locked.");
        }
        String to = str(session.member, mail ? "mailAddress" : "phoneTelNo");
        if (to == null) {
            return fail(mail ? "2004" : "2003", "The code could not be sent.");
        }
        if (session.sends >= number("authCodeMaxSends")) {
            return fail(mail ? "2003" : "2005", "Too many codes were sent.");
        }
        if (session.code != null) {
            session.oldCodes.add(session.code);
        }
        session.code = String.format("%06d", routes.random.nextInt(1_000_000));
        session.issuedAt = System.currentTimeMillis();
        session.sends++;
        routes.outbox.put(str(session.member, "loginId"), session.code);
        return mail ? ok("otpMailAddress", to) : ok("phoneTelNo", to);
    }

    /**
     * Checks a code. E-mail (a1aac03): nothing waiting 2001, expired 2002, locked 2003, wrong 2004.
     * SMS (a1aac17): nothing waiting 2001, locked 2002, expired 2003, wrong 2005. A code is expired
     * when a newer one was sent or its lifetime has passed; the last wrong try locks the login.
     */
    private Answer checkCode(Routes.Session session, boolean mail, String code) {
        if (session == null || session.passed || session.code == null) {
            return fail("2001", "No login is waiting for a code.");
        }
        String locked = mail ? "2003" : "2002";
        if (session.wrong >= number("authCodeMaxWrong")) {
            return fail(locked, "Too many wrong codes: this login is locked.");
        }
        boolean late = System.currentTimeMillis() - session.issuedAt > number("authCodeLifetimeSeconds") * 1000;
        if (session.oldCodes.contains(code) || (session.code.equals(code) && late)) {
            return fail(mail ? "2002" : "2003", "The code has expired.");
        }
        if (!session.code.equals(code)) {
            session.wrong++;
            return session.wrong >= number("authCodeMaxWrong") ? fail(locked, "Too many wrong codes: this login is locked.")
                    : fail(mail ? "2004" : "2005", "The code is wrong.");
        }
        session.passed = true;
        session.code = null;
        return mail ? ok("gamenId", "MP3-1_01") : ok();
    }

    private long number(String key) {
        return Long.parseLong(str(routes.data, key));
    }

    private static Answer ok(Object... fields) {
        Map<String, Object> body = obj(fields);
        body.put("resultCd", "0000");
        return Answer.json(200, body);
    }

    private static Answer fail(String errorCode, String message) {
        return Answer.json(400, obj("resultCd", "2000",
                "errorList", List.of(obj("errorCode", errorCode, "errorMessage", message))));
    }
}
