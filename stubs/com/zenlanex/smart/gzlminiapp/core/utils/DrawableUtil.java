/*
 * Stand-in for the mini-app container SDK's drawable helpers (not in the tree): icons from
 * resources or from a mini app's package (a path without scheme is inside the package).
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

import java.io.File;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    @Nullable
    public static Drawable getDrawableById(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** An icon file of the mini app; remote icons are not drawn here. */
    @Nullable
    public static Drawable getDrawableFromPath(Context context, @Nullable String path, @Nullable MiniApp miniApp) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String file;
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme())) {
            file = uri.getPath();
        } else if (TextUtils.isEmpty(uri.getScheme()) && miniApp != null) {
            file = GZLMiniAppPackage.getPackagePath(miniApp.getMiniAppInfo()) + File.separator + path;
        } else {
            return null;
        }
        if (file == null || !new File(file).isFile()) {
            return null;
        }
        return new BitmapDrawable(context.getResources(), file);
    }

    @Nullable
    public static Drawable getIconDrawable(Context context, @Nullable String path, @Nullable MiniApp miniApp) {
        return getDrawableFromPath(context, path, miniApp);
    }

    /** Tab icon: the selected icon while checked, the normal one otherwise. */
    public static Drawable createStateListDrawable(Context context, @Nullable String iconPath, @Nullable String selectedIconPath, @Nullable MiniApp miniApp) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable selected = getDrawableFromPath(context, selectedIconPath, miniApp);
        Drawable normal = getDrawableFromPath(context, iconPath, miniApp);
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_checked}, selected);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
