/*
 * Stands in, on the Robolectric host, for libVLC's native player (libvlcjni), which cannot be loaded here. Nothing
 * is decoded or drawn: the player keeps its media, state, rate and clock, and sends the events a player sends
 * (Opening, Playing, Paused, Stopped, TimeChanged every 250 ms while playing and after a seek, EndReached when a
 * known length is reached) through the MediaPlayer's own event path. Registered in
 * src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Playback time is kept as wall-clock time scaled by the rate. It is not taken from decoded
 * frames.
 */
@Implements(className = "org.videolan.libvlc.MediaPlayer", isInAndroidSdk = false)
public class ShadowVLCMediaPlayer {
    private static final long TICK_MS = 250;
    /**
     * One daemon thread is shared by every player instance, so ticks for all players run one after
     * another, and a pending tick never keeps the JVM alive.
     */
    private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "libvlc-standin-clock");
        t.setDaemon(true);
        return t;
    });

    /**
     * The real MediaPlayer that dispatch sends events into.
     */
    @RealObject
    private MediaPlayer player;
    private IMedia media;
    private boolean playing;
    private float rate = 1f;
    private long time;
    /**
     * -1 means the length is unknown; in that case tick never reports EndReached.
     */
    private long length = -1;
    /**
     * Wall-clock millisecond at which time was last brought up to date.
     */
    private long lastTick;
    private String aspectRatio;
    private ScheduledFuture<?> ticking;

    @Implementation
    protected void nativeSetMedia(IMedia media) {
        // The shadow is extracted outside the lock. It can probe the file's duration, which reads
        // the file.
        ShadowVLCMedia shadowMedia = media == null ? null : Shadow.extract(media);
        synchronized (this) {
            stopClock();
            this.media = media;
            playing = false;
            time = 0;
            // Reads the duration parsed earlier, or probes it now if parsing has not run.
            length = shadowMedia == null ? -1 : shadowMedia.duration();
        }
    }

    @Implementation
    protected void nativePlay() {
        synchronized (this) {
            // A second play, or a play with no media, is a no-op and sends no events.
            if (playing || media == null) return;
            playing = true;
            lastTick = System.currentTimeMillis();
            // The first tick runs one TICK_MS after play starts.
            ticking = clock.scheduleAtFixedRate(this::tick, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        }
        // Events go out after the lock is released, the same as in tick.
        dispatch(MediaPlayer.Event.Opening, 0);
        dispatch(MediaPlayer.Event.Playing, 0);
    }

    @Implementation
    public void pause() {
        synchronized (this) {
            if (!playing) return;
            // advance must run while playing is still true, or the time played since the last tick
            // would be lost.
            advance();
            stopClock();
            playing = false;
        }
        dispatch(MediaPlayer.Event.Paused, 0);
    }

    @Implementation
    protected void nativeStop() {
        synchronized (this) {
            // Stop rewinds to 0, and Stopped is sent even when the player was already stopped.
            stopClock();
            playing = false;
            time = 0;
        }
        dispatch(MediaPlayer.Event.Stopped, 0);
    }

    @Implementation
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Implementation
    public synchronized void setRate(float rate) {
        // Time already played is credited at the old rate first. Example: 1000 ms at rate 1, then
        // setRate(2): time grows by 1000, and each later 500 ms adds 1000.
        advance();
        this.rate = rate;
    }

    @Implementation
    public synchronized float getRate() {
        return rate;
    }

    @Implementation
    public synchronized long getTime() {
        return time;
    }

    @Implementation
    public synchronized long getLength() {
        return length;
    }

    @Implementation
    public long nativeSetTime(long time, boolean fast) {
        long now;
        synchronized (this) {
            // The target is clamped to 0..length, or only to at least 0 when the length is
            // unknown. Example with length 10000: 12000 becomes 10000 and -5 becomes 0.
            this.time = length > 0 ? Math.min(Math.max(time, 0), length) : Math.max(time, 0);
            // Resetting lastTick makes the next advance count only from the seek.
            lastTick = System.currentTimeMillis();
            now = this.time;
        }
        dispatch(MediaPlayer.Event.TimeChanged, now);
        return now;
    }

    @Implementation
    protected synchronized void nativeSetAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Implementation
    protected synchronized String nativeGetAspectRatio() {
        return aspectRatio;
    }

    @Implementation
    protected synchronized void nativeRelease() {
        // Release clears the media and sends no event.
        stopClock();
        playing = false;
        media = null;
    }

    /** Runs on the clock thread; events go out without holding this player's lock. */
    private void tick() {
        long now;
        boolean ended;
        synchronized (this) {
            // Catches a tick that was already running when stopClock cancelled it.
            if (!playing) return;
            advance();
            // Example: length 3000 at rate 1. The tick that finds time at or past 3000 pins it to
            // 3000, then sends TimeChanged(3000) followed by EndReached.
            ended = length > 0 && time >= length;
            if (ended) {
                time = length;
                stopClock();
                playing = false;
            }
            now = time;
        }
        dispatch(MediaPlayer.Event.TimeChanged, now);
        if (ended) dispatch(MediaPlayer.Event.EndReached, 0);
    }

    private void advance() {
        long now = System.currentTimeMillis();
        // Callers must hold the lock. The cast truncates, so a fractional rate can drop under 1 ms
        // per step.
        if (playing) time += (long) ((now - lastTick) * rate);
        lastTick = now;
    }

    private void stopClock() {
        if (ticking != null) {
            // cancel(false) does not interrupt a tick that is already running; the playing check
            // in tick covers that case.
            ticking.cancel(false);
            ticking = null;
        }
    }

    /** Hands the event to the MediaPlayer as the native side does (VLCObject.dispatchEventFromNative). */
    private void dispatch(int type, long arg1) {
        try {
            // Walks up the class chain and takes the first method named dispatchEventFromNative,
            // matching by name only.
            for (Class<?> c = player.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals("dispatchEventFromNative")) {
                        method.setAccessible(true);
                        // The arguments after arg1 are filled with 0L, 0f and null.
                        method.invoke(player, type, arg1, 0L, 0f, null);
                        return;
                    }
                }
            }
            throw new IllegalStateException("libVLC event path not found");
        } catch (ReflectiveOperationException e) {
            // A failed invocation is wrapped here as well, including an exception thrown by a
            // listener.
            throw new IllegalStateException("libVLC event path not found", e);
        }
    }
}
