/*
 * Stand-in for the mini-app container SDK's status bar helpers (not in the tree). Style
 * STYLE_DARK_CONTENT draws dark icons (light bars), STYLE_LIGHT_CONTENT light icons.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarUtil {
    public static final int STYLE_DARK_CONTENT = 0;
    public static final int STYLE_LIGHT_CONTENT = 1;
    /** SDK from which apps draw edge to edge. */
    public static final int EDGE_TO_EDGE_SDK = 35;

    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isFullScreen(Activity activity) {
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** A full-screen window keeps its own status bar handling. */
    public static boolean shouldKeepStatusBar(Activity activity) {
        return isFullScreen(activity);
    }

    /** The notch fix is only skipped for full-screen windows. */
    public static boolean isDisableFixMIUINotch(Activity activity) {
        return isFullScreen(activity);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setStatusBarStyle(activity, isLightColor(color) ? STYLE_DARK_CONTENT : STYLE_LIGHT_CONTENT);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Status and navigation bars in one colour. */
    public static void setSystemBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    public static void setStatusBarStyle(Activity activity, int style) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(style == STYLE_DARK_CONTENT);
    }

    /** Light mode: dark icons; dark mode: light icons. The flag is whether the bar is drawn under. */
    public static void setLightMode(Activity activity, boolean translucent) {
        if (translucent) {
            setTransparentStatusBar(activity);
        }
        setStatusBarStyle(activity, STYLE_DARK_CONTENT);
    }

    public static void setDarkMode(Activity activity, boolean translucent) {
        if (translucent) {
            setTransparentStatusBar(activity);
        }
        setStatusBarStyle(activity, STYLE_LIGHT_CONTENT);
    }

    /** Re-applies icon contrast for the bar colour in use. */
    public static void refreshStatusBarStyle(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            setStatusBarStyle(activity, isLightColor(activity.getWindow().getStatusBarColor()) ? STYLE_DARK_CONTENT : STYLE_LIGHT_CONTENT);
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Content is laid out below the status bar again. */
    public static void fitStatusBar(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.setPadding(content.getPaddingLeft(), getStatusBarHeight(activity), content.getPaddingRight(), content.getPaddingBottom());
            }
        }
    }

    /** Immersive: content under a transparent bar; otherwise the bar takes space again. */
    public static void setImmersive(Activity activity, boolean immersive) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (immersive) {
            setTransparentStatusBar(activity);
        } else {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
        }
    }

    private static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return Color.alpha(color) < 128 || luminance > 0.5;
    }

}
