// Stand-in for the camera SDK's OpenGL renderer of decoded frames (com.soldadex.opengl.MRender, not in
// the tree): draws the latest I420 frame (three planes) with a YUV->RGB shader, and reads the drawn
// picture back when a screenshot is asked for.
package com.soldadex.opengl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MRender implements GLSurfaceView.Renderer {

    public interface ScreenshotListener {
        void onTakeBitmap(@Nullable Bitmap bitmap);
    }

    private static final String VERTEX =
            "attribute vec4 aPos;attribute vec2 aTex;varying vec2 vTex;"
                    + "void main(){gl_Position=aPos;vTex=aTex;}";
    private static final String FRAGMENT =
            "precision mediump float;varying vec2 vTex;uniform sampler2D tY;uniform sampler2D tU;uniform sampler2D tV;"
                    + "void main(){float y=texture2D(tY,vTex).r;float u=texture2D(tU,vTex).r-0.5;float v=texture2D(tV,vTex).r-0.5;"
                    + "gl_FragColor=vec4(y+1.402*v,y-0.344*u-0.714*v,y+1.772*u,1.0);}";
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private final int[] textures = new int[3];
    private int program;
    private int surfaceWidth;
    private int surfaceHeight;

    private final Object frameLock = new Object();
    private int frameWidth;
    private int frameHeight;
    @Nullable
    private ByteBuffer y;
    @Nullable
    private ByteBuffer u;
    @Nullable
    private ByteBuffer v;
    @Nullable
    private ScreenshotListener pendingShot;

    /** A new frame; drawn on the next render pass. */
    public void update(int width, int height, byte[] yData, byte[] uData, byte[] vData) {
        synchronized (frameLock) {
            frameWidth = width;
            frameHeight = height;
            y = copy(y, yData);
            u = copy(u, uData);
            v = copy(v, vData);
        }
    }

    private static ByteBuffer copy(@Nullable ByteBuffer target, byte[] data) {
        if (target == null || target.capacity() < data.length) {
            target = ByteBuffer.allocateDirect(data.length);
        }
        target.clear();
        target.put(data);
        target.flip();
        return target;
    }

    public int getFrameWidth() {
        synchronized (frameLock) {
            return frameWidth;
        }
    }

    public int getFrameHeight() {
        synchronized (frameLock) {
            return frameHeight;
        }
    }

    /** The next drawn picture goes to the listener (null when nothing is drawn). */
    public void requestScreenshot(ScreenshotListener listener) {
        synchronized (frameLock) {
            pendingShot = listener;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int t : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        ScreenshotListener shot;
        boolean drawn = false;
        synchronized (frameLock) {
            shot = pendingShot;
            pendingShot = null;
            if (y != null && u != null && v != null && frameWidth > 0 && frameHeight > 0) {
                upload(0, frameWidth, frameHeight, y);
                upload(1, frameWidth / 2, frameHeight / 2, u);
                upload(2, frameWidth / 2, frameHeight / 2, v);
                drawn = true;
            }
        }
        if (drawn) {
            GLES20.glUseProgram(program);
            int pos = GLES20.glGetAttribLocation(program, "aPos");
            int tex = GLES20.glGetAttribLocation(program, "aTex");
            quad.position(0);
            GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(pos);
            quad.position(2);
            GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(tex);
            String[] names = {"tY", "tU", "tV"};
            for (int i = 0; i < 3; i++) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
        if (shot != null) {
            shot.onTakeBitmap(drawn ? readPixels() : null);
        }
    }

    private void upload(int index, int width, int height, ByteBuffer data) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[index]);
        data.position(0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
    }

    private Bitmap readPixels() {
        int w = surfaceWidth;
        int h = surfaceHeight;
        ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap flipped = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        pixels.rewind();
        flipped.copyPixelsFromBuffer(pixels);
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.preScale(1f, -1f);
        Bitmap result = Bitmap.createBitmap(flipped, 0, 0, w, h, m, false);
        if (result != flipped) {
            flipped.recycle();
        }
        return result;
    }
}
