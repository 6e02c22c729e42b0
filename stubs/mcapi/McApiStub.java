/*
 * Stand-in for the membership server (http://mc-api.example/), which can't be had here.
 * A small HTTP server on 127.0.0.1 that the app reaches through the JVM's http.proxyHost/http.proxyPort
 * settings (useAsProxy), so the app's own addresses stay. Its card sets come from stubs/card_sets.json.
 * Answers are in Response4Java's shape: {"success": …, "message": …, "data": …}.
 * Payments are a billing stand-in: they pay nothing and answer unpaid.
 */
package mcapi;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class McApiStub {
    private static final int RSA_BLOCK = 128;
    private static final Set<String> PAYMENTS = new HashSet<>(Arrays.asList(
            "app/mc_recharge!submitRechargeOrder", "app/mc_recharge!payOfflineConsumeOrder"));
    // the other endpoints McNetController calls: they answer with the parameters they received
    private static final Set<String> ECHOED = new HashSet<>(Arrays.asList(
            "app/mc_card_set!initCardSet.action", "app/captcha!getCaptcha.action", "app/mc_member!getCard.action",
            "app/mc_member!getProfile", "app/mc_member!saveProfile", "app/mc_member!saveMemberName",
            "app/mc_member!getAccountBalance", "app/mc_recharge!listRechargeRecord", "app/mc_point_log!listPointLog",
            "app/mc_experience_level!listExperience", "app/mc_recharge!getInitRechargeInfo",
            "app/mc_experience_level!page.action", "app/mc_recharge!getWaitForConsumeOrder",
            "app/mc_module_rights!getGradeRights", "app/mc_member!savePayPassword", "app/mc_purchase_use!init.action",
            "app/mc_purchase_use!getPayConfig", "app/mc_module_rights!getLevelRightsByMember.action",
            "app/mc_recharge!getRechargeDetail"));

    static class CardSet {
        String explain;
        List<String> shops;
    }

    private final Gson gson = new Gson();
    private final Map<String, CardSet> cardSets;
    private final HttpServer server;

    public McApiStub(int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs", "card_sets.json")), StandardCharsets.UTF_8);
        cardSets = gson.fromJson(json, new TypeToken<Map<String, CardSet>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Points the JVM's HTTP proxy settings at this server. */
    public McApiStub useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parse(body);
        String cardSetId = params == null ? null : params.get("cardSetId");
        CardSet cardSet = cardSets.get(cardSetId);
        Object answer;
        if (path.equals("app/mc_card_set!getExplain.action") || path.equals("app/mc_store!page.action")) {
            if (cardSet == null) {
                answer = answer(false, "会员卡不存在：" + cardSetId, null);
            } else if (path.equals("app/mc_card_set!getExplain.action")) {
                answer = answer(true, "查询成功", cardSet.explain);
            } else {
                answer = answer(true, "查询成功", page(cardSet.shops, params));
            }
        } else if (PAYMENTS.contains(path)) {
            answer = answer(false, "未支付：此替身服务器不收款", null);
        } else if (ECHOED.contains(path)) {
            if (params != null) {
                answer = answer(true, "成功", params);
            } else if (body.length > 0 && body.length % RSA_BLOCK == 0) {
                answer = answer(true, "收到加密数据", body.length);
            } else {
                answer = answer(false, "加密数据长度有误：" + body.length, null);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The JSON parameters, or null for a body that is not a JSON object (the RSA-encrypted calls). */
    private Map<String, String> parse(byte[] body) {
        try {
            return gson.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static Map<String, Object> page(List<String> shops, Map<String, String> params) {
        int curPage = Math.max(1, Integer.parseInt(params.getOrDefault("curPage", "1")));
        int pageSize = Math.max(1, Integer.parseInt(params.getOrDefault("pageSize", "10")));
        int from = Math.min(shops.size(), (curPage - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalCount", shops.size());
        page.put("curPage", curPage);
        page.put("pageSize", pageSize);
        page.put("list", shops.subList(from, Math.min(shops.size(), from + pageSize)));
        return page;
    }

    private static Map<String, Object> answer(boolean success, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }
}
