/*
 * Routes IDE debug launches of a mini app, driven by the Bundle extras. A routeName of
 * "addIDEMiniApp" only re-runs the check of an already installed IdeaEntranceCheck. Any other call
 * takes one of two modes. LAN mode applies when lanIdeHost decodes to non-empty text; otherwise
 * MQTT mode needs a URL-decoded token. Each mode writes its host into the static MqttClientService
 * companion and blanks the other mode's host. It then inits GZLConstantEnv. For an Activity
 * context only, it installs a fresh IdeaEntranceCheck and starts loading with the same extras.
 */
package com.zenlanex.smart.gzlminiapp.ide.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zenlanex.smart.gzlminiapp.core.api.atop.T_Y_Replace;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.check.GZLEntranceCheckInstant;
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLLoadingUtil;
import com.zenlanex.smart.gzlminiapp.ide.check.IdeaEntranceCheck;
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants;
import com.zenlanex.smart.gzlminiapp.ide.mqtt.MqttClientService;

import java.net.URLDecoder;

/**
 * 小程序添加类型跳转IDE调试工具处理
 */
@Keep
@SuppressLint("all")
public class GZLAddIdeMiniAppRouter {
    public void route(Context context, String url, Bundle extras, int requestCode) {
        String routeName = extras.getString("routeName");
        // Nothing is launched on this branch, and if the current entrance check is of another type
        // the call does nothing.
        if ("addIDEMiniApp".equals(routeName)) {
            BaseEntranceCheck miniAppEnterCheck = GZLEntranceCheckInstant.INSTANCE.getEntranceCheck();
            if (miniAppEnterCheck instanceof IdeaEntranceCheck) {
                ((IdeaEntranceCheck) miniAppEnterCheck).onCheck();
            }
        } else {
            String lanIdeHost = null;
            if (extras.containsKey("lanIdeHost")) {
                try {
                    // A key that is present but mapped to null makes decode throw. The catch
                    // leaves lanIdeHost null, so the code falls through to MQTT mode below.
                    lanIdeHost = URLDecoder.decode(extras.getString("lanIdeHost"), "utf-8");
                } catch (Exception e) {
                    String tag = IDEConstants.INSTANCE.getTag();
                    GZLLog.error(tag, "addIDEMiniApp.route parse lanIdeHost fail error=" + e);
                }
                if (!TextUtils.isEmpty(lanIdeHost)) {
                    // In LAN mode the token is used as given, without URL-decoding, and a missing
                    // token becomes an empty string.
                    String ideAccessToken = extras.getString("token");
                    if (ideAccessToken == null) {
                        ideAccessToken = "";
                    }
                    MqttClientService.Companion companion = MqttClientService.Companion;
                    companion.setToken(ideAccessToken);
                    companion.setMqttHost("");
                    companion.setLanIdeHost(lanIdeHost);
                    GZLLog.info("GZLAddIdeMiniAppRouter", "lanIdeHost=" + lanIdeHost);
                    GZLConstantEnv.getInstance().init(context);
                    if (context instanceof Activity) {
                        // LAN mode installs the check with a null token and false, while MQTT mode
                        // below passes the decoded token and true.
                        GZLEntranceCheckInstant.INSTANCE.setEntranceCheck(new IdeaEntranceCheck(null, false));
                        try {
                            GZLLoadingUtil.getDefault().startWithBundle((Activity) context, extras);
                        } catch (NullPointerException e) {
                            String tag1 = IDEConstants.INSTANCE.getTag();
                            GZLLog.error(tag1, "addIDEMiniApp.route openMiniApp fail error=" + e);
                        }
                    }
                    // Returning here keeps the MQTT setup below from overwriting the LAN host. A
                    // non-Activity context still gets the host settings but no launch.
                    return;
                }
            }

            String token = "";
            try {
                // A missing token makes decode throw on null, which logs and aborts the route, so
                // MQTT mode never runs without a token.
                token = URLDecoder.decode(extras.getString("token"), "utf-8");
            } catch (Exception e) {
                String tag1 = IDEConstants.INSTANCE.getTag();
                GZLLog.error(tag1, "addIDEMiniApp.route parse token fail error=" + e);
                return;
            }

            String mqttIdeHost = null;
            try {
                // A missing or undecodable mqttIdeHost is only logged. It stays null and the
                // default host below is used.
                mqttIdeHost = URLDecoder.decode(extras.getString("mqttIdeHost"), "utf-8");
            } catch (Exception e) {
                String tag1 = IDEConstants.INSTANCE.getTag();
                GZLLog.error(tag1, "addIDEMiniApp.route parse mqttIdeHost fail error=" + e);
            }
            MqttClientService.Companion companion = MqttClientService.Companion;
            companion.setLanIdeHost("");
            if (TextUtils.isEmpty(mqttIdeHost)) {
                companion.setMqttHost("ssl://mqtt-im." + T_Y_Replace.getDomainPart() + "cn.com");
            } else {
                companion.setMqttHost("ssl://" + mqttIdeHost);
            }
            GZLLog.info("GZLAddIdeMiniAppRouter", "mqttIdeHost=" + mqttIdeHost);
            GZLConstantEnv.getInstance().init(context);
            if (context instanceof Activity) {
                GZLEntranceCheckInstant.INSTANCE.setEntranceCheck(new IdeaEntranceCheck(token, true));
                try {
                    // Only a NullPointerException from starting the load is logged and swallowed;
                    // other exceptions reach the caller.
                    GZLLoadingUtil.getDefault().startWithBundle((Activity) context, extras);
                } catch (NullPointerException e) {
                    String tag1 = IDEConstants.INSTANCE.getTag();
                    GZLLog.error(tag1, "addIDEMiniApp.route openMiniApp fail error=" + e);
                }
            }
        }
    }
}
