/*
 * Part of the stand-in for the app's REST back end and certificate service (see BackEndStandIn): answers each
 * endpoint that ApplicationServices, CertificateServices and the smarthome SDK's OHApiService call, from the
 * records in BackEndStore that earlier requests made. Bodies follow the field names of the app's request and
 * response models; errors carry the errorKey values the app's ErrorUtils knows. Calls other than sign-in, sign-up,
 * one-time codes and password reset need "Authorization: Bearer <token>" from oauth/token; an unknown or expired
 * token is answered 401, as the app's OHInterceptor expects before it refreshes.
 */
package onehome.standin;

import at.favre.lib.crypto.bcrypt.BCrypt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class BackEndDispatcher extends Dispatcher {
    private static final Gson GSON = new Gson();

    /** Thrown by a handler to answer with an error body. */
    static final class ApiError extends RuntimeException {
        final int code;
        final String key;
        Integer attempt;

        ApiError(int code, String key) {
            super(key);
            this.code = code;
            this.key = key;
        }
    }

    interface Handler {
        MockResponse handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("^" + path.replaceAll("\\{[a-z]+}", "([^/]+)") + "$");
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request as a handler sees it. */
    final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final Matcher path;
        final byte[] body;
        Long userId;

        Call(RecordedRequest request, HttpUrl url, Matcher path, byte[] body) {
            this.request = request;
            this.url = url;
            this.path = path;
            this.body = body;
        }

        String seg(int i) {
            return path.group(i);
        }

        long segLong(int i) {
            try {
                return Long.parseLong(path.group(i));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "error.common.notFoundId");
            }
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        JsonElement json() {
            String text = new String(body, java.nio.charset.StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return JsonNull.INSTANCE;
            return JsonParser.parseString(text);
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiError(400, "error.common.undefined");
            return e.getAsJsonObject();
        }

        List<Long> ids() {
            JsonElement e = json();
            List<Long> out = new ArrayList<>();
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
            return out;
        }

        long me() {
            return userId;
        }

        JsonObject user() {
            return store.users.get(userId);
        }
    }

    private final BackEndStore store;
    private final BackEndStandIn standIn;
    private final List<Route> routes = new ArrayList<>();

    BackEndDispatcher(BackEndStore store, BackEndStandIn standIn) {
        this.store = store;
        this.standIn = standIn;
        certificateRoutes();
        authRoutes();
        userRoutes();
        homeRoutes();
        roomRoutes();
        deviceRoutes();
        ruleRoutes();
        memberRoutes();
        notificationRoutes();
        remoteRoutes();
        packageRoutes();
        otherRoutes();
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        byte[] body = request.getBody().readByteArray();
        synchronized (store) {
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(request.getMethod())) continue;
                Call c = new Call(request, url, m, body);
                try {
                    if (!r.open) {
                        c.userId = authenticate(request.getHeader("Authorization"));
                        if (c.userId == null) return error(401, "error.userAndPermission.invalidToken", null);
                    }
                    return r.handler.handle(c);
                } catch (ApiError e) {
                    return error(e.code, e.key, e.attempt);
                } catch (RuntimeException e) {
                    return error(400, "error.common.undefined", null).setBody(errorBody(400, "error.common.undefined", null, String.valueOf(e)));
                } catch (Exception e) {
                    return error(500, "error.common.undefined", null);
                }
            }
            int code = pathKnown ? 405 : 404;
            return error(code, "error.common.notFoundId", null)
                    .setBody(errorBody(code, "error.common.notFoundId", null, "no such endpoint: " + request.getMethod() + " " + path));
        }
    }

    private Long authenticate(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        BackEndStore.Session s = store.sessions.get(header.substring(7).trim());
        if (s == null || s.expiresAt < System.currentTimeMillis() || store.users.get(s.userId) == null) return null;
        return s.userId;
    }

    // ----- answers ---------------------------------------------------------------------------------------------

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(body));
    }

    static MockResponse ok(JsonElement body) {
        return json(200, body);
    }

    static MockResponse ok() {
        return new MockResponse().setResponseCode(200);
    }

    /** The {data, message, status} wrapper; status 0 is what the app reads as success. */
    static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("message", "success");
        o.addProperty("status", 0);
        return o;
    }

    static MockResponse data(JsonElement data) {
        return ok(wrap(data));
    }

    /** The {totalCount, data} page of a search. */
    static JsonObject page(List<? extends JsonElement> all, List<? extends JsonElement> shown) {
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", all.size());
        JsonArray a = new JsonArray();
        shown.forEach(a::add);
        o.add("data", a);
        return o;
    }

    private static String errorBody(int code, String key, Integer attempt, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorKey", key);
        o.addProperty("status", code);
        o.addProperty("statusCode", String.valueOf(code));
        o.addProperty("message", message == null ? key : message);
        if (attempt != null) o.addProperty("attempt", attempt);
        return GSON.toJson(o);
    }

    static MockResponse error(int code, String key, Integer attempt) {
        return new MockResponse().setResponseCode(code).addHeader("Content-Type", "application/json")
                .setBody(errorBody(code, key, attempt, null));
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String str(JsonObject o, String name) {
        return BackEndStore.str(o, name);
    }

    private static Long num(JsonObject o, String name) {
        return BackEndStore.num(o, name);
    }

    private static boolean same(Long a, Long b) {
        return a != null && a.equals(b);
    }

    /** Copies every non-null field of the request onto the record, keeping the fields the server owns. */
    private static void merge(JsonObject record, JsonObject request, String... kept) {
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            boolean keep = false;
            for (String k : kept) keep |= k.equals(e.getKey());
            if (!keep) record.add(e.getKey(), e.getValue().deepCopy());
        }
        record.addProperty("updated", now());
    }

    /** Filters by the "query" parameter (RSQL), sorts by "sort" (field,dir) and slices by page and size. */
    private List<JsonObject> search(Call c, List<JsonObject> rows) {
        return search(c, rows, c.q("query"));
    }

    private List<JsonObject> search(Call c, List<JsonObject> rows, String query) {
        List<JsonObject> found = filter(rows, query);
        String sort = c.q("sort");
        if (sort != null && !sort.isEmpty()) {
            String[] s = sort.split(",");
            String field = s[0].trim();
            Comparator<JsonObject> cmp = Comparator.comparing(o -> sortKey(o, field), BackEndDispatcher::compareKeys);
            if (s.length > 1 && s[1].trim().equalsIgnoreCase("desc")) cmp = cmp.reversed();
            found.sort(cmp);
        }
        return found;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String query) {
        Predicate<JsonObject> p;
        try {
            p = Rsql.parse(query);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "error.common.undefined");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : rows) if (p.test(o)) found.add(o);
        return found;
    }

    private static List<JsonObject> slice(Call c, List<JsonObject> rows) {
        String size = c.q("size");
        if (size == null) return rows;
        int n = Integer.parseInt(size);
        int p = c.q("page") == null ? 0 : Integer.parseInt(c.q("page"));
        int from = Math.min(rows.size(), p * n);
        return rows.subList(from, Math.min(rows.size(), from + n));
    }

    private static Object sortKey(JsonObject o, String field) {
        List<JsonElement> v = Rsql.lookup(o, field);
        JsonElement e = v.isEmpty() ? null : v.get(0);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? (Object) p.getAsDouble() : p.getAsString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareKeys(Object a, Object b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        if (a.getClass() != b.getClass()) return a.toString().compareTo(b.toString());
        return ((Comparable) a).compareTo(b);
    }

    // ----- views: records as the app's response models read them -----------------------------------------------

    JsonObject viewUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("fcmTokens");
        return o;
    }

    private boolean isCamera(JsonObject d) {
        return "camera".equalsIgnoreCase(str(d, "typeCode"));
    }

    JsonObject viewDevice(JsonObject d) {
        JsonObject o = standIn.withGatewayAddress(d).deepCopy();
        JsonObject room = store.rooms.get(num(d, "roomId"));
        if (room != null) o.addProperty("roomName", str(room, "name"));
        else o.remove("roomName");
        // A gateway's children carry its id in parentId, a light group's members in groupId.
        List<JsonObject> children = store.devices.where(x -> same(num(x, "parentId"), num(d, "id")) || same(num(x, "groupId"), num(d, "id")));
        if (!children.isEmpty()) {
            JsonArray a = new JsonArray();
            for (JsonObject child : children) a.add(viewDevice(child));
            o.add("children", a);
            o.addProperty("numChild", children.size());
        }
        return o;
    }

    JsonObject viewRoom(JsonObject r) {
        JsonObject o = r.deepCopy();
        List<JsonObject> in = store.devices.where(d -> same(num(d, "roomId"), num(r, "id")));
        JsonArray devices = new JsonArray();
        for (JsonObject d : in) devices.add(viewDevice(d));
        o.add("devices", devices);
        o.addProperty("numberOfDevice", in.size());
        o.addProperty("numberOfCamera", in.stream().filter(this::isCamera).count());
        return o;
    }

    JsonObject viewHome(JsonObject h, long me) {
        JsonObject o = h.deepCopy();
        long homeId = num(h, "id");
        List<JsonObject> roomsIn = roomsOf(homeId);
        JsonArray rooms = new JsonArray();
        for (JsonObject r : roomsIn) rooms.add(viewRoom(r));
        o.add("rooms", rooms);
        List<JsonObject> in = store.devices.where(d -> same(num(d, "homeId"), homeId));
        o.addProperty("numberOfRoom", roomsIn.size());
        o.addProperty("numberOfDevice", in.size());
        o.addProperty("numberOfCamera", in.stream().filter(this::isCamera).count());
        for (JsonObject m : store.members.where(m -> same(num(m, "homeId"), homeId) && same(num(m, "userId"), me))) {
            o.add("shareType", m.get("shareType"));
        }
        return o;
    }

    private List<JsonObject> roomsOf(long homeId) {
        List<JsonObject> rooms = store.rooms.where(r -> same(num(r, "homeId"), homeId));
        rooms.sort(Comparator.comparing(r -> num(r, "itemIndex") == null ? Long.MAX_VALUE : num(r, "itemIndex")));
        return rooms;
    }

    // ----- access ----------------------------------------------------------------------------------------------

    private JsonObject homeFor(Call c, Long homeId) {
        JsonObject h = store.homes.get(homeId);
        if (h == null) throw new ApiError(404, "error.home.homeIsNotFound");
        if (!store.homeIdsOf(c.me()).contains(homeId)) throw new ApiError(403, "error.home.accessPermission");
        return h;
    }

    private JsonObject ownHome(Call c, Long homeId) {
        JsonObject h = homeFor(c, homeId);
        if (!same(num(h, "ownId"), c.me())) throw new ApiError(403, "error.home.cannotDeleteThisHome");
        return h;
    }

    private JsonObject roomFor(Call c, Long roomId) {
        JsonObject r = store.rooms.get(roomId);
        if (r == null) throw new ApiError(404, "error.room.roomIsNotFound");
        if (!store.homeIdsOf(c.me()).contains(num(r, "homeId"))) throw new ApiError(403, "error.room.accessPermission");
        return r;
    }

    private JsonObject deviceFor(Call c, Long deviceId) {
        JsonObject d = store.devices.get(deviceId);
        if (d == null) throw new ApiError(404, "error.device.deviceIsNotFound");
        if (!visible(c, d)) throw new ApiError(403, "error.common.accessDenied");
        return d;
    }

    private boolean visible(Call c, JsonObject d) {
        Long homeId = num(d, "homeId");
        return homeId != null ? store.homeIdsOf(c.me()).contains(homeId) : same(num(d, "ownId"), c.me());
    }

    private List<JsonObject> myDevices(Call c) {
        return store.devices.where(d -> visible(c, d));
    }

    private JsonObject deviceByName(Call c, String iotDeviceName) {
        for (JsonObject d : myDevices(c)) {
            if (iotDeviceName.equals(str(d, "iotDeviceName")) || iotDeviceName.equals(str(d, "uid"))) return d;
        }
        throw new ApiError(404, "error.device.deviceIsNotFound");
    }

    private Long currentHomeId(Call c) {
        return num(c.user(), "currentHomeId");
    }

    // ----- certificate service ----------------------------------------------------------------------------------

    private void certificateRoutes() {
        // GET /{envName}: the app AES-decrypts the body with a key from its native library and stores the "data"
        // field (a JSON list of {host, publicKey} pins). This stand-in serves plain HTTP, so it has no public key to
        // pin: its list is empty. It holds no key either, so the body is not encrypted; it is the Base64 text of
        // {"data": "[]"}, which the app's decryption (keyless on this host) turns into "" and then skips.
        open("GET", "/([A-Za-z0-9_-]+)", c -> {
            if (c.seg(1).equals("api") || c.seg(1).equals("files")) throw new ApiError(404, "error.common.notFoundId");
            JsonObject payload = new JsonObject();
            payload.addProperty("data", "[]");
            String body = Base64.getEncoder().encodeToString(GSON.toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/plain").setBody(body);
        });
    }

    // ----- sign-in, sign-up, one-time codes, password reset ----------------------------------------------------

    private JsonObject registerView(JsonObject u) {
        JsonObject o = viewUser(u);
        o.addProperty("otpPeriod", BackEndStore.OTP_PERIOD_SECONDS);
        return o;
    }

    private void authRoutes() {
        open("POST", "/api/oh-access-token/oauth/token", c -> {
            JsonObject r = c.obj();
            String grant = str(r, "grantType");
            if ("refresh_token".equals(grant)) {
                Long userId = store.refreshTokens.remove(str(r, "refreshToken"));
                if (userId == null || store.users.get(userId) == null) {
                    throw new ApiError(401, "error.userAndPermission.invalidToken");
                }
                store.sessions.values().removeIf(s -> s.refreshToken.equals(str(r, "refreshToken")));
                return data(store.openSession(userId));
            }
            String username = str(r, "username");
            JsonObject u = store.userByName(username);
            int failed = store.failedLogins.getOrDefault(username, 0);
            if (failed >= BackEndStore.MAX_LOGIN_ATTEMPTS) {
                throw new ApiError(400, "error.userAttempt.exceededAttemptLogin");
            }
            if (u == null || str(u, "password") == null || !str(u, "password").equals(str(r, "password"))) {
                store.failedLogins.put(username, failed + 1);
                ApiError e = new ApiError(400, "error.accountInvalid");
                e.attempt = failed + 1;
                throw e;
            }
            if (!Long.valueOf(1).equals(num(u, "active"))) {
                throw new ApiError(400, "error.userAndPermission.registeredButNotYetActivated");
            }
            store.failedLogins.remove(username);
            return data(store.openSession(num(u, "id")));
        });
        open("POST", "/api/users/register", c -> {
            JsonObject r = c.obj();
            String username = str(r, "username");
            if (username == null || username.trim().isEmpty()) throw new ApiError(400, "error.phoneNumberInvalid");
            JsonObject u = store.userByName(username);
            if (u != null && str(u, "password") != null) {
                throw new ApiError(400, "error.userAndPermission.phoneNumberExists");
            }
            if (u == null) {
                u = new JsonObject();
                u.addProperty("username", username);
                u.addProperty("phone", username);
                u.addProperty("created", now());
                u.addProperty("createdBy", username);
                u.addProperty("active", 0);
                u.addProperty("type", 1);
                u.addProperty("firstCreate", 0);
                u.addProperty("createFrom", 0);
                u.addProperty("statusPin", 0);
                u.addProperty("acceptTerms", 0);
                store.users.insert(u);
            }
            u.add("langKey", r.get("langKey"));
            u.add("smsType", r.get("smsType"));
            store.newOtp(username);
            return ok(registerView(u));
        });
        open("POST", "/api/users/resend-otp-code", c -> {
            JsonObject r = c.obj();
            String username = str(r, "username");
            if (store.userByName(username) == null) throw new ApiError(400, "error.usernameIncorrect");
            store.newOtp(username);
            return ok();
        });
        open("POST", "/api/users/forgot-password/init", c -> {
            JsonObject r = c.obj();
            JsonObject u = store.userByName(str(r, "username"));
            if (u == null || str(u, "password") == null) throw new ApiError(400, "error.usernameIncorrect");
            u.add("smsType", r.get("smsType"));
            store.newOtp(str(u, "username"));
            return ok(registerView(u));
        });
        open("POST", "/api/users/otp-authentication", c -> {
            JsonObject r = c.obj();
            String username = str(r, "username");
            BackEndStore.Otp otp = store.otps.get(username);
            if (otp == null || !otp.code.equals(str(r, "otp"))) throw new ApiError(400, "error.otpCodeInvalid");
            if (otp.expiresAt < now()) throw new ApiError(400, "error_otpCodeHasExpired");
            store.otps.remove(username);
            return ok(new JsonPrimitive(store.newResetToken(username)));
        });
        open("POST", "/api/users/reset-password", c -> {
            JsonObject r = c.obj();
            String username = str(r, "username");
            Integer token = store.resetTokens.get(username);
            JsonObject u = store.userByName(username);
            if (u == null || token == null || !String.valueOf(token).equals(str(r, "forgotPasswordToken"))) {
                throw new ApiError(400, "error.invalidResetPasswordToken");
            }
            String password = str(r, "newPassword");
            if (password == null || password.isEmpty() || !password.equals(str(r, "confirmPassword"))) {
                throw new ApiError(400, "error.userAndPermission.confirmPassword");
            }
            store.resetTokens.remove(username);
            store.failedLogins.remove(username);
            u.addProperty("password", password);
            u.addProperty("active", 1);
            u.addProperty("updated", now());
            return ok();
        });
    }

    // ----- users ------------------------------------------------------------------------------------------------

    /**
     * The PIN is kept as a BCrypt hash, the form the app's PIN pad checks typed PINs against. The hash goes out without
     * the phone-keyed encryption of the real back end (no key here); the app's decryption hands such text on as it is.
     */
    private static String hashPin(String pin) {
        return pin == null ? null : BCrypt.withDefaults().hashToString(4, pin.toCharArray());
    }

    private static boolean pinMatches(JsonObject u, String pin) {
        String hash = str(u, "pinCode");
        return hash != null && pin != null && BCrypt.verifyer().verify(pin.toCharArray(), hash).verified;
    }

    private MockResponse pinAnswer(JsonObject u, int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", viewUser(u));
        return ok(o);
    }

    private void userRoutes() {
        // The real back end sends the user encrypted with the app's key; this stand-in holds no key and sends the
        // user's JSON text (the app's keyless decryption on this host yields an empty user).
        on("GET", "/api/v2/users/current", c -> data(new JsonPrimitive(GSON.toJson(viewUser(c.user())))));
        on("POST", "/api/users/change-password", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            if (!String.valueOf(c.me()).equals(str(r, "id"))) throw new ApiError(403, "error.common.accessDenied");
            if (!str(u, "password").equals(str(r, "password"))) {
                throw new ApiError(400, "error.userAndPermission.currentPasswordInvalid");
            }
            String password = str(r, "newPassword");
            if (password == null || password.isEmpty() || !password.equals(str(r, "confirmPassword"))) {
                throw new ApiError(400, "error.userAndPermission.confirmPassword");
            }
            u.addProperty("password", password);
            u.addProperty("firstCreate", 0);
            u.addProperty("updated", now());
            return ok();
        });
        Handler update = c -> {
            if (c.segLong(1) != c.me()) throw new ApiError(403, "error.common.accessDenied");
            JsonObject u = c.user();
            merge(u, c.obj(), "id", "username", "phone", "password", "active", "created", "createdBy");
            return ok(viewUser(u));
        };
        on("PUT", "/api/users/{id}", update);
        on("PUT", "/api/users/update-partial/{id}", update);
        on("POST", "/api/users/delete-user", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            if (!str(u, "password").equals(str(r, "password"))) throw new ApiError(400, "error.passwordIncorect");
            long me = c.me();
            for (JsonObject h : store.homes.where(h -> same(num(h, "ownId"), me))) deleteHome(num(h, "id"));
            store.members.removeWhere(m -> same(num(m, "userId"), me));
            store.notifications.removeWhere(n -> same(num(n, "userId"), me));
            store.closeSessionsOf(me);
            store.users.remove(me);
            return ok();
        });
        on("POST", "/api/users/logout", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            JsonArray tokens = u.has("fcmTokens") ? u.getAsJsonArray("fcmTokens") : new JsonArray();
            tokens.remove(r.get("token"));
            u.add("fcmTokens", tokens);
            store.sessions.remove(c.request.getHeader("Authorization").substring(7).trim());
            return ok();
        });
        on("POST", "/api/users/token-notification", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            JsonArray tokens = u.has("fcmTokens") ? u.getAsJsonArray("fcmTokens") : new JsonArray();
            if (!tokens.contains(r.get("token"))) tokens.add(r.get("token"));
            u.add("fcmTokens", tokens);
            return ok();
        });
        on("POST", "/api/users/change-current-home", c -> {
            Long homeId = num(c.obj(), "currentHomeId");
            homeFor(c, homeId);
            c.user().addProperty("currentHomeId", homeId);
            return ok();
        });
        // Accounts of the other device cloud are not made here (that cloud is not on this machine): the user
        // comes back without its credentials.
        on("POST", "/api/users/tuya-register", c -> ok(viewUser(c.user())));
        on("POST", "/api/users/trigger-reset-time-change_password", c -> {
            c.user().addProperty("timeChangePassword", now());
            return ok(viewUser(c.user()));
        });
        on("POST", "/api/users/pin-create", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            u.addProperty("pinCode", hashPin(str(r, "pinCode")));
            u.addProperty("statusPin", r.has("statusPin") && !r.get("statusPin").isJsonNull() ? r.get("statusPin").getAsInt() : 1);
            u.add("operationTypePin", r.get("operationType"));
            return pinAnswer(u, 0, "success");
        });
        on("POST", "/api/users/pin-update", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            // The app checks the PIN on the phone before it changes only the PIN's type, and sends no PIN then.
            boolean typeOnly = str(r, "pinCodeNew") == null && (!r.has("statusPin") || r.get("statusPin").isJsonNull());
            if (!typeOnly && !pinMatches(u, str(r, "pinCode"))) return pinAnswer(u, 1, "error.pinCodeInvalid");
            if (str(r, "pinCodeNew") != null) u.addProperty("pinCode", hashPin(str(r, "pinCodeNew")));
            if (r.has("statusPin") && !r.get("statusPin").isJsonNull()) u.add("statusPin", r.get("statusPin"));
            if (r.has("operationType") && !r.get("operationType").isJsonNull()) u.add("operationTypePin", r.get("operationType"));
            return pinAnswer(u, 0, "success");
        });
        on("POST", "/api/users/pin-reset", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            String serial = str(r, "serialNumber");
            boolean owns = serial != null && store.devices.all().stream().anyMatch(d -> same(num(d, "ownId"), c.me())
                    && (serial.equalsIgnoreCase(str(d, "serialNumber")) || serial.equalsIgnoreCase(str(d, "uid"))));
            if (!owns) return pinAnswer(u, 1, "error.serialNumberInvalid");
            u.addProperty("pinCode", hashPin(str(r, "pinCodeNew") != null ? str(r, "pinCodeNew") : str(r, "pinCode")));
            return pinAnswer(u, 0, "success");
        });
        on("POST", "/api/users/auth-pin-code", c -> {
            JsonObject u = c.user();
            boolean okPin = pinMatches(u, str(c.obj(), "pinCode"));
            return pinAnswer(u, okPin ? 0 : 1, okPin ? "success" : "error.pinCodeInvalid");
        });
        Handler createSmartOtp = c -> {
            JsonObject u = c.user();
            String code = store.newOtp("smart-otp:" + c.me());
            u.addProperty("smartOtp", code);
            JsonObject view = viewUser(u);
            // The app shows the code it reads as the decrypted one.
            view.addProperty("descryptOtpCode", code);
            view.addProperty("expireOtpCode", store.otps.get("smart-otp:" + c.me()).expiresAt);
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.add("data", view);
            return ok(o);
        };
        on("POST", "/api/users/create-smartOtp", createSmartOtp);
        Handler verifySmartOtp = c -> {
            JsonObject u = c.user();
            BackEndStore.Otp otp = store.otps.get("smart-otp:" + c.me());
            boolean good = otp != null && otp.expiresAt >= now() && otp.code.equals(str(c.obj(), "smartOtp"));
            return pinAnswer(u, good ? 0 : 1, good ? "success" : "error.otpCodeInvalid");
        };
        on("POST", "/api/users/auth-smart-otp", verifySmartOtp);
        on("POST", "/api/auth-smart-otp", verifySmartOtp);
    }

    // ----- homes ------------------------------------------------------------------------------------------------

    private void deleteHome(long homeId) {
        for (JsonObject r : store.rooms.where(r -> same(num(r, "homeId"), homeId))) store.rooms.remove(num(r, "id"));
        store.devices.removeWhere(d -> same(num(d, "homeId"), homeId));
        store.rules.removeWhere(r -> same(num(r, "homeId"), homeId));
        store.members.removeWhere(m -> same(num(m, "homeId"), homeId));
        store.homes.remove(homeId);
        for (JsonObject u : store.users.all()) {
            if (same(num(u, "currentHomeId"), homeId)) {
                List<Long> left = store.homeIdsOf(num(u, "id"));
                if (left.isEmpty()) u.remove("currentHomeId");
                else u.addProperty("currentHomeId", left.get(0));
            }
        }
    }

    private JsonObject newRoom(Call c, long homeId, String name, JsonElement avatar) {
        JsonObject room = new JsonObject();
        room.addProperty("name", name);
        room.addProperty("homeId", homeId);
        if (avatar != null) room.add("avatar", avatar);
        room.addProperty("active", 1);
        room.addProperty("created", now());
        room.addProperty("createdBy", str(c.user(), "username"));
        room.addProperty("ownId", num(store.homes.get(homeId), "ownId"));
        room.addProperty("itemIndex", store.rooms.where(r -> same(num(r, "homeId"), homeId)).size());
        return store.rooms.insert(room);
    }

    private void homeRoutes() {
        on("GET", "/api/homes/search", c -> {
            List<Long> mine = store.homeIdsOf(c.me());
            List<JsonObject> homes = new ArrayList<>();
            for (JsonObject h : store.homes.where(h -> mine.contains(num(h, "id")))) homes.add(viewHome(h, c.me()));
            return ok(array(slice(c, search(c, homes))));
        });
        on("GET", "/api/homes/current", c -> {
            Long homeId = currentHomeId(c);
            if (homeId == null || store.homes.get(homeId) == null) throw new ApiError(404, "error.home.homeIsNotFound");
            return ok(viewHome(store.homes.get(homeId), c.me()));
        });
        on("POST", "/api/homes", c -> {
            JsonObject r = c.obj();
            String name = str(r, "name");
            if (name == null || name.trim().isEmpty()) throw new ApiError(400, "error.home.nameInvalid");
            for (JsonObject h : store.homes.where(h -> same(num(h, "ownId"), c.me()))) {
                if (name.equals(str(h, "name"))) throw new ApiError(400, "error.home.nameExists");
            }
            JsonObject home = new JsonObject();
            home.addProperty("name", name);
            if (r.has("avatar")) home.add("avatar", r.get("avatar"));
            home.addProperty("ownId", c.me());
            home.addProperty("created", now());
            store.homes.insert(home);
            long homeId = num(home, "id");
            if (r.has("rooms") && r.get("rooms").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("rooms")) {
                    String roomName = str(e.getAsJsonObject(), "name");
                    if (roomName != null) newRoom(c, homeId, roomName, null);
                }
            }
            if (currentHomeId(c) == null) c.user().addProperty("currentHomeId", homeId);
            return ok(viewHome(home, c.me()));
        });
        on("PUT", "/api/homes/{id}", c -> {
            JsonObject home = ownHome(c, c.segLong(1));
            JsonObject r = c.obj();
            if (str(r, "name") == null || str(r, "name").trim().isEmpty()) throw new ApiError(400, "error.home.nameInvalid");
            merge(home, r, "id", "ownId", "created");
            return ok(viewHome(home, c.me()));
        });
        on("DELETE", "/api/homes/{id}", c -> {
            ownHome(c, c.segLong(1));
            deleteHome(c.segLong(1));
            return ok();
        });
    }

    // ----- rooms ------------------------------------------------------------------------------------------------

    /** Puts exactly the listed devices in the room (those that left it go to no room). */
    private void setRoomDevices(Call c, JsonObject room, JsonElement devices) {
        if (devices == null || !devices.isJsonArray()) return;
        long roomId = num(room, "id");
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : devices.getAsJsonArray()) {
            Long id = num(e.getAsJsonObject(), "id");
            if (id != null) ids.add(id);
        }
        for (JsonObject d : store.devices.where(d -> same(num(d, "roomId"), roomId))) {
            if (!ids.contains(num(d, "id"))) d.remove("roomId");
        }
        for (Long id : ids) {
            JsonObject d = store.devices.get(id);
            if (d == null || !visible(c, d)) throw new ApiError(400, "error.room.deviceIdsAreNotFound");
            d.addProperty("roomId", roomId);
            d.add("homeId", room.get("homeId"));
        }
    }

    private void roomRoutes() {
        Handler searchRooms = c -> {
            List<Long> mine = store.homeIdsOf(c.me());
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject r : store.rooms.where(r -> mine.contains(num(r, "homeId")))) rooms.add(viewRoom(r));
            if (c.q("sort") == null) rooms.sort(Comparator.comparing(r -> num(r, "itemIndex") == null ? 0 : num(r, "itemIndex")));
            return ok(array(slice(c, search(c, rooms))));
        };
        on("GET", "/api/rooms/search", searchRooms);
        on("POST", "/api/rooms", c -> {
            JsonObject r = c.obj();
            Long homeId = num(r, "homeId");
            if (homeId == null) throw new ApiError(400, "error.room.requiredHomeId");
            if (store.homes.get(homeId) == null) throw new ApiError(404, "error.room.homeIsNotFound");
            homeFor(c, homeId);
            String name = str(r, "name");
            if (name == null || name.trim().isEmpty()) throw new ApiError(400, "error.room.nameInvalid");
            JsonObject room = newRoom(c, homeId, name, r.get("avatar"));
            setRoomDevices(c, room, r.get("devices"));
            return ok(viewRoom(room));
        });
        on("PUT", "/api/rooms/{id}", c -> {
            JsonObject room = roomFor(c, c.segLong(1));
            JsonObject r = c.obj();
            if (str(r, "name") == null || str(r, "name").trim().isEmpty()) throw new ApiError(400, "error.room.nameInvalid");
            if (num(r, "homeId") != null && !same(num(r, "homeId"), num(room, "homeId"))) homeFor(c, num(r, "homeId"));
            merge(room, r, "id", "devices", "created", "createdBy", "ownId", "numberOfDevice", "numberOfCamera");
            setRoomDevices(c, room, r.get("devices"));
            return ok(viewRoom(room));
        });
        on("DELETE", "/api/rooms/{id}", c -> {
            JsonObject room = roomFor(c, c.segLong(1));
            long roomId = num(room, "id");
            for (JsonObject d : store.devices.where(d -> same(num(d, "roomId"), roomId))) d.remove("roomId");
            store.rooms.remove(roomId);
            return ok();
        });
        on("POST", "/api/rooms/update-item-index", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject room = roomFor(c, num(item, "id"));
                room.add("itemIndex", item.get("itemIndex"));
                out.add(viewRoom(room));
            }
            return ok(array(out));
        });
    }

    // ----- devices ----------------------------------------------------------------------------------------------

    private JsonObject newDevice(Call c, JsonObject r) {
        JsonObject d = r.deepCopy();
        d.remove("id");
        d.remove("children");
        d.remove("roomName");
        if (num(d, "homeId") == null && currentHomeId(c) != null) d.addProperty("homeId", currentHomeId(c));
        if (num(d, "homeId") != null) homeFor(c, num(d, "homeId"));
        if (num(d, "roomId") != null) roomFor(c, num(d, "roomId"));
        d.addProperty("ownId", c.me());
        d.addProperty("created", now());
        d.addProperty("createdBy", str(c.user(), "username"));
        if (num(d, "active") == null) d.addProperty("active", 1);
        return store.devices.insert(d);
    }

    private void deleteDevice(long id) {
        for (JsonObject child : store.devices.where(d -> same(num(d, "parentId"), id))) deleteDevice(num(child, "id"));
        for (JsonObject member : store.devices.where(d -> same(num(d, "groupId"), id))) member.remove("groupId");
        store.devices.remove(id);
        store.bindings.removeWhere(b -> same(num(b, "sourceId"), id) || same(num(b, "targetId"), id));
    }

    private MockResponse deviceList(Call c) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject d : myDevices(c)) views.add(viewDevice(d));
        return ok(array(slice(c, search(c, views))));
    }

    private void deviceRoutes() {
        on("GET", "/api/devices/search", this::deviceList);
        on("GET", "/api/devices/sharable-devices", c -> {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject d : store.devices.where(d -> same(num(d, "ownId"), c.me()))) own.add(viewDevice(d));
            return ok(array(slice(c, search(c, own))));
        });
        on("GET", "/api/devices/add-gallery-devices", c -> {
            List<JsonObject> cams = new ArrayList<>();
            for (JsonObject d : myDevices(c)) {
                if (isCamera(d) && !Long.valueOf(1).equals(num(d, "galleryView"))) cams.add(viewDevice(d));
            }
            return ok(array(slice(c, search(c, cams))));
        });
        on("GET", "/api/devices/camera-cloud-devices", c -> {
            // The cameras in no package yet of the user the app's query names (userId==<id>).
            List<JsonObject> cams = new ArrayList<>();
            for (JsonObject d : myDevices(c)) {
                if (!isCamera(d) || num(d, "servicePaymentId") != null) continue;
                JsonObject v = viewDevice(d);
                v.addProperty("userId", c.me());
                cams.add(v);
            }
            return ok(array(slice(c, search(c, cams))));
        });
        on("GET", "/api/devices/scan-new-camera", c -> {
            throw new ApiError(404, "error.device.scanNewCameraNull");
        });
        on("POST", "/api/devices/add-device-gallery-view", c -> {
            for (Long id : c.ids()) {
                JsonObject d = deviceFor(c, id);
                d.addProperty("galleryView", 1);
                d.addProperty("galleryViewCreated", now());
            }
            return ok();
        });
        on("POST", "/api/devices/remove-device-gallery-view/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            if (!Long.valueOf(1).equals(num(d, "galleryView"))) throw new ApiError(400, "error.device.isNotInGalleryView");
            d.addProperty("galleryView", 0);
            return ok();
        });
        on("GET", "/api/devices/{id}", c -> ok(viewDevice(deviceFor(c, c.segLong(1)))));
        on("POST", "/api/devices", c -> {
            JsonObject r = c.obj();
            // An iGate mesh is registered by its serial, which becomes its uid (the app looks meshes up by uid).
            JsonObject igate = r.has("igateProperties") && r.get("igateProperties").isJsonObject() ? r.getAsJsonObject("igateProperties") : null;
            if (str(r, "uid") == null && igate != null && str(igate, "deviceSerial") != null) r.addProperty("uid", str(igate, "deviceSerial"));
            String uid = str(r, "uid");
            if (uid != null && !store.devices.where(d -> uid.equals(str(d, "uid"))).isEmpty()) {
                throw new ApiError(400, "error.device.registerFailed");
            }
            return ok(viewDevice(newDevice(c, r)));
        });
        on("PUT", "/api/devices/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            JsonObject r = c.obj();
            if (num(r, "homeId") != null && !same(num(r, "homeId"), num(d, "homeId"))) homeFor(c, num(r, "homeId"));
            if (num(r, "roomId") != null) roomFor(c, num(r, "roomId"));
            merge(d, r, "id", "ownId", "created", "createdBy", "children", "roomName");
            return ok(viewDevice(d));
        });
        // A partial update's configs carry only the keys it changes (the app sends one setting at a time): the others stay.
        on("PUT", "/api/devices/update-partial/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            JsonObject r = c.obj();
            if (r.get("configs") instanceof JsonObject && d.get("configs") instanceof JsonObject) {
                JsonObject configs = d.getAsJsonObject("configs").deepCopy();
                r.getAsJsonObject("configs").entrySet().forEach(e -> configs.add(e.getKey(), e.getValue()));
                r.add("configs", configs);
            }
            // The app's update carries isChangePass in every request, false unless it changes the password: false changes nothing.
            if (r.has("isChangePass") && !r.get("isChangePass").getAsBoolean()) r.remove("isChangePass");
            if (num(r, "roomId") != null) roomFor(c, num(r, "roomId"));
            merge(d, r, "id", "ownId", "created", "createdBy", "children", "roomName", "homeId");
            return ok(viewDevice(d));
        });
        on("DELETE", "/api/devices/{id}", c -> {
            deviceFor(c, c.segLong(1));
            deleteDevice(c.segLong(1));
            return ok();
        });
        // A mesh's node is removed from its topology: the request carries the mesh with only that node in it.
        on("POST", "/api/devices/delete-node-iGate/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            JsonObject props = d.get("igateProperties") instanceof JsonObject ? d.getAsJsonObject("igateProperties") : null;
            JsonObject asked = c.obj().get("igateProperties") instanceof JsonObject ? c.obj().getAsJsonObject("igateProperties") : null;
            if (props != null && props.get("topoInfo") instanceof JsonArray && asked != null && asked.get("topoInfo") instanceof JsonArray) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : props.getAsJsonArray("topoInfo")) {
                    JsonObject node = e.getAsJsonObject();
                    boolean gone = false;
                    for (JsonElement a : asked.getAsJsonArray("topoInfo")) {
                        JsonObject n = a.getAsJsonObject();
                        gone |= java.util.Objects.equals(str(n, "nodeMac"), str(node, "nodeMac"))
                                && java.util.Objects.equals(str(n, "nodeSerial"), str(node, "nodeSerial"));
                    }
                    if (!gone) kept.add(node);
                }
                props.add("topoInfo", kept);
            }
            return data(new JsonPrimitive(String.valueOf(num(d, "id"))));
        });
        on("POST", "/api/devices/batch-delete", c -> {
            List<Long> ids = c.ids();
            if (ids.isEmpty()) throw new ApiError(400, "error.device.IdsAreRequire");
            for (Long id : ids) deviceFor(c, id);
            for (Long id : ids) deleteDevice(id);
            return ok();
        });
        on("POST", "/api/devices/move", c -> {
            JsonObject r = c.obj();
            Long homeId = num(r, "homeId");
            Long roomId = num(r, "roomId");
            if (homeId != null) homeFor(c, homeId);
            if (roomId != null) {
                JsonObject room = roomFor(c, roomId);
                if (homeId != null && !same(num(room, "homeId"), homeId)) throw new ApiError(400, "error.room.roomIsNotFound");
                homeId = num(room, "homeId");
            }
            List<Long> ids = new ArrayList<>();
            if (r.has("ids") && r.get("ids").isJsonArray()) for (JsonElement e : r.getAsJsonArray("ids")) ids.add(e.getAsLong());
            if (ids.isEmpty()) throw new ApiError(400, "error.device.IdsAreRequire");
            for (Long id : ids) deviceFor(c, id);
            for (Long id : ids) {
                JsonObject d = store.devices.get(id);
                if (homeId != null) d.addProperty("homeId", homeId);
                if (roomId != null) d.addProperty("roomId", roomId);
                else d.remove("roomId");
            }
            return ok();
        });
        on("POST", "/api/devices/update-item-index", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject d = deviceFor(c, num(item, "id"));
                d.add("itemIndex", item.get("itemIndex"));
                out.add(viewDevice(d));
            }
            return ok(array(out));
        });
        on("POST", "/api/devices/control-device/{name}/{stamp}", c -> {
            JsonObject gateway = deviceByName(c, c.seg(1));
            JsonObject r = c.obj();
            String eui = str(r, "deviceEUI");
            String groupId = str(r, "groupID");
            List<JsonObject> targets = new ArrayList<>();
            for (JsonObject d : myDevices(c)) {
                if (eui != null && eui.equals(str(d, "deviceEui"))) targets.add(d);
                else if (eui == null && groupId != null && groupId.equals(str(d, "iotGroupId"))) targets.add(d);
            }
            if (targets.isEmpty()) throw new ApiError(404, "error.device.deviceIsNotFound");
            // The back end hands the command to the gateway, which carries it out and reports the new state.
            if (!standIn.gatewayOnline(str(gateway, "iotDeviceName"))) throw new ApiError(400, "error.common.connectServer");
            standIn.commandToGateway(str(gateway, "iotDeviceName"), r);
            return ok();
        });
        // The smarthome SDK's control call: the device's traits go to the gateway it hangs on.
        on("POST", "/api/devices/control/{record}", c -> {
            JsonObject r = c.obj();
            JsonObject d = deviceFor(c, num(r, "deviceId"));
            String gateway = str(d, "iotGatewayName");
            if (gateway == null || !standIn.gatewayOnline(gateway)) throw new ApiError(400, "error.common.connectServer");
            if (r.has("irCommand")) d.add("lastIrCommand", r.get("irCommand"));
            if (r.has("irHavCommand")) d.add("lastIrCommand", r.get("irHavCommand"));
            if (r.has("traits") && r.get("traits").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("traits")) {
                    JsonObject trait = e.getAsJsonObject();
                    JsonObject command = new JsonObject();
                    command.add("deviceEUI", d.get("deviceEui"));
                    command.addProperty("child", r.has("child") && !r.get("child").isJsonNull() ? r.get("child").getAsString() : null);
                    command.add("traitName", trait.get("name"));
                    command.add("value", trait.get("value"));
                    standIn.commandToGateway(gateway, command);
                }
            }
            return ok();
        });
        on("GET", "/api/devices/all-current-data/{home}/{stamp}", c -> {
            long homeId = c.segLong(1);
            homeFor(c, homeId);
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject log : store.telemetry.where(l -> same(num(l, "homeId"), homeId))) {
                JsonObject d = log.getAsJsonObject("data");
                latest.put(str(d, "deviceEUI") + "/" + str(d, "child") + "/" + str(d, "trait"), d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.addProperty("data", GSON.toJson(array(new ArrayList<>(latest.values()))));
            return ok(o);
        });
        on("GET", "/api/devices/gateway-status/{name}/{message}", c -> {
            JsonObject gateway = deviceByName(c, c.seg(1));
            if (!standIn.gatewayOnline(str(gateway, "iotDeviceName"))) throw new ApiError(400, "error.common.connectServer");
            // The gateway answers on the cloud broker with this message id.
            gateway.addProperty("statusRequested", c.seg(2));
            return ok();
        });
        on("GET", "/api/devices/open-zigbee-network-gateway/{name}/{message}", c -> {
            deviceByName(c, c.seg(1)).addProperty("zigbeeNetworkOpened", now());
            return ok();
        });
        on("POST", "/api/devices/open-bluetooth-gateway/{id}/{uid}", c -> {
            JsonObject gateway = deviceByName(c, c.seg(1));
            gateway.add("bluetoothPairing", c.obj());
            return ok();
        });
        on("POST", "/api/devices/open-bluetooth-gateway-pair-device/{name}/{message}", c -> {
            deviceByName(c, c.seg(1)).addProperty("bluetoothNetworkOpened", now());
            return ok();
        });
        Handler gatewaySetting = c -> {
            JsonObject gateway = deviceByName(c, c.seg(1));
            String setting = c.url.pathSegments().get(2);
            JsonObject configs = gateway.has("configs") && gateway.get("configs").isJsonObject()
                    ? gateway.getAsJsonObject("configs") : new JsonObject();
            configs.addProperty(setting, c.seg(2));
            gateway.add("configs", configs);
            // The gateway answers a setting that carries a message id on the cloud broker with that id.
            if (c.path.groupCount() > 2) gateway.addProperty("settingRequested", c.seg(3));
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.addProperty("data", c.seg(2));
            return ok(o);
        };
        on("POST", "/api/devices/gateway-buzzer-control/{name}/{state}/{message}", gatewaySetting);
        on("POST", "/api/devices/gateway-buzzer-volume/{name}/{value}/{message}", gatewaySetting);
        on("POST", "/api/devices/gateway-buzzer-state/{name}/{state}/{message}", gatewaySetting);
        on("POST", "/api/devices/gateway-notification/{name}/{state}", gatewaySetting);
        on("POST", "/api/devices/config-curtain/{name}/{record}", c -> {
            JsonObject r = c.obj();
            JsonObject curtain = deviceByEui(c, str(r, "deviceEui"));
            JsonObject configs = curtain.has("configs") && curtain.get("configs").isJsonObject()
                    ? curtain.getAsJsonObject("configs") : new JsonObject();
            configs.addProperty("steering", str(r, "steering"));
            curtain.add("configs", configs);
            return ok();
        });
        // Firmware files come from the maker's servers, which are not here: an update starts and stays pending
        // until the app reports its result (change-status-update-firmware).
        on("POST", "/api/devices/update-firmware-version/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            d.addProperty("statusUpdateFw", 2);
            d.addProperty("startTimeUpdateFw", now());
            return data(viewDevice(d));
        });
        on("POST", "/api/devices/change-status-update-firmware", c -> {
            JsonObject r = c.obj();
            JsonObject d = deviceFor(c, num(r, "id"));
            d.add("statusUpdateFw", r.get("resultUpdateFw"));
            return data(viewDevice(d));
        });
        on("POST", "/api/devices/update-account", c -> {
            Long homeId = num(c.obj(), "homeId");
            homeFor(c, homeId);
            c.user().addProperty("currentHomeId", homeId);
            return data(new JsonPrimitive(homeId));
        });
        // Light groups: a group is a device record; its lights carry its id in groupId.
        on("GET", "/api/group-devices/search", c -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject d : myDevices(c)) if (str(d, "iotGroupId") != null && num(d, "groupId") == null) groups.add(viewDevice(d));
            JsonObject inner = wrap(array(search(c, groups)));
            return data(inner);
        });
        on("POST", "/api/group-devices/{gateway}/{time}", c -> {
            JsonObject gateway = deviceByName(c, c.seg(1));
            JsonObject r = c.obj();
            JsonObject group = new JsonObject();
            group.add("name", r.get("name"));
            group.add("homeId", r.has("homeId") ? r.get("homeId") : gateway.get("homeId"));
            // roomId 0 is the app's "no room".
            if (num(r, "roomId") != null && num(r, "roomId") != 0) group.add("roomId", r.get("roomId"));
            if (r.has("avatar")) group.add("avatar", r.get("avatar"));
            group.add("gatewayId", gateway.get("id"));
            group.add("iotGatewayName", gateway.get("iotDeviceName"));
            group = newDevice(c, group);
            group.addProperty("iotGroupId", String.valueOf(num(group, "id")));
            if (r.has("ids") && r.get("ids").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("ids")) deviceFor(c, e.getAsLong()).add("groupId", group.get("id"));
            }
            return data(viewDevice(group));
        });
        Handler addToGroup = c -> {
            JsonObject group = deviceFor(c, c.segLong(1));
            for (Long id : c.ids()) deviceFor(c, id).add("groupId", group.get("id"));
            return data(viewDevice(group));
        };
        on("POST", "/api/devices/add-to-group/{group}/{gateway}/{time}", addToGroup);
        on("POST", "/api/devices/move-to-group/{group}/{gateway}/{stamp}", addToGroup);
        on("POST", "/api/devices/delete-from-group/{group}/{gateway}/{stamp}", c -> {
            JsonObject group = deviceFor(c, c.segLong(1));
            for (Long id : c.ids()) {
                JsonObject d = deviceFor(c, id);
                if (same(num(d, "groupId"), num(group, "id"))) d.remove("groupId");
            }
            return ok();
        });
        on("POST", "/api/binding/{message}", c -> {
            JsonObject b = c.obj();
            deviceFor(c, num(b, "sourceId"));
            b.remove("id");
            b.addProperty("active", 1);
            b.addProperty("status", 0);
            b.addProperty("messageId", c.seg(1));
            store.bindings.insert(b);
            JsonObject source = store.devices.get(num(b, "sourceId"));
            JsonArray list = source.has("bindings") ? source.getAsJsonArray("bindings") : new JsonArray();
            list.add(b);
            source.add("bindings", list);
            return data(b);
        });
        on("DELETE", "/api/binding/{id}/{message}", c -> {
            JsonObject b = store.bindings.get(c.segLong(1));
            if (b == null) throw new ApiError(404, "error.common.notFoundId");
            JsonObject source = deviceFor(c, num(b, "sourceId"));
            store.bindings.remove(c.segLong(1));
            if (source.has("bindings")) {
                JsonArray left = new JsonArray();
                for (JsonElement e : source.getAsJsonArray("bindings")) if (!same(num(e.getAsJsonObject(), "id"), c.segLong(1))) left.add(e);
                source.add("bindings", left);
            }
            return ok();
        });
        on("GET", "/api/telemetry-logs/search", c -> {
            List<Long> mine = store.homeIdsOf(c.me());
            List<JsonObject> logs = search(c, store.telemetry.where(l -> mine.contains(num(l, "homeId"))));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject l : slice(c, logs)) shown.add(l.getAsJsonObject("data"));
            return data(page(logs, shown));
        });
        on("POST", "/api/graphs/search-graphs", c -> {
            JsonObject r = c.obj();
            JsonArray points = new JsonArray();
            for (JsonObject d : telemetryOf(c, r)) {
                JsonObject p = new JsonObject();
                p.add("timeStamp", d.get("timeStamp"));
                JsonObject values = new JsonObject();
                values.add("value", d.get("value"));
                p.add("data", values);
                points.add(p);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.add("data", points);
            return ok(o);
        });
        on("POST", "/api/graphs/smart-plug-average-value", c -> {
            double sum = 0;
            int n = 0;
            for (JsonObject d : telemetryOf(c, c.obj())) {
                try {
                    sum += Double.parseDouble(str(d, "value"));
                    n++;
                } catch (NumberFormatException | NullPointerException ignored) {
                    // not a measurement
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.addProperty("data", String.valueOf(n == 0 ? 0 : sum / n));
            return ok(o);
        });
    }

    private List<JsonObject> telemetryOf(Call c, JsonObject r) {
        List<Long> mine = store.homeIdsOf(c.me());
        Long start = num(r, "startTime");
        Long end = num(r, "endTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.telemetry.where(l -> mine.contains(num(l, "homeId")))) {
            JsonObject d = l.getAsJsonObject("data");
            Long t = num(d, "timeStamp");
            if (str(r, "deviceEUI") != null && !str(r, "deviceEUI").equals(str(d, "deviceEUI"))) continue;
            if (str(r, "trait") != null && !str(r, "trait").equals(str(d, "trait"))) continue;
            if (start != null && t != null && t < start) continue;
            if (end != null && t != null && t > end) continue;
            out.add(d);
        }
        return out;
    }

    // ----- rules and scenes -------------------------------------------------------------------------------------

    private JsonObject ruleFor(Call c, Long id) {
        JsonObject r = store.rules.get(id);
        if (r == null) throw new ApiError(404, "error.common.notFoundId");
        if (num(r, "homeId") != null ? !store.homeIdsOf(c.me()).contains(num(r, "homeId")) : !same(num(r, "userId"), c.me())) {
            throw new ApiError(403, "error.common.accessDenied");
        }
        return r;
    }

    /**
     * The devices a rule listens to, searched as "inputDeviceEui=='*EUI*'": the EUIs that open the names
     * ("EUI.child.trait") of its input's device and sensor states; and the devices it controls.
     */
    private static void indexInputDevices(JsonObject rule) {
        List<String> euis = new ArrayList<>();
        JsonObject in = rule.has("inPut") && rule.get("inPut").isJsonObject() ? rule.getAsJsonObject("inPut") : new JsonObject();
        for (String list : new String[] {"deviceStatus", "sensorStatus"}) {
            if (!in.has(list) || !in.get(list).isJsonArray()) continue;
            for (JsonElement e : in.getAsJsonArray(list)) {
                String name = e.isJsonObject() ? str(e.getAsJsonObject(), "name") : null;
                if (name != null && !euis.contains(name.split("\\.")[0])) euis.add(name.split("\\.")[0]);
            }
        }
        rule.addProperty("inputDeviceEui", String.join(",", euis));
        // A device's timers and countdowns are searched as "deviceEui=='*EUI*'": a rule sent without one gets the
        // EUIs of the devices its output controls.
        JsonObject out = rule.has("outPut") && rule.get("outPut").isJsonObject() ? rule.getAsJsonObject("outPut") : null;
        if (str(rule, "deviceEui") != null || out == null || !out.has("controlDevice") || !out.get("controlDevice").isJsonArray()) return;
        List<String> targets = new ArrayList<>();
        for (JsonElement e : out.getAsJsonArray("controlDevice")) {
            JsonElement device = e.isJsonObject() ? e.getAsJsonObject().get("device") : null;
            String eui = device != null && device.isJsonObject() ? str(device.getAsJsonObject(), "deviceEUI") : null;
            if (eui != null && !targets.contains(eui)) targets.add(eui);
        }
        if (!targets.isEmpty()) rule.addProperty("deviceEui", String.join(",", targets));
    }

    private void ruleRoutes() {
        on("GET", "/api/rules/search", c -> {
            List<Long> mine = store.homeIdsOf(c.me());
            List<JsonObject> rules = search(c, store.rules.where(r -> num(r, "homeId") != null
                    ? mine.contains(num(r, "homeId")) : same(num(r, "userId"), c.me())));
            return data(page(rules, slice(c, rules)));
        });
        on("GET", "/api/rules/{id}", c -> data(ruleFor(c, c.segLong(1))));
        on("POST", "/api/rules/favourite", c -> {
            JsonObject r = c.obj();
            JsonObject rule = ruleFor(c, num(r, "id"));
            rule.add("favourite", r.get("favourite"));
            return data(rule);
        });
        on("POST", "/api/rules/batch-delete/{message}", c -> {
            List<Long> ids = c.ids();
            for (Long id : ids) ruleFor(c, id);
            for (Long id : ids) store.rules.remove(id);
            return ok();
        });
        on("POST", "/api/rules/toggle-rule/{message}", c -> {
            JsonObject r = c.obj();
            JsonObject rule = ruleFor(c, num(r, "ruleId"));
            rule.add("state", r.get("state"));
            rule.addProperty("updated", now());
            return ok();
        });
        on("POST", "/api/rules/control-rule/{message}", c -> {
            JsonObject r = c.obj();
            JsonObject rule = ruleFor(c, num(r, "ruleId"));
            rule.addProperty("runState", 1);
            rule.addProperty("activeTime", now());
            standIn.ruleToGateway(rule, r);
            return ok();
        });
        on("POST", "/api/rules/{message}", c -> {
            JsonObject r = c.obj();
            r.remove("id");
            if (num(r, "homeId") == null && currentHomeId(c) != null) r.addProperty("homeId", currentHomeId(c));
            if (num(r, "homeId") != null) homeFor(c, num(r, "homeId"));
            r.addProperty("userId", c.me());
            r.addProperty("created", now());
            r.addProperty("createdBy", str(c.user(), "username"));
            if (num(r, "active") == null) r.addProperty("active", 1);
            indexInputDevices(r);
            store.rules.insert(r);
            return ok();
        });
        on("PUT", "/api/rules/{id}/{message}", c -> {
            JsonObject rule = ruleFor(c, c.segLong(1));
            merge(rule, c.obj(), "id", "userId", "created", "createdBy");
            indexInputDevices(rule);
            return data(rule);
        });
        on("DELETE", "/api/rules/{id}/{message}", c -> {
            ruleFor(c, c.segLong(1));
            store.rules.remove(c.segLong(1));
            return ok();
        });
        // Lighting modes are part of each light's record (DeviceResponse.scenes); searched across the user's lights.
        on("GET", "/api/scenes/search", c -> {
            List<JsonObject> modes = new ArrayList<>();
            for (JsonObject d : myDevices(c)) {
                if (!d.has("scenes") || !d.get("scenes").isJsonArray()) continue;
                for (JsonElement e : d.getAsJsonArray("scenes")) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    if (!m.has("deviceId")) m.add("deviceId", d.get("id"));
                    modes.add(m);
                }
            }
            List<JsonObject> found = search(c, modes);
            return data(page(found, slice(c, found)));
        });
    }

    // ----- members and home sharing -----------------------------------------------------------------------------

    JsonObject notify(long userId, int type, JsonObject contents, Long deviceId, Long homeId) {
        JsonObject n = new JsonObject();
        n.addProperty("userId", userId);
        n.addProperty("type", type);
        n.addProperty("created", now());
        n.addProperty("isNew", 1);
        n.addProperty("active", 0);
        if (deviceId != null) n.addProperty("deviceId", deviceId);
        // The home it is about, which the notification searches filter on (homeId==...).
        if (homeId != null) n.addProperty("homeId", homeId);
        n.add("contents", contents);
        return store.notifications.insert(n);
    }

    private JsonObject viewMember(JsonObject m) {
        JsonObject o = m.deepCopy();
        JsonArray devices = new JsonArray();
        if (m.has("deviceIds") && m.get("deviceIds").isJsonArray()) {
            for (JsonElement e : m.getAsJsonArray("deviceIds")) {
                JsonObject d = store.devices.get(e.getAsLong());
                if (d != null) devices.add(viewDevice(d));
            }
        }
        o.add("devices", devices);
        JsonArray rules = new JsonArray();
        if (m.has("ruleIds") && m.get("ruleIds").isJsonArray()) {
            for (JsonElement e : m.getAsJsonArray("ruleIds")) {
                JsonObject r = store.rules.get(e.getAsLong());
                if (r != null) rules.add(r);
            }
        }
        o.add("rules", rules);
        return o;
    }

    private JsonObject memberFor(Call c, Long id) {
        JsonObject m = store.members.get(id);
        if (m == null) throw new ApiError(404, "error.userHome.memberIsNotFound");
        homeFor(c, num(m, "homeId"));
        return m;
    }

    private void memberRoutes() {
        on("GET", "/api/members/search", c -> {
            List<Long> mine = store.homeIdsOf(c.me());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject m : store.members.where(m -> mine.contains(num(m, "homeId")))) views.add(viewMember(m));
            List<JsonObject> found = search(c, views);
            return data(page(found, slice(c, found)));
        });
        on("POST", "/api/members/invite-member", c -> {
            JsonObject r = c.obj();
            Long homeId = num(r, "homeId") != null ? num(r, "homeId") : currentHomeId(c);
            JsonObject home = ownHome(c, homeId);
            JsonObject invitee = store.userByName(str(r, "username"));
            if (invitee == null) throw new ApiError(400, "error.userHome.memberIsNotFound");
            long inviteeId = num(invitee, "id");
            if (inviteeId == c.me()) throw new ApiError(400, "error.userHome.memberIsOwner");
            for (JsonObject m : store.members.where(m -> same(num(m, "homeId"), homeId) && same(num(m, "userId"), inviteeId))) {
                if (Long.valueOf(1).equals(num(m, "active"))) throw new ApiError(400, "error.userHome.memberIsExists");
            }
            JsonObject invitation = r.deepCopy();
            invitation.addProperty("homeId", homeId);
            invitation.addProperty("ownerId", c.me());
            invitation.add("homeName", home.get("name"));
            JsonObject contents = new JsonObject();
            contents.addProperty("title", str(home, "name"));
            contents.addProperty("msg", str(c.user(), "username"));
            contents.addProperty("userId", String.valueOf(c.me()));
            contents.addProperty("data", GSON.toJson(invitation));
            contents.addProperty("timeStamp", now());
            // Invitations are type 28, the type the app lists as sharing invitations with accept and refuse.
            JsonObject n = notify(inviteeId, 28, contents, null, homeId);
            JsonObject pending = new JsonObject();
            pending.addProperty("homeId", homeId);
            pending.addProperty("userId", inviteeId);
            pending.add("username", invitee.get("username"));
            pending.add("shareType", r.get("shareType"));
            pending.add("nickname", r.get("nickname"));
            pending.add("deviceIds", r.get("deviceIds"));
            pending.add("ruleIds", r.get("ruleIds"));
            pending.addProperty("role", 0);
            pending.addProperty("active", 0);
            pending.add("notificationId", n.get("id"));
            pending.addProperty("created", now());
            pending.add("createdBy", c.user().get("username"));
            store.members.insert(pending);
            return data(viewMember(pending));
        });
        on("POST", "/api/members/cancel-invite", c -> {
            JsonObject r = c.obj();
            Long notificationId = num(r, "notificationId");
            JsonObject n = store.notifications.get(notificationId);
            if (n == null || !same(num(n, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
            n.addProperty("active", 2);
            n.addProperty("isNew", 0);
            JsonObject cancelled = null;
            for (JsonObject m : store.members.where(m -> same(num(m, "notificationId"), notificationId))) {
                store.members.remove(num(m, "id"));
                cancelled = m;
            }
            return data(cancelled == null ? null : viewMember(cancelled));
        });
        on("POST", "/api/members", c -> {
            JsonObject r = c.obj();
            Long notificationId = num(r, "notificationId");
            JsonObject n = store.notifications.get(notificationId);
            if (n == null || !same(num(n, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
            JsonObject member = null;
            for (JsonObject m : store.members.where(m -> same(num(m, "notificationId"), notificationId))) member = m;
            if (member == null) throw new ApiError(404, "error.userHome.homeIdIsNotFound");
            member.addProperty("active", 1);
            if (r.has("nickname") && !r.get("nickname").isJsonNull()) member.add("nickname", r.get("nickname"));
            member.addProperty("updated", now());
            n.addProperty("active", 1);
            n.addProperty("isNew", 0);
            if (currentHomeId(c) == null) c.user().add("currentHomeId", member.get("homeId"));
            return data(viewMember(member));
        });
        on("GET", "/api/members/leave", c -> {
            Long homeId = c.q("homeId") == null ? null : Long.valueOf(c.q("homeId"));
            JsonObject home = homeFor(c, homeId);
            if (same(num(home, "ownId"), c.me())) throw new ApiError(400, "error.userHome.memberIsOwner");
            store.members.removeWhere(m -> same(num(m, "homeId"), homeId) && same(num(m, "userId"), c.me()));
            JsonObject contents = new JsonObject();
            contents.addProperty("title", str(home, "name"));
            contents.addProperty("msg", str(c.user(), "username"));
            contents.addProperty("userId", String.valueOf(c.me()));
            contents.addProperty("timeStamp", now());
            notify(num(home, "ownId"), 14, contents, null, homeId);
            if (same(currentHomeId(c), homeId)) {
                List<Long> left = store.homeIdsOf(c.me());
                if (left.isEmpty()) c.user().remove("currentHomeId");
                else c.user().addProperty("currentHomeId", left.get(0));
            }
            return ok();
        });
        on("POST", "/api/members/deactivate", c -> {
            JsonObject r = c.obj();
            Long homeId = num(r, "homeId") != null ? num(r, "homeId") : currentHomeId(c);
            ownHome(c, homeId);
            String username = str(r, "username");
            int before = store.members.all().size();
            store.members.removeWhere(m -> same(num(m, "homeId"), homeId) && username != null && username.equals(str(m, "username")));
            if (store.members.all().size() == before) throw new ApiError(404, "error.userHome.memberIsNotFound");
            return ok();
        });
        on("GET", "/api/members/{id}", c -> data(viewMember(memberFor(c, c.segLong(1)))));
        on("PUT", "/api/members/{id}", c -> {
            JsonObject m = memberFor(c, c.segLong(1));
            ownHome(c, num(m, "homeId"));
            merge(m, c.obj(), "id", "homeId", "userId", "username", "memberId", "active");
            return data(viewMember(m));
        });
        on("POST", "/api/user-member", c -> {
            JsonObject r = c.obj();
            // The app names the member by its user id (memberId) within the home.
            Long homeId = num(r, "homeId");
            Long memberUserId = num(r, "memberId");
            JsonObject m = null;
            for (JsonObject x : store.members.where(x -> same(num(x, "homeId"), homeId) && same(num(x, "userId"), memberUserId))) m = x;
            m = memberFor(c, m == null ? null : num(m, "id"));
            m.add("nickname", r.get("nickname"));
            return data(viewMember(m));
        });
    }

    // ----- notifications ----------------------------------------------------------------------------------------

    private JsonObject notificationFor(Call c, Long id) {
        JsonObject n = store.notifications.get(id);
        if (n == null || !same(num(n, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
        return n;
    }

    private void notificationRoutes() {
        on("GET", "/api/notifications/search", c -> {
            List<JsonObject> mine = store.notifications.where(n -> same(num(n, "userId"), c.me()));
            List<JsonObject> found = c.q("sort") == null ? newestFirst(search(c, mine)) : search(c, mine);
            return ok(array(slice(c, found)));
        });
        on("GET", "/api/notifications/{id}", c -> ok(notificationFor(c, c.segLong(1))));
        on("POST", "/api/notifications/batch-delete", c -> {
            List<Long> ids = c.ids();
            for (Long id : ids) notificationFor(c, id);
            for (Long id : ids) store.notifications.remove(id);
            return ok();
        });
        on("PUT", "/api/notifications/update-is-new", c -> {
            for (JsonObject n : store.notifications.where(n -> same(num(n, "userId"), c.me()))) n.addProperty("isNew", 0);
            return ok();
        });
        on("POST", "/api/notifications/change-status-token-firebase", c -> {
            JsonObject r = c.obj();
            JsonObject u = c.user();
            JsonObject status = u.has("fcmTokenStatus") ? u.getAsJsonObject("fcmTokenStatus") : new JsonObject();
            status.add(str(r, "token") == null ? "" : str(r, "token"), r.get("active"));
            u.add("fcmTokenStatus", status);
            return ok();
        });
        on("GET", "/api/notification-types/search", c -> catalogSearch(c, "notificationTypes", false));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject n) -> num(n, "created") == null ? 0L : num(n, "created")).reversed());
        return rows;
    }

    // ----- IR remotes and their code libraries ------------------------------------------------------------------

    private JsonObject remoteFor(Call c, Long id) {
        JsonObject r = store.remotes.get(id);
        if (r == null || !same(num(r, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
        return r;
    }

    private void remoteRoutes() {
        on("GET", "/api/remote/search-full", c -> {
            List<JsonObject> found = search(c, store.remotes.where(r -> same(num(r, "userId"), c.me())));
            return ok(array(slice(c, found)));
        });
        on("POST", "/api/remote/batch-delete", c -> {
            List<Long> ids = c.ids();
            for (Long id : ids) remoteFor(c, id);
            for (Long id : ids) store.remotes.remove(id);
            return ok(array(toJson(ids)));
        });
        on("POST", "/api/remote", c -> {
            JsonObject r = c.obj();
            r.addProperty("userId", c.me());
            r.addProperty("created", now());
            if (num(r, "brandId") != null) {
                JsonObject brand = store.catalog("brands").get(num(r, "brandId"));
                if (brand != null) r.add("brandName", brand.get("name"));
            }
            store.remotes.insert(r);
            if (r.has("isUpdatePrivateLib") && r.get("isUpdatePrivateLib").getAsBoolean()) {
                JsonObject lib = new JsonObject();
                lib.add("name", r.get("remoteName"));
                for (String k : new String[] {"type", "categoryId", "brandId", "brandName", "keys", "protocol"}) {
                    if (r.has(k)) lib.add(k, r.get(k));
                }
                // The app searches a user's libraries by the category they belong to ("category.id==").
                JsonObject category = new JsonObject();
                category.add("id", r.get("categoryId"));
                lib.add("category", category);
                lib.addProperty("userId", c.me());
                lib.addProperty("active", 1);
                lib.addProperty("isDeletable", true);
                lib.addProperty("created", now());
                store.privateLibs.insert(lib);
                r.add("privateLibId", lib.get("id"));
            }
            return ok(r);
        });
        on("PUT", "/api/remote/{id}", c -> {
            JsonObject r = remoteFor(c, c.segLong(1));
            merge(r, c.obj(), "id", "userId", "created");
            return ok(r);
        });
        on("DELETE", "/api/remote/{id}", c -> {
            remoteFor(c, c.segLong(1));
            store.remotes.remove(c.segLong(1));
            return ok();
        });
        // Learning and sending IR codes are done by the IR blaster; the back end relays and records them.
        on("PUT", "/api/remote/{name}/learning-state", c -> {
            JsonObject blaster = deviceByName(c, c.seg(1));
            blaster.add("learningState", c.obj());
            JsonObject o = new JsonObject();
            o.addProperty("status", "0");
            return ok(o);
        });
        on("POST", "/api/remote/{name}/single/command", c -> {
            JsonObject blaster = deviceByName(c, c.seg(1));
            blaster.add("lastIrCommand", c.obj());
            JsonObject o = wrap(new JsonPrimitive("0"));
            return ok(o);
        });
        on("POST", "/api/remote/{name}/{id}/scenes/command", c -> {
            JsonObject blaster = deviceByName(c, c.seg(1));
            JsonObject r = c.obj();
            // The blaster sends it; a saved remote keeps its setting. A remote being tried is not saved yet: the command
            // names the blaster itself.
            boolean tried = same(num(blaster, "id"), c.segLong(2));
            JsonObject remote = tried ? store.remotes.get(c.segLong(2)) : remoteFor(c, c.segLong(2));
            blaster.add("lastIrCommand", r);
            if (remote != null && same(num(remote, "userId"), c.me()) && r.has("data")) remote.add("currentSetting", r.get("data"));
            return data(new JsonPrimitive("0"));
        });
        on("GET", "/api/private-lib/search-full", c -> {
            List<JsonObject> found = search(c, store.privateLibs.where(l -> same(num(l, "userId"), c.me())));
            return ok(array(slice(c, found)));
        });
        on("POST", "/api/private-lib/batch-delete", c -> {
            List<Long> ids = c.ids();
            store.privateLibs.removeWhere(l -> ids.contains(num(l, "id")) && same(num(l, "userId"), c.me()));
            return ok();
        });
        on("GET", "/api/official-lib/top-official-lib", c -> {
            List<JsonObject> libs = store.catalog("officialLibs").where(l ->
                    (c.q("categoryId") == null || c.q("categoryId").equals(str(l, "categoryId")))
                            && (c.q("brandId") == null || c.q("brandId").equals(str(l, "brandId")))
                            && (c.q("type") == null || c.q("type").equals(str(l, "type"))));
            JsonObject payload = new JsonObject();
            payload.addProperty("totalCount", libs.size());
            payload.add("data", array(libs));
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.add("data", payload);
            return ok(o);
        });
        on("POST", "/api/official-lib/matching", c -> {
            JsonObject r = c.obj();
            List<JsonObject> libs = store.catalog("officialLibs").where(l ->
                    (num(r, "categoryId") == null || same(num(r, "categoryId"), num(l, "categoryId")))
                            && (num(r, "brandId") == null || same(num(r, "brandId"), num(l, "brandId")))
                            && givesLearnedKeys(l, r));
            return ok(array(libs));
        });
        on("GET", "/api/category/search", c -> catalogSearch(c, "categories", false));
        on("GET", "/api/brand/search", c -> catalogSearch(c, "brands", false));
        on("GET", "/api/brand/search-by-category", c -> ok(array(store.catalog("brands").where(b ->
                c.q("categoryId") == null || c.q("categoryId").equals(str(b, "categoryId"))))));
        on("GET", "/api/device-types/search", c -> catalogSearch(c, "deviceTypes", false));
        on("GET", "/api/device-categories", c -> ok(array(store.catalog("deviceCategories").all())));
    }

    /** Whether the library maps each key that the blaster learned (the request's {@code keys}) to the code it received. */
    private static boolean givesLearnedKeys(JsonObject lib, JsonObject request) {
        if (!request.has("keys") || !request.get("keys").isJsonArray()) return true;
        JsonArray own = lib.has("keys") && lib.get("keys").isJsonArray() ? lib.getAsJsonArray("keys") : new JsonArray();
        for (JsonElement learned : request.getAsJsonArray("keys")) {
            String key = str(learned.getAsJsonObject(), "key"), code = str(learned.getAsJsonObject(), "mappingCode");
            boolean given = false;
            for (JsonElement k : own) {
                JsonObject o = k.getAsJsonObject();
                given |= key != null && key.equalsIgnoreCase(str(o, "key")) && code != null && code.equals(str(o, "mappingCode"));
            }
            if (!given) return false;
        }
        return true;
    }

    private static List<JsonElement> toJson(List<Long> ids) {
        List<JsonElement> out = new ArrayList<>();
        for (Long id : ids) out.add(new JsonPrimitive(id));
        return out;
    }

    private MockResponse catalogSearch(Call c, String name, boolean wrapped) {
        List<JsonObject> found = search(c, store.catalog(name).all());
        return wrapped ? data(page(found, slice(c, found))) : ok(array(slice(c, found)));
    }

    // ----- service packages, payments, cloud recordings ---------------------------------------------------------

    private JsonObject paymentFor(Call c, Long id) {
        JsonObject p = store.payments.get(id);
        if (p == null || !same(num(p, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
        return p;
    }

    private JsonObject viewPayment(JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonArray devices = new JsonArray();
        for (JsonObject d : store.devices.where(d -> same(num(d, "servicePaymentId"), num(p, "id")))) devices.add(viewDevice(d));
        o.add("devices", devices);
        o.addProperty("currentNumberOfDevice", devices.size());
        return o;
    }

    /** The catalog's recordings of one of the user's cameras that start in [start, end] (ms; open when absent). */
    private List<JsonObject> cloudRecordings(Call c, String uid, String start, String end) {
        boolean mine = false;
        for (JsonObject d : myDevices(c)) mine |= uid != null && uid.equals(str(d, "uid"));
        List<JsonObject> found = new ArrayList<>();
        if (!mine) return found;
        long from = start == null ? Long.MIN_VALUE : Long.parseLong(start);
        long to = end == null ? Long.MAX_VALUE : Long.parseLong(end);
        for (JsonObject r : store.catalog("cloudRecordings").where(r -> uid.equals(str(r, "uid"))
                && num(r, "start") >= from && num(r, "start") <= to)) found.add(r);
        found.sort(java.util.Comparator.comparing(r -> num(r, "start")));
        return found;
    }

    private void packageRoutes() {
        on("GET", "/api/service-packages/search", c -> catalogSearch(c, "servicePackages", false));
        on("GET", "/api/service-packages/get-unregistered-service-package", c -> {
            List<Long> registered = new ArrayList<>();
            for (JsonObject p : store.payments.where(p -> same(num(p, "userId"), c.me()))) registered.add(num(p, "servicePackageId"));
            List<JsonObject> found = search(c, store.catalog("servicePackages").where(p -> !registered.contains(num(p, "id"))));
            return data(page(found, slice(c, found)));
        });
        on("POST", "/api/service-payments/register", c -> {
            JsonObject r = c.obj();
            JsonObject pack = store.catalog("servicePackages").get(num(r, "servicePackageId"));
            if (pack == null) throw new ApiError(404, "error.common.notFoundId");
            JsonObject p = pack.deepCopy();
            p.remove("id");
            p.addProperty("servicePackageId", num(pack, "id"));
            p.addProperty("userId", c.me());
            p.addProperty("active", 1);
            p.addProperty("created", now());
            p.addProperty("startTime", now());
            if (num(pack, "storageTime") != null && num(pack, "endTime") == null) {
                p.addProperty("endTime", now() + num(pack, "storageTime") * 24L * 3600 * 1000);
            }
            store.payments.insert(p);
            return data(viewPayment(p));
        });
        on("GET", "/api/service-payments/search", c -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : store.payments.where(p -> same(num(p, "userId"), c.me()))) views.add(viewPayment(p));
            return ok(array(slice(c, search(c, views))));
        });
        on("POST", "/api/service-payments/search-api", c -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : store.payments.where(p -> same(num(p, "userId"), c.me()))) views.add(viewPayment(p));
            List<JsonObject> found = search(c, views);
            return data(page(found, slice(c, found)));
        });
        on("GET", "/api/service-payments/deactivate", c -> {
            JsonObject p = paymentFor(c, c.q("id") == null ? null : Long.valueOf(c.q("id")));
            p.addProperty("active", 0);
            for (JsonObject d : store.devices.where(d -> same(num(d, "servicePaymentId"), num(p, "id")))) d.remove("servicePaymentId");
            return ok();
        });
        Handler devicesInPackage = c -> {
            JsonObject r = c.obj();
            JsonObject p = paymentFor(c, num(r, "id"));
            boolean add = c.url.encodedPath().endsWith("add-devices");
            for (JsonElement e : r.getAsJsonArray("deviceIds")) {
                JsonObject d = deviceFor(c, e.getAsLong());
                if (add) {
                    d.add("servicePaymentId", p.get("id"));
                    d.addProperty("registrationTime", now());
                } else if (same(num(d, "servicePaymentId"), num(p, "id"))) {
                    d.remove("servicePaymentId");
                }
            }
            return data(viewPayment(p));
        };
        on("POST", "/api/service-payments/add-devices", devicesInPackage);
        on("POST", "/api/service-payments/remove-devices", devicesInPackage);
        on("GET", "/api/service-payments/{id}", c -> data(viewPayment(paymentFor(c, c.segLong(1)))));
        on("GET", "/api/service-devices/get-device-in-playback", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : myDevices(c)) {
                JsonObject p = store.payments.get(num(d, "servicePaymentId"));
                if (p == null || !Long.valueOf(1).equals(num(p, "active"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[] {"id", "uid", "servicePaymentId", "ownId", "name", "resolution", "modelCode", "registrationTime"}) {
                    if (d.has(k)) o.add(k, d.get(k));
                }
                out.add(o);
            }
            return data(out);
        });
        on("GET", "/api/service-active-history/serviceActiveStatus/{id}", c -> {
            // The app names the camera by its uid.
            JsonObject d = null;
            for (JsonObject x : myDevices(c)) if (c.seg(1).equals(str(x, "uid"))) d = x;
            if (d == null) throw new ApiError(404, "error.device.deviceIsNotFound");
            JsonObject history = new JsonObject();
            history.add("deviceId", d.get("id"));
            history.add("username", c.user().get("username"));
            history.add("action", d.has("serviceActiveStatus") ? d.get("serviceActiveStatus") : new JsonPrimitive(0));
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("message", "success");
            o.add("data", history);
            return ok(o);
        });
        // Cloud recordings are uploaded by cameras, none of which reach this machine: the operator's catalog
        // "cloudRecordings" holds them ({"uid", "start", "end" in ms, "source"}), served for the user's own cameras.
        on("GET", "/api/cloud/cloud-days/{uid}", c -> {
            java.util.TreeSet<Long> days = new java.util.TreeSet<>();
            for (JsonObject r : cloudRecordings(c, c.seg(1), c.q("start"), c.q("end"))) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.setTimeInMillis(num(r, "start"));
                day.set(java.util.Calendar.HOUR_OF_DAY, 0);
                day.set(java.util.Calendar.MINUTE, 0);
                day.set(java.util.Calendar.SECOND, 0);
                day.set(java.util.Calendar.MILLISECOND, 0);
                days.add(day.getTimeInMillis());
            }
            JsonArray out = new JsonArray();
            for (Long day : days) out.add(day);
            return data(out);
        });
        on("POST", "/api/cloud/cloudPlayRecorded", c -> {
            JsonObject r = c.obj();
            JsonArray out = new JsonArray();
            for (JsonObject rec : cloudRecordings(c, str(r, "uid"), str(r, "start"), str(r, "end"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[] {"start", "end", "source"}) o.add(k, rec.get(k));
                out.add(o);
            }
            return data(out);
        });
        on("POST", "/api/cloud/getMetadata", c -> {
            JsonObject r = c.obj();
            JsonArray out = new JsonArray();
            for (JsonObject rec : cloudRecordings(c, str(r, "uid"), str(r, "start"), str(r, "end"))) {
                JsonObject o = new JsonObject();
                o.add("uid", rec.get("uid"));
                o.add("deviceId", r.get("deviceId"));
                String source = str(rec, "source");
                o.addProperty("fileName", source == null ? null : source.substring(source.lastIndexOf('/') + 1));
                o.add("startTime", rec.get("start"));
                o.addProperty("duration", (num(rec, "end") - num(rec, "start")) / 1000.0);
                out.add(o);
            }
            return data(out);
        });
        // A delete removes the recordings in its range; a range without any is answered as the cloud does.
        on("POST", "/api/cloud/delete", c -> {
            JsonObject r = c.obj();
            List<JsonObject> gone = cloudRecordings(c, str(r, "uid"), str(r, "start"), str(r, "end"));
            if (gone.isEmpty()) throw new ApiError(404, "error.metaData.emptyFile");
            store.catalog("cloudRecordings").removeWhere(gone::contains);
            return data(null);
        });
        // The download answers with the first recording in its range ({start, end, source}, without a message, as
        // the app reads success), or, for a range without any, with the message the app reads (a 200 answer).
        on("POST", "/api/cloud/ggCloudDownloadRecorded", c -> {
            JsonObject r = c.obj();
            List<JsonObject> found = cloudRecordings(c, str(r, "uid"), str(r, "start"), str(r, "end"));
            JsonObject o = new JsonObject();
            if (found.isEmpty()) {
                o.add("data", JsonNull.INSTANCE);
                o.addProperty("message", "error.metaData.emptyFile");
            } else {
                JsonObject rec = new JsonObject();
                for (String k : new String[] {"start", "end", "source"}) rec.add(k, found.get(0).get(k));
                o.add("data", rec);
            }
            return ok(o);
        });
        on("GET", "/api/cloud/cloudTimeDownload", c -> data(store.catalog("cloudConfig").all().isEmpty()
                ? new JsonObject() : store.catalog("cloudConfig").all().get(0)));
    }

    // ----- the rest ---------------------------------------------------------------------------------------------

    private void otherRoutes() {
        open("GET", "/api/faq/support-update", c -> data(array(store.catalog("faq").all())));
        open("GET", "/api/mobile-version-manager/get-force-update", c -> ok(array(search(c, store.catalog("mobileVersions").all()))));
        on("GET", "/api/mobile-version-manager/search", c -> ok(array(search(c, store.catalog("mobileVersions").all()))));
        on("GET", "/api/policy/check-policy-is-execute/{id}", c -> {
            JsonObject policy = store.catalog("policies").get(c.segLong(1));
            if (policy == null) throw new ApiError(404, "error.common.notFoundId");
            return data(policy);
        });
        on("GET", "/api/policy/get-policy-for-device/{id}", c -> {
            JsonObject d = deviceFor(c, c.segLong(1));
            JsonObject found = null;
            for (JsonObject p : store.catalog("policies").all()) {
                if (str(p, "modelCode") != null && str(p, "modelCode").equals(str(d, "modelCode"))) found = p;
            }
            return data(found);
        });
        on("GET", "/api/configs/activate", c -> {
            JsonObject config = store.catalog("configs").get(c.q("id") == null ? null : Long.valueOf(c.q("id")));
            if (config == null) throw new ApiError(404, "error.common.notFoundId");
            config.addProperty("active", 1);
            return ok();
        });
        on("POST", "/api/comments", c -> {
            JsonObject r = c.obj();
            r.addProperty("userId", c.me());
            r.addProperty("created", now());
            return ok(store.comments.insert(r));
        });
        on("POST", "/api/files/upload", c -> ok(upload(c, "type")));
        on("POST", "/api/files/upload-snapshot", c -> {
            JsonObject saved = upload(c, "deviceId");
            JsonObject d = deviceFor(c, Long.valueOf(str(saved, "deviceId")));
            d.add("snapshot", saved.get("fileName"));
            return ok(saved);
        });
        open("GET", "/files/{name}", c -> {
            byte[] bytes = store.files.get(c.seg(1));
            if (bytes == null) throw new ApiError(404, "error.common.notFoundId");
            return new MockResponse().setResponseCode(200).addHeader("Content-Type", store.fileTypes.get(c.seg(1)))
                    .setBody(new Buffer().write(bytes));
        });
        Handler virtualDevice = c -> {
            String kind = c.url.pathSegments().get(c.url.pathSegments().size() - 1);
            for (JsonObject v : store.virtualDevices.where(v -> same(num(v, "userId"), c.me()) && kind.equals(str(v, "kind")))) {
                return data(v);
            }
            JsonObject v = new JsonObject();
            v.addProperty("userId", c.me());
            v.addProperty("kind", kind);
            v.addProperty("active", 1);
            v.addProperty("created", now());
            v.addProperty("iotDeviceName", kind + "-" + c.me() + "-" + store.newToken().substring(0, 8));
            v.addProperty("iotDeviceId", store.newToken().substring(0, 16));
            v.addProperty("iotToken", store.newToken());
            v.addProperty("iotStatus", "ACTIVE");
            v.addProperty("appName", "ONEHome");
            store.virtualDevices.insert(v);
            v.add("iotId", v.get("id"));
            return data(v);
        };
        on("GET", "/api/virtual-devices/virtual-device/GW", virtualDevice);
        on("GET", "/api/virtual-devices/virtual-device/IR", virtualDevice);
        on("GET", "/api/sunrise-sunset", c -> {
            double lat = Double.parseDouble(c.q("lat"));
            double lng = Double.parseDouble(c.q("lng"));
            long date = Long.parseLong(c.q("date"));
            JsonObject o = new JsonObject();
            o.add("sunrise", SunTimes.at(lat, lng, date, true));
            o.add("sunset", SunTimes.at(lat, lng, date, false));
            return data(o);
        });
        on("POST", "/api/device-backup-restore/backup/{record}", c -> {
            JsonObject r = c.obj();
            // The app names the gateway by its device id (BackupRestoreResponse.deviceEui is a number).
            JsonObject gateway = deviceFor(c, num(r, "deviceEui"));
            r.remove("id");
            r.addProperty("userId", c.me());
            r.addProperty("created", now());
            r.add("deviceName", gateway.get("name"));
            r.add("firmwareVersion", gateway.get("firmwareVersion"));
            r.add("macAddress", gateway.get("macAddress"));
            r.add("childDevices", array(store.devices.where(d -> same(num(d, "parentId"), num(gateway, "id")))));
            store.backups.insert(r);
            return data(new JsonPrimitive(String.valueOf(num(r, "id"))));
        });
        on("POST", "/api/device-backup-restore/restore/{record}", c -> {
            JsonObject r = c.obj();
            // The app sends the target gateway's device id and, as previousDeviceEui, the backup's id.
            JsonObject backup = store.backups.get(num(r, "previousDeviceEui"));
            if (backup == null || !same(num(backup, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
            JsonObject target = deviceFor(c, num(r, "deviceEui"));
            target.addProperty("restoreStatus", 0);
            backup.add("previousDeviceEui", backup.get("deviceEui"));
            return data(new JsonPrimitive(String.valueOf(num(backup, "id"))));
        });
        on("PUT", "/api/device-backup-restore/{id}", c -> {
            JsonObject b = store.backups.get(c.segLong(1));
            if (b == null || !same(num(b, "userId"), c.me())) throw new ApiError(404, "error.common.notFoundId");
            merge(b, c.obj(), "id", "userId", "created", "childDevices");
            return ok(b);
        });
        on("GET", "/api/device-backup-restore/search", c -> ok(array(slice(c, search(c,
                store.backups.where(b -> same(num(b, "userId"), c.me())))))));
        on("POST", "/api/device-backup-restore/batch-delete", c -> {
            List<Long> ids = c.ids();
            List<JsonElement> gone = new ArrayList<>();
            for (Long id : ids) {
                JsonObject b = store.backups.get(id);
                if (b != null && same(num(b, "userId"), c.me())) {
                    store.backups.remove(id);
                    gone.add(new JsonPrimitive(id));
                }
            }
            return ok(array(gone));
        });
    }

    private JsonObject deviceByEui(Call c, String eui) {
        for (JsonObject d : myDevices(c)) if (eui != null && eui.equals(str(d, "deviceEui"))) return d;
        throw new ApiError(404, "error.device.deviceIsNotFound");
    }

    private JsonObject upload(Call c, String fieldName) throws java.io.IOException {
        String type = c.request.getHeader("Content-Type");
        String boundary = type == null ? null : okhttp3.MediaType.get(type).parameter("boundary");
        if (boundary == null) throw new ApiError(400, "error.common.undefined");
        JsonObject saved = new JsonObject();
        try (MultipartReader reader = new MultipartReader(new Buffer().write(c.body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Headers h = part.headers();
                String disposition = h.get("Content-Disposition");
                byte[] bytes = part.body().readByteArray();
                String fileName = disposition == null ? null : attribute(disposition, "filename");
                String name = disposition == null ? null : attribute(disposition, "name");
                if (fileName != null) {
                    String stored = store.newToken().substring(0, 12) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    store.files.put(stored, bytes);
                    store.fileTypes.put(stored, h.get("Content-Type") == null ? "application/octet-stream" : h.get("Content-Type"));
                    saved.addProperty("fileName", stored);
                    saved.addProperty("url", standIn.url() + "files/" + stored);
                } else if (name != null) {
                    saved.addProperty(name, new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        if (!saved.has("fileName")) throw new ApiError(400, "error.metaData.emptyFile");
        if (!saved.has(fieldName)) throw new ApiError(400, "error.common.undefined");
        return saved;
    }

    private static String attribute(String disposition, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }
}
