/*
 * Plays raw PCM bytes through an Android AudioTrack in streaming mode. The constructor only stores
 * the format; start builds the track and plays it, write pushes bytes to it, and release frees it.
 * write depends on start having built the track, and a failure inside it is only logged.
 */
package vn.briveren.ONEHome.utils;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

public class MyAudioTrack {

    public final String tag = MyAudioTrack.class.getSimpleName();
    public int sampleRate;
    public int channelConfig;
    public int audioFormat;
    public AudioTrack audioTrack;



    public MyAudioTrack(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;// 常常设为16BIT
    }

    public int getMinBufferSize() {
        return AudioTrack.getMinBufferSize(sampleRate,
                channelConfig, audioFormat);
    }

    public void start() {
        // Calling start again first releases the earlier track, so a restart does not keep two
        // native players alive.
        if (audioTrack != null) {
            release();
        }
        int minBufSize = getMinBufferSize();
        Log.w(tag, "minBufSize:" + minBufSize);
        // The buffer is twice the platform minimum, so a minimum of 1280 bytes gives 2560. play
        // runs only when the track initialised; otherwise write skips it.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                channelConfig, audioFormat, minBufSize * 2,
                AudioTrack.MODE_STREAM);
        if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.play();
        }
    }

    public void write(byte[] pcmData, int offset,int len) {
        if (pcmData == null || pcmData.length == 0) return;
        try {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED)
                this.audioTrack.write(pcmData, offset, len);
        }catch (Exception ex) {
            Log.e("MyAudioTrack", "AudioTrack Exception : " + ex.toString());
        }
    }

    public void release() {
        if (audioTrack != null) {
            audioTrack.release();
        }
    }

}
