// Part of the ThingIPCSdk stand-in: the P2P session with one camera of the in-memory cloud. The
// session keeps its state (connected, previewing, muted, talking, recording) and answers each call
// from it. While previewing, the camera's video is a test pattern (a grey field with a white bar
// that moves a step each frame, 16:9 at the clarity set), sent as decoded YUV 4:2:0 frames to the
// session's listeners on a thread of its own; no picture or video file is written, so snapshots and
// recordings fail with ERROR_NO_FRAME.
package com.calverex.smart.android.camera.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.api.ThingCameraConstants;
import com.calverex.smart.camera.base.bean.RecordInfoBean;
import com.calverex.smart.camera.ipccamerasdk.bean.MonthDays;
import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Frames for the preview are made only at two fixed sizes: 640x360 when clarity is the HD value
 * and 320x180 for any other value, whereas a real camera sends video at its own resolution.
 */
class ThingCameraP2P implements IThingSmartCameraP2P<Object> {
    static final int ERROR_DEVICE_OFFLINE = -3;
    static final int ERROR_NOT_CONNECTED = -10;
    static final int ERROR_NOT_PREVIEWING = -11;
    static final int ERROR_NOT_SUPPORTED = -12;
    static final int ERROR_NO_FRAME = -13;
    static final int ERROR_NO_RECORDING = -14;

    private static final AtomicInteger SESSIONS = new AtomicInteger();
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int FRAME_RATE = 10;
    /** The decoder's thread, which hands the frames to the listeners. */
    private static final ScheduledExecutorService DECODER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-p2p-frames");
        t.setDaemon(true);
        return t;
    });

    private final String devId;
    private int sessionId = -1;
    private boolean connected;
    private boolean previewing;
    private boolean talking;
    private boolean recording;
    private boolean playingBack;
    private boolean playbackPaused;
    private int clarity = ThingCameraConstants.VideoClarityMode.THING_CLARITY_SD.value();
    /** The camera's SD card recordings, [start, end] in seconds: none reach this stand-in. */
    private final java.util.List<int[]> sdRecordings = new java.util.ArrayList<>();
    private int mute = 1;
    private Object tag;
    private Object view;
    private final java.util.List<AbsP2pCameraListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private ScheduledFuture<?> frames;
    private long previewStart;
    private int frameCount;

    ThingCameraP2P(String devId) {
        this.devId = devId;
    }

    private void ok(OperationDelegateCallBack cb, String data) {
        int sid = sessionId;
        int rid = REQUESTS.incrementAndGet();
        if (cb != null) {
            MAIN.post(() -> cb.onSuccess(sid, rid, data));
        }
    }

    private void fail(OperationDelegateCallBack cb, int error) {
        int sid = sessionId;
        int rid = REQUESTS.incrementAndGet();
        if (cb != null) {
            MAIN.post(() -> cb.onFailure(sid, rid, error));
        }
    }

    private void status(int state) {
        int sid = sessionId;
        for (AbsP2pCameraListener l : listeners) {
            MAIN.post(() -> l.onSessionStatusChanged(this, sid, state));
        }
    }

    @Override
    public synchronized void connect(String id, OperationDelegateCallBack callBack) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(id == null ? devId : id);
        if (bean == null || !Boolean.TRUE.equals(bean.isOnline)) {
            fail(callBack, ERROR_DEVICE_OFFLINE);
            return;
        }
        if (!connected) {
            connected = true;
            sessionId = SESSIONS.incrementAndGet();
            status(0);
        }
        ok(callBack, String.valueOf(sessionId));
    }

    @Override
    public synchronized void disconnect(OperationDelegateCallBack callBack) {
        boolean was = connected;
        connected = false;
        previewing = false;
        talking = false;
        recording = false;
        playingBack = false;
        if (was) {
            status(ERROR_NOT_CONNECTED);
        }
        ok(callBack, null);
    }

    @Override
    public void disconnectDirect(OperationDelegateCallBack callBack) {
        disconnect(callBack);
    }

    @Override
    public synchronized CameraStatus getCameraStatus() {
        return new CameraStatus(connected);
    }

    /** A connect completes within the call, so none is ever in flight. */
    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void registerP2PCameraListener(AbsP2pCameraListener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    @Override
    public void removeOnP2PCameraListener() {
        listeners.clear();
    }

    @Override
    public void removeOnP2PCameraListener(AbsP2pCameraListener l) {
        listeners.remove(l);
    }

    @Override
    public synchronized void generateCameraView(Object v) {
        view = v;
    }

    @Override
    public synchronized void setMute(int m, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        // Only the flag is stored and no sound is played whatever the value, unlike the SDK, where
        // this turns the camera's audio on or off.
        mute = m;
        ok(callBack, String.valueOf(m));
    }

    @Override
    public synchronized int getMute() {
        return mute;
    }

    @Override
    public synchronized void startPreview(int clarity, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        previewing = true;
        this.clarity = clarity;
        if (frames == null) {
            previewStart = System.currentTimeMillis();
            // The SDK hands over frames decoded from the camera's stream; here this 100 ms timer
            // (1000 / FRAME_RATE) makes them, so their timing never depends on a network or a
            // camera.
            frames = DECODER.scheduleAtFixedRate(this::sendFrame, 1000 / FRAME_RATE, 1000 / FRAME_RATE, TimeUnit.MILLISECONDS);
        }
        ok(callBack, String.valueOf(clarity));
    }

    private int frameWidth() {
        return clarity == ThingCameraConstants.VideoClarityMode.THING_CLARITY_HD.value() ? 640 : 320;
    }

    /** One frame of the test pattern; the sending stops once the preview or the session ends. */
    private void sendFrame() {
        int sid;
        int n;
        int width;
        long timestamp;
        synchronized (this) {
            if (!connected || !previewing) {
                frames.cancel(false);
                frames = null;
                return;
            }
            sid = sessionId;
            n = frameCount++;
            width = frameWidth();
            timestamp = System.currentTimeMillis() - previewStart;
        }
        int height = width * 9 / 16;
        byte[] y = new byte[width * height];
        byte[] u = new byte[y.length / 4];
        byte[] v = new byte[y.length / 4];
        Arrays.fill(y, (byte) 0x80);
        Arrays.fill(u, (byte) 0x80);
        Arrays.fill(v, (byte) 0x80);
        int bar = (n * 8) % width;
        for (int row = 0; row < height; row++) {
            Arrays.fill(y, row * width + bar, row * width + Math.min(bar + 16, width), (byte) 0xEB);
        }
        for (AbsP2pCameraListener l : listeners) {
            try {
                l.onReceiveFrameYUVData(sid, ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v), width, height,
                        FRAME_RATE, n % FRAME_RATE == 0 ? 1 : 0, timestamp, 0, 0, this);
            } catch (RuntimeException e) {
                System.err.println("camera p2p stand-in: frame listener failed: " + e);
            }
        }
    }

    @Override
    public synchronized void stopPreview(OperationDelegateCallBack callBack) {
        previewing = false;
        recording = false;
        ok(callBack, null);
    }

    @Override
    public synchronized void setVideoClarity(int c, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        clarity = c;
        ok(callBack, String.valueOf(c));
    }

    /** The rate of the preview's frames, none while not previewing. */
    @Override
    public synchronized double getVideoBitRateKbps() {
        int width = frameWidth();
        // This is the uncompressed YUV rate of the generated frames, not the bitrate of a received
        // stream that the SDK reports: for SD, 320x180 gives 86400 bytes a frame, and 86400 times
        // 8 bits times 10 frames, divided by 1000, is 6912 kbps.
        return previewing ? width * (width * 9 / 16) * 3 / 2 * 8.0 * FRAME_RATE / 1000 : 0;
    }

    @Override
    public synchronized void startAudioTalk(OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        if (!ThingIPCSdk.getCameraInstance().getCameraConfig(devId).isSupportSpeaker()) {
            fail(callBack, ERROR_NOT_SUPPORTED);
            return;
        }
        // Only the flag changes: no microphone is opened and no audio goes to the camera, both of
        // which the SDK's talk does.
        talking = true;
        ok(callBack, null);
    }

    @Override
    public synchronized void stopAudioTalk(OperationDelegateCallBack callBack) {
        talking = false;
        ok(callBack, null);
    }

    @Override
    public synchronized boolean isTalking() {
        return talking;
    }

    @Override
    public synchronized void startRecordLocalMp4(String folder, Context context, int rotateMode, OperationDelegateCallBack callBack) {
        if (!previewing) {
            fail(callBack, ERROR_NOT_PREVIEWING);
            return;
        }
        // Nothing is written here, and folder, context and rotateMode are ignored, whereas the SDK
        // records an MP4 file into folder.
        recording = true;
        ok(callBack, null);
    }

    @Override
    public void startRecordLocalMp4(String folder, String fileName, Context context, OperationDelegateCallBack callBack) {
        // fileName is dropped as well, so the name given never matters here.
        startRecordLocalMp4(folder, context, 0, callBack);
    }

    /** Ends the recording; no frame ever arrives here, so there is no file to hand back. */
    @Override
    public synchronized void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
        boolean was = recording;
        recording = false;
        fail(callBack, was ? ERROR_NO_FRAME : ERROR_NOT_PREVIEWING);
    }

    @Override
    public synchronized boolean isRecording() {
        return recording;
    }

    @Override
    public synchronized void snapshot(String folder, Context context, ICameraP2P.PLAYMODE playMode, int rotateMode, OperationDelegateCallBack callBack) {
        fail(callBack, previewing ? ERROR_NO_FRAME : ERROR_NOT_PREVIEWING);
    }

    @Override
    public synchronized void snapshot(String folder, String fileName, Context context, OperationDelegateCallBack callBack) {
        fail(callBack, previewing ? ERROR_NO_FRAME : ERROR_NOT_PREVIEWING);
    }

    @Override
    public synchronized void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (int[] r : sdRecordings) {
            cal.setTimeInMillis(r[0] * 1000L);
            if (cal.get(java.util.Calendar.YEAR) == year && cal.get(java.util.Calendar.MONTH) + 1 == month) {
                days.add(String.format(java.util.Locale.US, "%02d", cal.get(java.util.Calendar.DAY_OF_MONTH)));
            }
        }
        MonthDays result = new MonthDays();
        result.dataDays = new java.util.ArrayList<>(days);
        ok(callBack, JSON.toJSONString(result));
    }

    @Override
    public synchronized void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        java.util.List<TimePieceBean> items = new java.util.ArrayList<>();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (int[] r : sdRecordings) {
            cal.setTimeInMillis(r[0] * 1000L);
            if (cal.get(java.util.Calendar.YEAR) == year && cal.get(java.util.Calendar.MONTH) + 1 == month
                    && cal.get(java.util.Calendar.DAY_OF_MONTH) == day) {
                TimePieceBean item = new TimePieceBean();
                item.startTime = r[0];
                item.endTime = r[1];
                items.add(item);
            }
        }
        RecordInfoBean result = new RecordInfoBean();
        result.count = items.size();
        result.items = items;
        ok(callBack, JSON.toJSONString(result));
    }

    @Override
    public synchronized void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack) {
        if (!connected) {
            fail(callBack, ERROR_NOT_CONNECTED);
            return;
        }
        for (int[] r : sdRecordings) {
            if (r[0] <= startTime && endTime <= r[1]) {
                playingBack = true;
                playbackPaused = false;
                ok(callBack, null);
                return;
            }
        }
        fail(callBack, ERROR_NO_RECORDING);
    }

    @Override
    public void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                              OperationDelegateCallBack finished) {
        startPlayBack(startTime, endTime, playTime, callBack);
    }

    @Override
    public synchronized void pausePlayBack(OperationDelegateCallBack callBack) {
        if (!playingBack) {
            fail(callBack, ERROR_NO_RECORDING);
            return;
        }
        playbackPaused = true;
        ok(callBack, null);
    }

    @Override
    public synchronized void resumePlayBack(OperationDelegateCallBack callBack) {
        if (!playingBack) {
            fail(callBack, ERROR_NO_RECORDING);
            return;
        }
        playbackPaused = false;
        ok(callBack, null);
    }

    @Override
    public synchronized void stopPlayBack(OperationDelegateCallBack callBack) {
        playingBack = false;
        playbackPaused = false;
        ok(callBack, null);
    }

    @Override
    public synchronized void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack) {
        if (!playingBack) {
            fail(callBack, ERROR_NO_RECORDING);
            return;
        }
        // The speed is only echoed back and never applied; sdRecordings is never filled, so
        // playingBack is never set and this call always fails with ERROR_NO_RECORDING.
        ok(callBack, String.valueOf(speed));
    }

    @Override
    public synchronized void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack) {
        fail(callBack, previewing ? ERROR_NO_FRAME : ERROR_NOT_PREVIEWING);
    }

    @Override
    public synchronized void setCameraTag(Object t) {
        tag = t;
    }

    @Override
    public synchronized Object getCameraTag() {
        return tag;
    }

    @Override
    public synchronized void destroyP2P() {
        disconnect(null);
        listeners.clear();
        view = null;
    }

    @Override
    public void destroyCameraBusiness() {
        ThingIPCSdk.forget(devId, this);
    }
}
