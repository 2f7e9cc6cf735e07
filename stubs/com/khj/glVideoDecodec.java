/*
 * Stand-in for the KHJ camera SDK's video decoder and renderer (com.khj.glVideoDecodec, native code with an OpenGL
 * renderer in the SDK's binary), which cannot be loaded here. videoDecodec(frame, timestamp) takes the camera's
 * H.264 Annex-B access units: pictures of raw (I_PCM) macroblocks, as the camera stand-in sends, are read as they
 * are (onehome.standin.RawH264; the platform's decoder under Robolectric gives no pictures), others go to the
 * platform's decoder, MediaCodec ("video/avc"). Each picture is converted to a bitmap, drawn scaled to fit on the
 * Surface given to videoDecodecStart and kept as the last picture, which takeJpeg writes to a file. Without a
 * decoder on the device, or before a picture was decoded, frames are dropped and takeJpeg reports false.
 */
package com.khj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class glVideoDecodec {
    private static final String TAG = "glVideoDecodec";
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /** A size to open the decoder with; the stream's own SPS sets the real one. */
    private static final int INITIAL_WIDTH = 1280;
    private static final int INITIAL_HEIGHT = 720;
    private static final long INPUT_TIMEOUT_US = 10_000;
    private static final int JPEG_QUALITY = 90;

    public interface JpegCallback {
        void onResult(boolean success);
    }

    private MediaCodec codec;
    private Surface surface;
    private Bitmap lastPicture;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private final onehome.standin.RawH264.Reader rawPictures = new onehome.standin.RawH264.Reader();

    /** Starts decoding onto the given surface; the decoder opens with the first frame. */
    public synchronized void videoDecodecStart(Surface surface) {
        this.surface = surface;
    }

    /** Decodes one access unit; the timestamp is in milliseconds. */
    public synchronized void videoDecodec(byte[] frame, long timestamp) {
        if (frame == null || frame.length == 0) return;
        onehome.standin.RawH264.Picture raw = rawPictures.read(frame);
        if (raw != null) {
            show(toBitmap(new Rect(0, 0, raw.width, raw.height), ByteBuffer.wrap(raw.y), raw.width, 1,
                    ByteBuffer.wrap(raw.u), ByteBuffer.wrap(raw.v), raw.width / 2, 1));
            return;
        }
        if (!openCodec()) return;
        try {
            int input = codec.dequeueInputBuffer(INPUT_TIMEOUT_US);
            if (input < 0) return;
            ByteBuffer buffer = codec.getInputBuffer(input);
            if (buffer == null) return;
            buffer.clear();
            int length = Math.min(frame.length, buffer.remaining());
            buffer.put(frame, 0, length);
            codec.queueInputBuffer(input, 0, length, timestamp * 1000, 0);
            drain();
        } catch (IllegalStateException e) {
            Log.e(TAG, "decode failed: " + e);
            closeCodec();
        }
    }

    private boolean openCodec() {
        if (codec != null) return true;
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MIME, INITIAL_WIDTH, INITIAL_HEIGHT);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            MediaCodec c = MediaCodec.createDecoderByType(MIME);
            c.configure(format, null, null, 0);
            c.start();
            codec = c;
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "no H.264 decoder: " + e);
            return false;
        }
    }

    private void drain() {
        while (true) {
            int output = codec.dequeueOutputBuffer(info, 0);
            if (output == MediaCodec.INFO_TRY_AGAIN_LATER) return;
            if (output < 0) continue; // format or buffers changed
            Image image = codec.getOutputImage(output);
            if (image != null) {
                try {
                    show(toBitmap(image));
                } finally {
                    image.close();
                }
            }
            codec.releaseOutputBuffer(output, false);
        }
    }

    private void show(Bitmap picture) {
        if (lastPicture != null) lastPicture.recycle();
        lastPicture = picture;
        Surface target = surface;
        if (target == null || !target.isValid()) return;
        Canvas canvas = null;
        try {
            canvas = target.lockCanvas(null);
            canvas.drawColor(Color.BLACK);
            float scale = Math.min(canvas.getWidth() / (float) picture.getWidth(),
                    canvas.getHeight() / (float) picture.getHeight());
            int w = Math.round(picture.getWidth() * scale);
            int h = Math.round(picture.getHeight() * scale);
            int left = (canvas.getWidth() - w) / 2;
            int top = (canvas.getHeight() - h) / 2;
            canvas.drawBitmap(picture, null, new Rect(left, top, left + w, top + h), null);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "draw failed: " + e);
        } finally {
            if (canvas != null) target.unlockCanvasAndPost(canvas);
        }
    }

    /** A YUV 4:2:0 picture to ARGB (BT.601, limited range). */
    private static Bitmap toBitmap(Image image) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalStateException("unexpected picture format " + image.getFormat());
        }
        Image.Plane[] planes = image.getPlanes();
        return toBitmap(image.getCropRect(), planes[0].getBuffer(), planes[0].getRowStride(), planes[0].getPixelStride(),
                planes[1].getBuffer(), planes[2].getBuffer(), planes[1].getRowStride(), planes[1].getPixelStride());
    }

    /** YUV 4:2:0 planes (row and pixel strides; the chroma planes share theirs) to ARGB, cut to the crop. */
    private static Bitmap toBitmap(Rect crop, ByteBuffer y, int yRow, int yPixel, ByteBuffer u, ByteBuffer v,
                                   int uvRow, int uvPixel) {
        int width = crop.width();
        int height = crop.height();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            int sy = row + crop.top;
            for (int col = 0; col < width; col++) {
                int sx = col + crop.left;
                int luma = (y.get(sy * yRow + sx * yPixel) & 0xFF) - 16;
                int uvIndex = (sy / 2) * uvRow + (sx / 2) * uvPixel;
                int cb = (u.get(uvIndex) & 0xFF) - 128;
                int cr = (v.get(uvIndex) & 0xFF) - 128;
                int c = 1192 * Math.max(luma, 0);
                int r = clamp((c + 1634 * cr) >> 10);
                int g = clamp((c - 833 * cr - 400 * cb) >> 10);
                int b = clamp((c + 2066 * cb) >> 10);
                argb[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }

    /** Writes the last decoded picture as a JPEG file at path; false when there is none or the write fails. */
    public void takeJpeg(String path, JpegCallback callback) {
        boolean written = false;
        synchronized (this) {
            if (lastPicture != null && path != null) {
                try (FileOutputStream out = new FileOutputStream(path)) {
                    written = lastPicture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
                } catch (IOException e) {
                    Log.e(TAG, "jpeg failed: " + e);
                }
            }
        }
        if (callback != null) callback.onResult(written);
    }

    /** Stops decoding and leaves the surface; the last picture stays for takeJpeg. */
    public synchronized void videoDecodecStop() {
        closeCodec();
        surface = null;
    }

    public synchronized void release() {
        videoDecodecStop();
        if (lastPicture != null) {
            lastPicture.recycle();
            lastPicture = null;
        }
    }

    private void closeCodec() {
        if (codec == null) return;
        try {
            codec.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop failed: " + e);
        }
        codec.release();
        codec = null;
    }
}
