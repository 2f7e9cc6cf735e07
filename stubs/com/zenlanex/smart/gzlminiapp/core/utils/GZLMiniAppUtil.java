/*
 * Stand-in for the mini-app container SDK's grab bag of helpers (not in the tree): the app
 * context, language lookups in a mini app's language pack (then the container's own texts), screen
 * sizes in dp, debug switches,
 * board items and reload/restart of a mini app.
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.api.MicroContext;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.CustomBoardItem;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.db.GZLConfigKVManager;
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreSettingActivity;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.track.DeviceUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GZLMiniAppUtil {
    private static final long CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    private GZLMiniAppUtil() {
    }

    // ---- context ----

    public static Application getApplication() {
        try {
            return GZLWrapper.INSTANCE.getApplication();
        } catch (IllegalStateException e) {
            return MicroContext.getApplication();
        }
    }

    public static Context getAppContext() {
        return getApplication().getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    // ---- language ----

    /**
     * The text is a key of the mini app's language pack; a key it lacks is shown as is.
     */
    public static String translateText(@Nullable MiniApp miniApp, @Nullable String text) {
        if (text == null) {
            return "";
        }
        JSONObject lang = miniApp == null ? null : miniApp.getLangContent();
        if (lang != null && lang.containsKey(text)) {
            String value = lang.getString(text);
            if (value != null) {
                return value;
            }
        }
        String container = containerText(text);
        return container != null ? container : text;
    }

    /** The container's own texts are string resources named "gzl_" + key. */
    @Nullable
    private static String containerText(String key) {
        Context context = getAppContext();
        int id = context.getResources().getIdentifier("gzl_" + key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static boolean hasContainerText(String key) {
        return containerText(key) != null;
    }

    public static String getLocalizedString(@Nullable MiniApp miniApp, String key) {
        return translateText(miniApp, key);
    }

    public static String getLangText(@Nullable MiniApp miniApp, String key) {
        return translateText(miniApp, key);
    }

    public static String getBoardText(@Nullable MiniApp miniApp, String text) {
        return translateText(miniApp, text);
    }

    public static String getAppName(@Nullable MiniApp miniApp) {
        if (miniApp == null || miniApp.getMiniAppInfo() == null) {
            return "";
        }
        String name = miniApp.getMiniAppInfo().getMiniProgramName();
        return name == null ? "" : name;
    }

    // ---- sizes (dp unless named otherwise) ----

    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{Math.round(dm.widthPixels / dm.density), Math.round(dm.heightPixels / dm.density)};
    }

    /** Window size in dp; without the status bar when asked. */
    public static int[] getWindowSize(Context context, boolean withoutStatusBar) {
        int[] size = getScreenSize(context);
        if (withoutStatusBar) {
            size[1] -= DPUtils.px2dp(context, StatusBarUtil.getStatusBarHeight(context));
        }
        return size;
    }

    /** Screen size in pixels with the longer side as width; in dp when asked. */
    public static int[] getLandscapeScreenSize(Context context, boolean inDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = Math.max(dm.widthPixels, dm.heightPixels);
        int h = Math.min(dm.widthPixels, dm.heightPixels);
        return inDp ? new int[]{Math.round(w / dm.density), Math.round(h / dm.density)} : new int[]{w, h};
    }

    /** The pad frame size, in pixels unless asked for dp; landscape frame when asked. */
    public static int[] getPadScreenSize(Context context, boolean inDp, boolean landscape) {
        int[] size = GZLWrapper.INSTANCE.getPadSize(context);
        int w = landscape ? Math.max(size[0], size[1]) : Math.min(size[0], size[1]);
        int h = landscape ? Math.min(size[0], size[1]) : Math.max(size[0], size[1]);
        return inDp ? new int[]{DPUtils.px2dp(context, w), DPUtils.px2dp(context, h)} : new int[]{w, h};
    }

    // ---- paths ----

    public static String getPathWithoutQuery(@Nullable String path) {
        if (path == null) {
            return "";
        }
        int q = path.indexOf('?');
        return q >= 0 ? path.substring(0, q) : path;
    }

    /** The key of a page in app.json: no leading "/" and no query. */
    public static String formatPagePath(@Nullable String path) {
        String p = getPathWithoutQuery(path);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /** The part of a user agent worth reporting: at most 256 characters. */
    public static String formatUserAgent(@Nullable String ua) {
        if (ua == null) {
            return "";
        }
        return ua.length() > 256 ? ua.substring(0, 256) : ua;
    }

    // ---- versions and switches ----

    public static int getVersion(MiniAppInfo info) {
        return info == null ? 0 : info.getVersionType();
    }

    /** Preview (2) and IDE (100) versions always fetch fresh resources. */
    public static boolean isDebugVersion(@Nullable MiniAppInfo info) {
        return info != null && (info.getVersionType() == 2 || info.getVersionType() == 100);
    }

    /** Version of the package the mini app was built for, for resource file names. */
    public static String getNativeVersion(@Nullable MiniAppInfo info) {
        return info == null || info.getVersionCode() == null ? "" : info.getVersionCode();
    }

    public static boolean isDebug() {
        return GZLWrapper.INSTANCE.isAppDebug();
    }

    public static boolean isDebugMode() {
        try {
            return GZLWrapper.INSTANCE.isDebugOpen();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Developer tools are on in a debug build or when the host opened debugging. */
    public static boolean isDebugEnabled() {
        return isDebug() || isDebugMode();
    }

    public static boolean isDebugEnabled(@Nullable MiniApp miniApp) {
        return isDebugEnabled() || (miniApp != null && GZLDebugUtil.INSTANCE.isDebugOn(miniApp.getAppId2()));
    }

    public static boolean isResultFormatCheckEnabled() {
        return isDebugEnabled() && GZLConfigKVManager.getInstance().isJsConsoleEnabled();
    }

    public static boolean isMoreMenuEnabled() {
        return !GZLWrapper.INSTANCE.isPad() || isDebugEnabled();
    }

    /** Low-end devices get six more seconds before a white page counts as failed. */
    public static boolean needExtendedTimeout() {
        return DeviceUtil.getDeviceLevel(getAppContext()) == DeviceUtil.LEVEL.LOW;
    }

    /** The device's bucket (0-99) for gray releases. */
    public static int getGrayId() {
        String id = android.provider.Settings.Secure.getString(getAppContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = getAppContext().getPackageName();
        }
        return Math.abs(id.hashCode() % 100);
    }

    /** Marks requests of builds that may see white-listed (unreleased) versions. */
    public static String getWhiteMark() {
        return isDebugEnabled() ? "1" : "0";
    }

    /** Second click within half a second is ignored. */
    public static synchronized boolean isClickValid() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // ---- stored versions ----

    @Nullable
    public static MiniAppInfo getLocalMiniAppInfo(String miniAppId, String channelId) {
        return GZLStorageManager.getMiniAppInfo(ResourceDownloadType.MINI_APP, miniAppId, channelId, null);
    }

    @Nullable
    public static MiniAppInfo getMiniAppInfo(String miniAppId, String channelId) {
        return getLocalMiniAppInfo(miniAppId, channelId);
    }

    // ---- scripts ----

    /** vConsole loads only while it is switched on for the mini app. */
    public static String getVConsoleScript(MiniApp miniApp) {
        if (miniApp == null || !GZLStorageManager.getInstance().isVConsoleOpen(miniApp.getAppId2())) {
            return "";
        }
        return GZLFileUtils.readAssetText(getAppContext(), "mini_app_js/vconsole.min.js");
    }

    /** The page scripts of every loaded functional package, in map order. */
    public static String getAllMiniAppCodeJs(MiniApp miniApp) {
        if (miniApp == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, MiniFunctionApp> entry : miniApp.getFunctionApps().entrySet()) {
            MiniAppInfo info = entry.getValue().getMiniFunctionInfo();
            if (info == null || info.getFunctionalInfoVO() == null) {
                continue;
            }
            String dir = GZLSandboxMiniApp.getInstance().getResourceDir(ResourceDownloadType.FUNCTIONAL, info, info.getFunctionalInfoVO().getRandomNumber());
            String code = GZLFileUtils.readFile(dir + File.separator + "app-view.js");
            if (!TextUtils.isEmpty(code)) {
                sb.append(code).append('\n');
            }
        }
        return sb.toString();
    }

    // ---- board ----

    public static List<CustomBoardItem> getCustomBoardItems(MiniApp miniApp, String deviceId) {
        return miniApp == null ? new ArrayList<>() : miniApp.getBoardMenuManager().getBoardItems(deviceId);
    }

    public static List<CustomBoardItem> getExtraBoardItems(MiniApp miniApp, String deviceId) {
        return miniApp == null ? new ArrayList<>() : miniApp.getBoardMenuManager().getSystemItems(deviceId);
    }

    // ---- loading look ----

    /** The loading animation takes the text colour of the theme. */
    public static void setLoadingAnimTheme(@Nullable LottieAnimationView view, boolean isDarkMode) {
        if (view == null) {
            return;
        }
        int color = isDarkMode ? Color.WHITE : Color.BLACK;
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(new SimpleColorFilter(color)));
    }

    public static void applyLoadingTheme(@Nullable LottieAnimationView view, boolean isDarkMode) {
        setLoadingAnimTheme(view, isDarkMode);
    }

    // ---- actions ----

    public static void openMiniAppSetting(Context context, String miniAppId, String extraId) {
        Intent intent = new Intent(context, GZLMoreSettingActivity.class);
        intent.putExtra("miniAppId", miniAppId);
        intent.putExtra("extraId", extraId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Back to the entry page of the running mini app. */
    public static void relaunchMiniApp(@Nullable MiniApp miniApp) {
        if (miniApp != null) {
            miniApp.onRelaunch();
        }
    }

    /**
     * Closes the mini app's pages and opens it again from its launch bundle. The bundle's
     * restartMiniApp flag keeps the closing pages from closing the app itself.
     */
    public static void restartMiniApp(@Nullable MiniApp miniApp) {
        if (miniApp == null) {
            return;
        }
        Activity activity = miniApp.getActivity();
        Bundle bundle = new Bundle(miniApp.getLaunchBundle());
        miniApp.getLaunchBundle().putBoolean("restartMiniApp", true);
        String miniAppId = miniApp.getAppId2();
        String extraId = miniApp.getLaunchPath();
        MiniAppStackUtil.obtain(miniAppId, extraId).finishAll();
        GZLMiniAppManager.getInstance().destroyMiniApp(miniAppId, extraId);
        if (activity != null) {
            bundle.putString("miniAppId", miniAppId);
            bundle.putString("extraId", extraId);
            GZLLoadingUtil.getDefault().launchWithEntrance(activity, bundle);
        }
    }

    public static void reloadMiniApp(@Nullable MiniApp miniApp) {
        restartMiniApp(miniApp);
    }

    // ---- info dialog ----

    public static void showMiniAppInfo(@Nullable Activity activity, @Nullable MiniApp miniApp, @Nullable String userAgent) {
        if (activity == null || miniApp == null) {
            return;
        }
        MiniAppInfo info = miniApp.getMiniAppInfo();
        String text = "miniAppId: " + miniApp.getAppId2()
                + "\nversion: " + (info == null ? "" : info.getVersionCode())
                + "\nengine: " + miniApp.getEngineType()
                + "\npage: " + miniApp.getPagePath()
                + "\nUA: " + formatUserAgent(userAgent);
        showInfo(activity, text);
    }

    public static void showMiniAppInfo(@Nullable Activity activity, String miniAppId, String widgetId, String path, @Nullable String extra) {
        if (activity == null) {
            return;
        }
        String text = "miniAppId: " + miniAppId + "\nwidgetId: " + widgetId + "\npath: " + path + (extra == null ? "" : "\n" + extra);
        showInfo(activity, text);
    }

    /** A long press on close shows the mini app's info in debug builds only. */
    public static void handleCloseLongClick(Activity activity, @Nullable MiniApp miniApp, String userAgent) {
        if (isDebugEnabled(miniApp)) {
            showMiniAppInfo(activity, miniApp, userAgent);
        }
    }

    private static void showInfo(Activity activity, String text) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
