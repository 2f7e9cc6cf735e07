/*
 * Part of the stand-in for the app's REST back end (see BackEndStandIn): the back end's data, in memory. Every
 * record is a JSON object under the field names the app's request and response models use; records come only
 * from requests (or, for the catalogs an operator keeps on the real back end, from addCatalogRecord). Accounts,
 * sessions (bearer and refresh tokens), one-time codes and password-reset tokens live here too.
 */
package onehome.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class BackEndStore {
    static final long ACCESS_TOKEN_MILLIS = 60L * 60 * 1000;
    static final int OTP_PERIOD_SECONDS = 120;
    static final int MAX_LOGIN_ATTEMPTS = 5;

    /** One collection of records with ids given out in order. */
    static final class Table {
        private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        private long nextId = 1;

        JsonObject insert(JsonObject record) {
            long id = nextId++;
            record.addProperty("id", id);
            rows.put(id, record);
            return record;
        }

        JsonObject get(Long id) {
            return id == null ? null : rows.get(id);
        }

        JsonObject remove(Long id) {
            return rows.remove(id);
        }

        List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }

        List<JsonObject> where(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : rows.values()) if (p.test(o)) out.add(o);
            return out;
        }

        void removeWhere(Predicate<JsonObject> p) {
            rows.values().removeIf(p);
        }
    }

    static final class Session {
        final long userId;
        final String refreshToken;
        long expiresAt;

        Session(long userId, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static final class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final Table users = new Table();
    final Table homes = new Table();
    final Table rooms = new Table();
    final Table devices = new Table();
    final Table rules = new Table();
    final Table members = new Table();
    final Table notifications = new Table();
    final Table remotes = new Table();
    final Table privateLibs = new Table();
    final Table payments = new Table();
    final Table backups = new Table();
    final Table comments = new Table();
    final Table bindings = new Table();
    final Table telemetry = new Table();
    final Table virtualDevices = new Table();
    /** Catalogs kept by the operator of the real back end: brands, categories, device types, FAQ, packages... */
    final Map<String, Table> catalogs = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Integer> resetTokens = new HashMap<>();
    final Map<String, Integer> failedLogins = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    /** Where each one-time code goes, as the SMS gateway of the real back end would take it. */
    java.util.function.BiConsumer<String, String> sms = (username, code) -> { };

    Table catalog(String name) {
        return catalogs.computeIfAbsent(name, n -> new Table());
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String newOtp(String username) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(username, new Otp(code, System.currentTimeMillis() + OTP_PERIOD_SECONDS * 1000L));
        sms.accept(username, code);
        return code;
    }

    int newResetToken(String username) {
        int token = 100_000 + random.nextInt(900_000_000);
        resetTokens.put(username, token);
        return token;
    }

    /** A new session for the user: its bearer token, refresh token and expiry. */
    JsonObject openSession(long userId) {
        String access = newToken();
        String refresh = newToken();
        long expiresAt = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
        sessions.put(access, new Session(userId, refresh, expiresAt));
        refreshTokens.put(refresh, userId);
        JsonObject out = new JsonObject();
        out.addProperty("token", access);
        out.addProperty("refreshToken", refresh);
        out.addProperty("expireTime", expiresAt);
        return out;
    }

    void closeSessionsOf(long userId) {
        sessions.values().removeIf(s -> s.userId == userId);
        refreshTokens.values().removeIf(id -> id == userId);
    }

    JsonObject userByName(String username) {
        if (username == null) return null;
        for (JsonObject u : users.all()) {
            if (username.equals(str(u, "username"))) return u;
        }
        return null;
    }

    /** Ids of the homes the user owns or has joined. */
    List<Long> homeIdsOf(long userId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject h : homes.all()) {
            if (num(h, "ownId") != null && num(h, "ownId") == userId) ids.add(num(h, "id"));
        }
        for (JsonObject m : members.all()) {
            if (num(m, "userId") != null && num(m, "userId") == userId && Long.valueOf(1).equals(num(m, "active"))) {
                Long homeId = num(m, "homeId");
                if (homeId != null && !ids.contains(homeId) && homes.get(homeId) != null) ids.add(homeId);
            }
        }
        return ids;
    }

    /**
     * Keeps a telemetry report of a device (as the telemetry-log and graph endpoints read them) and folds it into the
     * device's record as its current value: deviceChild[child].childInfo[trait].
     */
    void recordTelemetry(JsonObject device, JsonObject data) {
        JsonArray children = device.get("deviceChild") instanceof JsonArray ? device.getAsJsonArray("deviceChild") : new JsonArray();
        device.add("deviceChild", children);
        JsonObject child = null;
        for (JsonElement e : children) if (java.util.Objects.equals(num(e.getAsJsonObject(), "child"), num(data, "child"))) child = e.getAsJsonObject();
        if (child == null) {
            child = new JsonObject();
            child.addProperty("child", num(data, "child"));
            child.add("deviceEUI", data.get("deviceEUI"));
            child.add("childInfo", new JsonArray());
            children.add(child);
        }
        JsonArray infos = child.get("childInfo") instanceof JsonArray ? child.getAsJsonArray("childInfo") : new JsonArray();
        child.add("childInfo", infos);
        JsonObject info = null;
        for (JsonElement e : infos) if (java.util.Objects.equals(str(e.getAsJsonObject(), "traitName"), str(data, "trait"))) info = e.getAsJsonObject();
        if (info == null) {
            info = new JsonObject();
            info.add("traitName", data.get("trait"));
            infos.add(info);
        }
        info.add("value", data.get("value"));
        info.add("deviceEUI", data.get("deviceEUI"));
        info.add("childIndex", data.get("child"));
        info.add("timeStamp", data.get("timeStamp"));

        JsonObject log = new JsonObject();
        log.add("data", data);
        log.add("deviceId", device.get("id"));
        log.add("homeId", device.get("homeId"));
        log.addProperty("created", System.currentTimeMillis());
        // A device's log is searched by the device's id (query id==<deviceId>).
        telemetry.insert(log).add("id", device.get("id"));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Long num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return null;
        }
    }
}
