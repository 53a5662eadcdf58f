/*
 * Part of the stand-in servers (see StubServer): the Mall API (the app's MallApiClient), every
 * call a POST under .../api/, every answer the MallResponse envelope {apiVersion, resultCode,
 * contents, errors}. Only resultCode 1 is success; errors[0].code E1-000-20 is the session-out the
 * app handles.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Json.fill;
import static stubs.server.Json.list;
import static stubs.server.Json.map;
import static stubs.server.Json.obj;
import static stubs.server.Json.str;

/**
 * Answers the app's Mall calls: only POST is taken, the version comes from the path's trailing
 * /vN/ (1 when absent), and replies are HTTP 200 envelopes with resultCode 1 and contents, or 9
 * and one error. Login, logout, popups, links and emergency notices need no session; every other
 * path needs a "mall" session that has not ended, else E1-000-20. Most of those also need one of
 * the member's cards, matched by crdKnrNo and the member number under either key spelling, else
 * E1-002-01. Contents are fill copies of Routes.data or member data, and read popups and notices
 * are kept in Routes sets.
 */
final class MallApi {
    private static final String[] CARD_KEYS = {"crdKnrNo", "secKaiinNo", "crdName", "crdCoCd", "crdTkHshCd",
            "crdTkCoCd1", "crdTkCoCd2", "crdShrCd", "crdBrndCd", "crdBrndName", "crdShrName", "crdKaiinNo4F",
            "crdImageUrl", "crdJkCd", "crdKykoRCd", "zkgrCd", "crdCategory", "kmtAvailable"};
    private static final String[] CARD_DETAIL_KEYS = {"crdKnrNo", "secKaiinNo", "daihyoKnrNo", "scrCarKaiinNo",
            "crdName", "crdKanyYmd", "crdCoCd", "crdTkHshCd", "crdTkCoCd1", "crdTkCoCd2", "crdBrndCd", "crdShrCd",
            "crdBrndName", "crdShrName", "crdImageUrl", "zkgrCd", "pumUsageFlag", "pointReferableFlag", "crdKykoRCd",
            "crdCategory", "kmtAvailable"};

    private final Routes routes;

    MallApi(Routes routes) {
        this.routes = routes;
    }

    Answer answer(Call call, String path) {
        if (!call.method.equals("POST")) {
            return Answer.text(405, "POST only");
        }
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("/v(\\d+)/$").matcher(path);
        int version = v.find() ? Integer.parseInt(v.group(1)) : 1;
        Map<String, Object> req = call.json();
        Map<String, Object> data = routes.data;
        // calls made before login (splash, app resume) or the same for every member
        switch (path) {
            case "auth/login/v3/":
                return login(version, req);
            case "auth/logout/v1/": {
                Routes.Session session = routes.session(call, "mall");
                if (session != null) {
                    session.ended = true;
                }
                return ok(version, obj());
            }
            case "notice/popup/v1/":
                return ok(version, obj("popupList", popups(req)));
            case "notice/popup/save/v1/":
                return popupRead(version, str(req, "popupId"));
            case "otherlink/v2/":
                return ok(version, obj("urlInformation", fill(list(data, "otherLinks"))));
            case "kp/notice/emergency/v1/":
                return ok(version, obj("emergencyNotice", fill(list(data, "emergencyNotices"))));
            default:
                break;
        }
        Routes.Session session = routes.session(call, "mall");
        if (session == null || session.ended) {
            return error(version, "E1-000-20", "Session ended", "Your session has ended. Please log in again.");
        }
        Map<String, Object> member = session.member;
        if (path.equals("contract/info/v1/")) {
            List<Object> cards = new ArrayList<>();
            for (Map<String, Object> card : list(member, "cards")) {
                cards.add(pick(card, CARD_KEYS));
            }
            return ok(version, obj("crdListSize", (long) cards.size(), "crdList", cards));
        }
        if (path.equals("billing/total/v3/")) {
            if (Routes.card(member, str(req, "crdKnrNo"), str(req, "seckaiinNo")) == null) {
                return noCard(version);
            }
            return ok(version, obj("monthList", combinedBilling(member)));
        }
        if (path.equals("kp/notice/important/save/v1/")) {
            return importantRead(version, member, str(req, "infoID"));
        }
        String secNo = str(req, req.containsKey("seckaiinNo") ? "seckaiinNo" : "secKaiinNo");
        Map<String, Object> card = Routes.card(member, str(req, "crdKnrNo"), secNo);
        if (card == null) {
            return noCard(version);
        }
        switch (path) {
            case "contract/card/v1/": {
                Map<String, Object> contents = pick(card, CARD_DETAIL_KEYS);
                contents.put("custNo", member.get("custNo"));
                contents.put("crdKaiinNo4f", card.get("crdKaiinNo4F"));
                return ok(version, contents);
            }
            case "billing/info/v3/": {
                Map<String, Object> billing = fill(map(card, "billing"));
                billing.putIfAbsent("tkabReferableFlag", "0");
                return ok(version, billing);
            }
            case "point/info/v1/": {
                Map<String, Object> points = fill(map(card, "points"));
                points.putIfAbsent("pointReferableFlag", "0");
                points.putIfAbsent("garaponBanner", obj());
                return ok(version, points);
            }
            case "point/history/v1/": {
                List<Object> history = new ArrayList<>();
                for (Map<String, Object> entry : fill(list(card, "pointHistory"))) {
                    if (String.valueOf(entry.get("torihikiBi")).startsWith(String.valueOf(req.get("dispYear")))) {
                        history.add(entry);
                    }
                }
                return ok(version, obj("pointHistoryDetail", history));
            }
            case "point/expire/v1/": {
                String from = String.valueOf(req.get("tyusyutuNengetuFrom"));
                String to = String.valueOf(req.get("tyusyutuNengetuTo"));
                List<Object> expiring = new ArrayList<>();
                for (Map<String, Object> entry : fill(list(card, "expiringPoints"))) {
                    String month = String.valueOf(entry.get("ptYukoKigen")).substring(0, 6);
                    if (month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                        expiring.add(entry);
                    }
                }
                return ok(version, obj("expiredPointDetail", expiring));
            }
            case "contents/recompoint/v2/":
                return ok(version, obj("recommendList", fill(list(data, "pointRecommend"))));
            case "store/info/v1/": {
                Map<String, Object> store = fill(map(card, "store"));
                store.putIfAbsent("kizokuErrorCode", "1");
                store.putIfAbsent("topsErrorCode", "1");
                return ok(version, store);
            }
            case "kp/notice/important/v1/":
                return importantNotices(version, member, card);
            case "contents/banner/v2/":
                return ok(version, fill(map(data, "floatingBanner")));
            case "contents/recominfo/v2/":
                return ok(version, obj("recommendList", fill(list(data, "homeRecommend"))));
            case "kp/notice/info/v1/":
                return ok(version, obj("newArrivalNotice", fill(list(data, "newArrivalNotices"))));
            case "app/menu/v2/":
                return ok(version, obj("categoryList", fill(list(data, "menu"))));
            default:
                return Answer.text(404, "no such Mall API");
        }
    }

    private Answer login(int version, Map<String, Object> req) {
        Map<String, Object> member = routes.memberByLogin(str(req, "loginId"), str(req, "password"));
        if (member == null) {
            return error(version, "E1-001-01", "Login failed", "The login ID or the password is wrong.");
        }
        String sessionId = routes.token();
        routes.newSession("mall", member, sessionId);
        return ok(version, obj("sessionId", sessionId))
                .cookie("mall_sessionid=" + sessionId + "; Path=/; Secure; HttpOnly");
    }

    private List<Object> popups(Map<String, Object> req) {
        List<Object> popups = new ArrayList<>();
        for (Map<String, Object> popup : list(routes.data, "popups")) {
            boolean read = "1".equals(popup.get("readManagement")) && routes.readPopups.contains(str(popup, "popupId"));
            if (!read && (popup.get("os") == null || popup.get("os").equals(req.get("os")))) {
                Map<String, Object> copy = fill(popup);
                copy.remove("os");
                popups.add(copy);
            }
        }
        return popups;
    }

    private Answer popupRead(int version, String popupId) {
        for (Map<String, Object> popup : list(routes.data, "popups")) {
            if (str(popup, "popupId").equals(popupId)) {
                routes.readPopups.add(popupId);
                return ok(version, obj());
            }
        }
        return error(version, "E1-015-01", "Error", "No such notice.");
    }

    /** The card's notices: popup notices the member has not read yet apart, the rest as a list. */
    private Answer importantNotices(int version, Map<String, Object> member, Map<String, Object> card) {
        List<Object> notices = new ArrayList<>();
        List<Object> popups = new ArrayList<>();
        for (Map<String, Object> notice : list(routes.data, "importantNotices")) {
            if (!forCard(notice, card)) {
                continue;
            }
            Map<String, Object> copy = fill(notice);
            copy.remove("cards");
            copy.put("crdKaiinNo4F", card.get("crdKaiinNo4F"));
            copy.put("crdKnrNo", card.get("crdKnrNo"));
            copy.put("secKaiinNo", card.get("secKaiinNo"));
            boolean unreadPopup = Boolean.TRUE.equals(copy.remove("popup"))
                    && !routes.readNotices.contains(member.get("custNo") + "/" + copy.get("infoID"));
            if (unreadPopup) {
                copy.remove("url");
                copy.remove("urlType");
                popups.add(copy);
            } else {
                copy.remove("infoID");
                notices.add(copy);
            }
        }
        return ok(version, obj("importantNotice", notices, "popImportantNotice", popups));
    }

    private Answer importantRead(int version, Map<String, Object> member, String infoID) {
        for (Map<String, Object> notice : list(routes.data, "importantNotices")) {
            if (str(notice, "infoID").equals(infoID)) {
                for (Map<String, Object> card : list(member, "cards")) {
                    if (forCard(notice, card)) {
                        routes.readNotices.add(member.get("custNo") + "/" + infoID);
                        return ok(version, obj());
                    }
                }
            }
        }
        return error(version, "E1-013-01", "Error", "No such notice.");
    }

    private static boolean forCard(Map<String, Object> notice, Map<String, Object> card) {
        Object cards = notice.get("cards");
        return cards == null || ((List<?>) cards).contains(card.get("crdKnrNo"));
    }

    /**
     * The member's combined billing: each account's card amounts carry the card's own codes (the
     * app matches them with its card list), and the account and day totals are summed.
     */
    private List<Object> combinedBilling(Map<String, Object> member) {
        List<Object> months = new ArrayList<>();
        for (Map<String, Object> month : fill(list(member, "combinedBilling"))) {
            List<Object> dates = new ArrayList<>();
            for (Map<String, Object> date : list(month, "billingDates")) {
                long dateAmount = 0;
                List<Object> accounts = new ArrayList<>();
                for (Map<String, Object> account : list(date, "accounts")) {
                    long accountAmount = 0;
                    List<Object> amounts = new ArrayList<>();
                    for (Map<String, Object> part : list(account, "cardAmounts")) {
                        Map<String, Object> card = Routes.card(member, str(part, "crdKnrNo"), null);
                        for (Map<String, Object> other : routes.members()) { // another holder's card on the same account
                            card = card != null ? card : Routes.card(other, str(part, "crdKnrNo"), null);
                        }
                        amounts.add(obj("cardNm", card.get("crdName"), "dhyCdMnbNoF4", card.get("crdKaiinNo4F"),
                                "segk", part.get("segk"), "crdCoCd", card.get("crdCoCd"), "crdTkHshCd", card.get("crdTkHshCd"),
                                "crdTkCoCd1", card.get("crdTkCoCd1"), "crdTkCoCd2", card.get("crdTkCoCd2"),
                                "crdShrCd", card.get("crdShrCd"), "crdBrndCd", card.get("crdBrndCd"),
                                "kyakRyuCd", card.get("crdKykoRCd"), "jkCd", card.get("crdJkCd"), "kekJtkb", date.get("status")));
                        accountAmount += Long.parseLong(str(part, "segk"));
                    }
                    for (Map<String, Object> installment : list(account, "installmentList")) {
                        accountAmount += Long.parseLong(str(installment, "segk"));
                    }
                    Map<String, Object> copy = new java.util.LinkedHashMap<>(account);
                    copy.remove("cardAmounts");
                    copy.put("cardAmountList", amounts);
                    copy.put("kozKigtSegk", String.valueOf(accountAmount));
                    accounts.add(copy);
                    dateAmount += accountAmount;
                }
                dates.add(obj("billingDate", date.get("billingDate"), "status", date.get("status"),
                        "dateAmount", String.valueOf(dateAmount), "accountCardList", accounts));
            }
            months.add(obj("billingMonth", month.get("billingMonth"), "billingDateList", dates));
        }
        return months;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String[] keys) {
        Map<String, Object> to = new java.util.LinkedHashMap<>();
        for (String key : keys) {
            if (from.get(key) != null) {
                to.put(key, fill(from.get(key)));
            }
        }
        return to;
    }

    private static Answer ok(int version, Map<String, Object> contents) {
        return Answer.json(200, obj("apiVersion", (long) version, "resultCode", 1L, "contents", contents));
    }

    private static Answer noCard(int version) {
        return error(version, "E1-002-01", "Error", "The card's data can't be had.");
    }

    private static Answer error(int version, String code, String title, String message) {
        return Answer.json(200, obj("apiVersion", (long) version, "resultCode", 9L,
                "errors", List.of(obj("code", code, "title", title, "message", message))));
    }
}
