// Stand-in for the vendor cloud's lock API: the API gateway that the lock SDK's business classes post to through
// Business (thing.m.device.member.*, thing.m.device.lock.*, thing.m.zigbee.lock.*, thing.m.device.zigbee.* and the few
// others they call), which cannot be had here. Part of the ThingHomeSdk stand-in: an HTTP server on this machine's
// loopback that ThingHomeSdk.init points ThingSmartNetWork at, answering from its own state for each lock of the
// in-memory cloud: members and their unlock methods (op-modes, and those enrolled on the lock that wait to be given to
// a member), anti-hijack unlock methods, the lock's properties, the voice unlock password set for it, temporary and
// offline passwords, and the unlock records (hijack records among them) and alarms built from what happened on the lock
// (a remote unlock, an unlock or alarm data point that it reported), and where the lock stored its latest picture or
// video, or a record's (the media message it reported), and the files uploaded to it with a storage sign (kept by their
// key: a sign names no lock). Offline and dynamic passwords are computed from the request, the lock's local key and the
// time. An API name that it does not hold is refused as the cloud refuses one.
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil;
import com.calverex.smart.sdk.optimus.lock.utils.LockV2Utils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class LockApi {
    static final String ERROR_API = "API_NOT_FOUND";
    static final String ERROR_SESSION = "USER_SESSION_INVALID";
    static final String ERROR_NOT_EXIST = "DATA_NOT_EXIST";
    static final String ERROR_PASSWORD_REPEAT = "PASSWORD_REPEAT";

    private static String url;
    private static final Map<String, Lock> LOCKS = new LinkedHashMap<>();
    /** Storage signs given, as "method key", and the files uploaded with them by their key. */
    private static final List<String> SIGNED = new ArrayList<>();
    private static final Map<String, byte[]> STORED = new LinkedHashMap<>();

    /** One lock's records on the cloud. */
    private static final class Lock {
        final List<JSONObject> members = new ArrayList<>();
        final List<JSONObject> opModes = new ArrayList<>();
        final List<JSONObject> passwords = new ArrayList<>();
        final List<JSONObject> offline = new ArrayList<>();
        final List<JSONObject> events = new ArrayList<>();
        /** Anti-hijack unlock methods, as "dpId|id" (the lock-side id or the cloud's opmodeId). */
        final List<String> hijack = new ArrayList<>();
        final JSONObject props = new JSONObject(true);
        /** The voice unlock password that was set; null while voice unlock is off. */
        String voicePassword;
        final List<JSONObject> media = new ArrayList<>();
        int next = 1;
    }

    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the gateway once; returns its API address. */
    static synchronized String start() {
        if (url == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/api.json", LockApi::exchange);
                server.createContext("/storage/", LockApi::storage);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "lock-api");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api.json";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return url;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject postData = body.getJSONObject("postData");
            Object result = answer(body.getString("a"), body.getString("v"), body.getString("sid"),
                    postData == null ? new JSONObject() : postData);
            reply.put("success", true);
            reply.put("result", result);
        } catch (Refused e) {
            reply.put("success", false);
            reply.put("errorCode", e.code);
            reply.put("errorMsg", e.getMessage());
        }
        byte[] out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A data point that a lock reported: unlocks and alarms become its records. */
    static void reported(String devId, Map<String, Object> byCode) {
        synchronized (ThingHomeSdk.CLOUD) {
            DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
            if (bean == null) {
                return;
            }
            for (Map.Entry<String, Object> e : byCode.entrySet()) {
                String code = e.getKey();
                if (code.equals("initiative_message")) {
                    // Where the lock stored its latest picture or video (its bucket, path and file type), as JSON text: the
                    // media of its latest record (the unlock or alarm it was taken for).
                    JSONObject message = JSON.parseObject(String.valueOf(e.getValue()));
                    lock(devId).media.add(0, message);
                    if (!lock(devId).events.isEmpty()) {
                        lock(devId).events.get(0).put("mediaInfo", message);
                    }
                }
                boolean unlock = code.startsWith("unlock_");
                if (unlock || code.startsWith("alarm_") || code.equals("hijack") || code.equals("doorbell")) {
                    Lock lock = lock(devId);
                    JSONObject event = event(lock, bean, unlock ? "unlock_record" : "alarm_record", code, e.getValue());
                    // The unlock's value is the lock-side id of the member (or of the unlock method) that opened.
                    for (JSONObject m : lock.members) {
                        if (String.valueOf(e.getValue()).equals(m.getString("lockUserId"))) {
                            event.put("userId", m.getString("userId"));
                            event.put("userName", m.getString("userName"));
                        }
                    }
                    for (JSONObject o : lock.opModes) {
                        if (String.valueOf(e.getValue()).equals(o.getString("unlockId"))) {
                            event.put("unlockName", o.getString("unlockName"));
                            event.put("userId", o.getString("userId"));
                            event.put("userName", member(lock, o.getString("userId")).getString("userName"));
                        }
                    }
                }
            }
        }
    }

    private static Lock lock(String devId) {
        return LOCKS.computeIfAbsent(devId, k -> new Lock());
    }

    private static JSONObject event(Lock lock, DeviceBean bean, String category, String code, Object value) {
        JSONObject event = new JSONObject(true);
        event.put("id", lock.next++);
        event.put("logCategory", category);
        event.put("dpCode", code);
        String dpId = Cloud.idOf(bean, code);
        event.put("dpId", dpId == null ? code : dpId);
        event.put("dpValue", value);
        event.put("gmtCreate", System.currentTimeMillis());
        event.put("unread", true);
        lock.events.add(0, event);
        return event;
    }

    private static Object answer(String api, String version, String sid, JSONObject p) {
        synchronized (ThingHomeSdk.CLOUD) {
            User user = ThingHomeSdk.getUserInstance().getUser();
            if (!ThingHomeSdk.getUserInstance().isLogin() || user == null || sid == null || !sid.equals(user.sid)) {
                throw new Refused(ERROR_SESSION, "session invalid");
            }
            // A storage sign (Wi-Fi and BLE locks) names no lock: it is answered before the lock is looked up.
            if (api.equals("thing.m.storage.upload.sign")) {
                return sign(user, p);
            }
            // The Wi-Fi lock's member calls send their bean as JSON text in "query", without devId: the lock is the one
            // that holds the unlock methods it names.
            JSONObject query = p.containsKey("query") ? JSON.parseObject(p.getString("query")) : null;
            String devId = query == null ? p.getString("devId") : lockOf(ids(query.get("unlockIds")));
            DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
            if (bean == null) {
                throw new Refused(Cloud.ERROR_DEVICE_NOT_EXIST, "device not found: " + devId);
            }
            Lock lock = lock(devId);
            switch (api) {
                // Members and their unlock methods.
                case "thing.m.device.member.add":
                    add(lock, fields(p, "userName", "avatar", "opmode", "timeType", "timeset"), null);
                    return true;
                case "thing.m.device.member.list":
                case "thing.m.device.member.detail.list":
                case "thing.m.device.member.panel.list":
                case "thing.m.scale.history.door.user.list": {
                    JSONArray list = new JSONArray();
                    for (JSONObject m : lock.members) {
                        list.add(withOpModes(lock, m));
                    }
                    return api.contains(".door.") ? page(list.toJavaList(JSONObject.class), p) : list;
                }
                case "thing.m.device.member.count":
                    return String.valueOf(lock.members.size());
                case "thing.m.device.member.get": {
                    JSONObject me = new JSONObject(true);
                    me.put("userId", user.uid);
                    me.put("userName", user.username);
                    me.put("userType", ThingHomeSdk.CLOUD.isOwner(user.uid, devId) ? 10 : 20);
                    return me;
                }
                case "thing.m.device.member.detail":
                case "thing.m.device.member.panel.get":
                    return withOpModes(lock, member(lock, p.getString("userId")));
                case "thing.m.device.member.lockid":
                    return member(lock, p.getString("userId")).getString("lockUserId");
                case "thing.m.device.member.update":
                    member(lock, p.getString("userId")).putAll(fields(p, "userName", "avatar", "opmode", "timesetType", "timeset"));
                    return true;
                case "thing.m.device.user.time.schedule.update":
                    member(lock, p.getString("userId")).putAll(fields(p, "offlineUnlock", "timeScheduleInfo"));
                    return true;
                case "thing.m.device.member.remove":
                case "m.smart.scale.history.user.delete": {
                    JSONObject m = member(lock, p.getString("userId"));
                    lock.members.remove(m);
                    lock.opModes.removeIf(o -> m.getString("userId").equals(o.getString("userId")));
                    return true;
                }
                case "thing.m.device.member.opmode.add": {
                    member(lock, p.getString("userId"));
                    JSONObject opMode = fields(p, "userId", "unlockId", "unlockName", "unlockAttr", "unlockDetail", "notifyInfo");
                    // Its data point: the one its detail (JSON text or object) names, else the one the lock reported its
                    // unlockId under (read while it still waits to be given).
                    JSONObject detail = JSON.parseObject(p.getString("unlockDetail"));
                    JSONObject dp = detail == null ? new JSONObject() : fields(detail, "dpId", "dpCode");
                    if (dp.isEmpty()) {
                        for (Object o : unassigned(lock)) {
                            if (((JSONObject) o).getString("unlockId").equals(p.getString("unlockId"))) {
                                dp = fields((JSONObject) o, "dpId", "dpCode");
                            }
                        }
                    }
                    opMode.putAll(dp);
                    opMode.put("opmodeId", lock.next++);
                    lock.opModes.add(opMode);
                    return "1.0".equals(version) ? opMode.getString("opmodeId") : opMode;
                }
                case "thing.m.device.member.opmode.list":
                case "thing.m.device.member.opmode.preview": {
                    String userId = p.getString("userId");
                    return select(lock.opModes, o -> userId == null || userId.equals(o.getString("userId")));
                }
                case "thing.m.device.member.opmode.get":
                    return withOpModes(lock, member(lock, p.getString("userId")));
                case "thing.m.device.member.opmode.detail":
                    return opMode(lock, p.getString("opModeId"));
                case "thing.m.device.member.opmode.update":
                    opMode(lock, p.getString("5.0".equals(version) ? "opModeId" : "opmodeId")).putAll(fields(p, "unlockName", "unlockAttr", "unlockDetail", "notifyInfo"));
                    return true;
                case "thing.m.device.member.opmode.remove":
                    lock.opModes.remove(opMode(lock, p.getString("opmodeId")));
                    return true;
                // The lock's sync of its unlock methods and passwords, a password checked against those stored, and when
                // the lock was first active.
                case "thing.m.device.opmode.sync.rise": {
                    // The unlock methods of the data points asked for (all when none) and the temporary passwords, as
                    // held (those deleted in the app marked deleted).
                    List<String> dpIds = ids(p.get("dpIds"));
                    JSONObject sync = new JSONObject(true);
                    sync.put("opModes", select(lock.opModes, o -> dpIds.isEmpty() || dpIds.contains(o.getString("dpId"))
                            || dpIds.contains(o.getString("dpCode"))));
                    sync.put("passwords", new JSONArray(new ArrayList<>(lock.passwords)));
                    return sync;
                }
                case "thing.m.device.member.opmode.pwd.validate":
                    // The id of the stored temporary password that the one given is.
                    JSONObject stored = stored(lock, p.getString("password"), null);
                    if (stored == null) {
                        throw new Refused(ERROR_NOT_EXIST, "no such password");
                    }
                    return stored.getString("id");
                case "thing.m.device.active.date":
                    // The time of the lock's first record.
                    if (lock.events.isEmpty()) {
                        throw new Refused(ERROR_NOT_EXIST, "lock not active yet: " + devId);
                    }
                    return String.valueOf(firstRecordTime(lock));
                // Unlock methods enrolled on the lock itself (seen in its unlock reports) that no member holds yet.
                case "thing.m.device.unlock.waitassign":
                    return !unassigned(lock).isEmpty();
                case "thing.m.device.unlock.assignlist":
                    return unassigned(lock);
                case "thing.m.device.user.unlock.allocate":
                case "thing.m.device.user.unlock.bind": {
                    give(lock, member(lock, p.getString("userId")), ids(p.get("unlockIds")));
                    return true;
                }
                // The Wi-Fi lock's members: added and changed with the unlock methods (lock-side ids) that are theirs.
                case "thing.m.scale.history.user.add": {
                    JSONObject member = add(lock, fields(query, "userName", "avatarUrl", "unlockIds"), query.getString("userId"));
                    give(lock, member, ids(query.get("unlockIds")));
                    return withOpModes(lock, member);
                }
                case "thing.m.scale.history.user.update": {
                    JSONObject m = member(lock, query.getString("userId"));
                    m.putAll(fields(query, "userName", "avatarUrl", "unlockIds"));
                    List<String> ids = ids(query.get("unlockIds"));
                    lock.opModes.removeIf(o -> m.getString("userId").equals(o.getString("userId"))
                            && !ids.contains(o.getString("unlockId")));
                    give(lock, m, ids);
                    return true;
                }
                case "m.smart.scale.history.user.add": {
                    JSONObject member = fields(p, "avatar", "sex", "birthday", "height", "weight", "locakHeighUnit");
                    member.put("userName", p.getString("name"));
                    return add(lock, member, null).getString("userId");
                }
                case "thing.m.scale.hijacking.add.config":
                case "thing.m.scale.hijacking.remove.config":
                    for (String id : ids(p.get("dpValue"))) {
                        lock.hijack.remove(p.getString("dpId") + "|" + id);
                        if (api.contains(".add.")) {
                            lock.hijack.add(p.getString("dpId") + "|" + id);
                        }
                    }
                    return true;
                case "thing.m.device.props.save":
                    lock.props.putAll(JSON.parseObject(p.getString("propKvs")));
                    return true;
                case "thing.m.device.props.fetch":
                    return fields(lock.props, ids(p.getString("props")).toArray(new String[0]));

                // The video lock's password management: a data point's serial for a new password, and the lock's authorisations.
                case "thing.m.device.dp.sn.get": {
                    // The lowest serial that none of the lock's passwords holds, for a data point of the lock.
                    if (!bean.schemaMap.containsKey(p.getString("dpId"))) {
                        throw new Refused(ERROR_NOT_EXIST, "no such data point: " + p.getString("dpId"));
                    }
                    List<Integer> held = new ArrayList<>();
                    for (JSONObject pwd : lock.passwords) {
                        held.add(pwd.getInteger("sn"));
                    }
                    int sn = 1;
                    while (held.contains(sn)) {
                        sn++;
                    }
                    return sn;
                }
                case "thing.m.device.lock.auth.list": {
                    // Its online temporary passwords (authType "online") and offline passwords ("offline"), of the
                    // authTypes asked for (all without), each without its password.
                    List<String> types = ids(p.get("authTypes"));
                    JSONArray list = new JSONArray();
                    for (String type : new String[] {"online", "offline"}) {
                        for (JSONObject pwd : type.equals("online") ? lock.passwords : lock.offline) {
                            if ((types.isEmpty() || types.contains(type)) && !pwd.getBooleanValue("deleted")) {
                                JSONObject item = new JSONObject(true);
                                item.put("authType", type);
                                item.putAll(pwd);
                                item.remove(type.equals("online") ? "password" : "pwd");
                                list.add(item);
                            }
                        }
                    }
                    return list;
                }

                // Temporary passwords.
                case "thing.m.device.lock.temppwd.validate":
                    unique(lock, p.getString("password"), null);
                    return true;
                case "thing.m.device.lock.temppwd.create":
                case "thing.m.device.zigbee.newTempPwd.create": {
                    boolean zigBee = api.contains("zigbee");
                    String password = zigBee ? LockV2Utils.getDecryptPwd(bean.localKey, p.getString("password")) : p.getString("password");
                    unique(lock, password, null);
                    JSONObject pwd = fields(p, "name", "sn", "effectiveTime", "invalidTime", "availTime", "phone", "countryCode",
                            "schedule", "oneTime", "symbolic", "dpTunnel");
                    int n = lock.next++;
                    pwd.put("password", password);
                    pwd.put("id", n);
                    pwd.put("unlockBindingId", "b-" + n);
                    pwd.put("phase", 1);
                    lock.passwords.add(pwd);
                    if ("3.0".equals(version)) {
                        return true;
                    }
                    if (zigBee) {
                        return String.valueOf(n);
                    }
                    return "5.0".equals(version) || "8.0".equals(version) ? "b-" + n : pwd;
                }
                case "thing.m.device.lock.temppwd.list":
                case "thing.m.device.lock.temppwd.pagelist": {
                    Integer availTime = p.getInteger("availTime");
                    List<JSONObject> list = new ArrayList<>();
                    for (JSONObject pwd : lock.passwords) {
                        if (!pwd.getBooleanValue("deleted") && (availTime == null || availTime.equals(pwd.getInteger("availTime")))) {
                            JSONObject item = new JSONObject(true);
                            item.putAll(pwd);
                            item.remove("password");
                            item.put("scheduleDetails", schedule(pwd.get("schedule")));
                            list.add(item);
                        }
                    }
                    return p.containsKey("offset") ? page(list, p) : new JSONArray(new ArrayList<>(list));
                }
                case "thing.m.device.lock.temppwd.list.effective":
                case "thing.m.device.lock.temppwd.list.invalid": {
                    boolean effective = api.endsWith("effective");
                    long now = System.currentTimeMillis();
                    return select(lock.passwords, pwd -> !pwd.getBooleanValue("deleted")
                            && (millis(pwd.getLongValue("invalidTime")) > now) == effective);
                }
                case "thing.m.device.lock.zigbee.temppwdList.remove": {
                    long now = System.currentTimeMillis();
                    lock.passwords.removeIf(pwd -> millis(pwd.getLongValue("invalidTime")) <= now);
                    return String.valueOf(lock.passwords.size());
                }
                case "thing.m.device.lock.temppwd.update":
                case "thing.m.device.zigbee.newTempPwd.update": {
                    JSONObject pwd = password(lock, p);
                    int operate = p.getIntValue("operate");
                    if (operate == 125) {
                        lock.passwords.remove(pwd);
                    } else if (operate == 127 || operate == 128) {
                        pwd.put("frozen", operate == 127);
                    } else {
                        JSONObject change = fields(p, "name", "effectiveTime", "invalidTime", "availTime", "phone", "countryCode",
                                "schedule", "oneTime", "symbolic", "dpTunnel", "phase");
                        String password = p.getString("password");
                        if (password != null) {
                            unique(lock, password, pwd);
                            change.put("password", password);
                        }
                        pwd.putAll(change);
                    }
                    return api.contains("zigbee") ? pwd.getString("id") : (Object) true;
                }
                case "thing.m.device.lock.temppwd.name":
                case "thing.m.device.lock.temppwd.name.update":
                    password(lock, p).put("name", p.getString("name"));
                    return true;
                case "thing.m.device.lock.temppwd.del":
                    // Marked deleted (its deletion reaches the lock on its next sync); it no longer lists.
                    password(lock, p).put("deleted", true);
                    return true;
                case "thing.m.device.lock.temppwd.real.del":
                case "thing.m.device.lock.temppwd.remove":
                    lock.passwords.remove(password(lock, p));
                    return true;

                // The BLE v2 lock's sync of its temporary passwords: those it holds, and those deleted in the app (marked
                // deleted) that it is to delete.
                case "thing.m.device.lock.sync.batch": {
                    JSONObject sync = new JSONObject(true);
                    sync.put("passwords", select(lock.passwords, pwd -> !pwd.getBooleanValue("deleted")));
                    sync.put("deletedPasswords", select(lock.passwords, pwd -> pwd.getBooleanValue("deleted")));
                    return sync;
                }

                // Offline and dynamic passwords.
                case "thing.m.device.lock.offlinepwd.get": {
                    JSONObject pwd = fields(p, "pwdType", "gmtStart", "gmtExpired", "pwdName", "countryCode", "mobile");
                    int n = lock.next++;
                    pwd.put("pwdId", String.valueOf(n));
                    pwd.put("unlockBindingId", "b-" + n);
                    pwd.put("pwd", digits(bean, devId + "|" + pwd.getString("pwdType") + "|" + pwd.getString("gmtStart")
                            + "|" + pwd.getString("gmtExpired") + "|" + n, 10));
                    pwd.put("status", 1);
                    lock.offline.add(pwd);
                    return pwd;
                }
                case "thing.m.device.lock.offlinepwd.list": {
                    String type = p.getString("pwdType");
                    Integer status = p.getInteger("status");
                    List<JSONObject> list = new ArrayList<>();
                    for (JSONObject pwd : lock.offline) {
                        if ((type == null || type.equals(pwd.getString("pwdType")))
                                && (status == null || status.equals(pwd.getInteger("status")))) {
                            JSONObject item = new JSONObject(true);
                            item.putAll(pwd);
                            // The list carries each password encrypted with the lock's local key.
                            item.put("pwd", LockUtil.encryptPwd(devId, pwd.getString("pwd")));
                            list.add(item);
                        }
                    }
                    return new JSONArray(new ArrayList<>(page(list, p).getJSONArray("datas")));
                }
                case "thing.m.device.lock.offlinepwd.name.update":
                case "thing.m.device.lock.offlinepwd.bind": {
                    JSONObject pwd = offline(lock, p);
                    pwd.putAll(fields(p, "pwdName", "mobile"));
                    return true;
                }
                case "thing.m.device.lock.offlinepwd.revocable":
                    return select(lock.offline, pwd -> pwd.getIntValue("status") == 1);
                case "thing.m.device.lock.offlinepwd.revoke": {
                    // Revoking gives the clear code that, entered on the lock, cancels the password.
                    JSONObject pwd = offline(lock, p);
                    pwd.put("status", 2);
                    JSONObject clear = new JSONObject(true);
                    clear.put("pwdId", pwd.getString("pwdId"));
                    clear.put("pwdName", p.getString("pwdName") != null ? p.getString("pwdName") : pwd.getString("pwdName"));
                    clear.put("pwd", digits(bean, devId + "|clear|" + pwd.getString("pwdId"), 10));
                    return clear;
                }
                case "thing.m.device.lock.dynapwd.get":
                case "thing.m.zigbee.lock.dynapwd.get": {
                    // Valid for the five minutes it falls in, as the lock computes it from its key.
                    JSONObject pwd = new JSONObject();
                    pwd.put("dynamicPassword", digits(bean, devId + "|" + System.currentTimeMillis() / 300_000, 8));
                    return pwd;
                }

                // Remote unlock.
                case "thing.m.device.lock.remote.unlock.available":
                    return Boolean.TRUE.equals(bean.isOnline);
                case "thing.m.device.lock.remote.unlock":
                case "thing.m.zigbee.lock.remotepwd.execute": {
                    if (!Boolean.TRUE.equals(bean.isOnline)) {
                        throw new Refused(Cloud.ERROR_DEVICE_OFFLINE, "device offline");
                    }
                    boolean open = p.getBooleanValue("open");
                    JSONObject event = event(lock, bean, "unlock_record", open ? "remote_unlock" : "remote_lock", open);
                    event.put("userId", user.uid);
                    event.put("userName", user.username);
                    return true;
                }

                // Records.
                case "thing.m.device.lock.history.list":
                case "thing.m.scale.history.list":
                case "m.smart.scale.history.get.list":
                    return page(records(lock, "unlock_record", p), p);
                case "thing.m.scale.history.get.hijacking": {
                    List<JSONObject> list = records(lock, "unlock_record", p);
                    list.removeIf(e -> !hijacked(lock, e));
                    return page(list, p);
                }
                case "thing.m.device.lock.alarm.list": {
                    JSONObject page = page(records(lock, "alarm_record", p), p);
                    for (Object alarm : page.getJSONArray("datas")) {
                        ((JSONObject) alarm).put("unread", false);
                    }
                    return page;
                }
                case "thing.m.device.lock.alarm.unread":
                    return String.valueOf(select(lock.events, e -> "alarm_record".equals(e.getString("logCategory"))
                            && e.getBooleanValue("unread")).size());
                case "thing.m.device.lock.log.list": {
                    String categories = p.getString("logCategories");
                    List<JSONObject> list = records(lock, null, p);
                    list.removeIf(e -> categories != null && !Arrays.asList(categories.split(",")).contains(e.getString("logCategory")));
                    String userIds = p.getString("userIds");
                    list.removeIf(e -> userIds != null && !Arrays.asList(userIds.split(",")).contains(e.getString("userId")));
                    list.removeIf(e -> p.getBooleanValue("onlyShowMediaRecord") && e.get("mediaInfo") == null);
                    // Continues after the row given as lastRowKey.
                    String last = p.getString("lastRowKey");
                    int from = 0;
                    for (int i = 0; last != null && i < list.size(); i++) {
                        if (last.equals(list.get(i).getString("id"))) {
                            from = i + 1;
                        }
                    }
                    int limit = p.getIntValue("limit") > 0 ? p.getIntValue("limit") : list.size();
                    List<JSONObject> rows = list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size()));
                    JSONObject page = new JSONObject(true);
                    page.put("records", new JSONArray(new ArrayList<>(rows)));
                    page.put("hasNext", from + limit < list.size());
                    page.put("lastRowKey", rows.isEmpty() ? last : rows.get(rows.size() - 1).getString("id"));
                    return page;
                }
                case "thing.m.device.lock.log.latest":
                    return lock.events.isEmpty() ? null : lock.events.get(0);
                case "thing.m.device.lock.media.path.latest":
                    for (JSONObject m : lock.media) {
                        if (p.getString("fileType").equals(m.getString("fileType"))) {
                            return m;
                        }
                    }
                    throw new Refused(ERROR_NOT_EXIST, "no media of type " + p.getString("fileType"));
                case "thing.m.device.lock.media.path":
                    // A record's picture (bucket, filePath) or else its video (mediaBucket, mediaPath): the media message
                    // that the lock reported for the file stored there.
                    for (String[] at : new String[][] {{"bucket", "filePath"}, {"mediaBucket", "mediaPath"}}) {
                        for (JSONObject m : lock.media) {
                            if (p.getString(at[1]) != null && p.getString(at[1]).equals(m.getString("filePath"))
                                    && String.valueOf(p.getString(at[0])).equals(m.getString("bucket"))) {
                                return m;
                            }
                        }
                    }
                    throw new Refused(ERROR_NOT_EXIST, "no media at " + p.getString("filePath"));
                case "thing.m.device.lock.album.media.list": {
                    JSONObject album = new JSONObject(true);
                    album.put("datas", select(lock.events, e -> e.get("mediaInfo") != null));
                    return album;
                }

                // The video lock's picture rotation (the lock's saved properties that name a rotation) and voice unlock.
                case "thing.m.device.lock.media.rotate.get":
                    return fields(lock.props, lock.props.keySet().stream().filter(k -> k.contains("rotate")).toArray(String[]::new));
                case "thing.m.device.lock.voice.pwd.setting":
                    lock.voicePassword = p.getBooleanValue("open") ? p.getString("pwd") : null;
                    return true;
                case "thing.m.device.lock.voice.pwd.flag":
                    return lock.voicePassword != null;

                // The lock's panel and its active period.
                case "thing.m.app.panel.info.get": {
                    // The parts the request's options name (all when it names none): the device's panel configuration
                    // (uiContent) and the properties kept for the lock (cloudDp).
                    List<String> options = ids(p.get("options"));
                    JSONObject panel = new JSONObject(true);
                    panel.put("devId", devId);
                    panel.put("productId", bean.productId);
                    if (options.isEmpty() || options.contains("uiContent")) {
                        panel.put("uiContent", bean.panelConfig);
                    }
                    if (options.isEmpty() || options.contains("cloudDp")) {
                        panel.put("cloudDp", lock.props);
                    }
                    return panel;
                }
                case "thing.m.device.lock.active.period": {
                    // From the lock's first record to its latest.
                    JSONObject period = new JSONObject(true);
                    if (!lock.events.isEmpty()) {
                        period.put("startTime", firstRecordTime(lock));
                        period.put("endTime", lock.events.get(0).getLongValue("gmtCreate"));
                    }
                    return period;
                }
                default:
                    throw new Refused(ERROR_API, "API not found: " + api + " " + version);
            }
        }
    }

    /** A target for the file named, signed for the method asked: this gateway's storage URL, the headers and the key. */
    private static JSONObject sign(User user, JSONObject p) {
        String name = p.getString("uploadFileName");
        String key = p.getString("biz") + "/" + user.uid + "/" + name;
        SIGNED.add(p.getString("method") + " " + key);
        JSONObject headers = new JSONObject(true);
        headers.put("Content-Type", p.getString("type") + "/" + name.substring(name.lastIndexOf('.') + 1));
        JSONObject sign = new JSONObject(true);
        sign.put("url", url.replace("/api.json", "/storage/") + key);
        sign.put("headers", headers);
        sign.put("cloudKey", key);
        return sign;
    }

    /** A file PUT with its sign is kept by its key; a GET with its sign reads it back. */
    private static void storage(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/storage/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] out = null;
        synchronized (ThingHomeSdk.CLOUD) {
            if (SIGNED.contains(exchange.getRequestMethod() + " " + key)) {
                if (exchange.getRequestMethod().equals("PUT")) {
                    STORED.put(key, body);
                    out = new byte[0];
                } else {
                    out = STORED.get(key);
                }
            }
        }
        exchange.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    /** The given post fields that the request holds. */
    private static JSONObject fields(JSONObject p, String... names) {
        JSONObject out = new JSONObject(true);
        for (String name : names) {
            if (p.get(name) != null) {
                out.put(name, p.get(name));
            }
        }
        return out;
    }

    private static JSONArray select(List<JSONObject> list, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        for (JSONObject o : list) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JSONObject member(Lock lock, String userId) {
        for (JSONObject m : lock.members) {
            if (m.getString("userId").equals(userId)) {
                return m;
            }
        }
        throw new Refused(ERROR_NOT_EXIST, "no such member: " + userId);
    }

    private static JSONObject withOpModes(Lock lock, JSONObject member) {
        JSONObject out = new JSONObject(true);
        out.putAll(member);
        out.put("unlockDetail", select(lock.opModes, o -> member.getString("userId").equals(o.getString("userId"))));
        return out;
    }

    /** The member added to the lock, with its id (the one given, else a new one) and its lock-side id. */
    private static JSONObject add(Lock lock, JSONObject member, String userId) {
        int n = lock.next++;
        member.put("userId", userId == null || userId.isEmpty() ? "m" + n : userId);
        member.put("lockUserId", String.valueOf(n));
        member.put("userType", 20);
        lock.members.add(member);
        return member;
    }

    /** The member is given those of the unlock methods (lock-side ids) that wait to be given; its earlier unlocks become its. */
    private static void give(Lock lock, JSONObject m, List<String> ids) {
        for (Object o : unassigned(lock)) {
            if (ids.contains(((JSONObject) o).getString("unlockId"))) {
                JSONObject opMode = fields((JSONObject) o, "unlockId", "dpId", "dpCode");
                opMode.put("userId", m.getString("userId"));
                opMode.put("opmodeId", lock.next++);
                lock.opModes.add(opMode);
            }
        }
        for (JSONObject e : lock.events) {
            if (e.getString("dpCode").startsWith("unlock_") && ids.contains(e.getString("dpValue"))) {
                e.put("userId", m.getString("userId"));
                e.put("userName", m.getString("userName"));
            }
        }
    }

    /** The lock (its devId) that holds one of the unlock methods named: a member's, or one that waits to be given. */
    private static String lockOf(List<String> unlockIds) {
        for (Map.Entry<String, Lock> e : LOCKS.entrySet()) {
            List<Object> held = new ArrayList<>(e.getValue().opModes);
            held.addAll(unassigned(e.getValue()));
            for (Object o : held) {
                if (unlockIds.contains(((JSONObject) o).getString("unlockId"))) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** The lock-side unlock ids that the lock reported an unlock with and that no member or unlock method holds. */
    private static JSONArray unassigned(Lock lock) {
        List<String> seen = new ArrayList<>();
        for (JSONObject o : lock.opModes) {
            seen.add(o.getString("unlockId"));
        }
        for (JSONObject m : lock.members) {
            seen.add(m.getString("lockUserId"));
        }
        JSONArray out = new JSONArray();
        for (int i = lock.events.size() - 1; i >= 0; i--) {
            JSONObject e = lock.events.get(i);
            String id = e.getString("dpValue");
            if (e.getString("dpCode").startsWith("unlock_") && !seen.contains(id)) {
                seen.add(id);
                JSONObject u = new JSONObject(true);
                u.put("unlockId", id);
                u.put("dpId", e.getString("dpId"));
                u.put("dpCode", e.getString("dpCode"));
                out.add(u);
            }
        }
        return out;
    }

    /** Whether the unlock was made with an anti-hijack unlock method (named by its lock-side id or its opmodeId). */
    private static boolean hijacked(Lock lock, JSONObject e) {
        List<String> ids = new ArrayList<>();
        ids.add(e.getString("dpValue"));
        for (JSONObject o : lock.opModes) {
            if (e.getString("dpValue").equals(o.getString("unlockId"))) {
                ids.add(o.getString("opmodeId"));
            }
        }
        for (String id : ids) {
            if (lock.hijack.contains(e.getString("dpId") + "|" + id) || lock.hijack.contains(e.getString("dpCode") + "|" + id)) {
                return true;
            }
        }
        return false;
    }

    /** Ids posted as a list, as list text ("[1, 2]", its items quoted or not) or comma separated. */
    private static List<String> ids(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                out.add(String.valueOf(o));
            }
        } else if (value != null) {
            for (String id : value.toString().replaceAll("[\\[\\]\" ]", "").split(",")) {
                if (!id.isEmpty()) {
                    out.add(id);
                }
            }
        }
        return out;
    }

    private static JSONObject opMode(Lock lock, String opmodeId) {
        for (JSONObject o : lock.opModes) {
            if (o.getString("opmodeId").equals(opmodeId)) {
                return o;
            }
        }
        throw new Refused(ERROR_NOT_EXIST, "no such unlock method: " + opmodeId);
    }

    /** The password named by its id (id or pwdId) or its binding id. */
    private static JSONObject password(Lock lock, JSONObject p) {
        String id = p.getString("id") != null ? p.getString("id") : p.getString("pwdId");
        String binding = p.getString("unlockBindingId");
        for (JSONObject pwd : lock.passwords) {
            if (pwd.getString("id").equals(id) || pwd.getString("unlockBindingId").equals(binding)) {
                return pwd;
            }
        }
        throw new Refused(ERROR_NOT_EXIST, "no such password: " + (id != null ? id : binding));
    }

    /** The offline password named by its pwdId or binding id. */
    private static JSONObject offline(Lock lock, JSONObject p) {
        for (JSONObject pwd : lock.offline) {
            if (pwd.getString("pwdId").equals(p.getString("pwdId"))
                    || pwd.getString("unlockBindingId").equals(p.getString("unlockBindingId"))) {
                return pwd;
            }
        }
        throw new Refused(ERROR_NOT_EXIST, "no such offline password");
    }

    private static void unique(Lock lock, String password, JSONObject except) {
        if (stored(lock, password, except) != null) {
            throw new Refused(ERROR_PASSWORD_REPEAT, "password already in use");
        }
    }

    /** The stored, not deleted temporary password (other than except) that is the one given, or null. */
    private static JSONObject stored(Lock lock, String password, JSONObject except) {
        for (JSONObject pwd : lock.passwords) {
            if (pwd != except && !pwd.getBooleanValue("deleted") && pwd.getString("password") != null
                    && pwd.getString("password").equals(password)) {
                return pwd;
            }
        }
        return null;
    }

    /** The time of the lock's first record (the records are kept latest first). */
    private static long firstRecordTime(Lock lock) {
        return lock.events.get(lock.events.size() - 1).getLongValue("gmtCreate");
    }

    /** A password's time plan as a list: posted as a list or as its JSON text ("" for all day). */
    private static JSONArray schedule(Object schedule) {
        if (schedule instanceof JSONArray) {
            return (JSONArray) schedule;
        }
        String text = schedule == null ? "" : schedule.toString();
        return text.startsWith("[") ? JSON.parseArray(text) : new JSONArray();
    }

    /** The lock's events of a category (all with null), by the request's data points, user and time range. */
    private static List<JSONObject> records(Lock lock, String category, JSONObject p) {
        List<String> dpIds = ids(p.get("dpIds"));
        String userId = p.getString("userId");
        long start = millis(p.getLongValue("startTime"));
        long end = millis(p.getLongValue("endTime"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : lock.events) {
            long at = e.getLongValue("gmtCreate");
            if ((category == null || category.equals(e.getString("logCategory")))
                    && (dpIds.isEmpty() || dpIds.contains(e.getString("dpId")) || dpIds.contains(e.getString("dpCode")))
                    && (category == null || userId == null || userId.isEmpty() || userId.equals(e.getString("userId")))
                    && (start == 0 || at >= start) && (end == 0 || at <= end)) {
                out.add(e);
            }
        }
        return out;
    }

    private static long millis(long time) {
        return time > 0 && time < 100_000_000_000L ? time * 1000 : time;
    }

    /** A page of the list from the request's offset (a row index) and limit. */
    private static JSONObject page(List<JSONObject> list, JSONObject p) {
        int offset = Math.max(0, p.getIntValue("offset"));
        int limit = p.getIntValue("limit") > 0 ? p.getIntValue("limit") : list.size();
        JSONObject page = new JSONObject(true);
        page.put("datas", new JSONArray(new ArrayList<>(list.subList(Math.min(offset, list.size()),
                Math.min(offset + limit, list.size())))));
        page.put("totalCount", list.size());
        page.put("hasNext", offset + limit < list.size());
        return page;
    }

    /** A password of the given length derived from the lock's local key and the text. */
    private static String digits(DeviceBean bean, String text, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(bean.localKey).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append((b & 0xff) % 10);
            }
            return sb.substring(0, length);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
