/*
 * Stand-in for the mini-app container SDK's file helpers (not in the tree). Readers return null
 * (files) or "" (assets) when nothing can be read.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class GZLFileUtils {
    private GZLFileUtils() {
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Nullable
    public static String readFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readString(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static String readAssetText(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return readString(in);
        } catch (IOException e) {
            return "";
        }
    }

    public static String readAssetFile(Context context, String assetPath) {
        return readAssetText(context, assetPath);
    }

    public static void createDirs(String path) {
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /** Deletes a file or a whole directory tree. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * A local resource URL is safe unless it climbs out of its directory ("..") or points at the
     * app's private data through a file URL.
     */
    public static boolean isSafePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String decoded = android.net.Uri.decode(url);
        return !decoded.contains("../") && !decoded.contains("..\\") && !decoded.startsWith("file:///data/");
    }
}
