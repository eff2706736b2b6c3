package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which is not to be had: a small HTTP server on 127.0.0.1 that
 * keeps its state in memory and answers the calls of the app's CommonApiService (a JSON body posted
 * to /method, the user told by the "token" header, answers as {code, msg, data}). It sells its own
 * catalogue of products per feature. Payment is billing: an order stays PENDING; only a test's own
 * call to setOrderStatus marks it PAID, CLOSED or REFUNDED.
 */
public class BackendServer {

    public static final int PORT = 8765;
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static final Map<String, String> users = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private static final Map<String, String> configs = new ConcurrentHashMap<>();
    private static final List<String> feedback = new ArrayList<>();
    private static final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private static String latestOrderNo;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + "/");
    }

    /** Starts the server once, with the default configs. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        resetConfigs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    /** The configs that the app loads: WeChat's app id, whether Alipay is off, and the ads. */
    public static Map<String, String> configs() {
        return configs;
    }

    public static void resetConfigs() {
        configs.clear();
        configs.put("wxappId", "");
        configs.put("disableAlipay", "false");
        configs.put("ad_kp_enabled", "true");
        configs.put("ad_kp_type", "gdt");
        configs.put("ad_kp_id_gdt", "1101152570,8863364436303842593");
        configs.put("ad_banner_enabled", "true");
        configs.put("ad_banner_type", "self");
        configs.put("ad_cp_enabled", "false");
        configs.put("ad_tp_enabled", "false");
        configs.put("ad_praise_enabled", "true");
    }

    public static String latestOrderNo() {
        return latestOrderNo;
    }

    /** For tests only: what the pay provider would report. */
    public static void setOrderStatus(String orderNo, String status) {
        orders.get(orderNo).put("payStatus", status);
        if ("PAID".equals(status)) {
            orders.get(orderNo).put("paidTime", System.currentTimeMillis());
        }
    }

    /** For tests only: how many times the app has called a method. */
    public static int calls(String method) {
        return calls.getOrDefault(method, 0);
    }

    public static synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject body;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = GSON.fromJson(in, JsonObject.class);
        }
        if (body == null) {
            body = new JsonObject();
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        String method = exchange.getRequestURI().getPath().substring(1);
        calls.merge(method, 1, Integer::sum);
        Map<String, Object> answer = answer(method, body, token == null ? null : users.containsKey(token) ? token : null);
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> answer(String method, JsonObject body, String token) {
        switch (method) {
            case "login":
                String newToken = UUID.randomUUID().toString();
                users.put(newToken, "用户" + (1000 + users.size()));
                return ok(map("userName", users.get(newToken), "token", newToken, "configs", configs));
            case "configs":
                return ok(configs);
            case "feedback":
                synchronized (BackendServer.class) {
                    feedback.add(body.get("content").getAsString());
                }
                return ok(null);
            default:
                break;
        }
        if (token == null) {
            return map("code", 401, "msg", "请先登录");
        }
        switch (method) {
            case "productList":
                return ok(products(body.get("feature").getAsString()));
            case "createOrder":
                Map<String, Object> product = product(body.get("productId").getAsString());
                if (product == null) {
                    return map("code", 404, "msg", "商品不存在");
                }
                String orderNo = "T" + System.nanoTime();
                boolean wx = "WXPAY_APP".equals(body.get("payType").getAsString());
                String payInfo = wx ? GSON.toJson(map("appId", configs.get("wxappId"), "partnerId", "1900000109", "prepayId", orderNo,
                        "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packageValue", "Sign=WXPay", "sign", Integer.toHexString(orderNo.hashCode())))
                        : "alipays://platformapi/startapp?orderNo=" + orderNo;
                Map<String, Object> order = map("orderNo", orderNo, "token", token, "product", product, "productName", product.get("name"),
                        "price", product.get("price"), "carNo", body.get("carNo").getAsString(), "payStatus", "PENDING", "payInfo", payInfo,
                        "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                orders.put(orderNo, order);
                latestOrderNo = orderNo;
                return ok(order);
            case "orderStatus":
                Map<String, Object> found = orders.get(body.get("orderNo").getAsString());
                return found == null || !token.equals(found.get("token")) ? map("code", 404, "msg", "订单不存在") : ok(found);
            case "payHistory":
                List<Map<String, Object>> history = new ArrayList<>();
                for (Map<String, Object> o : orders.values()) {
                    if (token.equals(o.get("token"))) {
                        history.add(o);
                    }
                }
                return ok(history);
            case "userFeatures":
                return ok(userFeatures(token));
            case "cancelAccount":
                users.remove(token);
                orders.values().removeIf(o -> token.equals(o.get("token")));
                return ok(null);
            default:
                return map("code", 404, "msg", "未知接口 " + method);
        }
    }

    /** Each paid order gives the features of its product, counted from the time it was paid. */
    private static List<Map<String, Object>> userFeatures(String token) {
        List<Map<String, Object>> features = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (token.equals(o.get("token")) && "PAID".equals(o.get("payStatus"))) {
                for (Map<String, Object> f : (List<Map<String, Object>>) ((Map<String, Object>) o.get("product")).get("productFeatures")) {
                    long days = "MONTH".equals(f.get("expireUnit")) ? 30 : "YEAR".equals(f.get("expireUnit")) ? 365 : 1;
                    long expireTime = Boolean.TRUE.equals(f.get("limitExpireTime"))
                            ? (long) o.get("paidTime") + days * (int) f.get("expireLength") * 86_400_000L : 0;
                    features.add(map("feature", f.get("feature"), "amount", f.get("amount"), "expireTime", expireTime));
                }
            }
        }
        return features;
    }

    /** The catalogue: a number of queries, a month of queries, or queries for ever. */
    private static List<Map<String, Object>> products(String feature) {
        String kind = feature.contains("TRACK") ? "轨迹查询" : "位置查询";
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("id", feature + "/10", "name", kind + " 10次", "price", 20, "productFeatures",
                List.of(map("feature", feature, "limitAmount", true, "amount", 10, "limitExpireTime", false))));
        list.add(map("id", feature + "/month", "name", kind + " 包月", "price", 30, "productFeatures",
                List.of(map("feature", feature, "limitAmount", false, "limitExpireTime", true, "expireUnit", "MONTH", "expireLength", 1))));
        list.add(map("id", feature + "/forever", "name", kind + " 永久", "price", 98, "productFeatures",
                List.of(map("feature", feature, "limitAmount", false, "limitExpireTime", false))));
        return list;
    }

    private static Map<String, Object> product(String id) {
        for (Map<String, Object> p : products(id.substring(0, Math.max(0, id.indexOf('/'))))) {
            if (p.get("id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 0, "data", data);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
