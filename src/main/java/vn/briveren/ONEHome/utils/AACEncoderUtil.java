package vn.briveren.ONEHome.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * Captures talk-back audio from the microphone. initAudio opens and starts an AudioRecord in the PCM form the chosen
 * camera audio format is encoded from; callers read from getAudioRecord() straight into the camera SDK's talk
 * buffers and the SDK encodes them. The counterpart of AACDecoderUtil, which plays the camera's audio.
 */
public class AACEncoderUtil {

    /** Audio formats a camera takes for talk-back, with the PCM rate each is encoded from. */
    public enum MyAudioFormart {
        G711A(8000);

        public final int sampleRate;

        MyAudioFormart(int sampleRate) {
            this.sampleRate = sampleRate;
        }
    }

    private static final String TAG = "AACEncoderUtil";
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private AudioRecord audioRecord;
    private volatile boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Opens the microphone for the given format and starts recording. Any earlier recorder is released first. When
     * the microphone cannot be opened (no permission, in use) the util stays uninitialized.
     */
    @SuppressLint("MissingPermission")
    public synchronized void initAudio(MyAudioFormart format) {
        release();
        int minBufferSize = AudioRecord.getMinBufferSize(format.sampleRate, CHANNEL, ENCODING);
        if (minBufferSize <= 0) {
            Log.e(TAG, "No recorder for " + format + ": " + minBufferSize);
            return;
        }
        AudioRecord record;
        try {
            // Twice the platform minimum, as MyAudioTrack sizes the playback side.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, format.sampleRate, CHANNEL, ENCODING,
                    minBufferSize * 2);
        } catch (IllegalArgumentException | SecurityException e) {
            Log.e(TAG, "AudioRecord Exception : " + e);
            return;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        try {
            record.startRecording();
        } catch (IllegalStateException | SecurityException e) {
            Log.e(TAG, "startRecording Exception : " + e);
            record.release();
            return;
        }
        audioRecord = record;
        initialized = true;
    }

    /** The running recorder, or null before initAudio or after release. */
    public AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public synchronized void release() {
        initialized = false;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop Exception : " + e);
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
