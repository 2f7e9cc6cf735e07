/*
 * Stand-in for the KHJ camera SDK's P2P client (com.khj.Camera, a native library in the SDK's binary that reaches
 * the camera through the maker's relay servers), which cannot be had on this host.
 *
 * It plays the camera behind each camera key, reached without a network: a Camera object is one client session.
 * connect/reconnect open the session and report the result through onOffLineCallback.Online a LAN round trip
 * later; every command is answered the same way on one callback thread, in the order sent. The camera remembers
 * what was set (quality, flip, volume, storage and alarm settings, password, sleep) and answers the matching query
 * with it; a change of quality or of sleep is also pushed to every session that registered for pushes (type 6
 * with the new quality, type 0 asleep, type 1 awake). Until a password is set over a session any password
 * connects; after that a wrong one gets CLIENT_PASSWORD_INVALID. The camera holds no SD card until a test inserts
 * one (insertSdCard; size 0 without, a format and a recordings query fail): recordToSdCard files a recording on it,
 * the recordings query lists those of a day, a format erases them, and a playback of one sends its frames (the
 * same pictures as live view, every 100 ms, their position moving in real time from the offset asked
 * for to the recording's end); a file the card lacks is answered with a file-not-found callback. It runs firmware
 * 1.0.0 until it takes an update, whose version its URL's file name carries (a URL without one fails). While video or audio is on and the
 * camera is awake it sends, every 100 ms, its plain grey frame as an H.264 access unit (raw I_PCM macroblocks, in
 * place of the camera's encoder: onehome.standin.RawH264) and 100 ms of silent 8 kHz 16-bit mono; while talk is on
 * it asks the app for 10 ms of talk audio every 10 ms and plays what was filled with the next 100 ms tick
 * (cleanAudioBuf drops what waits). It never drops a session by itself. Commands on a Camera without a session
 * answer false or SESSION_CLOSED; queries for data get no answer.
 */
package com.khj;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class Camera {
    /** Connection status codes, as the app maps them. */
    private static final int CONNECTED = 0;
    private static final int NOT_INITIALIZED = -1;
    private static final int INVALID_ID = -4;
    private static final int SESSION_CLOSED = -12;
    private static final int CLIENT_PASSWORD_INVALID = -20009;
    private static final int FAILED = -1;

    private static final int PUSH_SLEEP = 0;
    private static final int PUSH_AWAKE = 1;
    private static final int PUSH_QUALITY = 6;

    /** Time between a command and the camera's answer, as over a LAN. */
    private static final long ROUND_TRIP_MS = 100;
    private static final long FRAME_PERIOD_MS = 100;
    private static final long TALK_PERIOD_MS = 10;
    /** 100 ms of 8 kHz 16-bit mono. */
    private static final int AUDIO_FRAME_BYTES = 1600;
    /** 10 ms of 8 kHz 16-bit mono. */
    private static final int TALK_FRAME_BYTES = 160;
    private static final int[] FIRMWARE = {1, 0, 0};
    /** Playback callback type of a video frame; the stand-in's answer for a file the card lacks is another. */
    private static final int PLAYBACK_FILE_NOT_FOUND = -1;
    private static final int FRAME_WIDTH = 320;
    private static final int FRAME_HEIGHT = 180;
    /** The camera's frame as an IDR picture of each idr_pic_id: consecutive IDR pictures differ in it. */
    private static final byte[][] FRAMES = {onehome.standin.RawH264.plainPicture(FRAME_WIDTH, FRAME_HEIGHT, 0),
            onehome.standin.RawH264.plainPicture(FRAME_WIDTH, FRAME_HEIGHT, 1)};

    public interface onOffLineCallback {
        void Online(Camera camera, int status);

        void Offline(Camera camera);
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

    public interface StatusCallback {
        void onResult(int status);
    }

    public interface DeviceInfoCallback {
        void onResult(int sdCardTotal, int sdCardFree, int reserved1, int versionMajor, int versionMinor,
                      int versionPatch, int reserved2, int reserved3, int reserved4);
    }

    public interface MacIpCallback {
        void onResult(int status, String mac, String ip);
    }

    public interface FileTimeCallback {
        void onResult(int status, ArrayList<fileTimeInfo> files);
    }

    public interface PlaybackVideoCallback {
        void onFrame(int type, byte[] data, long total, long position, int length);
    }

    public interface AudioCallback {
        void onFrame(byte[] data, int length);
    }

    public interface VideoCallback {
        void onFrame(byte[] data, long timestamp, int length);
    }

    /** Fills the buffer with talk audio and returns how many bytes it filled. */
    public interface SendAudioCallback {
        int onFill(byte[] buffer);
    }

    public interface PhpServerCallback {
        void onResult(boolean success, String url);
    }

    public interface PushCallback {
        void onPush(int type, String message);
    }

    /** A recording on the camera's SD card: start (seconds since the epoch) and length in seconds. */
    public static class fileTimeInfo {
        public long videofiletime;
        public int playbackTotalTime;
    }

    /** The camera behind a key, shared by every session on that key. */
    private static final class Device {
        volatile String password;
        volatile int quality = 1;
        volatile boolean flipped;
        volatile boolean awake = true;
        volatile int volume = 100;
        volatile boolean cloudStorage;
        volatile int cloudMode;
        volatile int recordType;
        volatile int recordQuality;
        volatile boolean alarmVolume;
        volatile boolean alarmSwitch;
        volatile int pdAlarm;
        volatile int motionDetect;
        volatile int timezone;
        volatile String pictureUrl;
        volatile String phpServer;
        volatile String upgradeUrl;
        /** The firmware it runs (major, minor, patch): the version of the last update it took. */
        volatile int[] firmware = FIRMWARE;
        /** Talk audio the camera has played. */
        final AtomicLong talkBytesPlayed = new AtomicLong();
        volatile int pan;
        volatile int tilt;
        final String mac;
        final Set<Camera> pushSessions = new CopyOnWriteArraySet<>();
        /** SD card size and free space (MB): 0 without a card. */
        volatile int sdTotal;
        volatile int sdFree;
        /** Recordings on the card: start (seconds since the epoch) and length in seconds. */
        final java.util.TreeMap<Long, Integer> recordings = new java.util.TreeMap<>();

        Device(String key) {
            int h = key.hashCode();
            // A locally administered address, stable per key.
            mac = String.format("02:%02X:%02X:%02X:%02X:%02X", (h >>> 24) & 0xFF, (h >>> 16) & 0xFF, (h >>> 8) & 0xFF,
                    h & 0xFF, key.length() & 0xFF);
        }
    }

    private static final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** One thread, as the SDK's callback thread: answers arrive in the order the commands were sent. */
    private static final ScheduledExecutorService sdkThread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "khj-standin");
        t.setDaemon(true);
        return t;
    });

    private final String key;
    private volatile Device device;
    private volatile int status = NOT_INITIALIZED;
    private volatile long openedAt;
    private volatile VideoCallback video;
    private volatile AudioCallback audio;
    private volatile SendAudioCallback talk;
    private volatile PushCallback push;
    private volatile int playbackRequest;
    /** Talk audio the app filled, sent to the camera with the next media tick. */
    private final ByteArrayOutputStream talkBuffer = new ByteArrayOutputStream();
    private ScheduledFuture<?> mediaPump;
    /** Video frames sent on this session (live or played back). */
    private long sent;
    private ScheduledFuture<?> talkPump;

    public Camera(String key) {
        this.key = key;
    }

    /** Puts an empty SD card of the given size (MB) into the camera behind this key. */
    public static void insertSdCard(String key, int totalMb) {
        Device d = devices.computeIfAbsent(key, Device::new);
        synchronized (d) {
            d.sdTotal = totalMb;
            d.sdFree = totalMb;
            d.recordings.clear();
        }
    }

    /** The camera records to its card: a file of the given start and length, 1 MB a minute. */
    public static void recordToSdCard(String key, long startSeconds, int seconds) {
        Device d = devices.get(key);
        if (d == null || d.sdTotal <= 0) throw new IllegalStateException("no SD card in " + key);
        synchronized (d) {
            d.recordings.put(startSeconds, seconds);
            d.sdFree = Math.max(0, d.sdFree - Math.max(1, seconds / 60));
        }
    }

    public void connect(String user, String password, int channel, onOffLineCallback callback) {
        open(password, callback);
    }

    public void reconnect(String user, String password, int channel, onOffLineCallback callback) {
        close();
        open(password, callback);
    }

    private void open(String password, onOffLineCallback callback) {
        answer(() -> {
            if (key == null || key.isEmpty()) {
                status = INVALID_ID;
            } else {
                Device d = devices.computeIfAbsent(key, Device::new);
                if (d.password == null || d.password.equals(password)) {
                    device = d;
                    openedAt = System.currentTimeMillis();
                    status = CONNECTED;
                } else {
                    status = CLIENT_PASSWORD_INVALID;
                }
            }
            if (callback != null) callback.Online(this, status);
        });
    }

    public void disconnect() {
        close();
    }

    public void release() {
        close();
        status = NOT_INITIALIZED;
    }

    private synchronized void close() {
        Device d = device;
        if (d != null) d.pushSessions.remove(this);
        device = null;
        video = null;
        audio = null;
        talk = null;
        push = null;
        updatePumps();
        if (status == CONNECTED) status = SESSION_CLOSED;
    }

    public int checkStatus() {
        return status;
    }

    public void setQuality(int quality, ResultCallback callback) {
        set(callback, d -> {
            d.quality = quality;
            pushAll(d, PUSH_QUALITY, String.valueOf(quality));
        });
    }

    public void getFlipping(ResultCallback callback) {
        Device d = device;
        answer(() -> callback.onResult(d != null && d.flipped));
    }

    public void setFlipping(int flipping, ResultCallback callback) {
        set(callback, d -> d.flipped = flipping == 1);
    }

    /** Moves the lens; 1 up, 2 down, 3 right, 6 left (as the app sends them), by the given step. */
    public void setPtz(int direction, int step) {
        Device d = device;
        if (d == null) return;
        answer(() -> {
            switch (direction) {
                case 1: d.tilt += step; break;
                case 2: d.tilt -= step; break;
                case 3: d.pan += step; break;
                case 6: d.pan -= step; break;
                default: break;
            }
        });
    }

    public void queryDeviceInfo(DeviceInfoCallback callback) {
        Device d = device;
        if (d == null) return;
        answer(() -> callback.onResult(d.sdTotal, d.sdFree, 0, d.firmware[0], d.firmware[1], d.firmware[2], 0, 0, 0));
    }

    public void getMacIp(MacIpCallback callback) {
        Device d = device;
        if (d == null) return;
        // The camera is reached inside this process.
        answer(() -> callback.onResult(CONNECTED, d.mac, "127.0.0.1"));
    }

    /** Recordings of the day starting at the given second, oldest first; without a card it fails. */
    public void getVideoFiletime(long daySeconds, FileTimeCallback callback) {
        Device d = device;
        answer(() -> {
            if (d == null || d.sdTotal <= 0) {
                callback.onResult(d == null ? SESSION_CLOSED : FAILED, null);
                return;
            }
            ArrayList<fileTimeInfo> files = new ArrayList<>();
            synchronized (d) {
                for (Map.Entry<Long, Integer> r : d.recordings.subMap(daySeconds, daySeconds + 86_400).entrySet()) {
                    fileTimeInfo file = new fileTimeInfo();
                    file.videofiletime = r.getKey();
                    file.playbackTotalTime = r.getValue();
                    files.add(file);
                }
            }
            callback.onResult(CONNECTED, files);
        });
    }

    /**
     * The camera looks the file (named yyyy_MM_dd_HH_mm_ss.mp4 after its local start time) up on its card and
     * plays it from the offset (ms): a frame every 100 ms with its position and the length (ms), until its end or
     * a stop. A file the card lacks gets one PLAYBACK_FILE_NOT_FOUND answer without data.
     */
    public void playBackVideoStart(String fileName, int offset, PlaybackVideoCallback video, AudioCallback audio) {
        Device d = device;
        if (d == null) return;
        int request = ++playbackRequest;
        Integer seconds = null;
        try {
            long start = new java.text.SimpleDateFormat("yyyy_MM_dd_HH_mm_ss'.mp4'", java.util.Locale.US)
                    .parse(fileName).getTime() / 1000;
            synchronized (d) {
                seconds = d.recordings.get(start);
            }
        } catch (java.text.ParseException | NullPointerException e) {
            // Not a name the camera gives its files.
        }
        if (seconds == null) {
            answer(() -> {
                if (request == playbackRequest) video.onFrame(PLAYBACK_FILE_NOT_FOUND, null, 0, 0, 0);
            });
            return;
        }
        long total = seconds * 1000L;
        long begun = System.currentTimeMillis() + ROUND_TRIP_MS;
        ScheduledFuture<?>[] pump = new ScheduledFuture<?>[1];
        synchronized (this) {
            pump[0] = sdkThread.scheduleAtFixedRate(() -> {
                long position = Math.min(total, offset + System.currentTimeMillis() - begun);
                if (request != playbackRequest || device == null || position >= total) {
                    pump[0].cancel(false);
                    return;
                }
                try {
                    byte[] frame = nextFrame();
                    video.onFrame(0, frame, total, position, frame.length);
                    if (audio != null) audio.onFrame(new byte[AUDIO_FRAME_BYTES], AUDIO_FRAME_BYTES);
                } catch (RuntimeException e) {
                    System.err.println("khj stand-in: playback listener failed: " + e);
                }
            }, ROUND_TRIP_MS, FRAME_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    public void playBackVideoStop() {
        ++playbackRequest;
    }

    public synchronized void startRecvVideo(VideoCallback callback) {
        if (device == null) return;
        video = callback;
        updatePumps();
    }

    public synchronized void stopRecvVideo() {
        video = null;
        updatePumps();
    }

    public synchronized void startRecvAudio(AudioCallback callback) {
        if (device == null) return;
        audio = callback;
        updatePumps();
    }

    public synchronized void stopRecvAudio() {
        audio = null;
        updatePumps();
    }

    public synchronized void startSendAudio(SendAudioCallback callback) {
        if (device == null) return;
        talk = callback;
        updatePumps();
    }

    public synchronized void stopSendAudio() {
        talk = null;
        updatePumps();
    }

    /** Drops talk audio filled but not yet sent. */
    public void cleanAudioBuf() {
        synchronized (talkBuffer) {
            talkBuffer.reset();
        }
    }

    public void setCloundStorage(boolean enabled, int mode, ResultCallback callback) {
        set(callback, d -> {
            d.cloudStorage = enabled;
            d.cloudMode = mode;
        });
    }

    public void setVideoRecordType(int type, ResultCallback callback) {
        set(callback, d -> d.recordType = type);
    }

    public void setRecordVideoQuality(int quality, ResultCallback callback) {
        set(callback, d -> d.recordQuality = quality);
    }

    public void setDeviceVolume(int volume, ResultCallback callback) {
        set(callback, d -> d.volume = volume);
    }

    public void setAlarmVolume(boolean enabled, ResultCallback callback) {
        set(callback, d -> d.alarmVolume = enabled);
    }

    public void setAlarmSwitch(boolean enabled, ResultCallback callback) {
        set(callback, d -> d.alarmSwitch = enabled);
    }

    public void setPdAlarm(int value, ResultCallback callback) {
        set(callback, d -> d.pdAlarm = value);
    }

    public void setMotionDetect(int sensitivity, ResultCallback callback) {
        set(callback, d -> d.motionDetect = sensitivity);
    }

    /** Minutes east of UTC. */
    public void setTimezone(int minutes, ResultCallback callback) {
        set(callback, d -> d.timezone = minutes);
    }

    public void setPictureUrl(String url, ResultCallback callback) {
        set(callback, d -> d.pictureUrl = url);
    }

    public void setPhpServer(String url, PhpServerCallback callback) {
        Device d = device;
        answer(() -> {
            if (d != null) d.phpServer = url;
            callback.onResult(d != null, d != null ? d.phpServer : null);
        });
    }

    public void changePassword(String oldPassword, String newPassword, ResultCallback callback) {
        Device d = device;
        answer(() -> {
            boolean accepted = d != null && (d.password == null || d.password.equals(oldPassword));
            if (accepted) d.password = newPassword;
            callback.onResult(accepted);
        });
    }

    /** Wakes the camera (true) or puts it to sleep (false); every session with a push listener hears of it. */
    public void forceOpenCamera(boolean open, ResultCallback callback) {
        set(callback, d -> {
            d.awake = open;
            pushAll(d, open ? PUSH_AWAKE : PUSH_SLEEP, "");
        });
    }

    /** 1 while the camera is awake, 0 while it sleeps. */
    public void getForceOpenCamera(StatusCallback callback) {
        Device d = device;
        answer(() -> callback.onResult(d == null ? SESSION_CLOSED : d.awake ? 1 : 0));
    }

    /** Erases the card's recordings; fails without a card. */
    public void formatSdcard(StatusCallback callback) {
        Device d = device;
        answer(() -> {
            if (d == null || d.sdTotal <= 0) {
                callback.onResult(d == null ? SESSION_CLOSED : FAILED);
                return;
            }
            synchronized (d) {
                d.recordings.clear();
                d.sdFree = d.sdTotal;
            }
            callback.onResult(CONNECTED);
        });
    }

    public void registerActivePush2(PushCallback callback) {
        Device d = device;
        if (d == null) return;
        push = callback;
        d.pushSessions.add(this);
    }

    public void unregisterActivePush2() {
        Device d = device;
        if (d != null) d.pushSessions.remove(this);
        push = null;
    }

    public void notifyUpgradeUrl(String url, P2PCallback<String> callback) {
        Device d = device;
        // The update's file carries its version in its name (major.minor.patch)
        java.util.regex.Matcher version = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)")
                .matcher(url == null ? "" : url.replaceFirst("\\?.*", "").replaceFirst(".*/", ""));
        answer(() -> {
            if (d == null) {
                callback.onFailure(SESSION_CLOSED, "session closed");
            } else if (!version.find()) {
                callback.onFailure(FAILED, "no upgrade url");
            } else {
                d.upgradeUrl = url;
                d.firmware = new int[]{Integer.parseInt(version.group(1)), Integer.parseInt(version.group(2)),
                        Integer.parseInt(version.group(3))};
                callback.onSuccess(url);
            }
        });
    }

    private interface Change {
        void apply(Device device);
    }

    /** A set command: applied and acknowledged a round trip later; false without a session. */
    private void set(ResultCallback callback, Change change) {
        Device d = device;
        answer(() -> {
            if (d != null) change.apply(d);
            if (callback != null) callback.onResult(d != null);
        });
    }

    private static void pushAll(Device d, int type, String message) {
        for (Camera session : d.pushSessions) {
            PushCallback p = session.push;
            if (p != null) p.onPush(type, message);
        }
    }

    private synchronized void updatePumps() {
        boolean media = video != null || audio != null || talk != null;
        if (media && mediaPump == null) {
            mediaPump = sdkThread.scheduleAtFixedRate(this::sendMedia, ROUND_TRIP_MS, FRAME_PERIOD_MS,
                    TimeUnit.MILLISECONDS);
        } else if (!media && mediaPump != null) {
            mediaPump.cancel(false);
            mediaPump = null;
        }
        if (talk != null && talkPump == null) {
            talkPump = sdkThread.scheduleAtFixedRate(this::fillTalk, TALK_PERIOD_MS, TALK_PERIOD_MS,
                    TimeUnit.MILLISECONDS);
        } else if (talk == null && talkPump != null) {
            talkPump.cancel(false);
            talkPump = null;
        }
    }

    private void sendMedia() {
        Device d = device;
        if (d == null) return;
        synchronized (talkBuffer) {
            d.talkBytesPlayed.addAndGet(talkBuffer.size());
            talkBuffer.reset();
        }
        if (!d.awake) return;
        VideoCallback v = video;
        AudioCallback a = audio;
        try {
            if (v != null) {
                byte[] frame = nextFrame();
                v.onFrame(frame, System.currentTimeMillis() - openedAt, frame.length);
            }
            if (a != null) a.onFrame(new byte[AUDIO_FRAME_BYTES], AUDIO_FRAME_BYTES);
        } catch (RuntimeException e) {
            System.err.println("khj stand-in: media listener failed: " + e);
        }
    }

    private byte[] nextFrame() {
        return FRAMES[(int) (++sent & 1)].clone();
    }

    private void fillTalk() {
        SendAudioCallback t = talk;
        if (t == null || device == null) return;
        try {
            byte[] buffer = new byte[TALK_FRAME_BYTES];
            int filled = Math.max(0, Math.min(t.onFill(buffer), buffer.length));
            synchronized (talkBuffer) {
                talkBuffer.write(buffer, 0, filled);
            }
        } catch (RuntimeException e) {
            System.err.println("khj stand-in: talk source failed: " + e);
        }
    }

    private static void answer(Runnable callback) {
        sdkThread.schedule(() -> {
            try {
                callback.run();
            } catch (RuntimeException e) {
                System.err.println("khj stand-in: callback failed: " + e);
            }
        }, ROUND_TRIP_MS, TimeUnit.MILLISECONDS);
    }
}
