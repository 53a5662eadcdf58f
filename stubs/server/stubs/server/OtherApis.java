/*
 * Part of the stand-in servers (see StubServer): the intermediate server (form bodies, answer
 * {code}: "200" done, "400" a field missing, "404" unknown customer), the static contents (update
 * info, auth-code message), the Laboon ad server (answers by the SHA-256 of the member's custNo; an
 * error is a body with "Message"), the Zennerex O2O API (body code 200, 400 bad token, 405 bad
 * input), the web pages the data links to, and plain placeholder images.
 */
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubs.server.Json.fill;
import static stubs.server.Json.list;
import static stubs.server.Json.map;
import static stubs.server.Json.obj;
import static stubs.server.Json.str;

/**
 * Serves the app's other back ends from the data, maps and sets kept in Routes. intermediate reads
 * the form body and answers HTTP 200 with {code}: "400" when a required field lacks a non-empty
 * first value, "404" for an unknown customer or card, else "200", most calls storing form values
 * in Routes, with measurement rows kept per deviceId for getMeasurementResult. laboon finds the
 * member whose custNo's SHA-256 hex is the third path part and who is listed in laboon.customers.
 * zennerex issues the tokens that get_shops and entry/ require, and entries last entryDays. page
 * and image build plain HTML and a one-colour PNG from the path.
 */
final class OtherApis {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final String[] MEASUREMENT_ROWS = {"measurementNumber", "measurementScreenId", "measurementScreen",
            "measurementProcessing", "measurementTime", "measurementProgressTime", "os", "measurementProcessingNumber",
            "extraParam3"};

    private final Routes routes;

    OtherApis(Routes routes) {
        this.routes = routes;
    }

    // ---- intermediate server: POST form bodies

    Answer intermediate(Call call, String path) {
        Map<String, List<String>> form = call.form();
        switch (path) {
            case "v3/users3":
                if (!has(form, "app_id", "customer_code", "last_four_card_digits")) {
                    return code("400");
                }
                if (routes.memberByCustNo(one(form, "customer_code")) == null) {
                    return code("404");
                }
                routes.users.put(one(form, "customer_code"), form);
                return code("200");
            case "v3/logininfo":
                if (!has(form, "app_id", "card_code", "card_knr_no")) {
                    return code("400");
                }
                for (Map<String, Object> member : routes.members()) {
                    if (Routes.card(member, one(form, "card_knr_no"), null) != null) {
                        routes.logins.put(one(form, "card_knr_no"), one(form, "card_code"));
                        return code("200");
                    }
                }
                return code("404");
            case "v3/push_notifications":
                if (!has(form, "app_id", "customer_code", "last_four_card_digits", "popinfo_id", "notification_status")
                        || !List.of("1", "2").contains(one(form, "notification_status"))) {
                    return code("400");
                }
                if (!known(form)) {
                    return code("404");
                }
                routes.pushStatus.put(one(form, "customer_code"), one(form, "notification_status"));
                return code("200");
            case "v3/pushopen":
                if (!has(form, "app_id", "customer_code", "last_four_card_digits", "push_id")) {
                    return code("400");
                }
                if (!known(form)) {
                    return code("404");
                }
                routes.pushOpened.put(one(form, "customer_code"), one(form, "push_id"));
                return code("200");
            case "v3/web_detail_logs":
                return !has(form, "app_id", "customer_code", "last_four_card_digits", "extract_data") ? code("400")
                        : known(form) ? code("200") : code("404");
            case "v4/sendMeasurementResult": {
                List<String> numbers = form.get("measurementNumber");
                if (!has(form, "appVersion", "deviceId") || numbers == null) {
                    return code("400");
                }
                List<Map<String, Object>> rows = routes.measurements.computeIfAbsent(one(form, "deviceId"), k -> new ArrayList<>());
                for (int i = 0; i < numbers.size(); i++) {
                    Map<String, Object> row = obj("loginAccount", one(form, "loginAccount"), "sessionId", one(form, "sessionId"));
                    for (String key : MEASUREMENT_ROWS) {
                        List<String> values = form.get(key);
                        if (values != null && i < values.size()) {
                            row.put(key, key.equals("measurementNumber") ? (Object) Long.parseLong(values.get(i)) : values.get(i));
                        }
                    }
                    if (!row.keySet().containsAll(List.of(MEASUREMENT_ROWS).subList(0, 6))) {
                        return code("400");
                    }
                    rows.add(row);
                }
                return code("200");
            }
            case "v4/getMeasurementResult": {
                if (!has(form, "appVersion", "deviceId")) {
                    return code("400");
                }
                List<Object> info = new ArrayList<>();
                for (Map<String, Object> row : routes.measurements.getOrDefault(one(form, "deviceId"), List.of())) {
                    if (!has(form, "loginAccount") || one(form, "loginAccount").equals(row.get("loginAccount"))) {
                        Map<String, Object> copy = new java.util.LinkedHashMap<>(row);
                        copy.remove("loginAccount");
                        info.add(copy);
                    }
                }
                return Answer.json(200, obj("code", "200", "result", obj("appVersion", one(form, "appVersion"),
                        "deviceId", one(form, "deviceId"), "loginAccount", orEmpty(one(form, "loginAccount")),
                        "cardInfo", orEmpty(one(form, "cardInfo")), "measurementInfo", info)));
            }
            default:
                return Answer.text(404, "no such intermediate API");
        }
    }

    private boolean known(Map<String, List<String>> form) {
        return routes.memberByCustNo(one(form, "customer_code")) != null;
    }

    private static boolean has(Map<String, List<String>> form, String... keys) {
        for (String key : keys) {
            if (one(form, key) == null || one(form, key).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static String one(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? null : values.get(0);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Answer code(String code) {
        return Answer.json(200, obj("code", code));
    }

    // ---- static contents

    Answer staticContents(String name) {
        switch (name) {
            case "new_app_version.json":
                return Answer.json(200, fill(map(routes.data, "appVersion")));
            case "auth_code_message.json":
                return Answer.json(200, fill(map(routes.data, "authCodeMessage")));
            default:
                return Answer.text(404, "no such file");
        }
    }

    // ---- Laboon: GET corporate_banner|corporate_item/{corp}/{sha256(custNo)}/{mallId}

    Answer laboon(String path) {
        String[] parts = path.split("/");
        Map<String, Object> member = null;
        Map<String, Object> laboon = map(routes.data, "laboon");
        if (parts.length == 4) {
            for (Map<String, Object> m : routes.members()) { // the customers the ad server knows
                if (sha256(str(m, "custNo")).equals(parts[2]) && List.of(str(laboon, "customers").split(" ")).contains(str(m, "custNo"))) {
                    member = m;
                }
            }
        }
        if (member == null) {
            return Answer.json(200, obj("Message", "No such member."));
        }
        return parts[0].equals("corporate_banner")
                ? Answer.json(200, obj("banner_title", laboon.get("bannerTitle"), "banner_info", fill(list(laboon, "banners"))))
                : Answer.json(200, obj("recommend_shops", fill(list(laboon, "shops"))));
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Zennerex: POST get_user_token, get_shops, entry/{shopId}, get_stores/{shopId}

    Answer zennerex(Call call, String path) {
        Map<String, Object> req = call.json();
        Map<String, Object> data = map(routes.data, "zennerex");
        if (path.equals("get_user_token")) {
            Map<String, Object> member = routes.memberByCustNo(str(req, "cursno"));
            if (member == null || str(req, "crdMemNo4f") == null || str(req, "pointMemNo") == null) {
                return Answer.json(200, obj("code", 400L, "token", ""));
            }
            String token = routes.token();
            routes.zennerexTokens.put(token, member);
            return Answer.json(200, obj("code", 200L, "token", token));
        }
        if (path.startsWith("get_stores/")) {
            Object stores = map(data, "stores").get(path.substring("get_stores/".length()));
            return stores == null ? Answer.json(200, obj("code", 405L, "stores", List.of()))
                    : Answer.json(200, obj("code", 200L, "stores", fill(stores)));
        }
        Map<String, Object> member = routes.zennerexTokens.get(str(req, "token"));
        if (member == null) {
            return Answer.json(200, obj("code", 400L));
        }
        if (path.equals("get_shops")) {
            List<Object> shops = new ArrayList<>();
            for (Map<String, Object> shop : list(data, "shops")) {
                shops.add(withEntry(member, shop, false));
            }
            return Answer.json(200, obj("code", 200L, "shops", shops));
        }
        if (path.startsWith("entry/")) {
            for (Map<String, Object> shop : list(data, "shops")) {
                if (str(shop, "shop_id").equals(path.substring("entry/".length()))) {
                    Map<String, Object> entered = withEntry(member, shop, true);
                    return Answer.json(200, obj("code", 200L, "shop_id", entered.get("shop_id"),
                            "entry_datetime", entered.get("entry_datetime"), "entry_expire_date", entered.get("entry_expire_date"),
                            "entry_remain_days", entered.get("entry_remain_days")));
                }
            }
            return Answer.json(200, obj("code", 405L));
        }
        return Answer.text(404, "no such Zennerex API");
    }

    /** A shop as the member sees it; enter = true keeps a new entry unless one is still running. */
    private Map<String, Object> withEntry(Map<String, Object> member, Map<String, Object> shop, boolean enter) {
        String key = member.get("custNo") + "/" + str(shop, "shop_id");
        long days = Long.parseLong(str(shop, "entryDays"));
        LocalDateTime entered = routes.entries.get(key);
        if (entered != null && entered.toLocalDate().plusDays(days).isBefore(LocalDate.now())) {
            entered = null;
        }
        if (entered == null && enter) {
            entered = LocalDateTime.now().withNano(0);
            routes.entries.put(key, entered);
        }
        Map<String, Object> copy = fill(shop);
        copy.remove("entryDays");
        copy.put("entry_flag", entered != null);
        if (entered != null) {
            LocalDate expires = entered.toLocalDate().plusDays(days);
            copy.put("entry_datetime", entered.format(TIME));
            copy.put("entry_expire_date", expires.format(DAY));
            copy.put("entry_remain_days", ChronoUnit.DAYS.between(LocalDate.now(), expires));
        }
        return copy;
    }

    // ---- web pages and images the data links to

    Answer page(String path) {
        String id = path.replaceAll("/+$", "").replaceAll(".*/", "");
        String title = id.isEmpty() ? "Top" : id.replace('-', ' ');
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><main data-screen-id=\"" + id + "\"><h1>" + title + "</h1><p>" + path + "</p></main></body></html>");
    }

    /** A plain placeholder: one solid colour, told apart by the image's name. */
    Answer image(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Answer(200, "image/png", out.toByteArray());
    }
}
