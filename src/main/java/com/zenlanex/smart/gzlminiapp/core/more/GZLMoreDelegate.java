/*
 * Supplies the entries, icons and texts of a mini app's more menu and runs the action behind each
 * entry. getBoardItems builds the list from built-in keys, adding the debug key only when debug is
 * enabled, and merges custom items into it. getItemIcon and getItemText decide how each entry
 * looks, preferring the item's own icon path and text. onItemClick sends built-in keys to
 * settings, reload, help or the vConsole toggle, and forwards custom items to the mini app.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.CustomBoardItem;
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionConfigLoader;
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager;
import com.zenlanex.smart.gzlminiapp.core.utils.DrawableUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GZLMoreDelegate {
    public final MiniApp miniApp;
    public final Context context;

    public GZLMoreDelegate(Context context, MiniApp miniApp) {
        this.miniApp = miniApp;
        this.context = context;
    }

    /**
     * Linear search by key that skips null entries and returns the first matching position, or -1
     * if there is none. itemKey must not be null.
     */
    public final int indexOfItem(String itemKey, List<CustomBoardItem> boardItemList) {
        for (int i = 0; i < boardItemList.size(); i++) {
            CustomBoardItem boardItem = boardItemList.get(i);
            if (boardItem != null && itemKey.equals(boardItem.getKey())) {
                return i;
            }
        }
        return -1;
    }

    public Drawable getItemIcon(CustomBoardItem item) {
        // An item's own icon path takes precedence over the built-in icon for its key. Unknown
        // keys without a path get no icon.
        if (!TextUtils.isEmpty(item.getIconPath())) {
            return (DrawableUtil.getDrawableFromPath(context, item.getIconPath(), miniApp));
        }
        switch (item.getKey()) {
            case "system_setting": {
                int drawableId = R.drawable.miniapp_icon_setting;
                // Screen mode 3 gets the device-setting icon. getItemText and openSettings switch
                // on the same mode.
                if (miniApp.getScreenMode() == 3)
                    drawableId = R.drawable.miniapp_icon_device_setting;
                return DrawableUtil.getDrawableById(context, drawableId);
            }
            case "system_reload":
                return DrawableUtil.getDrawableById(context, R.drawable.miniapp_icon_reload);
            case "system_help":
                return DrawableUtil.getDrawableById(context, R.drawable.miniapp_icon_help);
            case "system_debug":
                return DrawableUtil.getDrawableById(context, R.drawable.miniapp_icon_vconsole);
            default:
                return null;
        }
    }

    public String getItemText(CustomBoardItem item) {
        // An item's own text is passed through getBoardText. Otherwise built-in keys map to
        // language keys, and any other key gets an empty string.
        if (!TextUtils.isEmpty(item.getText())) {
            return GZLMiniAppUtil.getBoardText(miniApp, item.getText());
        }
        switch (item.getKey()) {
            case "system_setting":
                String tipKey = "MINI_PLATFORM_SITE";
                if (miniApp.getScreenMode() == 3)
                    tipKey = "MINI_PLATFORM_DEVICE_SITE";
                return GZLMiniAppUtil.getLangText(miniApp, tipKey);
            case "system_reload":
                return GZLMiniAppUtil.getLangText(miniApp, "MINI_PLATFORM_RELOAD");
            case "system_help":
                return GZLMiniAppUtil.getLangText(miniApp, "MINI_PLATFORM_FEEDBACK");
            case "system_debug":
                // The label names the opposite of the stored vConsole state, matching what
                // toggleDebug will do.
                if (GZLStorageManager.getInstance().isVConsoleOpen(miniApp.getAppId2()))
                    return context.getString(R.string.miniapp_vconsole_to_close);
                else
                    return context.getString(R.string.miniapp_vconsole_to_open);
            default:
                return "";
        }
    }

    /**
     * Builds a new list on every call, which callers may extend.
     */
    public List<CustomBoardItem> getBoardItems(String deviceId) {
        List<CustomBoardItem> boardItemList = new ArrayList<>();

        // 全屏模式或面板-设置
        CustomBoardItem settingBoardItem = new CustomBoardItem();
        settingBoardItem.setKey("system_setting");
        settingBoardItem.setCustom(false);
        boardItemList.add(settingBoardItem);

        // 重新加载
        CustomBoardItem reloadBoardItem = new CustomBoardItem();
        reloadBoardItem.setKey("system_reload");
        reloadBoardItem.setCustom(false);
        boardItemList.add(reloadBoardItem);

        // 帮助与反馈
        CustomBoardItem helpBoardItem = new CustomBoardItem();
        helpBoardItem.setKey("system_help");
        helpBoardItem.setCustom(false);
        boardItemList.add(helpBoardItem);

        // debug 模式
        if (GZLMiniAppUtil.isDebugEnabled(miniApp)) {
            CustomBoardItem debugBoardItem = new CustomBoardItem();
            debugBoardItem.setKey("system_debug");
            debugBoardItem.setCustom(false);
            boardItemList.add(debugBoardItem);
        }

        // 请求扩展菜单列表，如果和默认重名则使用扩展菜单，否则添加到内置菜单列表头部
        List<CustomBoardItem> customBoardItemList = GZLMiniAppUtil.getCustomBoardItems(miniApp, deviceId);
        // Built-in entries keep their position when a custom item reuses their key, and other
        // custom items are inserted at their own index in the custom list. For example, take
        // defaults [setting, reload, help] and custom items [A, system_reload, B]. A goes to 0,
        // giving [A, setting, reload, help]. system_reload then replaces position 2, giving [A,
        // setting, reload', help]. Finally B goes to 2, giving [A, setting, B, reload', help].
        if (customBoardItemList != null && !customBoardItemList.isEmpty()) {
            for (int i = 0; i < customBoardItemList.size(); i++) {
                CustomBoardItem customBoardItem = customBoardItemList.get(i);
                switch (customBoardItem.getKey()) {
                    case "system_setting":
                    case "system_reload":
                    case "system_help":
                    case "system_debug": {
                        int index = indexOfItem(customBoardItem.getKey(), boardItemList);
                        if (index >= 0) {
                            boardItemList.remove(index);
                            boardItemList.add(index, customBoardItem);
                        } else {
                            // A built-in key that is not in the list, such as system_debug with
                            // debug off, is inserted like any other custom item.
                            boardItemList.add(i, customBoardItem);
                        }
                    }
                    break;
                    default:
                        boardItemList.add(i, customBoardItem);
                        break;
                }
            }
        }
        return boardItemList;
    }

    /** Opens the mini app's "more" board. */
    public void showMore() {
        if (miniApp == null)
            return;
        new GZLMoreDialog(context, miniApp, miniApp.getLaunchPath()).show();
    }

    /** Switches the "more" board of the mini app's pages on or off. */
    public void setEnable(boolean enable) {
        if (miniApp == null)
            return;
        GZLStorageManager.getInstance().setMoreEnabled(miniApp.getAppId2(), enable);
    }

    /** Brings the permission (scope) config up to date before the mini app's states are read. */
    public void loadPermissions() {
        PermissionConfigLoader.getInstance().refresh();
    }

    public void openHelp() {
        if (miniApp == null)
            return;
        // Device help is used when the wrapper has it for the launch path. Otherwise general help
        // opens by app id.
        if (GZLWrapper.INSTANCE.hasDeviceHelp(miniApp.getLaunchPath()))
            GZLWrapper.INSTANCE.openDeviceHelp(context, miniApp.getLaunchPath(),
                    GZLWrapper.INSTANCE.getDeviceHelpParams(miniApp.getLaunchPath(), null));
        else
            GZLWrapper.INSTANCE.openMiniAppHelp(context, miniApp.getAppId2());

    }

    public void openSettings() {
        if (miniApp == null)
            return;
        // In screen mode 3 the panelMore route opens with the launch path as device id. The value
        // of getStartTime is added as group id only when it is non-null. Other modes open the mini
        // app settings.
        if (miniApp.getScreenMode() == 3) {
            Bundle bundle = new Bundle();
            Long groupId = miniApp.getStartTime();
            if (groupId != null)
                bundle.putLong("extra_panel_group_id", groupId);
            bundle.putString("extra_panel_dev_id", miniApp.getLaunchPath());
            bundle.putString("extra_panel_name", "");
            GZLWrapper.INSTANCE.openRoute(context, "panelMore", bundle);
        } else
            GZLMiniAppUtil.openMiniAppSetting(context, miniApp.getAppId2(), miniApp.getLaunchPath());
    }

    public void onItemClick(CustomBoardItem item) {
        // Custom items are not routed by key. Their key, icon path and the text stored by
        // addItemView go to onErrorReported instead.
        if (item.isCustom()) {
            miniApp.onErrorReported(item.getKey(), item.getIconPath(), item.getTextValue());
            return;
        }
        switch (item.getKey()) {
            case "system_setting":
                openSettings();
                break;
            case "system_reload":
                GZLMiniAppUtil.reloadMiniApp(miniApp);
                break;
            case "system_help":
                openHelp();
                break;
            case "system_debug":
                toggleDebug();
                break;
            default:
                break;
        }
    }

    public final void toggleDebug() {
        if (miniApp == null)
            return;
        // The new state is the inverse of the one stored for this app id.
        boolean openFlag = !GZLStorageManager.getInstance().isVConsoleOpen(miniApp.getAppId2());
        setVConsoleEnabled(openFlag);
    }

    public void setVConsoleEnabled(boolean openDebug) {
        if (miniApp == null)
            return;
        // The flag is saved before the prompt, so it persists even when there is no activity and
        // no dialog shows.
        GZLStorageManager.getInstance().setVConsoleOpen(miniApp.getAppId2(), openDebug);
        WeakReference<Activity> weakActivity = new WeakReference<>(miniApp.getActivity());
        if (weakActivity.get() != null) {
            // The prompt cannot be cancelled and offers only confirm, which reloads the mini app.
            Dialog dialog = new AlertDialog.Builder(weakActivity.get())
                    .setCancelable(false)
                    .setMessage(R.string.miniapp_vconsole_change_restart_title)
                    .setPositiveButton(R.string.thing_alert_confirm, (dialog1, which) -> {
                        GZLMiniAppUtil.reloadMiniApp(miniApp);
                    }).create();
            // The activity is checked again, and the dialog is shown only if that activity is not
            // finishing.
            if (weakActivity.get() != null && !weakActivity.get().isFinishing())
                dialog.show();
        }
    }
}
