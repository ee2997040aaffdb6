/*
 * Stand-in for the app's API server (and for WeChat's OAuth endpoints used by LoginActivity).
 * It serves the paths of api.ApiService and api.WxApiService from the seed data in
 * stubs/server/seed.json, keeping accounts, tokens, SMS codes, view counts and comments in memory.
 * The SMS gateway is replaced by printing each code to standard output.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray users;
    private final JsonArray videos;
    private final JsonArray comments;
    private final byte[] apk;
    private final int pageSize;
    // access token -> session; phone -> SMS code; WeChat access token -> openid
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    /** When set, api/version/check fails with this message (tests set it). */
    public volatile String versionFailure;

    private static class Session {
        final int uid;
        final long expires;

        Session(int uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    private static class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** An error answered as {"code":0,"msg":message}. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private ApiServer(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        videos = seed.getAsJsonArray("videos");
        comments = seed.getAsJsonArray("comments");
        pageSize = seed.get("page_size").getAsInt();
        // The update package: fixed pseudo-random bytes of the size the seed names.
        apk = new byte[seed.getAsJsonObject("version").get("apk_bytes").getAsInt()];
        new Random(2).nextBytes(apk);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(loadSeed());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for ApiClient.setBaseUrl, ending with "/". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The code last sent to phone (what the user would read in the SMS), or null. */
    public synchronized String lastCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** The seed's articles that api/news/list answers from; tests may add to them. */
    public JsonArray news() {
        return seed.getAsJsonArray("news");
    }

    /** The seed's version entry that api/version/check answers from; tests may change its fields. */
    public JsonObject version() {
        return seed.getAsJsonObject("version");
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server listening at " + server.baseUrl());
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json");
        byte[] bytes;
        if (in != null) {
            try (InputStream stream = in) {
                bytes = stream.readAllBytes();
            }
        } else {
            bytes = Files.readAllBytes(new File("stubs/server/seed.json").toPath());
        }
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = params(exchange);
            if (path.equals(seed.getAsJsonObject("version").get("downloadurl").getAsString())) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            JsonObject reply;
            int status = 200;
            try {
                synchronized (this) {
                    reply = route(path, params);
                }
                if (reply == null) {
                    status = 404;
                    reply = fail("接口不存在: " + path);
                }
            } catch (Fail e) {
                reply = fail(e.getMessage());
            }
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Answers one request; null when the path is unknown. */
    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "api/version/check": return checkVersion();
            case "api/sms/send": return sendCode(p);
            case "api/user/login": return login(p);
            case "api/user/info": return ok(userInfo(userByToken(p)), "ok");
            case "api/user/logout": return logout(p);
            case "api/user/cancel": return cancelAccount(p);
            case "api/user/certify": return certify(p);
            case "api/home": return home();
            case "api/video/list": return videoList(p);
            case "api/video/related": return relatedVideos(p);
            case "api/video/detail": return videoDetail(p);
            case "api/comment/list": return commentList(p);
            case "api/comment/add": return addComment(p);
            case "api/news/list": return newsList(p);
            case "api/bingli/tree": return ok(seed.get("class_tree"), "ok");
            case "api/bingli/content": return content(p);
            case "sns/oauth2/access_token": return wxAccessToken(p);
            case "sns/userinfo": return wxUserInfo(p);
            default: return null;
        }
    }

    // ---- version

    private JsonObject checkVersion() {
        if (versionFailure != null) {
            throw new Fail(versionFailure);
        }
        JsonObject seedVersion = seed.getAsJsonObject("version");
        JsonObject version = new JsonObject();
        version.addProperty("newversion", seedVersion.get("newversion").getAsString());
        version.addProperty("packagesize", (apk.length / 1024) + "KB");
        version.addProperty("content", seedVersion.get("content").getAsString());
        version.addProperty("downloadurl", seedVersion.get("downloadurl").getAsString());
        version.addProperty("enforce", seedVersion.get("enforce").getAsString());
        return ok(version, "ok");
    }

    // ---- accounts

    private JsonObject sendCode(Map<String, String> p) {
        String phone = need(p, "mobile");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        int digits = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        smsCodes.put(phone, new SmsCode(code.toString(), now() + seed.get("sms_code_ttl_seconds").getAsLong()));
        System.out.println("[SMS] to " + phone + ": 验证码 " + code);
        return ok(JsonNull.INSTANCE, "验证码已发送");
    }

    private JsonObject login(Map<String, String> p) {
        String type = need(p, "type");
        String account = p.getOrDefault("account", "");
        JsonObject user;
        switch (type) {
            case "1": {
                String password = need(p, "password");
                user = findUser("tel", account);
                if (user == null || user.get("password").getAsString().isEmpty()
                        || !user.get("password").getAsString().equals(password)) {
                    throw new Fail("账号或密码错误");
                }
                break;
            }
            case "2": {
                String code = need(p, "code");
                SmsCode sms = smsCodes.get(account);
                if (sms == null || sms.expires < now() || !sms.code.equals(code)) {
                    throw new Fail("验证码错误或已过期");
                }
                smsCodes.remove(account);
                // A phone number without an account registers one.
                user = findUser("tel", account);
                if (user == null) {
                    user = newUser(account, "用户" + account.substring(account.length() - 4), "", "0");
                }
                break;
            }
            case "3": {
                String platform = need(p, "platform");
                String openid = need(p, "openid");
                if (!platform.equals("wechat") && !platform.equals("qq")) {
                    throw new Fail("不支持的登录平台");
                }
                user = findUser(platform + "_openid", openid);
                if (user == null) {
                    String name = p.getOrDefault("openname", "");
                    user = newUser("", name.isEmpty() ? "用户" + openid.substring(Math.max(0, openid.length() - 4)) : name,
                            p.getOrDefault("avatar", ""), p.getOrDefault("gender", "0"));
                    user.addProperty(platform + "_openid", openid);
                }
                break;
            }
            default:
                throw new Fail("不支持的登录方式");
        }
        String token = randomHex(16);
        long expires = now() + seed.get("token_ttl_seconds").getAsLong();
        int uid = user.get("uid").getAsInt();
        sessions.put(token, new Session(uid, expires));
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("expires_time", expires);
        login.addProperty("uid", uid);
        return ok(login, "登录成功");
    }

    private JsonObject newUser(String tel, String username, String avatar, String sex) {
        int uid = 1000;
        for (JsonElement e : users) {
            uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid + 1);
        user.addProperty("tel", tel);
        user.addProperty("password", "");
        user.addProperty("username", username);
        user.addProperty("avatar", avatar.isEmpty() ? seed.get("default_avatar").getAsString() : avatar);
        user.addProperty("sex", sex);
        user.addProperty("email", "");
        user.addProperty("introduce", "");
        user.addProperty("approve_title", "");
        user.addProperty("approve_status", "0");
        user.addProperty("status_msg", "未认证");
        user.addProperty("wechat_openid", "");
        user.addProperty("qq_openid", "");
        users.add(user);
        return user;
    }

    private JsonObject findUser(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : users) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByToken(Map<String, String> p) {
        Session session = sessions.get(p.getOrDefault("token", ""));
        if (session != null && session.expires < now()) {
            sessions.remove(p.get("token"));
            session = null;
        }
        JsonObject user = session == null ? null : findUser("uid", String.valueOf(session.uid));
        if (user == null) {
            throw new Fail("登录已失效，请重新登录");
        }
        return user;
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"avatar", "username", "sex", "email", "tel", "introduce",
                "approve_title", "approve_status", "status_msg"}) {
            info.add(field, user.get(field));
        }
        return info;
    }

    private JsonObject logout(Map<String, String> p) {
        userByToken(p);
        sessions.remove(p.get("token"));
        return ok(JsonNull.INSTANCE, "已退出登录");
    }

    private JsonObject cancelAccount(Map<String, String> p) {
        JsonObject user = userByToken(p);
        int uid = user.get("uid").getAsInt();
        users.remove(user);
        sessions.values().removeIf(s -> s.uid == uid);
        return ok(JsonNull.INSTANCE, "账号已注销");
    }

    private JsonObject certify(Map<String, String> p) {
        JsonObject user = userByToken(p);
        JsonObject form = new JsonObject();
        for (String field : new String[]{"user_role", "name", "number", "department", "enterprice", "section", "title"}) {
            form.addProperty(field, need(p, field));
        }
        form.addProperty("doc_id", p.getOrDefault("doc_id", ""));
        user.add("certification", form);
        // "1" is what the app shows as under review.
        user.addProperty("approve_status", "1");
        user.addProperty("approve_title", form.get("title").getAsString());
        user.addProperty("status_msg", "认证资料已提交，正在审核中");
        return ok(JsonNull.INSTANCE, "提交成功");
    }

    // ---- videos, comments, news

    private JsonObject home() {
        JsonArray recommend = new JsonArray();
        for (JsonElement e : videos) {
            if (e.getAsJsonObject().get("recommend").getAsBoolean()) {
                recommend.add(e);
            }
        }
        JsonObject top = new JsonObject();
        top.add("banner", seed.get("banners"));
        top.add("recommend_video", recommend);
        return ok(top, "ok");
    }

    private JsonObject videoList(Map<String, String> p) {
        int category = intParam(p, "category");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : videos) {
            if (e.getAsJsonObject().get("type").getAsInt() == category) {
                list.add(e.getAsJsonObject());
            }
        }
        return ok(page(list, intParam(p, "page")), "ok");
    }

    private JsonObject relatedVideos(Map<String, String> p) {
        int type = intParam(p, "type");
        int id = intParam(p, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : videos) {
            JsonObject video = e.getAsJsonObject();
            if (video.get("type").getAsInt() == type && video.get("id").getAsInt() != id) {
                list.add(video);
            }
        }
        return ok(page(list, 1), "ok");
    }

    private JsonObject videoDetail(Map<String, String> p) {
        JsonObject video = findVideo(intParam(p, "id"));
        video.addProperty("hits", String.valueOf(Integer.parseInt(video.get("hits").getAsString()) + 1));
        return ok(video, "ok");
    }

    private JsonObject findVideo(int id) {
        for (JsonElement e : videos) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("视频不存在");
    }

    // The timestamp parameter only keeps clients' caches from reusing old pages.
    private JsonObject commentList(Map<String, String> p) {
        int videoId = intParam(p, "video_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : comments) {
            if (e.getAsJsonObject().get("video_id").getAsInt() == videoId) {
                list.add(e.getAsJsonObject());
            }
        }
        // Newest first.
        list.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
        return ok(page(list, intParam(p, "page")), "ok");
    }

    private JsonObject addComment(Map<String, String> p) {
        JsonObject user = userByToken(p);
        JsonObject video = findVideo(intParam(p, "video_id"));
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Fail("评论内容不能为空");
        }
        int id = 0;
        for (JsonElement e : comments) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", id + 1);
        comment.add("video_id", video.get("id"));
        comment.addProperty("like_num", 0);
        comment.addProperty("content", content);
        comment.add("avatar", user.get("avatar"));
        comment.add("username", user.get("username"));
        comment.addProperty("create_time", format.format(new Date()));
        comments.add(comment);
        return ok(comment, "评论成功");
    }

    private JsonObject newsList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject n) -> n.get("createtime").getAsLong()).reversed());
        return ok(page(list, intParam(p, "page")), "ok");
    }

    /** Page n (from 1) of list; empty past the end. */
    private JsonArray page(List<JsonObject> list, int page) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); page >= 1 && i < Math.min(list.size(), page * pageSize); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    // ---- pathology library

    private JsonObject content(Map<String, String> p) {
        String id = need(p, "id");
        for (JsonElement e : seed.getAsJsonArray("contents")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return ok(e, "ok");
            }
        }
        throw new Fail("该病例暂无内容");
    }

    // ---- WeChat OAuth (plain JSON, errors as errcode/errmsg)

    private JsonObject wxAccessToken(Map<String, String> p) {
        JsonObject app = seed.getAsJsonObject("wechat_app");
        if (!app.get("appid").getAsString().equals(p.get("appid"))
                || !app.get("secret").getAsString().equals(p.get("secret"))) {
            return wxError(40125, "invalid appsecret");
        }
        if (!"authorization_code".equals(p.get("grant_type"))) {
            return wxError(40002, "invalid grant_type");
        }
        // WeChat accepts each code only once and drops it within minutes; here the seed's code for
        // a profile can be exchanged again and again, each time minting a new token.
        JsonObject profile = wxProfile("code", p.get("code"));
        if (profile == null) {
            return wxError(40029, "invalid code");
        }
        String token = "wx" + randomHex(16);
        wxTokens.put(token, profile.get("openid").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        // WeChat stops accepting its token once these 7200 seconds pass; wxTokens never drops an
        // entry, so sns/userinfo keeps accepting the token until the server stops.
        reply.addProperty("expires_in", 7200);
        // The refresh token is random and stored nowhere, and WeChat's sns/oauth2/refresh_token
        // path is not routed here, so a client that tries to refresh gets the 404 reply instead of
        // a new token.
        reply.addProperty("refresh_token", "wxr" + randomHex(16));
        reply.add("openid", profile.get("openid"));
        reply.addProperty("scope", "snsapi_userinfo");
        reply.add("unionid", profile.get("unionid"));
        return reply;
    }

    private JsonObject wxUserInfo(Map<String, String> p) {
        String openid = wxTokens.get(p.getOrDefault("access_token", ""));
        if (openid == null || !openid.equals(p.get("openid"))) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject info = wxProfile("openid", openid).deepCopy();
        info.remove("code");
        return info;
    }

    private JsonObject wxProfile(String field, String value) {
        for (JsonElement e : seed.getAsJsonArray("wechat_users")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject wxError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    // ---- helpers

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail("缺少参数: " + name);
        }
        return value;
    }

    private static int intParam(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(need(p, name).trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + name);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    /** Query string and, for forms, the body's fields. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        addPairs(params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(params, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void addPairs(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
