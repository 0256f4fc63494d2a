package com.prirodex.xuetang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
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
 * data/routes.json: an op on a table (list, get, add, set, del, toggle, count, value) and a
 * template for the answer's data, or one of the account ops coded below (SMS, logins, tokens).
 * Pay and outside sign-in are never granted.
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
        Ctx c = new Ctx(spec.getAsJsonObject(), params, token == null ? null : tokens.get(token));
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
            case "changePwd": return changePwd(c);
            case "security": return security(c);
            case "audit": return audit(c);
            case "refuse": return wrap(FAILED, str(c.spec, "message", "service not available"), null);
            case "uploadToken": return uploadToken(c);
            case "docRecord": return docRecord(c);
            case "upload": return upload(c);
            default: return generic(op, c);
        }
    }

    // ---- file uploads (the app's upload client posts the form to BackendServer's upload URL) ----

    /** A token for the signed-in user's uploads, and the address the stored files are read from. */
    private JsonObject uploadToken(Ctx c) {
        if (c.uid == null) {
            return wrap(100001, "please log in", null);
        }
        String token = "upload-" + c.uid + "-" + (uploadTokens.size() + 1);
        uploadTokens.put(token, c.uid);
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
        c.params.forEach(learn::addProperty);
        learn.addProperty("id", row.get("id").getAsString());
        learn.addProperty("createUserId", c.uid);
        String[] types = {"4", "2", "5"};
        int business = Integer.parseInt(c.params.getOrDefault("businessType", "1"));
        row.addProperty("childId", c.params.get("childId"));
        row.addProperty("type", types[Math.max(1, Math.min(3, business)) - 1]);
        row.add("childExtracurricularLearn", learn);
        return wrap(0, "success", row);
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
                c.count = rows.size();
                int limit = intParam(c, 1000, "limit", "pageSize", "size", "rows", "page_size");
                int page = Math.max(1, intParam(c, 1, "page", "pageNum", "current", "pageNo", "page_num"));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
                    items.add(join(c, rows.get(i)));
                }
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
                apply(c, row);
                if (!row.has("id")) {
                    row.addProperty("id", String.valueOf(nextId++));
                }
                table(t).add(0, row);
                c.item = row;
                return ok(c, "$item");
            }
            case "set": {
                c.item = find(t, c);
                if (c.item == null) {
                    return wrap(FAILED, "not found", null);
                }
                for (Map.Entry<String, String> e : c.params.entrySet()) {
                    c.item.addProperty(e.getKey(), e.getValue());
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

    /** Rows of the route's table matching "where" (field: param, $expr or =literal; "all" names the value matching any) and "like". */
    private List<JsonObject> select(Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject where = c.spec.has("where") ? c.spec.getAsJsonObject("where") : new JsonObject();
        JsonObject all = c.spec.has("all") ? c.spec.getAsJsonObject("all") : new JsonObject();
        JsonObject like = c.spec.has("like") ? c.spec.getAsJsonObject("like") : null;
        String q = like == null ? null : c.params.get(like.get("param").getAsString());
        for (JsonObject r : table(str(c.spec, "t", ""))) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                String ref = e.getValue().getAsString();
                String v = value(c, ref);
                if (all.has(e.getKey()) && all.get(e.getKey()).getAsString().equals(v)) {
                    continue;
                }
                if (v == null && ref.startsWith("$")) {
                    keep = false;
                } else if (v != null && !v.isEmpty() && !(r.has(e.getKey()) && v.equals(r.get(e.getKey()).getAsString()))) {
                    keep = false;
                }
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

    /** A copy of the row with the fields of the row it points to ("join": {t, on}) added. */
    private JsonObject join(Ctx c, JsonObject row) {
        if (!c.spec.has("join")) {
            return row;
        }
        JsonObject j = c.spec.getAsJsonObject("join");
        JsonObject copy = row.deepCopy();
        String on = j.get("on").getAsString();
        for (JsonObject other : table(j.get("t").getAsString())) {
            if (row.has(on) && other.get("id").getAsString().equals(row.get(on).getAsString())) {
                for (Map.Entry<String, JsonElement> e : other.entrySet()) {
                    if (!copy.has(e.getKey())) {
                        copy.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return copy;
    }

    /** Writes the route's "set" fields (templates) onto a row. */
    private void apply(Ctx c, JsonObject row) {
        if (c.spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : c.spec.getAsJsonObject("set").entrySet()) {
                row.add(e.getKey(), render(c, e.getValue()));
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
            case "p": return c.params.containsKey(rest) ? new JsonPrimitive(c.params.get(rest)) : JsonNull.INSTANCE;
            case "item": return field(c.item, rest);
            case "me": return field(c.uid == null ? null : byId("users", c.uid), rest);
            case "t": {
                JsonArray a = new JsonArray();
                table(rest).forEach(a::add);
                return a;
            }
            case "first": return table(rest).isEmpty() ? JsonNull.INSTANCE : table(rest).get(0);
            case "n": {
                // rows of a table whose field holds the current record's id, else the caller's id
                String[] tf = rest.split("\\.");
                String id = c.item != null && c.item.has("id") ? c.item.get("id").getAsString() : c.uid;
                return new JsonPrimitive(table(tf[0]).stream().filter(r -> r.has(tf[1]) && r.get(tf[1]).getAsString().equals(id)).count());
            }
            case "f": {
                // $f.table.field.x: rows whose field equals parameter x, or the literal x
                String[] tf = rest.split("\\.", 3);
                String v = c.params.getOrDefault(tf[2], tf[2]);
                JsonArray a = new JsonArray();
                table(tf[0]).stream().filter(r -> r.has(tf[1]) && r.get(tf[1]).getAsString().equals(v)).forEach(a::add);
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
            case "seq": return new JsonPrimitive(String.valueOf(nextId++));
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
        d.addProperty("wxBind", false);
        return wrap(0, "success", d);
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
        String role = c.params.getOrDefault("roleTypeDefault", c.params.getOrDefault("role_type_default", "11"));
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(nextId++));
        u.addProperty("user_number", "U" + u.get("id").getAsString());
        u.addProperty("user_phone", phone);
        u.addProperty("nick_name", "User " + phone.substring(phone.length() - 4));
        u.addProperty("head_img", "");
        u.addProperty("role_type", Integer.parseInt(role) >= 20 ? 2 : 1);
        u.addProperty("role_type_default", role);
        u.addProperty("lock_status", 1);
        u.addProperty("freeze_status", 0);
        table("users").add(u);
        List<JsonObject> one = new ArrayList<>();
        one.add(u);
        return loginResp(one, phone, c.params.get("sms_code"));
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
