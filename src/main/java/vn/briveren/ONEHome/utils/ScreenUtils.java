/*
 * Static helpers that read the status bar height and hide, show or recolor a window's status bar.
 * They use the insets controller on API 30 and newer and window flags on older releases.
 */
package vn.briveren.ONEHome.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.util.Objects;

public final class ScreenUtils {
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own dimension by name; getIdentifier returns 0 when no such
        // resource exists, so the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void hideStatusBar(Window window) {
        // On older releases the fullscreen flag hides the bar, and showStatusBar clears that same
        // flag again.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            // Throws a NullPointerException here if the window has no insets controller yet.
            Objects.requireNonNull(insetsController);
            insetsController.hide(WindowInsets.Type.statusBars());
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void applyStatusBarColor(Window window, int color) {
        View decorView = window.getDecorView();
        // These layout flags let content draw behind the status bar while the insets stay stable.
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );

        // The color set below is ignored while the translucent status flag is on, so it is cleared
        // first.
        window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        window.setStatusBarColor(color);
    }

    public static void showStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            insetsController.show(WindowInsets.Type.statusBars());
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
