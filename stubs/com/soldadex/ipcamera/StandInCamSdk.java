/*
 * Stand-in for the IP-camera P2P SDK's native side: libcamsdk, libPPCS_API, the FFmpeg libraries they link and
 * native-lib's key getter, which cannot be loaded on this host. The Robolectric shadows of SdkInterface and
 * VNPTCamera (src/test/java/vn/briveren/ONEHome/shadows) hand every native call here.
 *
 * It plays the SDK and one camera per device id, reached without a network: a connect opens a session, commands
 * return the SDK's status codes at once and the camera answers each one a LAN round trip later through
 * SdkInterface's callback dispatchers, as the native library calls them back. The camera remembers what was set
 * and answers the matching get with it (a setting never set has its factory value, 0: off, auto or lowest); its
 * device-info document is built from that state (firmware, siren, ONVIF switch, night modes, network: LAN IP, MAC, addresses, the
 * joined Wi-Fi) and its SD card (none until a test inserts one with insertSdCard; recordToSdCard files a recording on
 * it, which the recordings query lists by time range, page by page, a format erases and a playback plays); its Wi-Fi
 * scan lists the networks a test puts in its range (wifiInRange) and it joins one of them when told to (joinedWifi);
 * its motion-detection, intrusion, fire-smoke, ONVIF and recording documents give what was last set; it keeps a static
 * network as set, has a siren (siren_control: its state) and takes a firmware update whose file name carries its version
 * (x.y.z), which it then reports. While video or
 * audio is on, the session sends a plain mid-grey frame and silent audio every 100 ms; while the live view is recorded,
 * it also sends that frame as the camera's recorded video (an H.264 stream of raw macroblocks, in place of the camera's
 * encoder); while a recording on the card plays, it sends that frame stamped with the position in the recording, until
 * its end or a stop. No key or licence is
 * held: the key getter returns an empty string and SDKInit checks none (there is no licence service here).
 */
package com.soldadex.ipcamera;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

public final class StandInCamSdk {
    /** Time between a command and the camera's answer, as over a LAN. */
    private static final long ROUND_TRIP_MS = 100;
    private static final long FRAME_PERIOD_MS = 100;
    /** Time the camera takes for a command it reports on when done (SD card format, PTZ reset), or to restart. */
    private static final long WORK_MS = 1000;
    private static final int FRAME_WIDTH = 320;
    private static final int FRAME_HEIGHT = 180;
    /** 100 ms of 8 kHz 16-bit mono. */
    private static final int AUDIO_FRAME_BYTES = 1600;
    /** Recordings in one page of the recordings query. */
    private static final int RECORDINGS_PAGE = 20;
    private static final String FIRMWARE_VERSION = "1.0.0";

    private static final int OK = Constants.ErrorCode.SDK_API_SUCCESSFUL.getValue();
    private static final int NOT_INITIALIZED = Constants.ErrorCode.SDK_API_NOT_INITIALIZED.getValue();
    private static final int ALREADY_INITIALIZED = Constants.ErrorCode.SDK_API_ALREADY_INITIALIZED.getValue();
    private static final int INVALID_ID = Constants.ErrorCode.SDK_API_INVALID_ID.getValue();
    private static final int INVALID_SESSION = Constants.ErrorCode.SDK_API_INVALID_SESSION_HANDLE.getValue();
    private static final int EXEC_FAIL = Constants.ErrorCode.SDK_API_DEVICE_EXEC_CMD_FAIL.getValue();
    private static final int INVALID_PARAM = Constants.ErrorCode.SDK_API_DEVICE_INVALID_PARAM.getValue();
    private static final int PASSWD_INCORRECT = Constants.ErrorCode.SDK_API_DEVICE_PASSWD_INCORRECT.getValue();

    /** Each get command and the set command whose value the camera answers it with. */
    private static final Map<Integer, Integer> GET_SOURCES = new HashMap<>();

    static {
        source(Constants.Command.SDK_GET_VIDEO_QUALITY_COMMAND, Constants.Command.SDK_SET_VIDEO_QUALITY_COMMAND);
        source(Constants.Command.SDK_GET_FLIPPING_COMMAND, Constants.Command.SDK_SET_FLIPPING_COMMAND);
        source(Constants.Command.SDK_GET_DEVICE_SPEAKER_VOLUME_COMMAND, Constants.Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND);
        source(Constants.Command.SDK_GET_WDR_COMMAND, Constants.Command.SDK_SET_WDR_COMMAND);
        source(Constants.Command.SDK_GET_SIREN_COMMAND, Constants.Command.SDK_SIREN_COMMAND);
        source(Constants.Command.SDK_GET_NIGHT_VISION_COMMAND, Constants.Command.SDK_NIGHT_VISION_COMMAND);
        source(Constants.Command.SDK_GET_ADVANCED_NIGHT_VISION_COMMAND, Constants.Command.SDK_ADVANCED_NIGHT_VISION_COMMAND);
        source(Constants.Command.SDK_GET_BABY_CRY_COMMAND, Constants.Command.SDK_BABY_CRY_COMMAND);
        source(Constants.Command.SDK_GET_BABY_CRY_SENSITIVITY_COMMAND, Constants.Command.SDK_BABY_CRY_SENSITIVITY_COMMAND);
        source(Constants.Command.SDK_ONVIF_STATUS_PASS_COMMAND, Constants.Command.SDK_ONVIF_CHANGE_PASS_COMMAND);
        source(Constants.Command.SDK_GET_CLOUD_MODE_QUALITY_COMMAND, Constants.Command.SDK_CLOUD_MODE_QUALITY_COMMAND);
    }

    private static void source(Constants.Command get, Constants.Command set) {
        GET_SOURCES.put(get.getId(), set.getId());
    }

    private static final class Camera {
        /** Null until a password is set over a session; until then any password connects. */
        String password;
        final Map<Integer, Object> settings = new ConcurrentHashMap<>();
        /** SD card size and free space (MB); no card while sdTotal is negative. */
        volatile int sdTotal = -1;
        volatile int sdFree;
        /** Recordings on the card, by start (seconds since the epoch): length in seconds and event type. */
        final java.util.TreeMap<Long, Object[]> recordings = new java.util.TreeMap<>();
        /** Wi-Fi networks in the camera's range, in the order they came: name and signal. */
        final Map<String, Integer> networks = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
        /** The Wi-Fi network the camera was told to join and its password; null until then. */
        volatile String[] wifi;
        /** The id it is reached under. */
        volatile String did;
        /** The ONVIF user and password. */
        volatile String[] onvif = {"admin", ""};
        /** The recording settings (mode, quality, storage, schedule) and the intrusion zones, as last set. */
        final org.json.JSONObject record = new org.json.JSONObject();
        final org.json.JSONObject intrusion = new org.json.JSONObject();
        /** The firmware it runs: the version of the last update it took. */
        volatile String firmware = FIRMWARE_VERSION;
        /** The network last set (method 0: static; IP, gateway, netmask, DNS); null: its DHCP lease. */
        volatile String[] network;
    }

    /** The network its DHCP lease gives the camera with this id (method 1, IP, gateway, netmask, DNS) and its MAC. */
    private static String[] lease(String did) {
        int h = did.hashCode() & 0x7fffffff;
        return new String[]{"1", "192.168.1." + (2 + h % 250), "192.168.1.1", "255.255.255.0", "192.168.1.1", ""};
    }

    private static String mac(String did) {
        int h = did.hashCode();
        return String.format("02:00:%02X:%02X:%02X:%02X", h >>> 24, h >> 16 & 0xff, h >> 8 & 0xff, h & 0xff);
    }

    /** The Wi-Fi network (name and password) that the camera with this id was told to join, or null. */
    public static String[] joinedWifi(String did) {
        Camera camera = cameras.get(did);
        return camera == null ? null : camera.wifi;
    }

    /** The camera keeps a static network as set; told to use DHCP (1) it takes its lease again. */
    public static int setNetwork(int handle, int mode, String ip, String gateway, String netmask, String dns1, String dns2) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        session.camera.network = mode == 1 ? null : new String[]{String.valueOf(mode), ip, gateway, netmask, dns1, dns2};
        return set(handle, Constants.Command.SDK_SET_NETWORK_INFO_COMMAND, null);
    }

    /** The camera takes the update at this URL: it then runs the version its file carries (x.y.z in its name). */
    public static int updateFirmware(int handle, String url) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        java.util.regex.Matcher version = java.util.regex.Pattern.compile("\\d+\\.\\d+\\.\\d+")
                .matcher(url == null ? "" : url.replaceFirst("\\?.*", "").replaceFirst(".*/", ""));
        if (!version.find()) {
            acknowledge(handle, Constants.Command.SDK_UPDATE_FIRMWARE_COMMAND, INVALID_PARAM);
            return OK;
        }
        session.camera.firmware = version.group();
        return set(handle, Constants.Command.SDK_UPDATE_FIRMWARE_COMMAND, null);
    }

    /** The camera joins a network in its range; one out of its range fails. */
    public static int setWifi(int handle, String ssid, String password) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        boolean inRange = session.camera.networks.containsKey(ssid);
        if (inRange) session.camera.wifi = new String[]{ssid, password};
        acknowledge(handle, Constants.Command.SDK_SET_WIFI_INFO_COMMAND, inRange ? OK : EXEC_FAIL);
        return OK;
    }

    /** A Wi-Fi network comes into the range of the camera with this id: its scan lists it with the given signal. */
    public static void wifiInRange(String did, String ssid, int signal) {
        cameras.computeIfAbsent(did, k -> new Camera()).networks.put(ssid, signal);
    }

    /** Puts an empty SD card of the given size (MB) into the camera with this id. */
    public static void insertSdCard(String did, int totalMb) {
        Camera camera = cameras.computeIfAbsent(did, k -> new Camera());
        synchronized (camera) {
            camera.sdTotal = totalMb;
            camera.sdFree = totalMb;
            camera.recordings.clear();
        }
    }

    /** The camera records to its card: a file of the given start, length and event type, 1 MB a minute. */
    public static void recordToSdCard(String did, long startSeconds, int seconds, String eventType) {
        Camera camera = cameras.get(did);
        if (camera == null || camera.sdTotal < 0) throw new IllegalStateException("no SD card in " + did);
        synchronized (camera) {
            camera.recordings.put(startSeconds, new Object[]{seconds, eventType});
            camera.sdFree = Math.max(0, camera.sdFree - Math.max(1, seconds / 60));
        }
    }

    private static final class Session {
        final int handle;
        final Camera camera;
        final long openedAt = System.currentTimeMillis();
        volatile boolean video;
        volatile boolean audio;
        volatile boolean recording;
        /** The recording being played from the card: start and length (s), position at the start (ms) and wall time then. */
        volatile long[] playing;
        int sequence;
        long totalBytes;
        long totalPackets;
        /** Sent packets of the last second: time and size. */
        final ArrayDeque<long[]> recent = new ArrayDeque<>();
        ScheduledFuture<?> pump;

        Session(int handle, Camera camera) {
            this.handle = handle;
            this.camera = camera;
        }
    }

    private static final Map<String, Camera> cameras = new ConcurrentHashMap<>();
    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();
    /** Session handles, apart from the instance ids the app registers callbacks under before a connect (SdkInterface keys both in one map). */
    private static final AtomicInteger nextHandle = new AtomicInteger(0x10000);
    /** One thread, as the SDK's callback thread: answers arrive in the order the commands were sent. */
    private static final ScheduledExecutorService sdkThread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camsdk-standin");
        t.setDaemon(true);
        return t;
    });
    private static volatile boolean nativeReady;
    private static volatile boolean initialized;

    private StandInCamSdk() {
    }

    /** native-lib's key getter: this host holds no key. */
    public static String cameraKey() {
        return "";
    }

    public static void nativeInit() {
        nativeReady = true;
    }

    public static synchronized int init(String licenseKey) {
        if (!nativeReady) return NOT_INITIALIZED;
        if (initialized) return ALREADY_INITIALIZED;
        initialized = true;
        return OK;
    }

    /** VNPTCamera.connect passes the password first and the device id second. */
    public static int connect(String password, String did, int instanceId) {
        return open(password, did, instanceId, Constants.Command.SDK_CONNECT_COMMAND);
    }

    public static int reconnect(String password, String did, int oldHandle) {
        Session old = sessions.remove(oldHandle);
        if (old != null) stopPump(old);
        return open(password, did, oldHandle, Constants.Command.SDK_RECONNECT_COMMAND);
    }

    private static int open(String password, String did, int callbackKey, Constants.Command command) {
        if (!initialized) return NOT_INITIALIZED;
        if (did == null || did.isEmpty()) return INVALID_ID;
        Camera camera = cameras.computeIfAbsent(did, k -> new Camera());
        camera.did = did;
        int handle = nextHandle.getAndIncrement();
        if (handle == callbackKey) handle = nextHandle.getAndIncrement();
        int status = camera.password == null || camera.password.equals(password) ? OK : PASSWD_INCORRECT;
        if (status == OK) sessions.put(handle, new Session(handle, camera));
        final int h = handle;
        answer(() -> SdkInterface.SDKConnectCallback(h, command.getId(), status, callbackKey));
        return OK;
    }

    public static int disconnect(int handle) {
        Session session = sessions.remove(handle);
        if (session == null) return INVALID_SESSION;
        stopPump(session);
        answer(() -> SdkInterface.SDKResultCallback_III(handle, Constants.Command.SDK_DISCONNECT_COMMAND.getId(), OK));
        return OK;
    }

    /** A set command: the camera keeps the value and acknowledges it. */
    public static int set(int handle, Constants.Command command, Object value) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        if (value != null) session.camera.settings.put(command.getId(), value);
        acknowledge(handle, command, OK);
        return OK;
    }

    /** A get command: answered with the document or the setting it asks for (a setting never set is 0). */
    public static int get(int handle, Constants.Command command) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        if (command == Constants.Command.SDK_GET_DEVICEINFO_COMMAND) {
            // The camera's state when it takes the command: a set sent after it is not in the answer
            String info = deviceInfo(session);
            answer(() -> result(handle, command.getId(), OK, info));
            return OK;
        }
        if (command == Constants.Command.SDK_GET_WIFI_SCAN_COMMAND) {
            answer(() -> result(handle, command.getId(), OK, wifiScan(session.camera)));
            return OK;
        }
        Object document = document(session.camera, command);
        if (document != null) {
            answer(() -> result(handle, command.getId(), OK, document));
            return OK;
        }
        Integer source = GET_SOURCES.get(command.getId());
        Object value = source == null ? null : session.camera.settings.getOrDefault(source, 0);
        answer(() -> result(handle, command.getId(), value == null ? EXEC_FAIL : OK, value));
        return OK;
    }

    public static int setPassword(int handle, String oldPassword, String newPassword) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        Camera camera = session.camera;
        boolean accepted = camera.password == null || camera.password.equals(oldPassword);
        if (accepted) camera.password = newPassword;
        acknowledge(handle, Constants.Command.SDK_SET_PASSWORD_COMMAND, accepted ? OK : PASSWD_INCORRECT);
        return OK;
    }

    /** Pan/tilt and advanced night vision are also answered as results, the way their callers wait for them. */
    public static int setAnsweredAsResult(int handle, Constants.Command command, int value, boolean acknowledge) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        session.camera.settings.put(command.getId(), value);
        if (acknowledge) acknowledge(handle, command, OK);
        answer(() -> result(handle, command.getId(), OK, value));
        return OK;
    }

    /**
     * A command the camera finishes with a second report (SD card format, PTZ reset): the work takes the camera a
     * while, so the report follows the acknowledgement that was delivered, however late the SDK thread ran it.
     */
    public static int setWithReport(int handle, Constants.Command command, Constants.Command report) {
        if (!sessions.containsKey(handle)) return INVALID_SESSION;
        acknowledgeThenWork(handle, command, () -> SdkInterface.SDKResultCallback_III(handle, report.getId(), OK));
        return OK;
    }

    /** The device-info document, from what the camera holds; the camera has a pan-tilt head (ptz_support) and a siren. */
    private static String deviceInfo(Session session) {
        Camera camera = session.camera;
        try {
            org.json.JSONObject card = new org.json.JSONObject().put("plug", camera.sdTotal >= 0)
                    .put("total", Math.max(0, camera.sdTotal)).put("free", camera.sdTotal < 0 ? 0 : camera.sdFree);
            Object flip = camera.settings.get(Constants.Command.SDK_SET_FLIPPING_COMMAND.getId());
            Object wdr = camera.settings.get(Constants.Command.SDK_SET_WDR_COMMAND.getId());
            String[] network = camera.network != null ? camera.network : lease(camera.did);
            String[] wifi = camera.wifi;
            return new org.json.JSONObject().put("firmware_version", camera.firmware).put("twoway", true)
                    .put("ptz_support", 1).put("siren_control", on(camera, Constants.Command.SDK_SIREN_COMMAND))
                    .put("flip", Integer.valueOf(1).equals(flip)).put("wdr", Integer.valueOf(1).equals(wdr))
                    .put("onvif", on(camera, Constants.Command.SDK_ONVIF_ON_OFF_COMMAND))
                    .put("nightvision_mode", setting(camera, Constants.Command.SDK_NIGHT_VISION_COMMAND))
                    .put("advanced_night_vision", setting(camera, Constants.Command.SDK_ADVANCED_NIGHT_VISION_COMMAND))
                    .put("speaker_volume", setting(camera, Constants.Command.SDK_SET_DEVICE_SPEAKER_VOLUME_COMMAND))
                    .put("smart_tracking", on(camera, Constants.Command.SDK_ONOFF_SMART_TRACKING_COMMAND))
                    .put("network_method", Integer.parseInt(network[0])).put("IP", network[1]).put("gateway", network[2])
                    .put("netmask", network[3]).put("dns1", network[4]).put("dns2", network[5]).put("MAC", mac(camera.did))
                    .put("network_type", wifi == null ? 0 : 1).put("SSID", wifi == null ? "" : wifi[0])
                    .put("sd_card", card).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The motion-detection document: the switches (detection, siren, tracking, human detection), the sensitivity,
     * the area (resolution and region) and the siren schedule last set.
     */
    private static String motionDetect(Camera camera) {
        Object area = camera.settings.get(Constants.Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND.getId());
        Object schedule = camera.settings.get(Constants.Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND.getId());
        Object human = camera.settings.get(Constants.Command.SDK_ONOFF_HUMAN_DETECT_COMMAND.getId());
        try {
            org.json.JSONObject md = area == null ? new org.json.JSONObject() : new org.json.JSONObject((String) area);
            merge(md, schedule);
            merge(md, human);
            md.put("md", on(camera, Constants.Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND))
                    .put("speaker", on(camera, Constants.Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND))
                    .put("smart_tracking", on(camera, Constants.Command.SDK_ONOFF_SMART_TRACKING_COMMAND))
                    .put("sensi", setting(camera, Constants.Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND));
            if (!md.has("human_detect")) md.put("human_detect", false);
            return new org.json.JSONObject().put("motion_detect", md).put("status", 0).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the switch this set command turns is on (1). */
    private static boolean on(Camera camera, Constants.Command set) {
        return Integer.valueOf(1).equals(camera.settings.get(set.getId()));
    }

    /** The value this set command last gave, or its factory value 0. */
    private static Object setting(Camera camera, Constants.Command set) {
        return camera.settings.getOrDefault(set.getId(), 0);
    }

    /** Copies the keys of a JSON object set as text (null: none) into the document. */
    private static void merge(org.json.JSONObject document, Object json) throws JSONException {
        if (json == null) return;
        org.json.JSONObject set = new org.json.JSONObject((String) json);
        for (java.util.Iterator<String> keys = set.keys(); keys.hasNext(); ) {
            String key = keys.next();
            document.put(key, set.get(key));
        }
    }

    /** The document a get asks for (motion detection, intrusion, fire smoke, ONVIF, recording, RSSI), or null. */
    private static Object document(Camera camera, Constants.Command command) {
        try {
            switch (command) {
                case SDK_LIST_MD_NOTI_COMMAND:
                case SDK_ZONE_MD_NOTI_COMMAND:
                    return motionDetect(camera);
                case SDK_GET_INTRUSION_DETECT_COMMAND:
                    synchronized (camera.intrusion) {
                        boolean enable = on(camera, Constants.Command.SDK_INTRUSION_DETECT_TOGGLE_COMMAND);
                        return new org.json.JSONObject().put("zm",
                                new org.json.JSONObject(camera.intrusion.toString()).put("enable", enable)).toString();
                    }
                case SDK_GET_FIRE_SMOKE_COMMAND:
                    return new org.json.JSONObject().put("fs", new org.json.JSONObject()
                            .put("enable", on(camera, Constants.Command.SDK_FIRE_SMOKE_TOGGLE_COMMAND))).toString();
                case SDK_GET_ONVIF_INFO_COMMAND:
                    return new org.json.JSONObject()
                            .put("onvif_enable", on(camera, Constants.Command.SDK_ONVIF_ON_OFF_COMMAND)).put("rtsp_port", 554)
                            .put("onvif_port", 8000).put("onvif_user", camera.onvif[0]).put("onvif_pass", camera.onvif[1])
                            .toString();
                case SDK_GET_LIST_RECORD_SCHEDULE_COMMAND:
                    return new org.json.JSONObject().put("record", record(camera)).toString();
                case SDK_GET_VIDEO_RECORD_TYPE_COMMAND:
                    return new org.json.JSONObject().put("record_mode", record(camera).getInt("record_mode")).toString();
                case SDK_GET_RECORD_VIDEO_QUALITY_COMMAND:
                    return record(camera).getInt("record_quality");
                case SDK_GET_RSSI_COMMAND:
                    // The joined network's signal in four levels; 0 while on the wire
                    String[] wifi = camera.wifi;
                    Integer signal = wifi == null ? null : camera.networks.get(wifi[0]);
                    return signal == null ? 0 : Math.max(1, Math.min(4, (signal + 24) / 25));
                default:
                    return null;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The recording document: mode (-1: off), quality, storage and schedule as last set, and the cloud switch. */
    private static org.json.JSONObject record(Camera camera) throws JSONException {
        synchronized (camera.record) {
            org.json.JSONObject record = new org.json.JSONObject().put("record_mode", -1).put("record_quality", 0)
                    .put("storage_mode", 0).put("schedules", new org.json.JSONArray())
                    .put("dayofweek", new org.json.JSONArray()).put("fulltime", false).put("sdoverride", true);
            merge(record, camera.record.toString());
            return record.put("record_enable", record.getInt("record_mode") != -1)
                    .put("cloud", on(camera, Constants.Command.SDK_CLOUD_MODE_QUALITY_COMMAND));
        }
    }

    /** A recording setting (JSON: mode as "record", quality, storage, schedule): the camera keeps its keys. */
    public static int setRecord(int handle, Constants.Command command, String json) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        try {
            org.json.JSONObject set = new org.json.JSONObject(json);
            if (set.has("record")) set.put("record_mode", set.remove("record"));
            synchronized (session.camera.record) {
                merge(session.camera.record, set.toString());
            }
        } catch (JSONException e) {
            acknowledge(handle, command, INVALID_PARAM);
            return OK;
        }
        return set(handle, command, null);
    }

    /** The intrusion zones (grid and zones), or one zone's switch or hold time: the camera keeps them. */
    public static int setIntrusion(int handle, Constants.Command command, String json, int zone, String key, int value) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        org.json.JSONObject intrusion = session.camera.intrusion;
        try {
            synchronized (intrusion) {
                if (json != null) merge(intrusion, json);
                else {
                    if (!intrusion.has("zones")) intrusion.put("zones", new org.json.JSONObject());
                    org.json.JSONObject zones = intrusion.getJSONObject("zones");
                    if (!zones.has(String.valueOf(zone))) zones.put(String.valueOf(zone), new org.json.JSONObject());
                    zones.getJSONObject(String.valueOf(zone)).put(key, key.equals("enable") ? (Object) (value == 1) : value);
                }
            }
        } catch (JSONException e) {
            acknowledge(handle, command, INVALID_PARAM);
            return OK;
        }
        return set(handle, command, null);
    }

    /** The ONVIF password changes to the new one; the camera then reports it changed. */
    public static int setOnvifPassword(int handle, String newPassword) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        session.camera.onvif = new String[]{session.camera.onvif[0], newPassword};
        return set(handle, Constants.Command.SDK_ONVIF_CHANGE_PASS_COMMAND, 1);
    }

    /** The Wi-Fi scan document: each network in range with its signal. */
    private static String wifiScan(Camera camera) {
        try {
            org.json.JSONArray list = new org.json.JSONArray();
            synchronized (camera.networks) {
                for (Map.Entry<String, Integer> n : camera.networks.entrySet()) {
                    list.put(new org.json.JSONObject().put("ssid", n.getKey()).put("signal", n.getValue()));
                }
            }
            return new org.json.JSONObject().put("wifi", list).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page of the card's recordings that start within [start, end] (seconds). */
    public static int listRecordings(int handle, int start, int end, int page) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        Camera camera = session.camera;
        int command = Constants.Command.SDK_GET_ALL_VIDEO_TIME_COMMAND.getId();
        if (camera.sdTotal < 0) {
            answer(() -> result(handle, command, EXEC_FAIL, null));
            return OK;
        }
        try {
            org.json.JSONArray list = new org.json.JSONArray();
            int amount;
            synchronized (camera) {
                java.util.List<Map.Entry<Long, Object[]>> day =
                        new java.util.ArrayList<>(camera.recordings.subMap((long) start, true, (long) end, true).entrySet());
                amount = day.size();
                for (int i = page * RECORDINGS_PAGE; i < Math.min(amount, (page + 1) * RECORDINGS_PAGE); i++) {
                    Map.Entry<Long, Object[]> r = day.get(i);
                    list.put(new org.json.JSONObject().put("name", r.getKey() + ".mp4").put("event_type", r.getValue()[1])
                            .put("timestamp", r.getKey()).put("duration", r.getValue()[0]));
                }
            }
            String document = new org.json.JSONObject().put("amount", amount).put("list", list).put("page", page)
                    .put("page_total", (amount + RECORDINGS_PAGE - 1) / RECORDINGS_PAGE).toString();
            answer(() -> result(handle, command, OK, document));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return OK;
    }

    /** Formatting erases the card's recordings; without a card it fails. The camera reports when done. */
    public static int formatSdCard(int handle) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        Camera camera = session.camera;
        if (camera.sdTotal < 0) {
            acknowledge(handle, Constants.Command.SDK_FORMAT_SDCARD_COMMAND, EXEC_FAIL);
            return OK;
        }
        synchronized (camera) {
            camera.recordings.clear();
            camera.sdFree = camera.sdTotal;
        }
        return setWithReport(handle, Constants.Command.SDK_FORMAT_SDCARD_COMMAND,
                Constants.Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND);
    }

    /**
     * Plays the recording of this name (as the recordings query lists it) from the card, from a time in it (seconds
     * since the epoch; one before its start plays it from the start). A file not on the card, or a time past its end,
     * is refused.
     */
    public static int playSdVideo(int handle, String fileName, int position) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        Camera camera = session.camera;
        long[] playing = null;
        synchronized (camera) {
            for (Map.Entry<Long, Object[]> r : camera.recordings.entrySet()) {
                int length = (Integer) r.getValue()[0];
                long offset = Math.max(0, position - r.getKey());
                if ((r.getKey() + ".mp4").equals(fileName) && offset < length) {
                    playing = new long[]{r.getKey(), length, offset * 1000, System.currentTimeMillis()};
                }
            }
        }
        acknowledge(handle, Constants.Command.SDK_PLAY_SD_VIDEO_COMMAND, playing == null ? INVALID_PARAM : OK);
        if (playing != null) {
            session.playing = playing;
            stream(session, null, null);
        }
        return OK;
    }

    /** Playback: 0 stops the recording being played. */
    public static int startStopPlayback(int handle, int on) {
        int status = set(handle, Constants.Command.SDK_START_STOP_PLAYBACK_COMMAND, null);
        if (status == OK && on == 0) {
            Session session = sessions.get(handle);
            session.playing = null;
            stream(session, null, null);
        }
        return status;
    }

    /**
     * The camera acknowledges and restarts: the SDK notices the lost session a while after the acknowledgement that
     * was delivered, unless the app closed the session first.
     */
    public static int reboot(int handle) {
        if (!sessions.containsKey(handle)) return INVALID_SESSION;
        acknowledgeThenWork(handle, Constants.Command.SDK_REBOOT_COMMAND, () -> {
            Session session = sessions.remove(handle);
            if (session == null) return;
            stopPump(session);
            SdkInterface.SDKResultCallback_II(handle, Constants.Command.SDK_LOSS_CONNECTION_COMMAND.getId());
        });
        return OK;
    }

    public static int receiveVideo(int handle, int on) {
        int status = set(handle, Constants.Command.SDK_START_RECV_VIDEO_COMMAND, on);
        if (status == OK) stream(sessions.get(handle), on == 1, null);
        return status;
    }

    /** The camera sends the live view's recorded video while recording is on. */
    public static int liveViewRecord(int handle, int on) {
        int status = set(handle, Constants.Command.SDK_RECORD_LIVEVIEW_COMMAND, null);
        if (status == OK) {
            Session session = sessions.get(handle);
            session.recording = on == 1;
            stream(session, null, null);
        }
        return status;
    }

    public static int receiveAudio(int handle, int on) {
        int status = set(handle, Constants.Command.SDK_START_RECV_AUDIO_COMMAND, on);
        if (status == OK) stream(sessions.get(handle), null, on == 1);
        return status;
    }

    /** Talk audio sent to the camera: counted as session traffic. */
    public static int sendAudio(int handle, int length) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        count(session, length);
        return OK;
    }

    public static int statistics(int handle) {
        Session session = sessions.get(handle);
        if (session == null) return INVALID_SESSION;
        answer(() -> {
            long bytesPs;
            long packetsPs;
            long total;
            long packets;
            synchronized (session) {
                trim(session, System.currentTimeMillis());
                bytesPs = 0;
                for (long[] p : session.recent) bytesPs += p[1];
                packetsPs = session.recent.size();
                total = session.totalBytes;
                packets = session.totalPackets;
            }
            SdkInterface.SDKResultCallback_IIIJJJJ(handle, Constants.Command.SDK_GET_SESSION_STATISTIC_COMMAND.getId(),
                    OK, total, packets, bytesPs, packetsPs);
        });
        return OK;
    }

    private static void acknowledge(int handle, Constants.Command command, int status) {
        answer(() -> SdkInterface.SDKResultCallback_III(handle, command.getId(), status));
    }

    /** Acknowledges [command]; [done] follows the delivered acknowledgement by the time the camera's work takes. */
    private static void acknowledgeThenWork(int handle, Constants.Command command, Runnable done) {
        answer(() -> {
            SdkInterface.SDKResultCallback_III(handle, command.getId(), OK);
            answer(done, WORK_MS);
        });
    }

    private static void result(int handle, int commandId, int status, Object value) {
        try {
            if (value instanceof String) {
                SdkInterface.SDKResultCallback_IIIS(handle, commandId, status, (String) value);
            } else {
                SdkInterface.SDKResultCallback_IIII(handle, commandId, status, value == null ? 0 : (Integer) value);
            }
        } catch (JSONException e) {
            System.err.println("camsdk stand-in: listener failed on command " + commandId + ": " + e);
        }
    }

    private static void answer(Runnable callback) {
        answer(callback, ROUND_TRIP_MS);
    }

    private static void answer(Runnable callback, long delayMs) {
        sdkThread.schedule(() -> {
            try {
                callback.run();
            } catch (RuntimeException e) {
                System.err.println("camsdk stand-in: callback failed: " + e);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private static synchronized void stream(Session session, Boolean video, Boolean audio) {
        if (video != null) session.video = video;
        if (audio != null) session.audio = audio;
        boolean playing = session.playing != null;
        if ((session.video || session.audio || session.recording || playing) && session.pump == null) {
            session.pump = sdkThread.scheduleAtFixedRate(() -> sendMedia(session), ROUND_TRIP_MS, FRAME_PERIOD_MS,
                    TimeUnit.MILLISECONDS);
        } else if (!session.video && !session.audio && !session.recording && !playing) {
            stopPump(session);
        }
    }

    private static synchronized void stopPump(Session session) {
        if (session == null) return;
        session.video = false;
        session.audio = false;
        session.recording = false;
        session.playing = null;
        if (session.pump != null) {
            session.pump.cancel(false);
            session.pump = null;
        }
    }

    private static void sendMedia(Session session) {
        if (!sessions.containsKey(session.handle)) return;
        int timestamp = (int) (System.currentTimeMillis() - session.openedAt);
        int sequence = ++session.sequence;
        long[] playing = session.playing;
        if (playing != null) {
            // The position in the recording being played; at its end the playback stops
            long position = playing[2] + System.currentTimeMillis() - playing[3];
            if (position >= playing[1] * 1000) {
                session.playing = null;
                stream(session, null, null);
                playing = null;
            } else {
                timestamp = (int) position;
            }
        }
        try {
            if (session.video || playing != null) {
                byte[] y = new byte[FRAME_WIDTH * FRAME_HEIGHT];
                byte[] u = new byte[y.length / 4];
                byte[] v = new byte[y.length / 4];
                Arrays.fill(y, (byte) 0x80);
                Arrays.fill(u, (byte) 0x80);
                Arrays.fill(v, (byte) 0x80);
                count(session, y.length + u.length + v.length);
                // Positions as VNPTCamera and its listeners read them: width, height, sequence, timestamp.
                SdkInterface.sdkVideoInfo(session.handle, y, u, v, FRAME_WIDTH, FRAME_HEIGHT, sequence, timestamp);
            }
            if (session.audio) {
                count(session, AUDIO_FRAME_BYTES);
                SdkInterface.sdkAudioInfo(session.handle, new byte[AUDIO_FRAME_BYTES], AUDIO_FRAME_BYTES, sequence, timestamp);
            }
            if (session.recording) {
                // Consecutive IDR pictures differ in their idr_pic_id.
                byte[] frame = RECORD_FRAMES[sequence & 1];
                count(session, frame.length);
                // Video is sent as 1, as the record listeners read it; the last value marks a key frame.
                SdkInterface.SDKLiveViewRecordInfo(session.handle, 1, frame, frame.length, timestamp, 1);
            }
        } catch (RuntimeException e) {
            System.err.println("camsdk stand-in: media listener failed: " + e);
        }
    }

    private static void count(Session session, int bytes) {
        long now = System.currentTimeMillis();
        synchronized (session) {
            session.totalBytes += bytes;
            session.totalPackets++;
            session.recent.addLast(new long[]{now, bytes});
            trim(session, now);
        }
    }

    private static void trim(Session session, long now) {
        while (!session.recent.isEmpty() && now - session.recent.peekFirst()[0] > 1000) session.recent.removeFirst();
    }

    /** The recorded video's two access units: the mid-grey frame as an IDR picture of each idr_pic_id. */
    private static final byte[][] RECORD_FRAMES = {onehome.standin.RawH264.plainPicture(FRAME_WIDTH, FRAME_HEIGHT, 0),
            onehome.standin.RawH264.plainPicture(FRAME_WIDTH, FRAME_HEIGHT, 1)};
}
