/*
 * Stand-in for the IP-camera SDK's OpenGL YUV renderer (com.soldadex.opengl, shipped in the SDK's binary): only the
 * screenshot callback the project's code uses. The drawing itself is done by the stand-in MGLSurfaceView.
 */
package com.soldadex.opengl;

import android.graphics.Bitmap;

public final class MRender {
    private MRender() {
    }

    public interface ScreenshotListener {
        void onTakeBitmap(Bitmap bitmap);
    }

    /** Converts one I420 frame (Y plane, then quarter-size U and V planes) to an ARGB bitmap. */
    static Bitmap yuvToBitmap(int width, int height, byte[] y, byte[] u, byte[] v) {
        int[] argb = new int[width * height];
        int chromaWidth = width / 2;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int yy = (y[row * width + col] & 0xff) - 16;
                int ci = (row / 2) * chromaWidth + col / 2;
                int uu = (u[ci] & 0xff) - 128;
                int vv = (v[ci] & 0xff) - 128;
                int r = clamp((298 * yy + 409 * vv + 128) >> 8);
                int g = clamp((298 * yy - 100 * uu - 208 * vv + 128) >> 8);
                int b = clamp((298 * yy + 516 * uu + 128) >> 8);
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }
}
