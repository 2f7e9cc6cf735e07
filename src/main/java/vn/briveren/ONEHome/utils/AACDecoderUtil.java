/*
 * Sends byte buffers to a MyAudioTrack that the constructor creates and starts at 8000 Hz. pause
 * and resume toggle a flag that gates the writes.
 */
package vn.briveren.ONEHome.utils;

public class AACDecoderUtil {
    public MyAudioTrack audioTrack;
    /**
     * The flag is volatile so that a pause on one thread stops writes on another.
     */
    public volatile boolean paused;
    public AACDecoderUtil() {
        this.audioTrack = new MyAudioTrack(8000,4,2);
        this.audioTrack.start();
    }

    public final int position = 0;

    public boolean write (byte[] buf,int offset,int len) {
        if (this.audioTrack != null && !this.paused){
            this.audioTrack.write(buf, offset, len);
        }
        return true;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume(){
        this.paused = false;
    }
}
