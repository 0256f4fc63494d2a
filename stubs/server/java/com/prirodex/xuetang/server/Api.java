package com.prirodex.xuetang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, not the real service: the in-memory data and the answers of
 * {@link BackendServer}. Tables come from data/seed.json; each path's behaviour is one row of
 * data/routes.json: an op on a table (list, get, add, set, put, del, toggle, count, value) and a
 * template for the answer's data, or one of the account ops coded below (SMS, logins, tokens).
 * Pay is never granted; a WeChat sign-in is granted only for a phone whose SMS code checks out; a
 * user's chat account is made the first time it is asked for.
 */
public final class Api {
    static final int UNKNOWN = 404;
    static final int FAILED = 1;
    static final int UNAUTHORIZED = 401;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern EXPR = Pattern.compile("\\$(\\w+)(?:\\.([\\w.]+))?");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject routes;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    /** WeChat codes awaiting a phone, by the wx_code_key handed out for them. */
    private final Map<String, String> wxCodes = new HashMap<>();
    /** Identities of an account that just passed a login with several identities, awaiting a choice. */
    private final Set<String> choosable = new HashSet<>();
    private long nextId = 90000;

    Api(File dataDir) throws IOException {
        JsonObject seed = read(new File(dataDir, "seed.json"));
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        routes = read(new File(dataDir, "routes.json"));
    }

    private static JsonObject read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject wrap(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("msg", message); // the older screens read their message as "msg"
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** One request: path, its query/form/JSON parameters and the authorization header. */
    JsonObject call(String path, Map<String, String> params, String token) {
        JsonElement spec = routes.get(path);
        if (spec == null) {
            return wrap(UNKNOWN, "unknown path: " + path, null);
        }
        JsonObject route = spec.getAsJsonObject();
        if (route.has("with")) {
            // "with": {param: {...}} - with that parameter sent (or "param=value": with that value), these fields replace the route's own
            for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("with").entrySet()) {
                String[] kv = w.getKey().split("=", 2);
                if (kv.length == 1 ? params.containsKey(kv[0]) : kv[1].equals(params.get(kv[0]))) {
                    JsonObject merged = route.deepCopy();
                    w.getValue().getAsJsonObject().entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
                    route = merged;
                }
            }
        }
        Ctx c = new Ctx(route, params, token == null ? null : tokens.get(token));
        String op = c.spec.get("op").getAsString();
        switch (op) {
            case "sms": return sendSms(c);
            case "loginPwd": return loginPwd(c);
            case "loginSms": return loginSms(c);
            case "register": return register(c);
            case "resetPwd": return resetPwd(c);
            case "tokenInMessage": return tokenInMessage(c);
            case "tokenById": return tokenById(c);
            case "checkSms": return codeOk(c) ? wrap(0, "success", null) : wrap(100201, "wrong verification code", null);
            case "checkPwd": return checkPwd(c);
            case "checkPayPwd": return checkPayPwd(c);
            case "changePwd": return changePwd(c);
            case "security": return security(c);
            case "audit": return audit(c);
            case "wxLogin": return wxLogin(c);
            case "phoneFree": return phoneFree(c);
            case "exchangePhone": return exchangePhone(c);
            case "payPwd": return payPwd(c);
            case "accountList": return accountList(c);
            case "orgRegister": return orgRegister(c);
            case "lockAccount": return lockAccount(c);
            case "unregister": return unregister(c);
            case "findAccount": return findAccount(c);
            case "loginStep": return loginStep(c);
            case "checkPhoneWx": return byField("wxBindings", "user_phone", c.params.get("phone")) == null
                    ? wrap(0, "success", null) : wrap(FAILED, "this phone is bound to another WeChat", null);
            case "schoolInfo": return schoolInfo(c);
            case "refuse": return wrap(FAILED, str(c.spec, "message", "service not available"), null);
            case "uploadToken": return uploadToken(c);
            case "docRecord": return docRecord(c);
            case "upload": return upload(c);
            case "flowerPay": return flowerPay(c);
            case "collectionList": return collectionList(c);
            case "flowerGive": return flowerGive(c);
            case "chatAccount": return chatAccount(c);
            case "preQuery": return c.params.containsKey("commodityId") ? commodityPreQuery(c) : goodsPreQuery(c);
            case "createOrder": return c.params.containsKey("order_type") ? goodsOrder(c) : commodityOrder(c);
            case "memberPay": return memberPay(c);
            case "memberRight": return memberRight(c);
            case "consultOrder": return consultOrder(c);
            case "consultDays": return consultDays(c);
            case "consultOccupy": return consultOccupy(c);
            case "district": return district(c);
            case "reorder": return reorder(c);
            default: return generic(op, c);
        }
    }

    /**
     * The chat account of user userId: the name the chat screens address ("qh" and the user
     * number), a password made on the first request and kept in "chatAccounts", name, avatar, role.
     */
    private JsonObject chatAccount(Ctx c) {
        JsonObject user = byId("users", c.params.get("userId"));
        if (user == null) {
            return wrap(FAILED, "not found", null);
        }
        JsonObject account = byField("chatAccounts", "user_id", user.get("id").getAsString());
        if (account == null) {
            account = new JsonObject();
            account.addProperty("user_id", user.get("id").getAsString());
            account.addProperty("password", new BigInteger(64, RANDOM).toString(16));
            table("chatAccounts").add(account);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userNumber", "qh" + str(user, "user_number", ""));
        data.addProperty("password", account.get("password").getAsString());
        data.addProperty("nickName", str(user, "nick_name", ""));
        data.addProperty("headImg", str(user, "head_img", ""));
        data.add("roleType", user.get("role_type"));
        return wrap(0, "success", data);
    }

    // ---- file uploads (the app's upload client posts the form to BackendServer's upload URL) ----

    /**
     * A token for the caller's uploads, and the address the stored files are read from; a signed-out
     * caller (the account-recovery form's photos) uploads as "guest".
     */
    private JsonObject uploadToken(Ctx c) {
        String owner = c.uid == null ? "guest" : c.uid;
        String token = "upload-" + owner + "-" + (uploadTokens.size() + 1);
        uploadTokens.put(token, owner);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("path", BackendServer.baseUrl() + "/files");
        return wrap(0, "success", data);
    }

    /** Keeps an uploaded form's key and owner in the table "uploads"; an unknown token is refused. */
    private JsonObject upload(Ctx c) {
        String owner = uploadTokens.get(c.params.get("token"));
        if (owner == null) {
            return wrap(UNAUTHORIZED, "invalid upload token", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", c.params.get("key"));
        row.addProperty("user_id", owner);
        table("uploads").add(row);
        return wrap(0, "success", row);
    }

    /** A goods of the table "goods" by its id and type, and its total for the count asked (yuan). */
    private BigDecimal goodsTotal(JsonObject goods, Ctx c) {
        String count = c.params.getOrDefault("count", c.params.getOrDefault("package_num", "1"));
        return new BigDecimal(str(goods, "price", "0")).multiply(new BigDecimal(count));
    }

    /** /api/order/preQuery for a goods (id, count, type): the goods and its total beside the caller's scholarship (yuan). */
    private JsonObject goodsPreQuery(Ctx c) {
        JsonObject goods = byId("goods", c.params.get("id"));
        if (goods == null || !str(goods, "type", "").equals(c.params.get("type"))) {
            return wrap(FAILED, "not found", null);
        }
        JsonObject scholarship = null;
        for (JsonObject a : table("accounts")) {
            if (str(a, "userId", "").equals(c.uid) && "2".equals(str(a, "type", ""))) {
                scholarship = a;
            }
        }
        JsonObject amounts = new JsonObject();
        amounts.addProperty("totalOriginPrice", goodsTotal(goods, c).toPlainString());
        amounts.addProperty("currScholarship", new BigDecimal(scholarship == null ? "0" : str(scholarship, "amount", "0")).movePointLeft(2).toPlainString());
        JsonObject d = new JsonObject();
        d.add("normalGoods", goods);
        d.add("deductionAmountInfo", amounts);
        return wrap(0, "success", d);
    }

    /** /api/order/create for a goods (id, order_type, package_num): the caller's unpaid order of its total. */
    private JsonObject goodsOrder(Ctx c) {
        JsonObject goods = byId("goods", c.params.get("id"));
        if (c.uid == null || goods == null) {
            return wrap(c.uid == null ? 100001 : FAILED, c.uid == null ? "please log in" : "not found", null);
        }
        String no = "O" + (nextId++);
        JsonObject info = new JsonObject();
        info.addProperty("id", no);
        info.addProperty("order_amount", goodsTotal(goods, c).toPlainString());
        JsonObject order = new JsonObject();
        order.addProperty("id", no);
        order.addProperty("orderNo", no);
        order.addProperty("userId", c.uid);
        order.addProperty("status", 1);
        order.addProperty("goodsId", str(goods, "id", ""));
        order.addProperty("goodsName", str(goods, "title", ""));
        order.add("orderInfo", info);
        table("orders").add(0, order);
        return wrap(0, "success", order);
    }

    /**
     * The commodity of an order (commodityId, commodityType, commodityNum): its name and total price,
     * from the row of the table that routes.json's "commodities" names for that type (the price field
     * in yuan, in fen where the entry says "fen", or in flowers for the flower goods); null for a type or id it doesn't hold.
     */
    private JsonObject commodity(Ctx c) {
        JsonObject kind = routes.getAsJsonObject("commodities").getAsJsonObject(c.params.getOrDefault("commodityType", ""));
        JsonObject row = kind == null ? null : byField(str(kind, "t", ""), str(kind, "by", "id"), c.params.get("commodityId"));
        if (row == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.add("row", row);
        out.addProperty("name", str(row, str(kind, "name", "title"), ""));
        out.addProperty("price", new BigDecimal(str(row, str(kind, "price", "price"), "0"))
                .multiply(new BigDecimal(c.params.getOrDefault("commodityNum", "1"))).movePointLeft(kind.has("fen") ? 2 : 0).toPlainString());
        return out;
    }

    /** /api/order/preQuery for a commodity: its price (commodityAmount) and the caller's flowers (userBalance). */
    private JsonObject commodityPreQuery(Ctx c) {
        JsonObject goods = commodity(c);
        JsonObject flowers = c.uid == null ? null : byField("flowers", "userId", c.uid);
        JsonObject d = new JsonObject();
        d.addProperty("commodityId", c.params.get("commodityId"));
        d.addProperty("commodityAmount", goods == null ? c.params.get("amount") : str(goods, "price", "0"));
        d.addProperty("payType", c.params.get("payType"));
        d.addProperty("userBalance", flowers == null ? "0" : str(flowers, "flowerAllCount", "0"));
        return wrap(0, "success", d);
    }

    /**
     * /api/order/create for a commodity: the route's row (its one item, unpaid, both under the order's
     * number, which is also its pay number) named and priced from the commodity, a card's name, bless and
     * face value on its item; it pays the amount posted, else the price (in fen, or in flowers when paid in
     * flowers, pay types 6, 11); one with nothing to pay is paid at once, unless it is paid in flowers.
     */
    private JsonObject commodityOrder(Ctx c) {
        JsonObject out = generic("add", c);
        JsonObject goods = commodity(c);
        if (c.item == null) {
            return out;
        }
        JsonObject item = c.item.getAsJsonArray("orderItems").get(0).getAsJsonObject();
        JsonObject info = c.item.getAsJsonObject("orderInfo");
        item.addProperty("orderNo", str(c.item, "orderNo", ""));
        info.addProperty("payNo", str(c.item, "orderNo", ""));
        if (goods == null) {
            return out;
        }
        boolean flowers = ",6,11,".contains("," + c.params.get("payType") + ",");
        BigDecimal price = new BigDecimal(str(goods, "price", "0"));
        BigDecimal pay = c.params.containsKey("amount") ? new BigDecimal(c.params.get("amount")) : flowers ? price : price.movePointRight(2);
        info.addProperty("amount", pay);
        info.addProperty("payAmount", pay);
        for (String f : new String[]{"cardName", "bless", "parValue"}) {
            if (goods.getAsJsonObject("row").has(f)) {
                item.add(f, goods.getAsJsonObject("row").get(f));
            }
        }
        c.item.addProperty("goodsName", str(goods, "name", ""));
        item.addProperty("goodsName", str(goods, "name", ""));
        item.addProperty("price", str(goods, "price", "0"));
        if (price.signum() == 0 && !flowers) {
            c.item.addProperty("status", 2);
            c.item.getAsJsonObject("orderInfo").addProperty("status", 2);
            c.item.getAsJsonObject("orderInfo").add("payAt", expr(c, "today", null));
        }
        return out;
    }

    /** /api/order/memberPay: the caller's order with nothing to pay is paid at once; paying money is refused like the other pay services. */
    private JsonObject memberPay(Ctx c) {
        JsonObject order = byField("orders", "orderNo", c.params.get("order_id"));
        if (order == null || !str(order, "userId", "").equals(c.uid)) {
            return wrap(FAILED, "not found", null);
        }
        if (new BigDecimal(str(order.getAsJsonObject("orderInfo"), "order_amount", "0")).signum() != 0) {
            return wrap(FAILED, "payment service is not available", null);
        }
        order.addProperty("status", 2);
        return wrap(0, "success", null);
    }

    /**
     * /api/pay/pay with type 6 or 11 (red flowers): pays the caller's order from their flowers (a cash
     * set of flowerCashSets, a course of flowerGoods, else the flowers the order was made for),
     * records the exchange and makes the seller's order; other pay types are refused.
     */
    private JsonObject flowerPay(Ctx c) {
        JsonObject order = byField("orders", "orderNo", c.params.get("orderId"));
        if (!",6,11,".contains("," + c.params.get("type") + ",") || order == null || c.uid == null || !c.uid.equals(str(order, "userId", null))) {
            return wrap(FAILED, "payment service is not available", null);
        }
        String goodsId = str(order, "commodityId", "");
        JsonObject set = byId("flowerCashSets", goodsId);
        JsonObject goods = set != null ? set : byField("flowerGoods", "businessId", goodsId);
        if (goods == null && !("11".equals(str(order, "payType", "")) && order.has("amount"))) {
            return wrap(FAILED, "not found", null);
        }
        if (set != null && set.get("sellOut").getAsInt() == 1) {
            return wrap(100200, "sold out today", null);
        }
        long cost = set != null ? set.get("flowersAmount").getAsLong() : goods != null ? goods.get("price").getAsLong() : order.get("amount").getAsLong();
        JsonObject flowers = byField("flowers", "userId", c.uid);
        long have = flowers == null ? 0 : flowers.get("flowerAllCount").getAsLong();
        if (have < cost) {
            return wrap(100201, "not enough flowers", null);
        }
        flowers.addProperty("flowerAllCount", have - cost);
        order.addProperty("status", 2);
        if (order.has("orderInfo")) {
            order.getAsJsonObject("orderInfo").addProperty("status", 2);
            order.getAsJsonObject("orderInfo").add("payAt", expr(c, "today", null));
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", c.uid);
        rec.addProperty("businessId", goodsId);
        rec.addProperty("businessImg", "");
        rec.addProperty("businessName", goods == null ? str(order, "goodsName", "") : str(goods, set != null ? "name" : "title", ""));
        rec.addProperty("exchangeAmount", cost);
        rec.addProperty("exchangeAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        rec.addProperty("cashAmount", set != null ? set.get("cashAmount").getAsDouble() / 100 : -1);
        table("flowerExchanges").add(0, rec);
        sold(c, order);
        return wrap(0, "success", null);
    }

    /**
     * The seller's paid "in" order beside the caller's paid order for another user's goods (the row's field
     * that routes.json's "commodities" names "seller" for its type): a copy of it for the seller, of the
     * goods' price in fen, with the buyer under orderInfo.userInfo.
     */
    private void sold(Ctx c, JsonObject order) {
        JsonObject kind = routes.getAsJsonObject("commodities").getAsJsonObject(str(order, "goodsType", ""));
        JsonObject row = kind == null || !kind.has("seller") ? null : byField(str(kind, "t", ""), str(kind, "by", "id"), str(order, "goodsId", ""));
        String seller = row == null ? null : str(row, str(kind, "seller", ""), null);
        if (seller == null || seller.equals(c.uid) || !order.has("orderItems")) {
            return;
        }
        JsonObject in = order.deepCopy();
        JsonObject info = in.getAsJsonObject("orderInfo");
        JsonObject item = in.getAsJsonArray("orderItems").get(0).getAsJsonObject();
        BigDecimal fen = new BigDecimal(str(item, "price", "0")).movePointRight(2);
        for (JsonObject o : new JsonObject[]{in, info}) {
            o.addProperty("type", 2);
            o.addProperty("source", 6);
            o.addProperty("inOut", "in");
            o.addProperty("amount", fen);
            o.addProperty("payAmount", fen);
        }
        String no = String.valueOf(nextId++);
        in.addProperty("id", no);
        in.addProperty("orderNo", no);
        in.addProperty("userId", seller);
        info.addProperty("payNo", no);
        item.addProperty("orderNo", no);
        item.addProperty("inOut", "in");
        JsonObject me = byId("users", c.uid);
        JsonObject buyer = new JsonObject();
        for (String f : new String[]{"id", "nick_name", "head_img", "role_type", "role_type_default"}) {
            buyer.add(f, field(me, f));
        }
        info.add("userInfo", buyer);
        table("orders").add(0, in);
    }

    /**
     * Gives flowerCount of the caller's flowers to userId, refused (100201) beyond the balance: the gift
     * is kept as a row of the route's table, and the answer holds the flowers given so far to its sourceId and their givers.
     */
    private JsonObject flowerGive(Ctx c) {
        JsonObject from = c.uid == null ? null : byField("flowers", "userId", c.uid);
        long count = intParam(c, 0, "flowerCount");
        long have = from == null ? 0 : from.get("flowerAllCount").getAsLong();
        if (c.uid == null || count > have) {
            return c.uid == null ? wrap(100001, "please log in", null) : wrap(100201, "not enough flowers", null);
        }
        from.addProperty("flowerAllCount", have - count);
        JsonObject to = byField("flowers", "userId", c.params.get("userId"));
        if (to != null) {
            to.addProperty("flowerAllCount", to.get("flowerAllCount").getAsLong() + count);
        }
        generic("add", c);
        String source = c.params.getOrDefault("sourceId", "");
        JsonObject data = new JsonObject();
        data.addProperty("inOutType", "out");
        data.addProperty("flowersCount", count);
        List<JsonObject> gifts = new ArrayList<>();
        table(str(c.spec, "t", "")).stream().filter(r -> source.equals(str(r, "sourceId", ""))).forEach(gifts::add);
        data.addProperty("giveFlowersNum", gifts.stream().mapToLong(r -> Long.parseLong(str(r, "flowerCount", "0"))).sum());
        JsonArray givers = new JsonArray();
        gifts.stream().map(r -> str(r, "user_id", "")).distinct().map(id -> byId("users", id)).filter(u -> u != null).forEach(u -> {
            JsonObject giver = new JsonObject();
            giver.addProperty("id", str(u, "id", ""));
            giver.addProperty("nickName", str(u, "nick_name", ""));
            giver.addProperty("headImg", str(u, "head_img", ""));
            giver.add("roleType", u.get("role_type"));
            giver.add("roleTypeDefault", u.get("role_type_default"));
            givers.add(giver);
        });
        data.add("giveFlowersUser", givers);
        return wrap(0, "success", data);
    }

    /** The caller's collections (a list), each with the collected record under detail, as the route's "detail" names it for the row's businessType. */
    private JsonObject collectionList(Ctx c) {
        JsonObject out = generic("list", c);
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.items) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject kind = c.spec.getAsJsonObject("detail").getAsJsonObject(str(row, "businessType", ""));
            JsonObject target = kind == null ? null : byId(kind.get("t").getAsString(), str(row, "businessId", ""));
            if (target != null) {
                JsonObject detail = new JsonObject();
                JsonObject collected = target.deepCopy();
                collected.addProperty("has_collect", true);
                if (collected.has("isPurchase")) {
                    c.item = target;
                    collected.add("isPurchase", expr(c, "paid", "id"));
                }
                detail.add(kind.get("as").getAsString(), collected);
                row.add("detail", detail);
            }
            rows.add(row);
        }
        out.getAsJsonObject("data").add("content", rows);
        return out;
    }

    // ---- child archives ----

    /**
     * An out-of-school record (businessType 1 training, 2 award, 3 activity) kept in "records" as a
     * child-archive row of record type 4, 2 or 5 holding it as childExtracurricularLearn; an id edits.
     */
    private JsonObject docRecord(Ctx c) {
        if (c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        JsonObject row = c.params.containsKey("id") ? byId("records", c.params.get("id")) : null;
        if (row == null && c.params.containsKey("id")) {
            return wrap(FAILED, "not found", null);
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", String.valueOf(nextId++));
            row.addProperty("inSchool", 2);
            table("records").add(0, row);
        }
        JsonObject learn = new JsonObject();
        // lists in the form (the record's images) come as JSON text and are kept as lists
        // the form's own flags (noData: a new, empty form) are not the record's
        c.params.forEach((k, v) -> learn.add(k, v.startsWith("[") ? JsonParser.parseString(v) : new JsonPrimitive(v)));
        learn.remove("noData");
        learn.addProperty("id", row.get("id").getAsString());
        learn.addProperty("createUserId", c.uid);
        String[] types = {"4", "2", "5"};
        int business = Integer.parseInt(c.params.getOrDefault("businessType", "1"));
        row.addProperty("childId", c.params.get("childId"));
        row.addProperty("type", types[Math.max(1, Math.min(3, business)) - 1]);
        row.add("childExtracurricularLearn", learn);
        return wrap(0, "success", row);
    }

    /**
     * The caller's rows of the route's table (by "where") put in the order of the comma-separated ids
     * of the parameter "ids" names (other ids are passed over), in the places those rows held, so the
     * lists read from the table show the new order.
     */
    private JsonObject reorder(Ctx c) {
        if (c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        List<JsonObject> rows = select(c);
        List<JsonObject> ordered = new ArrayList<>();
        for (String id : c.params.getOrDefault(str(c.spec, "ids", ""), "").split(",")) {
            rows.stream().filter(r -> id.equals(str(r, "id", null)) && !ordered.contains(r)).findFirst().ifPresent(ordered::add);
        }
        rows.stream().filter(r -> !ordered.contains(r)).forEach(ordered::add);
        List<JsonObject> t = table(str(c.spec, "t", ""));
        for (int i = 0, k = 0; i < t.size(); i++) {
            if (k < rows.size() && t.get(i) == rows.get(k)) {
                t.set(i, ordered.get(k++));
            }
        }
        return wrap(0, "success", null);
    }

    // ---- generic table ops ----

    private JsonObject generic(String op, Ctx c) {
        if (c.spec.has("auth") && c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        String t = str(c.spec, "t", null);
        switch (op) {
            case "list":
            case "count": {
                List<JsonObject> rows = select(c);
                if (c.spec.has("sort")) {
                    // "sort": {"param": p, "by": {value: field or -field}}: the rows in the order of that number field (- descending)
                    JsonObject sort = c.spec.getAsJsonObject("sort");
                    String by = str(sort.getAsJsonObject("by"), c.params.getOrDefault(str(sort, "param", ""), ""), null);
                    if (by != null) {
                        java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(r -> new BigDecimal(str(r, by.replaceFirst("^-", ""), "0")));
                        rows.sort(by.startsWith("-") ? order.reversed() : order);
                    }
                }
                c.rows = rows;
                c.count = rows.size();
                int limit = intParam(c, 1000, "limit", "pageSize", "size", "rows", "page_size");
                int page = Math.max(1, intParam(c, 1, "page", "pageNum", "current", "pageNo", "page_num"));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
                    // "each": a template for every listed row, with $item the row (e.g. the caller's follow of it)
                    c.item = join(c, rows.get(i));
                    items.add(c.spec.has("each") ? render(c, c.spec.get("each")) : c.item);
                }
                c.item = null;
                c.items = items;
                return ok(c, "list".equals(op) ? "$items" : "$count");
            }
            case "get": {
                c.item = find(t, c);
                if (c.item == null) {
                    // "absent": the answer for a record not made yet (e.g. an application never filled in)
                    return c.spec.has("absent") ? wrap(0, "success", c.spec.get("absent")) : wrap(FAILED, "not found", null);
                }
                c.item = join(c, c.item);
                return ok(c, "$item");
            }
            case "add": {
                JsonObject row = new JsonObject();
                c.params.forEach(row::addProperty);
                // "numbers": number fields a form sends empty while unset, kept as 0
                if (c.spec.has("numbers")) {
                    c.spec.getAsJsonArray("numbers").forEach(n -> row.addProperty(n.getAsString(), str(row, n.getAsString(), "").isEmpty() ? "0" : str(row, n.getAsString(), "")));
                }
                // "lists": fields the app posts as lists (the JSON body's arrays arrive as their text), kept as lists
                if (c.spec.has("lists")) {
                    c.spec.getAsJsonArray("lists").forEach(n -> row.add(n.getAsString(), JsonParser.parseString(str(row, n.getAsString(), "[]"))));
                }
                apply(c, row);
                // an empty or 0 id (a new record's form) is no id: the new row gets one
                if (str(row, "id", "").isEmpty() || "0".equals(str(row, "id", ""))) {
                    row.addProperty("id", String.valueOf(nextId++));
                }
                table(t).add(0, row);
                c.item = row;
                return ok(c, "$item");
            }
            case "put": {
                // "set", making the record (with an id) when there is none yet
                c.item = find(t, c);
                if (c.item == null) {
                    c.item = new JsonObject();
                    c.item.addProperty("id", String.valueOf(nextId++));
                    table(t).add(0, c.item);
                }
                c.params.forEach(c.item::addProperty);
                apply(c, c.item);
                return ok(c, "$item");
            }
            case "set": {
                c.item = find(t, c);
                if (c.item == null) {
                    return wrap(FAILED, "not found", null);
                }
                for (Map.Entry<String, String> e : c.params.entrySet()) {
                    JsonElement was = c.item.get(e.getKey());
                    if (was != null && was.isJsonPrimitive() && was.getAsJsonPrimitive().isNumber()) {
                        // a number field stays a number; an empty or other text leaves it as it was
                        try {
                            c.item.addProperty(e.getKey(), new java.math.BigDecimal(e.getValue()));
                        } catch (NumberFormatException notANumber) {
                            continue;
                        }
                    } else {
                        c.item.addProperty(e.getKey(), e.getValue());
                    }
                }
                apply(c, c.item);
                return ok(c, "$item");
            }
            case "del": {
                int before = table(t).size();
                JsonObject by = c.spec.has("by") ? c.spec.getAsJsonObject("by") : defaultBy();
                for (Map.Entry<String, JsonElement> e : by.entrySet()) {
                    String ids = "," + value(c, e.getValue().getAsString()) + ",";
                    table(t).removeIf(r -> r.has(e.getKey()) && ids.contains("," + r.get(e.getKey()).getAsString() + ","));
                }
                return table(t).size() < before ? ok(c, null) : wrap(FAILED, "not found", null);
            }
            case "flag": {
                // one of a record's switches, named by a parameter ("key" -> "field"), set to the "value" parameter
                c.item = find(t, c);
                String f = str(c.spec.getAsJsonObject("field"), c.params.getOrDefault(str(c.spec, "key", ""), ""), null);
                if (c.item == null || f == null) {
                    return wrap(FAILED, "not found", null);
                }
                c.item.addProperty(f, intParam(c, 0, str(c.spec, "value", "")));
                return ok(c, null);
            }
            case "toggle":
                return toggle(c, t);
            case "value":
                return ok(c, null);
            default:
                return wrap(UNKNOWN, "unknown op " + op, null);
        }
    }

    /** Adds or removes the relation row (e.g. like, follow, collect); "on" forces the state. */
    private JsonObject toggle(Ctx c, String t) {
        JsonObject key = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.spec.getAsJsonObject("key").entrySet()) {
            key.addProperty(e.getKey(), value(c, e.getValue().getAsString()));
        }
        JsonObject found = null;
        for (JsonObject r : table(t)) {
            if (matches(r, key)) {
                found = r;
            }
        }
        boolean want = found == null;
        if (c.spec.has("on")) {
            JsonObject on = c.spec.getAsJsonObject("on");
            String v = c.params.get(on.get("param").getAsString());
            want = on.get("values").getAsString().contains("," + v + ",");
        }
        int delta = 0;
        if (want && found == null) {
            apply(c, key);
            table(t).add(0, key);
            delta = 1;
        } else if (!want && found != null) {
            table(t).remove(found);
            delta = -1;
        }
        c.state = want ? 1 : 0;
        if (c.spec.has("counter") && delta != 0) {
            JsonObject ctr = c.spec.getAsJsonObject("counter");
            for (JsonElement ct : ctr.getAsJsonArray("t")) {
                JsonObject row = find(ct.getAsString(), c, ctr.getAsJsonObject("by"));
                if (row == null) {
                    continue;
                }
                String f = ctr.get("field").getAsString();
                row.addProperty(f, (row.has(f) ? row.get(f).getAsLong() : 0) + delta);
                break;
            }
        }
        c.item = key;
        return ok(c, "$state");
    }

    private JsonObject ok(Ctx c, String fallback) {
        JsonElement tpl = c.spec.has("data") ? c.spec.get("data") : fallback == null ? JsonNull.INSTANCE : new JsonPrimitive(fallback);
        return wrap(0, str(c.spec, "message", "success"), render(c, tpl));
    }

    /** Rows of the route's table matching "where" (field: param, $expr or =literal, or one of a comma-separated list; "all" names the value matching any) and "like". */
    private List<JsonObject> select(Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject where = c.spec.has("where") ? c.spec.getAsJsonObject("where") : new JsonObject();
        JsonObject all = c.spec.has("all") ? c.spec.getAsJsonObject("all") : new JsonObject();
        JsonObject like = c.spec.has("like") ? c.spec.getAsJsonObject("like") : null;
        String q = like == null ? null : c.params.get(like.get("param").getAsString());
        for (JsonObject r : table(str(c.spec, "t", ""))) {
            // "or": a second where; a row that fails the first is kept when it passes this one
            boolean keep = kept(c, r, where, all) || c.spec.has("or") && kept(c, r, c.spec.getAsJsonObject("or"), all);
            // "month": {"field": f}: with year and month sent, the rows whose date text f is of that month
            if (keep && c.spec.has("month") && c.params.containsKey("year") && c.params.containsKey("month")) {
                String ym = String.format("%s-%02d", c.params.get("year"), Integer.parseInt(c.params.get("month")));
                keep = str(r, c.spec.getAsJsonObject("month").get("field").getAsString(), "").startsWith(ym);
            }
            // "period": {"field": f, "param": p}: p 1 today, 2 yesterday, 3 this week, 4 this month by the date text f; no p: all
            if (keep && c.spec.has("period")) {
                JsonObject period = c.spec.getAsJsonObject("period");
                keep = inPeriod(str(r, period.get("field").getAsString(), ""), c.params.getOrDefault(period.get("param").getAsString(), ""));
            }
            // "paid": consultations that count (see paid)
            if (keep && c.spec.has("paid")) {
                keep = paid(r);
            }
            if (keep && q != null && !q.isEmpty()) {
                keep = false;
                for (JsonElement f : like.getAsJsonArray("fields")) {
                    keep |= r.has(f.getAsString()) && r.get(f.getAsString()).getAsString().contains(q);
                }
            }
            if (keep) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean inPeriod(String date, String period) {
        if (period.isEmpty()) {
            return true;
        }
        if (date.length() < 10) {
            return false;
        }
        java.time.LocalDate d = java.time.LocalDate.parse(date.substring(0, 10));
        java.time.LocalDate today = java.time.LocalDate.now();
        switch (period) {
            case "1": return d.equals(today);
            case "2": return d.equals(today.minusDays(1));
            case "3": return !d.isBefore(today.with(java.time.DayOfWeek.MONDAY)) && !d.isAfter(today);
            case "4": return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            default: return true;
        }
    }

    private boolean kept(Ctx c, JsonObject r, JsonObject where, JsonObject all) {
        boolean keep = true;
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            // {"param": p, "map": {...}}: the field's value for each value of parameter p
            JsonObject m = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
            String ref = m != null ? "$map" : e.getValue().getAsString();
            String v = m != null ? str(m.getAsJsonObject("map"), c.params.getOrDefault(str(m, "param", ""), ""), null) : value(c, ref);
            if (all.has(e.getKey()) && all.get(e.getKey()).getAsString().equals(v)) {
                continue;
            }
            if (v == null && ref.startsWith("$")) {
                keep = false;
            } else if (v != null && !v.isEmpty() && !(r.has(e.getKey()) && ("," + v + ",").contains("," + r.get(e.getKey()).getAsString() + ","))) {
                keep = false;
            }
        }
        return keep;
    }

    private JsonObject find(String t, Ctx c) {
        return find(t, c, c.spec.has("by") ? c.spec.getAsJsonObject("by") : defaultBy());
    }

    private JsonObject find(String t, Ctx c, JsonObject by) {
        JsonObject key = new JsonObject();
        for (Map.Entry<String, JsonElement> e : by.entrySet()) {
            key.addProperty(e.getKey(), value(c, e.getValue().getAsString()));
        }
        for (JsonObject r : table(t)) {
            if (matches(r, key)) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject defaultBy() {
        JsonObject by = new JsonObject();
        by.addProperty("id", "id");
        return by;
    }

    private static boolean matches(JsonObject r, JsonObject key) {
        for (Map.Entry<String, JsonElement> e : key.entrySet()) {
            if (!r.has(e.getKey()) || e.getValue().isJsonNull() || !r.get(e.getKey()).getAsString().equals(e.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** A copy of the row with the fields of the row it points to ("join": {t, on}) added, or that row under "as". */
    private JsonObject join(Ctx c, JsonObject row) {
        if (!c.spec.has("join")) {
            return row;
        }
        JsonObject j = c.spec.getAsJsonObject("join");
        JsonObject copy = row.deepCopy();
        String on = j.get("on").getAsString();
        for (JsonObject other : table(j.get("t").getAsString())) {
            if (row.has(on) && other.get("id").getAsString().equals(row.get(on).getAsString())) {
                if (j.has("as")) {
                    copy.add(j.get("as").getAsString(), other.deepCopy());
                    continue;
                }
                for (Map.Entry<String, JsonElement> e : other.entrySet()) {
                    if (!copy.has(e.getKey())) {
                        copy.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return copy;
    }

    /** Writes the route's "set" fields (templates) onto a row; a dotted name reaches into a nested object. */
    private void apply(Ctx c, JsonObject row) {
        if (c.spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : c.spec.getAsJsonObject("set").entrySet()) {
                // "a.b" sets field b of the row's object a
                String[] path = e.getKey().split("\\.");
                JsonObject at = row;
                for (int i = 0; i < path.length - 1 && at != null; i++) {
                    at = at.has(path[i]) && at.get(path[i]).isJsonObject() ? at.getAsJsonObject(path[i]) : null;
                }
                if (at != null) {
                    at.add(path[path.length - 1], render(c, e.getValue()));
                }
            }
        }
    }

    // ---- templates: "$items", "$count", "$item.f", "$me.f", "$p.name", "$t.table", "$n.table.field" ... ----

    private JsonElement render(Ctx c, JsonElement tpl) {
        if (tpl.isJsonObject()) {
            // "...": "$item" starts the object from a copy of that record
            JsonElement base = tpl.getAsJsonObject().has("...") ? render(c, tpl.getAsJsonObject().get("...")) : null;
            JsonObject o = base != null && base.isJsonObject() ? base.getAsJsonObject().deepCopy() : new JsonObject();
            for (Map.Entry<String, JsonElement> e : tpl.getAsJsonObject().entrySet()) {
                if (!"...".equals(e.getKey())) {
                    o.add(e.getKey(), render(c, e.getValue()));
                }
            }
            o.remove("password");
            return o;
        }
        if (tpl.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : tpl.getAsJsonArray()) {
                a.add(render(c, e));
            }
            return a;
        }
        if (tpl.isJsonPrimitive() && tpl.getAsJsonPrimitive().isString()) {
            Matcher m = EXPR.matcher(tpl.getAsString());
            if (m.matches()) {
                return expr(c, m.group(1), m.group(2));
            }
        }
        return tpl;
    }

    private JsonElement expr(Ctx c, String head, String rest) {
        switch (head) {
            case "items": return c.items;
            case "count": return new JsonPrimitive(c.count);
            case "state": return new JsonPrimitive(c.state);
            case "uid": return c.uid == null ? JsonNull.INSTANCE : new JsonPrimitive(c.uid);
            case "now": return new JsonPrimitive(System.currentTimeMillis());
            case "today": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            case "p": {
                // $p.name[.x]: the request parameter, else x when given (e.g. a switch a form leaves out while off), else null
                String[] nx = rest.split("\\.", 2);
                return c.params.containsKey(nx[0]) ? new JsonPrimitive(c.params.get(nx[0])) : nx.length > 1 ? new JsonPrimitive(nx[1]) : JsonNull.INSTANCE;
            }
            case "item": return field(c.item, rest);
            case "me": return field(c.uid == null ? null : byId("users", c.uid), rest);
            case "days": {
                // $days.f: whole days from the caller's time f (milliseconds) to now
                JsonElement at = field(c.uid == null ? null : byId("users", c.uid), rest);
                return at.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive((System.currentTimeMillis() - at.getAsLong()) / 86400000L);
            }
            case "t": {
                JsonArray a = new JsonArray();
                table(rest).forEach(a::add);
                return a;
            }
            case "first": {
                // $first.table, or $first.table.field.x: the newest of the caller's rows (by userId) whose field equals x
                String[] tf = rest.split("\\.", 3);
                return table(tf[0]).stream().filter(r -> tf.length < 3 || (r.has(tf[1]) && r.get(tf[1]).getAsString().equals(tf[2])
                        && str(r, "userId", "").equals(c.uid))).findFirst().<JsonElement>map(r -> r).orElse(JsonNull.INSTANCE);
            }
            case "n": {
                // rows of a table whose field holds the current record's id, else the caller's id
                String[] tf = rest.split("\\.");
                String id = c.item != null && c.item.has("id") ? c.item.get("id").getAsString() : c.uid;
                return new JsonPrimitive(table(tf[0]).stream().filter(r -> r.has(tf[1]) && r.get(tf[1]).getAsString().equals(id)).count());
            }
            case "f": {
                // $f.table.field.x[.field2.y]: rows whose fields equal parameter x (y), or the literal x (y)
                String[] tf = rest.split("\\.");
                JsonArray a = new JsonArray();
                table(tf[0]).stream().filter(r -> {
                    for (int i = 1; i + 1 < tf.length; i += 2) {
                        if (!r.has(tf[i]) || !r.get(tf[i]).getAsString().equals(c.params.getOrDefault(tf[i + 1], tf[i + 1]))) return false;
                    }
                    return true;
                }).forEach(a::add);
                return a;
            }
            case "has":
            case "hasn": {
                // $has.table.field.itemField: the caller has a row whose field equals the record's itemField
                String[] tf = rest.split("\\.");
                JsonElement v = field(c.item, tf[2]);
                boolean has = c.uid != null && !v.isJsonNull() && table(tf[0]).stream().anyMatch(r -> c.uid.equals(str(r, "user_id", null))
                        && v.getAsString().equals(str(r, tf[1], null)));
                return "has".equals(head) ? new JsonPrimitive(has) : new JsonPrimitive(has ? 1 : 0);
            }
            case "mine": {
                // $mine.table.field: that field of the caller's rows (by user_id), comma-joined; null when there are none
                String[] tf = rest.split("\\.");
                String joined = table(tf[0]).stream().filter(r -> c.uid != null && c.uid.equals(str(r, "user_id", null)) && r.has(tf[1]))
                        .map(r -> r.get(tf[1]).getAsString()).collect(java.util.stream.Collectors.joining(","));
                return joined.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(joined);
            }
            case "row":
            case "own": {
                // $row.table.field.itemField[.path]: the first row whose field equals the record's itemField ($own: of the
                // caller's rows, by userId or user_id), or the value at path in it
                String[] tf = rest.split("\\.", 4);
                JsonElement v = field(c.item, tf[2]);
                JsonObject row = v.isJsonNull() ? null : table(tf[0]).stream().filter(r -> v.getAsString().equals(str(r, tf[1], null))
                        && ("row".equals(head) || c.uid != null && c.uid.equals(str(r, "userId", str(r, "user_id", null))))).findFirst().orElse(null);
                return row == null ? JsonNull.INSTANCE : field(row, tf.length > 3 ? tf[3] : null);
            }
            case "paid": {
                // $paid.itemField: "1" when the caller has a paid order (status 2) of the record's itemField, not a sold one ("in"), else "0"
                JsonElement v = field(c.item, rest);
                return new JsonPrimitive(c.uid != null && !v.isJsonNull() && table("orders").stream().anyMatch(r -> c.uid.equals(str(r, "userId", null))
                        && "2".equals(str(r, "status", null)) && !"in".equals(str(r, "inOut", null)) && v.getAsString().equals(str(r, "goodsId", null))) ? "1" : "0");
            }
            case "at": {
                // $at.table.f1.f2....field: that field of the first row whose fields f1, f2 ... equal the record's
                String[] tf = rest.split("\\.");
                JsonObject row = table(tf[0]).stream().filter(r -> java.util.Arrays.stream(tf, 1, tf.length - 1)
                        .allMatch(f -> r.has(f) && c.item != null && c.item.has(f) && str(r, f, "").equals(str(c.item, f, null)))).findFirst().orElse(null);
                return row == null ? JsonNull.INSTANCE : field(row, tf[tf.length - 1]);
            }
            case "ids": {
                // $ids.table.field.f2.x: that field of the rows whose f2 equals parameter x (or the literal x), comma-joined; null when none
                String[] tf = rest.split("\\.");
                String joined = table(tf[0]).stream().filter(r -> r.has(tf[1]) && c.params.getOrDefault(tf[3], tf[3]).equals(str(r, tf[2], null)))
                        .map(r -> r.get(tf[1]).getAsString()).collect(java.util.stream.Collectors.joining(","));
                return joined.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(joined);
            }
            case "free": {
                // $free.flag.price: 0 when parameter flag is "1" (a free, charity product), else parameter price, as a number
                String[] fp = rest.split("\\.", 2);
                return new JsonPrimitive("1".equals(c.params.get(fp[0])) ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(c.params.getOrDefault(fp[1], "0")));
            }
            case "seq": return new JsonPrimitive(String.valueOf(nextId++));
            case "sum": {
                // $sum.field[.f.x]: the sum of field (its size, whole) over all the listed rows (every page) [whose f is x]
                String[] fx = rest.split("\\.", 3);
                return new JsonPrimitive(c.rows.stream().filter(r -> fx.length < 3 || fx[2].equals(str(r, fx[1], null)))
                        .mapToLong(r -> Math.abs(r.get(fx[0]).getAsBigDecimal().longValue())).sum());
            }
            case "names": {
                // $names.param.table[.table2]: the comma-separated ids of the parameter as the names of those tables' rows (text that is no id stays)
                String[] tf = rest.split("\\.");
                List<String> names = new ArrayList<>();
                for (String v : c.params.getOrDefault(tf[0], "").split(",")) {
                    JsonObject row = null;
                    for (int i = 1; i < tf.length && row == null; i++) {
                        row = byId(tf[i], v);
                    }
                    names.add(row == null ? v : str(row, "name", v));
                }
                return new JsonPrimitive(String.join(",", names));
            }
            case "of": {
                // $of.field.x: how many of the listed rows have field x (a count per type)
                String[] fx = rest.split("\\.", 2);
                int n = 0;
                for (JsonElement e : c.items) {
                    n += fx[1].equals(str(e.getAsJsonObject(), fx[0], null)) ? 1 : 0;
                }
                return new JsonPrimitive(n);
            }
            default: return new JsonPrimitive("$" + head + (rest == null ? "" : "." + rest));
        }
    }

    private static JsonElement field(JsonObject o, String path) {
        JsonElement e = o;
        if (path != null) {
            for (String f : path.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(f) : null;
            }
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** A where/by value: "$expr" rendered, "=x" literal x, else the request parameter of that name. */
    private String value(Ctx c, String ref) {
        if (ref.contains("|")) {
            // "a|b": the first of the two that has a value
            String[] ab = ref.split("\\|", 2);
            String v = value(c, ab[0]);
            return v != null ? v : value(c, ab[1]);
        }
        if (ref.startsWith("=")) {
            return ref.substring(1);
        }
        if (ref.startsWith("$")) {
            JsonElement e = render(c, new JsonPrimitive(ref));
            return e.isJsonNull() ? null : e.getAsString();
        }
        return c.params.get(ref);
    }

    private JsonObject byId(String t, String id) {
        return byField(t, "id", id);
    }

    private JsonObject byField(String t, String f, String v) {
        for (JsonObject r : table(t)) {
            if (r.has(f) && r.get(f).getAsString().equals(v)) {
                return r;
            }
        }
        return null;
    }

    // ---- accounts: SMS codes, password and SMS logins, tokens ----

    private JsonObject sendSms(Ctx c) {
        String phone = c.params.get("user_phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return wrap(FAILED, "invalid phone number", null);
        }
        smsCodes.put(phone, String.format("%04d", RANDOM.nextInt(10000)));
        System.out.println("backend stand-in: SMS code for " + phone + " is " + smsCodes.get(phone));
        return wrap(0, "success", null);
    }

    private List<JsonObject> identities(String phoneOrNumber) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (phoneOrNumber != null && (phoneOrNumber.equals(str(u, "user_phone", null)) || phoneOrNumber.equals(str(u, "user_number", null)))) {
                out.add(u);
            }
        }
        return out;
    }

    /** LoginRespNew: the identities of the account and, with exactly one, its token. */
    private JsonObject loginResp(List<JsonObject> users, String phone, String code) {
        JsonObject d = new JsonObject();
        JsonArray infos = new JsonArray();
        for (JsonObject u : users) {
            infos.add(u);
        }
        d.add("user_infos", infos);
        if (users.size() > 1) {
            users.forEach(u -> choosable.add(str(u, "id", "")));
        }
        d.addProperty("token", users.size() == 1 ? issueToken(str(users.get(0), "id", null)) : "");
        d.addProperty("phone", phone);
        d.addProperty("sms_code", code);
        d.addProperty("phone_token", "");
        d.addProperty("login_fail_count", 0);
        return wrap(0, "success", d);
    }

    /** Whether the password as sent (plain or MD5) is the identity's stored one (plain, or MD5 after a reset). */
    private boolean passwordOk(String userId, String pwd) {
        JsonObject login = byField("logins", "user_id", userId);
        String stored = login == null ? null : str(login, "password", null);
        return stored != null && pwd != null && (pwd.equalsIgnoreCase(md5(stored)) || pwd.equals(stored));
    }

    /** /api/user/checkPassword: whether the given password is the identity's own. */
    private JsonObject checkPwd(Ctx c) {
        JsonObject d = new JsonObject();
        d.addProperty("checkPasswordResult", passwordOk(c.params.getOrDefault("user_id", c.uid), c.params.get("password")));
        return wrap(0, "success", d);
    }

    /** /api/user/checkPayPassword: whether the pay password (MD5 as sent) is the caller's. */
    private JsonObject checkPayPwd(Ctx c) {
        JsonObject mine = byField("payPasswords", "user_id", c.params.getOrDefault("user_id", c.uid));
        JsonObject d = new JsonObject();
        d.addProperty("checkPayPasswordResult", mine != null && str(mine, "password", "").equals(c.params.get("payPassword")));
        return wrap(0, "success", d);
    }

    /** /api/user/updatePasswordByOldPassword: the caller's new password, once the old one checks out. */
    private JsonObject changePwd(Ctx c) {
        if (c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        if (!passwordOk(c.uid, c.params.get("old_password"))) {
            return wrap(200106, "wrong password", null);
        }
        table("logins").removeIf(l -> c.uid.equals(str(l, "user_id", null)));
        JsonObject login = new JsonObject();
        login.addProperty("user_id", c.uid);
        login.addProperty("password", c.params.getOrDefault("new_password", ""));
        table("logins").add(login);
        return wrap(0, "success", null);
    }

    /** /api/user/userAccountSecurity: which of login password, pay password, phone and WeChat the identity has. */
    private JsonObject security(Ctx c) {
        String id = c.params.getOrDefault("user_id", c.uid);
        JsonObject user = id == null ? null : byId("users", id);
        if (user == null) {
            return wrap(FAILED, "not found", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("password", byField("logins", "user_id", id) != null);
        d.addProperty("payPassword", byField("payPasswords", "user_id", id) != null);
        d.addProperty("phone", !str(user, "user_phone", "").isEmpty());
        d.addProperty("wxBind", byField("wxBindings", "user_phone", str(user, "user_phone", "")) != null);
        return wrap(0, "success", d);
    }

    /**
     * /api/auth/wxLogin: the WeChat code stands for the WeChat account (no WeChat here to ask). A code
     * bound to a phone logs in its identities; another gets a wx_code_key, and the key with a phone and
     * its SMS code binds the two and logs in.
     */
    private JsonObject wxLogin(Ctx c) {
        String key = c.params.get("wx_code_key");
        if (key == null) {
            JsonObject bound = byField("wxBindings", "wx_code", c.params.get("code"));
            if (bound != null) {
                return loginResp(identities(str(bound, "user_phone", "")), str(bound, "user_phone", ""), "");
            }
            key = "wxkey-" + (nextId++);
            wxCodes.put(key, c.params.get("code"));
            JsonObject d = new JsonObject();
            d.addProperty("wx_code_key", key);
            d.add("user_infos", new JsonArray());
            d.add("wx_code_user_info", new JsonObject());
            return wrap(0, "success", d);
        }
        if (!wxCodes.containsKey(key)) {
            return wrap(FAILED, "WeChat authorization expired", null);
        }
        if (!codeOk(c)) {
            return wrap(100201, "wrong verification code", null);
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("wx_code", wxCodes.remove(key));
        bind.addProperty("user_phone", c.params.get("user_phone"));
        table("wxBindings").add(bind);
        return loginResp(identities(c.params.get("user_phone")), c.params.get("user_phone"), c.params.get("sms_code"));
    }

    /** /api/user/check_user_phone: is_available 1 while no identity holds the phone. */
    private JsonObject phoneFree(Ctx c) {
        JsonObject d = new JsonObject();
        d.addProperty("is_available", identities(c.params.get("user_phone")).isEmpty() ? 1 : 0);
        return wrap(0, "success", d);
    }

    /**
     * /api/user/exchangeUserPhoneByRealAuth: a free new phone whose SMS code checks out replaces the
     * old one, on the caller's identity (exchange_type 1) or on every identity of the old phone (2).
     */
    private JsonObject exchangePhone(Ctx c) {
        String phone = c.params.get("new_user_phone");
        String code = c.params.get("sms_code");
        if (c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return wrap(100201, "wrong verification code", null);
        }
        if (!identities(phone).isEmpty()) {
            return wrap(FAILED, "the phone is bound to another account", null);
        }
        List<JsonObject> users = "2".equals(c.params.get("exchange_type"))
                ? identities(c.params.get("old_user_phone")) : List.of(byId("users", c.uid));
        for (JsonObject u : users) {
            u.addProperty("user_phone", phone);
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", issueToken(c.uid));
        return wrap(0, "success", d);
    }

    /** /api/web/user/pay/password: the caller's pay password (MD5 as sent), once the SMS code to its phone checks out. */
    private JsonObject payPwd(Ctx c) {
        JsonObject me = c.uid == null ? null : byId("users", c.uid);
        if (me == null) {
            return wrap(100001, "please log in", null);
        }
        String code = c.params.get("sms_code");
        if (code == null || !code.equals(smsCodes.get(str(me, "user_phone", "")))) {
            return wrap(100201, "wrong verification code", null);
        }
        table("payPasswords").removeIf(p -> c.uid.equals(str(p, "user_id", null)));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.uid);
        row.addProperty("password", c.params.get("password"));
        table("payPasswords").add(row);
        return wrap(0, "success", null);
    }

    /** /api/auth/userAccountList: the identities of each of the given phones, phone by phone. */
    private JsonObject accountList(Ctx c) {
        JsonArray accounts = new JsonArray();
        for (String phone : c.params.getOrDefault("userPhones", "").split(",")) {
            JsonObject account = new JsonObject();
            account.addProperty("userPhone", phone);
            JsonArray ids = new JsonArray();
            identities(phone).forEach(ids::add);
            account.add("userDTOS", ids);
            accounts.add(account);
        }
        return wrap(0, "success", accounts);
    }

    /**
     * /api/auth/orgUserRegister: a new unit identity for a phone whose SMS code checks out, with its token;
     * a unit registered afresh from the login screen (user_role, nick_name, admin_name) gets its ID and a
     * made password to sign in with, and no token.
     */
    private JsonObject orgRegister(Ctx c) {
        if (c.params.containsKey("user_role")) {
            JsonObject u = newIdentity(c.params.getOrDefault("user_phone", ""), c.params.get("user_role"));
            u.addProperty("nick_name", c.params.get("nick_name"));
            u.addProperty("nickName", c.params.get("nick_name"));
            u.addProperty("admin_name", c.params.get("admin_name"));
            for (String f : new String[]{"province", "city", "area"}) {
                u.addProperty(f, c.params.getOrDefault(f, ""));
            }
            JsonObject login = new JsonObject();
            login.addProperty("user_id", u.get("id").getAsString());
            login.addProperty("password", new BigInteger(32, RANDOM).toString(36));
            table("logins").add(login);
            JsonObject info = u.deepCopy();
            info.add("password", login.get("password"));
            JsonObject d = new JsonObject();
            d.add("user_info", info);
            return wrap(0, "success", d);
        }
        String phone = c.params.get("userPhone");
        String code = c.params.get("sms_code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return wrap(100201, "wrong verification code", null);
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextId++));
        u.addProperty("user_number", "U" + u.get("id").getAsString());
        u.addProperty("user_phone", phone);
        u.addProperty("nick_name", c.params.get("nickName"));
        u.addProperty("admin_name", c.params.get("adminName"));
        u.addProperty("head_img", "");
        u.addProperty("role_type", 2);
        u.addProperty("role_type_default", c.params.get("roleTypeDefault"));
        u.addProperty("lock_status", 1);
        u.addProperty("freeze_status", 0);
        table("users").add(u);
        JsonObject d = new JsonObject();
        d.add("user", u);
        d.addProperty("token", issueToken(u.get("id").getAsString()));
        return wrap(0, "success", d);
    }

    /** /api/user/lockAccount, /api/user/unlockAccount: the identity's lock_status (the route's "lock"), once its phone's SMS code checks out. */
    private JsonObject lockAccount(Ctx c) {
        if (!codeOk(c)) {
            return wrap(100201, "wrong verification code", null);
        }
        for (JsonObject u : identities(c.params.get("user_phone"))) {
            if (str(u, "user_number", "").equals(c.params.get("user_number"))) {
                u.add("lock_status", c.spec.get("lock"));
                return wrap(0, "success", null);
            }
        }
        return wrap(FAILED, "not found", null);
    }

    /** /api/web/addUserCancleInfoRecord: an application (status 0, pending) to close the caller's account, once the SMS code to its phone checks out. */
    private JsonObject unregister(Ctx c) {
        String code = c.params.get("smsCode");
        if (c.uid == null || code == null || !code.equals(smsCodes.get(c.params.get("phone")))) {
            return wrap(100201, "wrong verification code", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", c.uid);
        row.addProperty("phone", c.params.get("phone"));
        row.addProperty("status", 0);
        table("cancels").add(row);
        return wrap(0, "success", row);
    }

    /**
     * /api/user/findAccount: an appeal to get a unit's account back, kept in "complaints" as pending
     * (audit_status 1) once the code sent to the applicant's phone checks out; 100300 while that phone
     * already has a pending one.
     */
    private JsonObject findAccount(Ctx c) {
        String phone = c.params.get("complaint_phone");
        String code = c.params.get("sms_code");
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return wrap(100201, "wrong verification code", null);
        }
        for (JsonObject r : table("complaints")) {
            if (str(r, "complaint_phone", "").equals(phone) && r.get("audit_status").getAsInt() == 1) {
                return wrap(100300, "this phone already has a pending appeal", null);
            }
        }
        JsonObject row = new JsonObject();
        c.params.forEach(row::addProperty);
        row.addProperty("receipt_number", "SS" + (nextId++));
        row.addProperty("audit_status", 1);
        row.addProperty("audit_remark", "");
        table("complaints").add(0, row);
        return wrap(0, "success", null);
    }

    /** /api/school/getSchoolInfo: the school of that name (type 0: it exists), else a new one in the given region (type 1). */
    private JsonObject schoolInfo(Ctx c) {
        String name = c.params.getOrDefault("schoolName", "");
        JsonObject school = byField("schools", "schoolName", name);
        int type = 0;
        if (school == null) {
            type = 1;
            school = new JsonObject();
            String id = String.valueOf(nextId++);
            school.addProperty("id", id);
            school.addProperty("schoolId", id);
            school.addProperty("schoolName", name);
            school.addProperty("roleTypeDefault", 21);
            for (String f : new String[]{"province", "city", "area"}) {
                school.addProperty(f, c.params.getOrDefault(f, ""));
            }
            table("schools").add(school);
        }
        JsonObject d = new JsonObject();
        d.addProperty("schoolId", str(school, "schoolId", ""));
        d.addProperty("headImg", str(school, "headImg", ""));
        d.addProperty("type", type);
        return wrap(0, "success", d);
    }

    /** /api/darling/modifyRtAndFdRole: operType 4 is the caller's own switch, 1-3 a switch of the caller's relative (userId) */
    private JsonObject memberRight(Ctx c) {
        String op = c.params.getOrDefault("operType", "");
        JsonObject row = null;
        for (JsonObject r : "4".equals(op) ? table("users") : table("relatives")) {
            if ("4".equals(op) ? str(r, "id", "").equals(c.uid)
                    : str(r, "userId", "").equals(c.uid) && str(r, "targetUserId", "").equals(c.params.get("userId"))) {
                row = r;
            }
        }
        String f = str(c.spec.getAsJsonObject("field"), op, null);
        if (c.uid == null || row == null || f == null) {
            return wrap(FAILED, "not found", null);
        }
        // a switch turned on stores the route's "on" value for it (a manager is 2), else 1; off is 0
        int open = intParam(c, 0, "isOpen");
        JsonObject on = c.spec.has("on") ? c.spec.getAsJsonObject("on") : new JsonObject();
        row.addProperty(f, open == 1 && on.has(f) ? on.get(f).getAsInt() : open);
        return wrap(0, "success", null);
    }

    // ---- consulting ----

    /**
     * /api/consultInfo/preCreateV2: the caller's consultation of a consult goods (goodId), kept unpaid
     * (status 0) in "consults" with the goods' expert, type, price and duration, and the booked
     * appointmentTime as its meetStartTime; isConsulted 1 when the caller has consulted that expert before.
     */
    private JsonObject consultOrder(Ctx c) {
        JsonObject goods = byId("consultGoods", c.params.get("goodId"));
        if (c.uid == null || goods == null) {
            return c.uid == null ? wrap(100001, "please log in", null) : wrap(FAILED, "not found", null);
        }
        String expert = str(goods, "userId", "");
        boolean before = table("consults").stream().anyMatch(r -> c.uid.equals(str(r, "askerId", null)) && expert.equals(str(r, "expertId", null)));
        JsonObject row = new JsonObject();
        c.params.forEach(row::addProperty);
        String id = String.valueOf(nextId++);
        row.addProperty("id", id);
        row.addProperty("orderNo", id);
        row.addProperty("consultId", id);
        row.addProperty("askerId", c.uid);
        row.addProperty("expertId", expert);
        row.add("type", goods.get("goodsType"));
        row.add("goodsType", goods.get("goodsType"));
        row.addProperty("goodsContent", str(goods, "goodsContent", ""));
        row.addProperty("content", c.params.getOrDefault("moreContent", ""));
        row.addProperty("amount", str(goods, "actualPrice", "0"));
        row.addProperty("payAmount", str(goods, "actualPrice", "0"));
        row.addProperty("durationDescribe", str(goods, "durationDescribe", ""));
        row.addProperty("status", 0);
        row.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (c.params.containsKey("appointmentTime")) {
            row.addProperty("meetStartTime", c.params.get("appointmentTime"));
        }
        for (String[] who : new String[][]{{"askerInfo", c.uid}, {"expertInfo", expert}}) {
            JsonObject u = byId("users", who[1]);
            JsonObject info = new JsonObject();
            info.addProperty("id", who[1]);
            info.addProperty("userNumber", u == null ? "" : str(u, "user_number", ""));
            info.addProperty("nickName", u == null ? "" : str(u, "nick_name", ""));
            info.addProperty("headImg", u == null ? "" : str(u, "head_img", ""));
            row.add(who[0], info);
        }
        table("consults").add(0, row);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("isConsulted", before ? 1 : 0);
        return wrap(0, "success", d);
    }

    /** Whether a consultation counts: one pre-created for a goods (consultOrder) only once its order (commodity type 15) is paid or has nothing to pay. */
    private boolean paid(JsonObject consult) {
        return !consult.has("goodId") || table("orders").stream().anyMatch(o -> "15".equals(str(o, "commodityType", null))
                && str(consult, "id", "").equals(str(o, "commodityId", null))
                && ("2".equals(str(o, "status", null)) || new BigDecimal(str(consult, "payAmount", "0")).signum() == 0));
    }

    /** A phone consult goods' weekly times (its scheduleTime: value 1-7 for Monday to Sunday, startTime, endTime). */
    private JsonArray schedule(JsonObject goods) {
        String s = goods == null ? "" : str(goods, "scheduleTime", "");
        return s.startsWith("[") ? JsonParser.parseString(s).getAsJsonArray() : new JsonArray();
    }

    /** The weekday of a yyyy-MM-dd date, 1 (Monday) to 7 (Sunday). */
    private static int weekday(java.time.LocalDate day) {
        return day.getDayOfWeek().getValue();
    }

    /** /api/consultInfo/getExportDayConfig: the next seven days (from today) on which the goods' expert takes calls. */
    private JsonObject consultDays(Ctx c) {
        JsonArray times = schedule(byId("consultGoods", c.params.get("goodsId")));
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            java.time.LocalDate day = java.time.LocalDate.now().plusDays(i);
            for (JsonElement t : times) {
                if (t.getAsJsonObject().get("value").getAsInt() == weekday(day)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("dateStr", day.toString());
                    d.addProperty("weekStr", String.valueOf(weekday(day)));
                    days.add(d);
                }
            }
        }
        return wrap(0, "success", days);
    }

    /** /api/consultExpert/getExportOccupyTime: the goods' call times on that day and the times its expert's consultations already take. */
    private JsonObject consultOccupy(Ctx c) {
        JsonObject goods = byId("consultGoods", c.params.get("goodsId"));
        String day = c.params.getOrDefault("day", "");
        java.time.LocalDate date = java.time.LocalDate.parse(day);
        JsonObject d = new JsonObject();
        d.addProperty("day", day);
        d.addProperty("dayDate", day);
        d.addProperty("dayWeek", String.valueOf(weekday(date)));
        for (JsonElement t : schedule(goods)) {
            JsonObject time = t.getAsJsonObject();
            if (time.get("value").getAsInt() == weekday(date)) {
                d.addProperty("timeConfig", str(time, "startTime", "") + "-" + str(time, "endTime", ""));
            }
        }
        JsonArray taken = new JsonArray();
        String expert = goods == null ? "" : str(goods, "userId", "");
        for (JsonObject r : table("consults")) {
            String at = str(r, "appointmentTime", "");
            if (expert.equals(str(r, "expertId", null)) && at.startsWith(day + " ") && paid(r)) {
                taken.add(at.substring(day.length() + 1));
            }
        }
        d.add("dayOccupyTime", taken);
        return wrap(0, "success", d);
    }

    /** /api/district: the regions under father_code ("0": the provinces), by the first letter of their py. */
    private JsonObject district(Ctx c) {
        JsonObject byLetter = new JsonObject();
        for (JsonObject r : table(str(c.spec, "t", ""))) {
            if (str(r, "father_code", "").equals(c.params.get("father_code"))) {
                String letter = str(r, "py", "#").substring(0, 1).toUpperCase();
                if (!byLetter.has(letter)) {
                    byLetter.add(letter, new JsonArray());
                }
                byLetter.getAsJsonArray(letter).add(r);
            }
        }
        return wrap(0, "success", byLetter);
    }

    /** /api/sensitive/audit/text: refuses content holding a word of the sensitiveWords table. */
    private JsonObject audit(Ctx c) {
        String content = c.params.getOrDefault("content", "");
        for (JsonObject w : table("sensitiveWords")) {
            if (content.contains(str(w, "word", "\u0000"))) {
                return wrap(FAILED, "sensitive content", null);
            }
        }
        return wrap(0, "success", null);
    }

    private JsonObject loginPwd(Ctx c) {
        List<JsonObject> users = identities(c.params.get("account"));
        if (users.isEmpty()) {
            return wrap(100100, "account not registered", null);
        }
        String pwd = c.params.getOrDefault("password", "");
        List<JsonObject> ok = new ArrayList<>();
        for (JsonObject u : users) {
            if (passwordOk(str(u, "id", ""), pwd)) {
                ok.add(u);
            }
        }
        if (ok.isEmpty()) {
            return wrap(200106, "wrong password", null);
        }
        return loginResp(ok, str(ok.get(0), "user_phone", ""), "");
    }

    private boolean codeOk(Ctx c) {
        String code = c.params.get("sms_code");
        return code != null && code.equals(smsCodes.get(c.params.get("user_phone")));
    }

    private JsonObject loginSms(Ctx c) {
        if (!codeOk(c)) {
            return wrap(100201, "wrong verification code", null);
        }
        String phone = c.params.get("user_phone");
        return loginResp(identities(phone), phone, c.params.get("sms_code"));
    }

    /** A new identity for a phone whose SMS code checks out. */
    private JsonObject register(Ctx c) {
        if (!codeOk(c)) {
            return wrap(100201, "wrong verification code", null);
        }
        String phone = c.params.get("user_phone");
        List<JsonObject> one = new ArrayList<>();
        one.add(newIdentity(phone, c.params.getOrDefault("roleTypeDefault", c.params.getOrDefault("role_type_default", "11"))));
        return loginResp(one, phone, c.params.get("sms_code"));
    }

    /** A new identity of the phone with that default role, named after the phone. */
    private JsonObject newIdentity(String phone, String role) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextId++));
        u.addProperty("user_number", "U" + u.get("id").getAsString());
        u.addProperty("userNumber", "U" + u.get("id").getAsString());
        u.addProperty("user_phone", phone);
        u.addProperty("nick_name", "User " + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("nickName", "User " + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("head_img", "");
        u.addProperty("role_type", Integer.parseInt(role) >= 20 ? 2 : 1);
        u.addProperty("roleType", Integer.parseInt(role) >= 20 ? 2 : 1);
        u.addProperty("role_type_default", role);
        u.addProperty("lock_status", 1);
        u.addProperty("freeze_status", 0);
        u.addProperty("created_at", System.currentTimeMillis());
        JsonObject roles = new JsonObject();
        for (String f : new String[]{"parent_auth_status", "teacher_auth_status", "teach_expert_auth_status", "teacher_school_auth_status", "license_auth_status"}) {
            roles.addProperty(f, 0);
        }
        u.add("user_role", roles);
        table("users").add(u);
        return u;
    }

    /**
     * /api/auth/opUserLoginStep: the identity's default role on a first login (isNew 0); later
     * (isNew 1, from my account) a new personal identity with that role on the identity's phone.
     */
    private JsonObject loginStep(Ctx c) {
        JsonObject user = byId("users", c.params.get("id"));
        if (user == null) {
            return wrap(FAILED, "not found", null);
        }
        if ("1".equals(c.params.get("isNew"))) {
            return wrap(0, "success", newIdentity(str(user, "user_phone", ""), c.params.getOrDefault("roleTypeDefault", "11")));
        }
        c.params.forEach(user::addProperty);
        user.addProperty("role_type_default", c.params.get("roleTypeDefault"));
        return wrap(0, "success", user);
    }

    /** A new password (as the client sends it, MD5) for every identity of a phone whose SMS code checks out. */
    private JsonObject resetPwd(Ctx c) {
        if (!codeOk(c)) {
            return wrap(100201, "wrong verification code", null);
        }
        List<JsonObject> users = identities(c.params.get("user_phone"));
        if (users.isEmpty()) {
            return wrap(100100, "account not registered", null);
        }
        for (JsonObject u : users) {
            table("logins").removeIf(l -> str(u, "id", "").equals(str(l, "user_id", null)));
            JsonObject login = new JsonObject();
            login.addProperty("user_id", str(u, "id", ""));
            login.addProperty("password", c.params.getOrDefault("new_password", ""));
            table("logins").add(login);
        }
        return wrap(0, "success", null);
    }

    /** /api/auth/createToken: a token for one of the caller's own identities, in "message". */
    private JsonObject tokenInMessage(Ctx c) {
        String id = c.params.get("id");
        return mayUse(c, id) ? wrap(0, issueToken(id), null) : wrap(100001, "please log in", null);
    }

    /** /api/auth/createTokenById: a token for an identity of the logged-in account or of one just logged in. */
    private JsonObject tokenById(Ctx c) {
        String id = c.params.get("id");
        if (!mayUse(c, id) && !choosable.remove(id)) {
            return wrap(100001, "please log in", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", issueToken(id));
        d.addProperty("id", id);
        return wrap(0, "success", d);
    }

    private boolean mayUse(Ctx c, String id) {
        JsonObject me = c.uid == null ? null : byId("users", c.uid);
        JsonObject other = id == null ? null : byId("users", id);
        return me != null && other != null && str(me, "user_phone", "").equals(str(other, "user_phone", null));
    }

    private String issueToken(String uid) {
        String t = new BigInteger(130, RANDOM).toString(32);
        tokens.put(t, uid);
        return t;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plain text parts of a multipart body; a file part gives its file name. */
    static Map<String, String> multipartFields(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL).matcher(body);
        while (m.find()) {
            out.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return out;
    }

    private static String str(JsonObject o, String f, String dflt) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : dflt;
    }

    private static int intParam(Ctx c, int dflt, String... names) {
        for (String n : names) {
            String v = c.params.get(n);
            if (v != null && v.matches("\\d+")) {
                return Integer.parseInt(v);
            }
        }
        return dflt;
    }

    /** One request's state while its route runs. */
    private static final class Ctx {
        final JsonObject spec;
        final Map<String, String> params;
        final String uid;
        JsonArray items = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        JsonObject item;
        long count;
        int state;

        Ctx(JsonObject spec, Map<String, String> params, String uid) {
            this.spec = spec;
            this.params = params;
            this.uid = uid;
        }
    }
}
