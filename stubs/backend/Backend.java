// Stand-in for the app's backend (API, prereg, event, billing, ad-rotation and admin servers): only the endpoints the app's Retrofit interfaces call.
//
// start(0) binds a free loopback port; origin() is "http://<loopback address>:<port>". The app reaches it only through its
// admin prefs, as SettingsActivity / FsRoutingManager set them (a full origin, scheme included, no trailing slash):
//   api_domain         = origin()   AppApi and ClickHouseApi (getApiOrigin), BillingApi (getApiOrigin() + "/billing/")
//   webview_domain     = origin()   cookie domain of the web pages (no pages are served here)
//   router_environment = "custom"   any value but "prod" makes getPreregUrl() use api_domain; with "prod" set
//   prereg_us_url and prereg_eu_url = origin() instead (PreregApi)
// key_admediator_host (AdmediatorApi) and the stage hosts come from getStartupConfig, which fills in origin();
// the admin screen (AdminManager) takes origin() as its server, with the user and password of settings.json.
// Data: settings.json, cities.json, rotation.json beside this file, read from the classpath (package backend).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject settings = load("settings.json").getAsJsonObject();
    private final JsonArray cities = load("cities.json").getAsJsonObject().getAsJsonArray("cities");
    private final JsonObject rotation = load("rotation.json").getAsJsonObject();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> groups = new HashMap<>();
    private final Map<String, JsonObject> purchases = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private int nextUserId = 1000;

    private HttpServer server;
    private ExecutorService executor;
    private String origin;

    /** Binds 127.0.0.1:port (0 = a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        origin = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String origin() {
        return origin;
    }

    /** What was stored of one kind: sdk_events, native_events, web_events, meta, deeplinks, push, locations, sessions, deletions, purchases. */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, List.of()));
    }

    private static JsonElement load(String name) {
        try (InputStream in = Backend.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("backend/" + name + " is not on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request: query and form fields together (repeated names kept), a JSON body if one was sent. */
    private static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final HttpExchange ex;
        JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json") && !body.isBlank()) json = JsonParser.parseString(body);
            else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body);
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        String p(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        boolean blank(String name) {
            return p(name) == null || p(name).isBlank();
        }

        String cookie(String name) {
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies == null) return null;
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
            return null;
        }
    }

    /** Ends a request with a status and a body. */
    private static final class Reply extends RuntimeException {
        final int status;
        final String body;
        final String type;

        Reply(int status, JsonElement body) {
            this(status, GSON.toJson(body), "application/json; charset=utf-8");
        }

        Reply(int status, String body, String type) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                reply = route(r);
            }
        } catch (Reply stop) {
            reply = stop;
        } catch (RuntimeException e) {
            reply = new Reply(400, errors("400", String.valueOf(e.getMessage())));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.status == 401 && ex.getRequestURI().getPath().startsWith("/admin/")) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"admin\"");
        }
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(Req r) {
        switch (r.method + " " + r.path) {
            case "POST /api/auth/register": return register(r);
            case "POST /api/auth/login": return login(r);
            case "GET /api/auth/restore": return restore(r);
            case "POST /api/auth/unregister": return unregister(r);
            case "POST /api/auth.sessionStarted": return sessionStarted(r);
            case "POST /api/conversionEvents.getConfig": return data(settings.get("conversionEvents").deepCopy());
            case "GET /api/getStartupConfig": return startupConfig(r);
            case "POST /api/reportSDKEvents": return storeEvents("sdk_events", r.json, r);
            case "POST /api/postNativeEvents": return storeEvents("native_events", r.json, r);
            case "POST /api/web/pushEvents": return pushEvents(r);
            case "POST /api/saveBICountry": return saveBICountry(r);
            case "POST /api/registerDeepLink": return registerDeepLink(r);
            case "POST /api/saveUserMeta": return saveUserMeta(r);
            case "GET /api/push/subscribe": return pushSubscribe(r);
            case "GET /api/push/unsubscribe": return pushUnsubscribe(r);
            case "GET /api/updateLocation": return updateLocation(r);
            case "GET /api/getCitiesByName": return citiesByName(r);
            case "GET /api/getGeoByCoords": return geoByCoords(r);
            case "POST /billing/android/buy/": return buy(r);
            case "POST /billing/android/restore/": return restorePurchases(r);
            case "GET /api/v1/sdk/rotation/": return rotation(r);
            case "GET /admin/main": return adminMain(r);
            case "POST /admin/classMethods/call": return adminCall(r);
            default: throw fail(404, "Not found: " + r.method + " " + r.path);
        }
    }

    // ---- replies

    private static JsonObject errors(String code, String title) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("title", title);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject body = new JsonObject();
        body.add("data", JsonNull.INSTANCE);
        body.add("errors", list);
        return body;
    }

    private static Reply fail(int status, String title) {
        return new Reply(status, errors(String.valueOf(status), title));
    }

    private static Reply data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new Reply(200, body);
    }

    private static Reply ok() {
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        return data(data);
    }

    private void record(String kind, JsonObject item) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
    }

    private JsonObject fields(Req r, String... names) {
        JsonObject item = new JsonObject();
        for (String name : names) item.addProperty(name, r.p(name));
        JsonObject user = user(r);
        item.addProperty("user_id", user == null ? null : user.get("user_id").getAsString());
        return item;
    }

    private String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- users

    /** The user of the access token sent as X-Oapi-Access-Token, access_token query field or cookie; null if none. */
    private JsonObject user(Req r) {
        String token = r.ex.getRequestHeaders().getFirst("X-Oapi-Access-Token");
        if (token == null) token = r.p("access_token");
        if (token == null) token = r.cookie("access_token");
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonObject requireUser(Req r) {
        JsonObject user = user(r);
        if (user == null) throw fail(401, "Unauthorized");
        return user;
    }

    private String newToken(JsonObject user) {
        String token = secret(24);
        tokens.put(token, user.get("user_id").getAsString());
        return token;
    }

    private Reply register(Req r) {
        String type = r.p("type");
        if (!"regless".equals(type) && !"google".equals(type)) throw fail(422, "Unknown registration type");
        if (!"m".equals(r.p("sex")) && !"w".equals(r.p("sex"))) throw fail(422, "Sex must be m or w");
        if (r.blank("name")) throw fail(422, "Name is required");
        int age = age(r);
        if (age < 18 || age > 99) throw fail(422, "Age must be 18 to 99");
        JsonObject city = !r.blank("city_id") ? city(r.p("city_id"))
                : !r.blank("latitude") && !r.blank("longitude")
                ? nearest(Double.parseDouble(r.p("latitude")), Double.parseDouble(r.p("longitude"))) : null;
        if (city == null) throw fail(422, "A known city_id or coordinates are required");
        String googleId = r.p("id_token");
        if ("google".equals(type)) {
            if (r.blank("id_token")) throw fail(422, "id_token is required");
            if (byGoogleId(googleId) != null) throw fail(409, "User already exists");
        }

        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(nextUserId++));
        user.addProperty("regless_password", secret(9));
        user.addProperty("age", age);
        user.addProperty("gender", "m".equals(r.p("sex")) ? "m" : "f");
        user.addProperty("photo", false);
        user.addProperty("region", city.get("country_code").getAsString());
        user.addProperty("name", r.p("name").trim());
        user.addProperty("city_id", city.get("id").getAsString());
        user.addProperty("google_id", "google".equals(type) ? googleId : null);
        user.addProperty("device_id", r.p("device_id"));
        user.addProperty("deeplink", r.p("deeplink"));
        user.addProperty("bi_country_code", r.p("bi_country_code"));
        users.put(user.get("user_id").getAsString(), user);

        JsonObject data = new JsonObject();
        for (String key : new String[]{"regless_password", "user_id", "age", "gender", "photo", "region"}) {
            data.add(key, user.get(key));
        }
        data.addProperty("access_token", newToken(user));
        return data(data);
    }

    private static int age(Req r) {
        try {
            if (!r.blank("age")) return Integer.parseInt(r.p("age").trim());
            if (!r.blank("birthdate")) {
                LocalDate born = LocalDate.parse(r.p("birthdate"), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                return Period.between(born, LocalDate.now()).getYears();
            }
        } catch (RuntimeException e) {
            throw fail(422, "Bad age or birthdate");
        }
        throw fail(422, "Age or birthdate is required");
    }

    private JsonObject byGoogleId(String googleId) {
        for (JsonObject user : users.values()) {
            JsonElement id = user.get("google_id");
            if (!id.isJsonNull() && id.getAsString().equals(googleId)) return user;
        }
        return null;
    }

    /** Only Google sign-in logs in here; an unknown token answers data null, meaning a new user. */
    private Reply login(Req r) {
        if (!"google".equals(r.p("type"))) throw fail(422, "Unsupported login type");
        if (r.blank("id_token")) throw fail(422, "id_token is required");
        JsonObject user = byGoogleId(r.p("id_token"));
        if (user == null) return data(JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.add("user_id", user.get("user_id"));
        data.addProperty("access_token", newToken(user));
        data.addProperty("host", origin);
        data.add("regless_password", user.get("regless_password"));
        data.addProperty("age", user.get("age").getAsString());
        data.add("gender", user.get("gender"));
        data.addProperty("photo", user.get("photo").getAsString());
        data.add("region", user.get("region"));
        return data(data);
    }

    /** Errors come in a 200 body, as the caller reads them: 409 for a wrong password. */
    private Reply restore(Req r) {
        String password = r.p("regless_password");
        JsonObject user = user(r);
        if (user == null) {
            for (JsonObject u : users.values()) {
                if (u.get("regless_password").getAsString().equals(password)) user = u;
            }
        }
        if (user == null || !user.get("regless_password").getAsString().equals(password)) {
            JsonObject body = errors("409", "Wrong password");
            body.remove("data");
            return new Reply(200, body);
        }
        JsonObject data = new JsonObject();
        data.add("user_id", user.get("user_id"));
        data.addProperty("access_token", newToken(user));
        return data(data);
    }

    private Reply unregister(Req r) {
        JsonObject user = requireUser(r);
        String id = user.get("user_id").getAsString();
        users.remove(id);
        tokens.values().removeIf(id::equals);
        groups.remove(id);
        JsonObject item = new JsonObject();
        item.addProperty("user_id", id);
        item.addProperty("source", r.p("source"));
        record("deletions", item);
        return ok();
    }

    private Reply sessionStarted(Req r) {
        requireUser(r);
        if (r.blank("sessionId")) throw fail(422, "sessionId is required");
        record("sessions", fields(r, "sessionId", "sessionNumber", "isFirstStart", "firstOpenTime", "isAllowPostAttribution"));
        return ok();
    }

    private Reply saveBICountry(Req r) {
        JsonObject user = requireUser(r);
        if (r.blank("country")) throw fail(422, "country is required");
        user.addProperty("bi_country_code", r.p("country"));
        return ok();
    }

    // ---- config

    private Reply startupConfig(Req r) {
        JsonObject config = settings.getAsJsonObject("startupConfig").deepCopy();
        config.addProperty("admediator", origin);
        config.addProperty("dcNonce", secret(12));
        for (JsonElement stage : config.getAsJsonArray("stages")) {
            stage.getAsJsonObject().addProperty("host", origin);
        }
        JsonObject city = null;
        for (JsonElement c : cities) {
            if (city == null && c.getAsJsonObject().get("country_code").getAsString().equalsIgnoreCase(String.valueOf(r.p("bi_country_code")))) {
                city = c.getAsJsonObject();
            }
        }
        if (city == null) city = city(settings.get("defaultCityId").getAsString());
        JsonObject cityByIp = new JsonObject();
        cityByIp.add("id", city.get("id"));
        attributes(city).entrySet().forEach(e -> cityByIp.add(e.getKey(), e.getValue()));
        config.add("cityByIp", cityByIp);

        JsonObject user = user(r);
        if (user != null) {
            Map<Integer, Integer> own = groups.getOrDefault(user.get("user_id").getAsString(), Map.of());
            Map<Integer, Integer> merged = new LinkedHashMap<>();
            JsonArray ab = config.getAsJsonObject("webviewConfig").getAsJsonArray("ab");
            for (JsonElement e : ab) merged.put(e.getAsJsonObject().get("test_id").getAsInt(), e.getAsJsonObject().get("group_id").getAsInt());
            merged.putAll(own);
            JsonArray list = new JsonArray();
            merged.forEach((test, group) -> list.add(abEntry(test, group)));
            config.getAsJsonObject("webviewConfig").add("ab", list);
        }
        return new Reply(200, config);
    }

    private static JsonObject abEntry(int test, int group) {
        JsonObject entry = new JsonObject();
        entry.addProperty("test_id", test);
        entry.addProperty("group_id", group);
        return entry;
    }

    // ---- events, meta, push, location

    private Reply storeEvents(String kind, JsonElement body, Req r) {
        JsonElement events = body != null && body.isJsonObject() ? body.getAsJsonObject().get("events") : body;
        if (events == null || !events.isJsonArray()) throw fail(422, "events must be a list");
        JsonObject user = user(r);
        for (JsonElement e : events.getAsJsonArray()) {
            if (!e.isJsonObject()) throw fail(422, "Each event must be an object");
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("user_id", user == null ? null : user.get("user_id").getAsString());
            record(kind, item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("received", events.getAsJsonArray().size());
        return data(data);
    }

    private Reply pushEvents(Req r) {
        if (r.blank("events")) throw fail(422, "events is required");
        return storeEvents("web_events", JsonParser.parseString(r.p("events")), r);
    }

    private Reply registerDeepLink(Req r) {
        if (r.blank("deeplink")) throw fail(422, "deeplink is required");
        record("deeplinks", fields(r, "adv_id", "device_id", "deeplink"));
        return ok();
    }

    private Reply saveUserMeta(Req r) {
        if (r.blank("device_id") && r.blank("adv_id")) throw fail(422, "device_id or adv_id is required");
        record("meta", fields(r, "adv_id", "device_id"));
        return ok();
    }

    private Reply pushSubscribe(Req r) {
        if (r.blank("token")) throw fail(422, "token is required");
        records.getOrDefault("push", new ArrayList<>()).removeIf(p -> p.get("token").getAsString().equals(r.p("token")));
        record("push", fields(r, "token"));
        return ok();
    }

    private Reply pushUnsubscribe(Req r) {
        if (r.blank("token")) throw fail(422, "token is required");
        boolean removed = records.getOrDefault("push", new ArrayList<>()).removeIf(p -> p.get("token").getAsString().equals(r.p("token")));
        if (!removed) throw fail(404, "Token is not subscribed");
        return ok();
    }

    private Reply updateLocation(Req r) {
        requireUser(r);
        double lat = Double.parseDouble(r.p("latitude"));
        double lng = Double.parseDouble(r.p("longitude"));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail(422, "Coordinates out of range");
        record("locations", fields(r, "latitude", "longitude"));
        return ok();
    }

    // ---- cities

    private JsonObject city(String id) {
        for (JsonElement c : cities) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    private static double distance(JsonObject city, double lat, double lng) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(city.get("lat").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(city.get("lng").getAsDouble() - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        for (JsonElement c : cities) {
            if (best == null || distance(c.getAsJsonObject(), lat, lng) < distance(best, lat, lng)) best = c.getAsJsonObject();
        }
        return best;
    }

    /** City fields as Attributes / City read them; host is this server, webview_host is left out. */
    private JsonObject attributes(JsonObject city) {
        JsonObject attributes = new JsonObject();
        for (String key : new String[]{"name", "country", "country_code", "subdivision"}) attributes.add(key, city.get(key));
        attributes.addProperty("host", origin);
        return attributes;
    }

    private JsonObject citiesResponse(JsonObject city) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "city");
        item.add("id", city.get("id"));
        item.add("attributes", attributes(city));
        return item;
    }

    private Reply citiesByName(Req r) {
        String prefix = r.blank("name") ? "" : r.p("name").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement c : cities) {
            if (c.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).startsWith(prefix)) found.add(c.getAsJsonObject());
        }
        JsonObject detected = r.blank("detectedCityId") ? null : city(r.p("detectedCityId"));
        if (detected != null && "1".equals(r.p("improved"))) {
            double lat = detected.get("lat").getAsDouble(), lng = detected.get("lng").getAsDouble();
            found.sort(Comparator.comparingDouble(c -> distance(c, lat, lng)));
        } else {
            found.sort(Comparator.comparing(c -> c.get("name").getAsString()));
        }
        int limit = r.blank("limit") ? found.size() : Integer.parseInt(r.p("limit"));
        JsonArray list = new JsonArray();
        for (JsonObject c : found.subList(0, Math.min(limit, found.size()))) list.add(citiesResponse(c));
        return data(list);
    }

    private Reply geoByCoords(Req r) {
        double lat = Double.parseDouble(r.p("latitude"));
        double lng = Double.parseDouble(r.p("longitude"));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail(422, "Coordinates out of range");
        return data(citiesResponse(nearest(lat, lng)));
    }

    // ---- billing

    private static JsonObject jsonField(Req r, String name) {
        try {
            return JsonParser.parseString(r.p(name)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw fail(422, name + " must be a JSON object");
        }
    }

    private static String productId(JsonObject data) {
        if (data.has("productId")) return data.get("productId").getAsString();
        if (data.has("productIds") && data.getAsJsonArray("productIds").size() > 0) return data.getAsJsonArray("productIds").get(0).getAsString();
        return null;
    }

    private Reply buy(Req r) {
        JsonObject data = jsonField(r, "data");
        JsonObject meta = jsonField(r, "meta");
        jsonField(r, "sku");
        if (r.blank("signature")) throw fail(422, "signature is required");
        String token = data.has("purchaseToken") ? data.get("purchaseToken").getAsString() : "";
        String product = productId(data);
        if (token.isEmpty() || product == null) throw fail(422, "purchaseToken and productId are required");
        boolean isNew = !purchases.containsKey(token);
        if (isNew) {
            JsonObject webhook = new JsonObject();
            webhook.addProperty("product_id", product);
            webhook.addProperty("order_id", data.has("orderId") ? data.get("orderId").getAsString() : null);
            webhook.addProperty("purchase_token", token);
            webhook.addProperty("user_id", meta.has("user_id") ? meta.get("user_id").getAsString() : null);
            purchases.put(token, webhook);
            record("purchases", webhook);
        }

        JsonObject body = new JsonObject();
        body.add("webhook_data", purchases.get(token).deepCopy());
        body.addProperty("is_trial", meta.has("introductory") && !meta.get("introductory").isJsonNull() && meta.get("introductory").getAsBoolean());
        body.addProperty("is_new_purchase", isNew);
        return new Reply(200, body);
    }

    private Reply restorePurchases(Req r) {
        jsonField(r, "meta");
        List<String> sent = r.params.getOrDefault("purchase_tokens[]", List.of());
        JsonArray found = new JsonArray();
        for (String token : sent) {
            if (purchases.containsKey(token)) found.add(purchases.get(token).deepCopy());
        }
        if (found.isEmpty()) throw fail(404, "No known purchase among the tokens");
        JsonObject body = new JsonObject();
        body.add("purchases", found);
        return new Reply(200, body);
    }

    // ---- ad rotation

    private Reply rotation(Req r) {
        JsonObject body = new JsonObject();
        JsonElement found = r.blank("placement_id") ? null : rotation.get(r.p("placement_id"));
        JsonObject placement = found != null && found.isJsonObject() ? found.getAsJsonObject() : null;
        String error = r.blank("token") ? "token is required" : placement == null ? "Unknown placement" : null;
        body.addProperty("ret", error == null ? 0 : 1);
        body.addProperty("error", error);
        JsonArray units = new JsonArray();
        if (placement != null) {
            for (JsonElement u : placement.getAsJsonArray("units")) units.add(u.deepCopy());
            JsonObject meta = new JsonObject();
            meta.add("group", placement.get("group"));
            body.add("meta", meta);
        }
        body.add("data", error == null ? units : new JsonArray());
        return new Reply(200, body);
    }

    // ---- admin

    private void requireAdmin(Req r) {
        JsonObject admin = settings.getAsJsonObject("admin");
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (admin.get("user").getAsString() + ":" + admin.get("password").getAsString()).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(r.ex.getRequestHeaders().getFirst("Authorization"))) {
            throw new Reply(401, "Unauthorized", "text/plain; charset=utf-8");
        }
    }

    private Reply adminMain(Req r) {
        requireAdmin(r);
        String user = settings.getAsJsonObject("admin").get("user").getAsString();
        return new Reply(200, "<html><head><title>Admin</title></head><body><div id=\"user\">" + user + "</div></body></html>",
                "text/html; charset=utf-8");
    }

    private JsonObject test(int id) {
        for (JsonElement t : settings.getAsJsonArray("abTests")) {
            if (t.getAsJsonObject().get("test_id").getAsInt() == id) return t.getAsJsonObject();
        }
        throw fail(404, "Unknown test " + id);
    }

    /** A user's group in a test: the one set here, else the config's default, else 0 (not participating). */
    private int group(String userId, int testId) {
        Integer own = groups.getOrDefault(userId, Map.of()).get(testId);
        if (own != null) return own;
        for (JsonElement e : settings.getAsJsonObject("startupConfig").getAsJsonObject("webviewConfig").getAsJsonArray("ab")) {
            if (e.getAsJsonObject().get("test_id").getAsInt() == testId) return e.getAsJsonObject().get("group_id").getAsInt();
        }
        return 0;
    }

    private Reply adminCall(Req r) {
        requireAdmin(r);
        if (!"1".equals(r.p("json"))) throw fail(400, "Only json=1 is served");
        Map<String, String> body = new HashMap<>();
        if (r.json != null) {
            r.json.getAsJsonObject().entrySet().forEach(e -> body.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        } else {
            r.params.forEach((k, v) -> body.put(k, v.get(0)));
        }
        if (!"App-Service-AbTools".equals(body.get("class_alias"))) throw fail(404, "Unknown class_alias");
        String method = String.valueOf(body.get("__method"));
        if (method.equals("showActiveTests")) {
            JsonObject tests = new JsonObject();
            for (JsonElement t : settings.getAsJsonArray("abTests")) {
                JsonObject test = t.getAsJsonObject();
                if (test.get("active").getAsBoolean()) {
                    JsonObject copy = test.deepCopy();
                    copy.remove("active");
                    tests.add(test.get("test_id").getAsString(), copy);
                }
            }
            return new Reply(200, tests);
        }
        if (!method.equals("getUserGroup") && !method.equals("setUserGroup")) throw fail(404, "Unknown method " + method);
        String userId = String.valueOf(body.get("user")).trim();
        if (!users.containsKey(userId)) throw fail(404, "Unknown user " + userId);
        int testId = Integer.parseInt(String.valueOf(body.get("test")).trim());
        JsonObject test = test(testId);
        if (method.equals("getUserGroup")) return new Reply(200, GSON.toJsonTree(group(userId, testId)));
        int group = Integer.parseInt(String.valueOf(body.get("group")).trim());
        if (group < 0 || group > test.getAsJsonArray("groups").size()) throw fail(422, "No group " + group + " in test " + testId);
        groups.computeIfAbsent(userId, k -> new HashMap<>()).put(testId, group);
        return new Reply(200, GSON.toJsonTree(group));
    }
}
