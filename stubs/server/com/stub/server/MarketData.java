// Part of the stand-in for the app's server (used by the tests and the start command):
// in-memory users, schools, goods and reviews loaded from seed.json, plus the uploaded pictures.
package com.stub.server;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MarketData {
    static final int PAGE_SIZE = 23;
    private static final String IMAGE_URL = "http://www.campus-market.example/images/goods/";
    private static final String NO_PHONE = "木有留下手机号码噢";
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final List<JSONObject> users, schools, goods, reviews;
    private final String app;
    private final Path uploads;
    private final Set<String> uploaded = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    MarketData(File seedFile) throws IOException, JSONException {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        users = list(seed.getJSONArray("users"));
        schools = list(seed.getJSONArray("schools"));
        goods = list(seed.getJSONArray("goods"));
        reviews = list(seed.getJSONArray("reviews"));
        app = seed.getString("app");
        uploads = Files.createTempDirectory("stub-server-uploads");
    }

    private static List<JSONObject> list(JSONArray a) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    static JSONObject fail(int code) throws JSONException {
        return new JSONObject().put("Success", false).put("ErrorCode", code);
    }

    static boolean safeName(String name) {
        return name != null && !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..");
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private JSONObject user(String name) {
        for (JSONObject u : users) if (u.optString("UserName").equals(name)) return u;
        return null;
    }

    private JSONObject user(int id) {
        for (JSONObject u : users) if (u.optInt("Id") == id) return u;
        return new JSONObject();
    }

    private static int nextId(List<JSONObject> rows) {
        return rows.stream().mapToInt(r -> r.optInt("Id")).max().orElse(0) + 1;
    }

    String app() {
        return app;
    }

    synchronized JSONArray schools() {
        return new JSONArray(schools);
    }

    /** Goods of one school and category, sorted by time, price or hot, 23 a page (page is 1-based). */
    synchronized JSONArray goodsList(Map<String, String> q) throws JSONException {
        JSONArray out = new JSONArray();
        String school = q.getOrDefault("school", "");
        int category = toInt(q.get("category"), -1), page = toInt(q.get("page"), -1);
        int desc = q.containsKey("desc") ? toInt(q.get("desc"), -1) : 1;
        if (category < 0 || page < 1 || desc < 0 || desc > 1) return out;
        String orderby = q.getOrDefault("orderby", "time");
        Comparator<JSONObject> order = "price".equals(orderby) ? Comparator.comparingDouble(g -> g.optDouble("Price"))
                : "hot".equals(orderby) ? Comparator.comparingLong(g -> g.optLong("Hot"))
                : Comparator.comparing(g -> g.optString("Time"));
        if (desc == 1) order = order.reversed();
        List<JSONObject> hits = goods.stream()
                .filter(g -> g.optString("School").equals(school) && g.optInt("CategoryId") == category)
                .sorted(order.thenComparingInt(g -> g.optInt("Id")))
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
        for (JSONObject g : hits) {
            JSONObject item = new JSONObject(g.toString());
            JSONObject seller = user(g.optInt("UserId"));
            item.put("UserName", seller.optString("UserName"));
            item.put("Credit", seller.optInt("Credit"));
            JSONArray urls = new JSONArray();
            JSONArray images = g.optJSONArray("Images");
            for (int i = 0; images != null && i < images.length(); i++) {
                urls.put(IMAGE_URL + URLEncoder.encode(images.getString(i), StandardCharsets.UTF_8).replace("+", "%20"));
            }
            item.put("Images", urls);
            out.put(item);
        }
        return out;
    }

    /** Reviews of one goods, oldest first. */
    synchronized JSONArray reviews(Map<String, String> q) throws JSONException {
        JSONArray out = new JSONArray();
        int id = toInt(q.get("itemid"), -1);
        List<JSONObject> hits = reviews.stream().filter(r -> r.optInt("GoodsId") == id)
                .sorted(Comparator.comparing((JSONObject r) -> r.optString("Time")).thenComparingInt(r -> r.optInt("Id")))
                .collect(Collectors.toList());
        for (JSONObject r : hits) {
            out.put(new JSONObject().put("UserId", r.optInt("UserId"))
                    .put("Name", user(r.optInt("UserId")).optString("NickName"))
                    .put("Time", r.optString("Time")).put("Content", r.optString("Content")));
        }
        return out;
    }

    synchronized JSONObject register(Map<String, String> q) throws JSONException {
        String name = q.getOrDefault("username", ""), password = q.getOrDefault("password", "");
        String email = q.getOrDefault("email", "");
        if (!name.matches("[0-9a-zA-Z_-]{5,25}") || password.isEmpty()
                || !password.equals(q.get("password_confirm")) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(1);
        }
        if (user(name) != null) return fail(42);
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 16; i++) token.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
        users.add(new JSONObject().put("Id", nextId(users)).put("UserName", name).put("Token", token.toString())
                .put("Email", email).put("NickName", name).put("Credit", 0).put("Password", password));
        return new JSONObject().put("Success", true).put("ErrorCode", 0);
    }

    private JSONObject authorized(Map<String, String> q) {
        JSONObject u = user(q.get("username"));
        String token = q.get("token");
        return u != null && token != null && token.equals(u.optString("Token")) ? u : null;
    }

    synchronized JSONObject userInfo(Map<String, String> q) throws JSONException {
        JSONObject u = authorized(q);
        if (u == null) return fail(2);
        return new JSONObject().put("Success", true).put("Id", u.optInt("Id")).put("UserName", u.optString("UserName"))
                .put("NickName", u.optString("NickName")).put("Email", u.optString("Email"))
                .put("Credit", u.optInt("Credit"));
    }

    /** Stores a new goods from the release form; its pictures must have been uploaded before. */
    synchronized JSONObject release(Map<String, String> q) throws JSONException {
        JSONObject u = authorized(q);
        if (u == null) return fail(2);
        String title = q.getOrDefault("title", "").trim(), description = q.getOrDefault("description", "").trim();
        String school = q.getOrDefault("school", "");
        int category = toInt(q.get("categoryid"), -1);
        Integer price;
        try {
            price = Integer.valueOf(q.getOrDefault("price", "").trim());
        } catch (NumberFormatException e) {
            price = null;
        }
        boolean knownSchool = schools.stream().anyMatch(s -> s.optString("Id").equals(school));
        if (title.isEmpty() || description.isEmpty() || price == null || !knownSchool || category < 1 || category > 14) {
            return fail(1);
        }
        JSONArray images = new JSONArray();
        for (String name : q.getOrDefault("filename", "").split(";")) {
            if (uploaded.contains(name.trim())) images.put(name.trim());
        }
        String phone = q.getOrDefault("phone", "").trim();
        int id = nextId(goods);
        goods.add(new JSONObject().put("Id", id).put("Title", title).put("Description", description).put("Price", price)
                .put("Phone", phone.isEmpty() ? NO_PHONE : phone).put("QQ", q.getOrDefault("qq", ""))
                .put("Delivery", "自提").put("Count", "1").put("UserId", u.optInt("Id")).put("School", school)
                .put("CategoryId", category).put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .put("Hot", 0).put("Images", images).put("Position", q.getOrDefault("position", "")));
        return new JSONObject().put("Success", true).put("Id", id);
    }

    synchronized void saveUpload(String name, byte[] bytes) throws IOException {
        Files.write(uploads.resolve(name), bytes);
        uploaded.add(name);
    }

    synchronized File uploadedFile(String name) {
        return uploaded.contains(name) ? uploads.resolve(name).toFile() : null;
    }
}
