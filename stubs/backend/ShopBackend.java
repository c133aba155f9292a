/*
 * Stands for the shop's backend (ConstantPath.BASE_URL, every RetrofitService path) and its image service
 * (the upload token at comment/img and the OSS object store the app PUTs into and shows from): one small
 * HTTP server on this machine, seeded from stubs/backend/seed.json, serving the placeholder images in
 * stubs/backend/img and the update file in stubs/backend/files. State lives in memory while it runs.
 * Paths: /app/... API, /upload/comment/img token, PUT //<key> and GET /<bucket>/<key> objects, /img/*, /files/*.
 * Settings (ConstantPath) for port P: BASE_URL http://127.0.0.1:P/app/, UPLOAD_URL http://127.0.0.1:P/upload/,
 * OSS_ENDPOINT http://127.0.0.1:P (the SDK then needs ClientConfiguration.setIpWithHeader("127.0.0.1:P") for its Host
 * header; under Robolectric every resolvable host counts as an IP), OSS_URL http://127.0.0.1:P/demo-bucket/.
 * Start: stubs/backend/run.sh [port]  or  java -cp <classes>:gson-2.8.5.jar backend.ShopBackend [port]
 * From code: ShopBackend.start(port) returns the bound port (0 = any free port).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopBackend implements HttpHandler {
    static final Gson GSON = new Gson();
    static final int OK = 1, BAD = 400, LOGIN = 401, TOKEN = 402, REFUSED = 403, MISSING = 404;
    static final String BUCKET = "demo-bucket";

    private final File dir;
    private final JsonObject seed;
    private final JsonArray customers, carts, figures, orders;
    private final Map<String, String> tokens = new HashMap<>();      // login token -> uid
    private final Map<String, String> stsKeys = new HashMap<>();     // AccessKeyId -> SecurityToken
    private final Map<String, Object[]> objects = new HashMap<>();   // path -> {content type, bytes}
    private final Map<String, JsonObject> elements = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> shelves = new HashMap<>(); // part/series/kind -> elements
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;

    ShopBackend(File dir, String base) throws IOException {
        this.dir = dir;
        String text = new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8);
        seed = new JsonParser().parse(text.replace("{host}", base)).getAsJsonObject();
        customers = seed.getAsJsonArray("customers");
        carts = seed.getAsJsonArray("carts");
        figures = seed.getAsJsonArray("figures");
        orders = seed.getAsJsonArray("orders");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("sessions").entrySet()) tokens.put(e.getKey(), e.getValue().getAsString());
        JsonObject parts = seed.getAsJsonObject("parts");
        for (String code : parts.keySet()) {
            JsonElement series = parts.getAsJsonObject(code).get("series");
            for (JsonElement s : series.isJsonArray() ? series.getAsJsonArray() : seed.getAsJsonArray(series.getAsString())) {
                for (JsonElement k : s.getAsJsonObject().getAsJsonArray("kinds")) {
                    JsonObject kind = k.getAsJsonObject();
                    List<JsonObject> shelf = new ArrayList<>();
                    JsonArray items = kind.getAsJsonArray("items");
                    int count = items != null ? items.size() : kind.get("n").getAsInt();
                    for (int i = 1; i <= count; i++) {
                        String no = (i < 10 ? "0" : "") + i, id = code + "-" + str(kind, "id") + "-" + no;
                        JsonObject e = obj("name", items != null ? items.get(i - 1).getAsString() : str(kind, "name") + " " + no,
                                "picture", base + (code.startsWith("ML_") ? "/img/fabric.png" : "/img/style.png"),
                                "elementId", id, "modules", code, "asset", code.toLowerCase() + "_" + str(kind, "id") + "_" + no,
                                "assetVersion", "1", "catalog", groupsOf(code), "def", 0,
                                "secondary", str(s.getAsJsonObject(), "id"), "trademark", str(kind, "id"));
                        elements.put(id, e);
                        shelf.add(e);
                    }
                    shelves.put(code + "/" + str(s.getAsJsonObject(), "id") + "/" + str(kind, "id"), shelf);
                }
            }
        }
    }

    /** Starts a server on port (0 = any free port) and returns the bound port; its threads do not keep the JVM alive. */
    public static int start(int port) throws IOException {
        String host = System.getProperty("backend.host", "127.0.0.1");
        final HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        int bound = server.getAddress().getPort();
        server.createContext("/", new ShopBackend(new File(System.getProperty("backend.dir", "stubs/backend")), "http://" + host + ":" + bound));
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "shop-backend"); t.setDaemon(true); return t; }));
        Thread starter = new Thread(server::start);   // the dispatcher thread inherits daemon from its creator
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return bound;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        String base = "http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + port;
        System.out.println("shop backend on " + base + "\n BASE_URL " + base + "/app/\n upload host " + base
                + "/upload/\n OSS endpoint " + base + "\n OSS public URL " + base + "/" + BUCKET + "/");
        Thread.currentThread().join();
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            java.net.URI uri = ex.getRequestURI();   // on an IP endpoint the SDK puts to //<key>, read as an authority
            String path = uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() + uri.getPath() : uri.getPath();
            String method = ex.getRequestMethod();
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/app/")) {
                JsonObject reply;
                try {
                    JsonObject in = body.length == 0 ? new JsonObject() : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    reply = obj("code", OK, "msg", "成功", "data", api(path.substring(5), in, ex));
                } catch (Fail f) {
                    reply = obj("code", f.code, "msg", f.getMessage(), "data", null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upload/comment/img")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(imageToken(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT")) {
                putObject(ex, path, body);
            } else if (path.startsWith("/img/") || path.startsWith("/files/")) {
                File f = new File(dir, path.substring(1));
                if (f.isFile() && !path.contains("..")) send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (objects.containsKey(objectKey(path))) {
                Object[] object = objects.get(objectKey(path));
                send(ex, 200, (String) object[0], (byte[]) object[1]);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- the shop's API ----

    private Object api(String path, JsonObject in, HttpExchange ex) {
        if (path.equals("User/login")) {
            for (JsonElement u : seed.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                if (str(user, "username").equals(str(in, "username")) && str(user, "password").equalsIgnoreCase(str(in, "password"))) {
                    String token = hex(16);
                    tokens.put(token, str(user, "uid"));
                    return login(user, token);
                }
            }
            throw new Fail(LOGIN, "账号或密码错误");
        }
        if (path.equals("User/tokenLogin")) {
            String uid = tokens.get(str(in, "token"));
            if (uid == null) throw new Fail(TOKEN, "登录已失效，请重新登录");
            return login(find(seed.getAsJsonArray("users"), "uid", uid, null), str(in, "token"));
        }
        String uid = tokens.get(ex.getRequestHeaders().getFirst("token"));
        if (uid == null) throw new Fail(TOKEN, "登录已失效，请重新登录");
        String gender = "female".equals(ex.getRequestHeaders().getFirst("gender")) ? "female" : "male";
        switch (path) {
            case "home/home": {
                JsonObject design = obj("name", "设计师款", "design_data", byGender(seed.getAsJsonArray("designs"), gender));
                return obj("banner", seed.get("banner"), "brand", seed.get("brand"), "design", design);
            }
            case "Format/home": return byGender(seed.getAsJsonArray("formats"), gender);
            case "home/homeDesign": return byGender(seed.getAsJsonArray("designs"), gender);
            case "Come/homeFive": return tree(defaults(str(in, "catalog")));
            case "Come/homeChangeCart": return tree(chosen(cart(uid, str(in, "cartId"))));
            case "Come/defHome": {
                Map<String, String> chosen = str(in, "cartId").isEmpty() ? defaults(str(in, "catalog")) : chosen(cart(uid, str(in, "cartId")));
                JsonArray list = new JsonArray();
                for (String id : chosen.values()) {
                    JsonObject e = elements.get(id);
                    if (e != null) list.add(obj("modules", str(e, "modules"), "asset", str(e, "asset"), "assetVersion", "1",
                            "secondary", str(e, "secondary"), "trademark", str(e, "trademark"), "elementId", id));
                }
                list.add(obj("modules", "MX_RT", "asset", "body_" + gender, "assetVersion", "1", "secondary", "", "trademark", "", "elementId", ""));
                return list;
            }
            case "Come/elementcan": {
                String code = str(in, "lableId_2");
                List<JsonObject> shelf = shelves.get(code + "/" + str(in, "lableId_3") + "/" + str(in, "lableId_4"));
                if (shelf == null) throw new Fail(MISSING, "没有该分类");
                String pick = str(in, "cartId").isEmpty() ? null : chosen(cart(uid, str(in, "cartId"))).get(code);
                return marked(page(shelf, in), pick);
            }
            case "Cart/cartAdd": return cartAdd(uid, gender, in);
            case "Cart/getCartList": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : owned(carts, uid)) {
                    if (c.get("state").getAsInt() == 1) mine.add(obj("cartId", str(c, "cartId"), "name", card(str(c, "name"), str(c, "gender"), "name"),
                            "picture", str(c, "picture"), "catalog", str(c, "name"), "gender", str(c, "gender"), "createtime", str(c, "createtime")));
                }
                Collections.reverse(mine);
                return page(mine, in);
            }
            case "Cart/delCart": {
                List<String> list = ids(in, "cartId");
                for (String id : list) cart(uid, id).addProperty("state", 0);   // gone from the designs, still read by its orders
                return obj("info", "已删除" + list.size() + "个设计");
            }
            case "Cart/getCart": {
                JsonArray list = new JsonArray();
                for (String id : ids(in, "cartId")) list.add(orderData(cart(uid, id)));
                return list;
            }
            case "Figure/index": {
                for (String id : ids(in, "cartId")) cart(uid, id);
                return form(customer(uid, str(in, "customerId")), false);
            }
            case "Figure/save": return saveFigure(uid, in);
            case "Figure/getFigure": {
                JsonObject figure = find(figures, "figureId", str(in, "figureId"), uid);
                if (figure == null) throw new Fail(MISSING, "没有该量体数据");
                return form(figure, true);
            }
            case "order/orderList": {
                int type = num(in, "type", 7);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : owned(orders, uid)) if (type == 7 || o.get("type").getAsInt() == type) list.add(orderRow(o));
                Collections.reverse(list);
                return page(list, in);
            }
            case "Order/cancelOrder": {
                JsonObject order = find(orders, "ordernumber", str(in, "ordernumber"), uid);
                if (order == null) throw new Fail(MISSING, "没有该订单");
                if (order.get("type").getAsInt() != 1) throw new Fail(REFUSED, "该订单不能取消");
                orders.remove(order);
                return obj("info", "订单已取消");
            }
            case "order/getOrderStatus": {
                int[] counts = new int[5];
                for (JsonObject o : owned(orders, uid)) {
                    int t = o.get("type").getAsInt();
                    if (t >= 1 && t <= 5) counts[t - 1]++;
                }
                return counts;
            }
            case "Customer/getCustomerList": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : owned(customers, uid)) list.add(obj("customerId", str(c, "customerId"), "name", str(c, "name"),
                        "phone", str(c, "phone"), "createtime", str(c, "createtime")));
                Collections.reverse(list);
                return page(list, in);
            }
            case "Customer/getCustomer": {
                JsonObject c = find(customers, "phone", str(in, "phone").trim(), uid);
                if (c == null) throw new Fail(MISSING, "未找到该手机号的顾客");
                return obj("customerId", str(c, "customerId"));
            }
            case "customer/getCustomerInfo": return customerInfo(uid, customer(uid, str(in, "customerId")));
            default: throw new Fail(MISSING, "没有该接口: " + path);
        }
    }

    private JsonObject login(JsonObject user, String token) {
        String losetime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + user.get("losedays").getAsLong() * 86400000L));
        JsonObject data = obj("token", token, "losetime", losetime);
        for (String k : new String[]{"uid", "username", "gender", "phone", "nickname", "store", "picture", "versioncode", "link"}) data.add(k, user.get(k));
        return data;
    }

    private Object cartAdd(String uid, String gender, JsonObject in) {
        JsonObject modules = new JsonObject();
        for (String k : in.keySet()) if (seed.getAsJsonObject("parts").has(k) && in.get(k).isJsonArray()) modules.add(k, in.get(k));
        int state = num(in, "state", 0);
        if (state != 1 && state != 2) throw new Fail(BAD, "state 只能是 1 或 2");
        if (str(in, "name").isEmpty()) throw new Fail(BAD, "缺少款式");
        JsonObject cart = state == 1 && !str(in, "cartId").isEmpty() ? cart(uid, str(in, "cartId")) : null;
        if (cart == null) {
            cart = obj("cartId", "k" + (++seq), "uid", uid, "state", state, "createtime", now());
            carts.add(cart);
        }
        cart.addProperty("name", str(in, "name"));
        cart.addProperty("picture", str(in, "picture"));
        cart.addProperty("gender", gender);
        cart.add("modules", modules);
        return state == 1 ? "设计已保存" : orderData(cart);
    }

    private String saveFigure(String uid, JsonObject in) {
        JsonObject customer = customer(uid, str(in, "customerId"));
        List<String> cartIds = ids(in, "cartId");
        if (cartIds.isEmpty()) throw new Fail(BAD, "缺少要下单的款式");
        JsonArray cartArray = new JsonArray();
        for (String id : cartIds) cartArray.add(str(cart(uid, id), "cartId"));
        JsonObject params = in.deepCopy();
        params.remove("cartId");
        params.remove("customerId");
        String figureId = "f" + (++seq);
        figures.add(obj("figureId", figureId, "uid", uid, "customerId", str(customer, "customerId"), "params", params));
        for (String k : new String[]{"name", "address"}) if (!str(params, k).isEmpty()) customer.addProperty(k, str(params, k));
        String number = "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
        orders.add(obj("ordernumber", number, "uid", uid, "type", 1, "cartId", cartArray, "figureId", figureId,
                "customerId", str(customer, "customerId"), "createtime", now()));
        return number;
    }

    /** The measurement form of the seed; filled from a saved figure (read back) or pre-filled for a customer. */
    private JsonObject form(JsonObject source, boolean saved) {
        JsonObject form = seed.getAsJsonObject("form"), out = new JsonObject();
        JsonObject p = saved ? source.getAsJsonObject("params") : latestParams(str(source, "customerId"));
        JsonObject base = form.getAsJsonObject("base").deepCopy();
        for (JsonElement e : base.getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject();
            String key = str(item, "key");
            String info = saved || !source.has(key) ? str(p, key) : str(source, key);
            item.addProperty("info", !saved && key.startsWith("ordertime") ? "" : info);
        }
        out.add("base", base);
        for (String part : new String[]{"coat", "trousers"}) {
            JsonArray rows = new JsonArray(), head = new JsonArray();
            for (JsonElement h : form.getAsJsonObject(part).getAsJsonArray("head")) head.add(obj("value", h.getAsString()));
            rows.add(head);
            for (JsonElement r : form.getAsJsonObject(part).getAsJsonArray("rows")) {
                String key = r.getAsJsonArray().get(0).getAsString();
                JsonArray row = new JsonArray();
                row.add(obj("key", key, "value", r.getAsJsonArray().get(1).getAsString()));
                List<String> values = ids(p, key);
                for (int i = 1; i < head.size(); i++) row.add(obj("key", key, "value", i <= values.size() ? values.get(i - 1) : ""));
                rows.add(row);
            }
            out.add(part, obj("data", rows));
        }
        JsonObject shape = form.getAsJsonObject("shapeSub").deepCopy();
        JsonArray flat = new JsonArray();
        for (JsonElement section : shape.getAsJsonArray("data")) {
            for (JsonElement c : section.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject item = c.getAsJsonObject();
                String pick = str(p, str(item, "key"));
                for (JsonElement o : item.getAsJsonArray("data")) {
                    JsonObject option = o.getAsJsonObject();
                    if (!pick.isEmpty()) option.addProperty("checked", str(option, "key").equals(pick) ? 1 : 0);
                    if (num(option, "checked", 0) == 1) {
                        item.addProperty("selectedItemKey", str(option, "key"));
                        flat.add(obj("key", str(item, "key"), "value", str(item, "value"), "info", str(option, "value")));
                    }
                }
                if (str(item, "key").equals("f_embroidery_p")) item.addProperty("show", "1".equals(str(p, "f_embroidery_s")));
            }
        }
        out.add("shapeSub", saved ? obj("data", flat) : shape);
        JsonObject replenish = form.getAsJsonObject("replenish").deepCopy();
        for (JsonElement e : replenish.getAsJsonArray("data")) e.getAsJsonObject().addProperty("info", saved ? str(p, str(e.getAsJsonObject(), "key")) : "");
        out.add("replenish", replenish);
        return out;
    }

    private JsonObject latestParams(String customerId) {
        JsonObject last = new JsonObject();
        for (JsonElement f : figures) if (str(f.getAsJsonObject(), "customerId").equals(customerId)) last = f.getAsJsonObject().getAsJsonObject("params");
        return last;
    }

    private JsonObject customerInfo(String uid, JsonObject c) {
        JsonObject p = latestParams(str(c, "customerId")), form = seed.getAsJsonObject("form");
        JsonArray base = new JsonArray(), body = new JsonArray(), sizes = new JsonArray();
        String[][] info = {{"姓名", "name"}, {"电话", "phone"}, {"地址", "address"}, {"建档时间", "createtime"}};
        for (String[] i : info) base.add(obj("key", i[0], "value", str(c, i[1]), "itemType", 12));
        String[][] figure = {{"身高(cm)", "height"}, {"体重(kg)", "weight"}, {"年龄", "age"}};
        for (String[] i : figure) sizes.add(obj("key", i[0], "value", str(p, i[1]), "itemType", 12));
        body.add(sizes);
        for (String part : new String[]{"coat", "trousers"}) {
            JsonArray group = new JsonArray();
            for (JsonElement r : form.getAsJsonObject(part).getAsJsonArray("rows")) {
                List<String> values = ids(p, r.getAsJsonArray().get(0).getAsString());
                group.add(obj("key", r.getAsJsonArray().get(1).getAsString(), "value", values.isEmpty() ? "" : values.get(0), "itemType", 12));
            }
            body.add(group);
        }
        return obj("base", base, "body", body);
    }

    /** The five-level tab tree: group, part (module code), series, kind, elements; def marks the chosen path. */
    private JsonObject tree(Map<String, String> chosen) {
        JsonArray groups = new JsonArray();
        JsonObject parts = seed.getAsJsonObject("parts");
        for (JsonElement g : seed.getAsJsonArray("groups")) {
            JsonArray partTabs = new JsonArray();
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("parts")) {
                String code = c.getAsString();
                JsonObject pick = elements.get(chosen.get(code));
                JsonElement series = parts.getAsJsonObject(code).get("series");
                JsonArray all = series.isJsonArray() ? series.getAsJsonArray() : seed.getAsJsonArray(series.getAsString()), seriesTabs = new JsonArray();
                for (JsonElement s : all) {
                    String sid = str(s.getAsJsonObject(), "id");
                    boolean sDef = pick == null ? seriesTabs.size() == 0 : sid.equals(str(pick, "secondary"));
                    JsonArray kindTabs = new JsonArray();
                    for (JsonElement k : s.getAsJsonObject().getAsJsonArray("kinds")) {
                        String kid = str(k.getAsJsonObject(), "id");
                        boolean kDef = pick == null || !sDef ? kindTabs.size() == 0 : kid.equals(str(pick, "trademark"));
                        List<JsonObject> shelf = shelves.get(code + "/" + sid + "/" + kid);
                        JsonObject tab = tab(str(k.getAsJsonObject(), "name"), kid, kDef, null);
                        tab.add("arr", marked(page(shelf, obj("page", 1, "size", 20)), pick == null ? null : str(pick, "elementId")));
                        kindTabs.add(tab);
                    }
                    seriesTabs.add(tab(str(s.getAsJsonObject(), "name"), sid, sDef, father(kindTabs, kindTabs.size() > 1)));
                }
                partTabs.add(tab(str(parts.getAsJsonObject(code), "name"), code, partTabs.size() == 0, father(seriesTabs, seriesTabs.size() > 1)));
            }
            groups.add(tab(str(g.getAsJsonObject(), "name"), str(g.getAsJsonObject(), "id"), groups.size() == 0, father(partTabs, true)));
        }
        return father(groups, true);
    }

    private static JsonObject tab(String name, String id, boolean def, JsonObject child) {
        return obj("name", name, "lableId", id, "def", def ? 1 : 0, "child", child);
    }

    private static JsonObject father(JsonArray data, boolean show) {
        return obj("show", show ? 1 : 0, "data", data);
    }

    private JsonArray marked(JsonArray list, String chosenId) {
        for (JsonElement e : list) e.getAsJsonObject().addProperty("def", str(e.getAsJsonObject(), "elementId").equals(chosenId) ? 1 : 0);
        return list;
    }

    private Map<String, String> defaults(String catalog) {
        Map<String, String> chosen = new LinkedHashMap<>();
        JsonArray ids = seed.getAsJsonObject("defaults").getAsJsonArray(catalog);
        if (ids == null) throw new Fail(MISSING, "没有该版式: " + catalog);
        for (JsonElement id : ids) chosen.put(str(elements.get(id.getAsString()), "modules"), id.getAsString());
        return chosen;
    }

    private static Map<String, String> chosen(JsonObject cart) {
        Map<String, String> chosen = new LinkedHashMap<>();
        JsonObject modules = cart.getAsJsonObject("modules");
        for (String code : modules.keySet()) chosen.put(code, modules.getAsJsonArray(code).get(2).getAsString());
        return chosen;
    }

    private JsonArray groupsOf(String code) {
        JsonArray ids = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("groups")) {
            if (code.startsWith("ML_") || g.getAsJsonObject().getAsJsonArray("parts").contains(new JsonPrimitive(code))) ids.add(str(g.getAsJsonObject(), "id"));
        }
        return ids;
    }

    private JsonObject orderData(JsonObject cart) {
        JsonArray down = new JsonArray();
        JsonObject modules = cart.getAsJsonObject("modules");
        for (String code : modules.keySet()) {
            JsonObject e = elements.get(modules.getAsJsonArray(code).get(2).getAsString());
            if (e != null) down.add(obj("key", str(seed.getAsJsonObject("parts").getAsJsonObject(code), "name"), "info", code, "value", str(e, "name")));
        }
        String catalog = str(cart, "name"), gender = str(cart, "gender");
        return obj("cartId", str(cart, "cartId"), "picture", str(cart, "picture"), "topInfo", card(catalog, gender, "name"),
                "topValue", "￥" + card(catalog, gender, "price"), "down", down);
    }

    private JsonObject orderRow(JsonObject o) {
        JsonObject figure = find(figures, "figureId", str(o, "figureId"), null), p = figure == null ? new JsonObject() : figure.getAsJsonObject("params");
        JsonObject customer = find(customers, "customerId", str(o, "customerId"), null);
        JsonArray cartRows = new JsonArray();
        int total = 0;
        for (JsonElement id : o.getAsJsonArray("cartId")) {
            JsonObject c = find(carts, "cartId", id.getAsString(), null);
            if (c == null) continue;   // a design deleted after it was ordered
            cartRows.add(obj("cartId", str(c, "cartId"), "name", card(str(c, "name"), str(c, "gender"), "name"), "picture", str(c, "picture"), "number", 1));
            total += Integer.parseInt("0" + card(str(c, "name"), str(c, "gender"), "price"));
        }
        JsonArray info = new JsonArray();
        info.add(obj("key", "订单编号", "value", str(o, "ordernumber")));
        info.add(obj("key", "下单时间", "value", str(o, "createtime")));
        info.add(obj("key", "订单金额", "value", "￥" + total));
        int type = o.get("type").getAsInt();
        return obj("name", str(p, "name").isEmpty() ? str(customer, "name") : str(p, "name"),
                "phone", str(p, "phone").isEmpty() ? str(customer, "phone") : str(p, "phone"),
                "address", str(p, "address").isEmpty() ? str(customer, "address") : str(p, "address"),
                "status", seed.getAsJsonArray("statusNames").get(type).getAsString(), "type", type,
                "figureId", str(o, "figureId"), "cart", cartRows, "order_info", info);
    }

    /** A field of the card with this catalog id in Format/home, the user's gender first. */
    private String card(String catalog, String gender, String field) {
        String found = "";
        for (JsonElement f : seed.getAsJsonArray("formats")) {
            for (JsonElement c : f.getAsJsonObject().getAsJsonArray("child")) {
                if (!str(c.getAsJsonObject(), "catalogId").equals(catalog)) continue;
                if (str(f.getAsJsonObject(), "gender").equals(gender)) return str(c.getAsJsonObject(), field);
                if (found.isEmpty()) found = str(c.getAsJsonObject(), field);
            }
        }
        return found;
    }

    private JsonObject cart(String uid, String cartId) {
        JsonObject c = find(carts, "cartId", cartId, uid);
        if (c == null) throw new Fail(MISSING, "没有该设计: " + cartId);
        return c;
    }

    private JsonObject customer(String uid, String customerId) {
        JsonObject c = find(customers, "customerId", customerId, uid);
        if (c == null) throw new Fail(MISSING, "没有该顾客");
        return c;
    }

    // ---- the image service ----

    private JsonObject imageToken(HttpExchange ex) {
        if (tokens.get(ex.getRequestHeaders().getFirst("token")) == null) return obj("StatusCode", 402);
        String key = "STS." + hex(8), securityToken = hex(24);
        stsKeys.put(key, securityToken);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return obj("StatusCode", 200, "AccessKeyId", key, "AccessKeySecret", hex(16),
                "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600000L)), "SecurityToken", securityToken);
    }

    /** The object's key: the SDK puts to //<key> on an IP endpoint (/<key> on other hosts); the public URL has the bucket. */
    static String objectKey(String path) {
        return path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
    }

    /** PutObject as the OSS SDK sends it: "Authorization: OSS <AccessKeyId>:<signature>" with the STS security token. */
    private void putObject(HttpExchange ex, String path, byte[] body) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String key = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
        // Only the AccessKeyId and the security token are matched. The signature after the colon
        // and the token's Expiration are never checked, while OSS rejects a request with a wrong
        // signature or an expired token.
        if (!stsKeys.containsKey(key)
                || !stsKeys.get(key).equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            ex.getResponseHeaders().set("x-oss-request-id", hex(8));
            send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                    + "<Message>unknown AccessKeyId or SecurityToken</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        objects.put(objectKey(path), new Object[]{type == null ? "application/octet-stream" : type, body});
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02X", b));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", hex(8));
        send(ex, 200, "text/plain", new byte[0]);
    }

    // ---- small helpers ----

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int def) {
        try {
            return (int) Double.parseDouble(str(o, k).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A list of strings sent as a JSON array or as one value. */
    static List<String> ids(JsonObject o, String k) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) list.add(x.isJsonNull() ? "" : x.getAsString());
        else if (!str(o, k).isEmpty()) list.add(str(o, k));
        return list;
    }

    /** page counts from 1; size defaults to 20. */
    static JsonArray page(List<JsonObject> all, JsonObject in) {
        int size = Math.max(1, num(in, "size", 20)), from = (Math.max(1, num(in, "page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i).deepCopy());
        return out;
    }

    static JsonArray byGender(JsonArray all, String gender) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (str(e.getAsJsonObject(), "gender").equals(gender)) out.add(e);
        return out;
    }

    static JsonObject find(JsonArray all, String key, String value, String uid) {
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, key).equals(value) && (uid == null || str(o, "uid").equals(uid))) return o;
        }
        return null;
    }

    static List<JsonObject> owned(JsonArray all, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) if (str(e.getAsJsonObject(), "uid").equals(uid)) out.add(e.getAsJsonObject());
        return out;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
