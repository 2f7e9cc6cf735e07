// Stand-in for the mini-app container SDK's reader of a widget package's layout config (not in the
// tree): "widget.json" in the package directory; null when the package has none or it is unreadable.
package com.zenlanex.smart.gzlminiapp.widget.config;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils;
import com.zenlanex.smart.gzlminiapp.widget.bean.MiniWidgetConfig;

import java.io.File;

public final class MiniWidgetConfigManager {
    private MiniWidgetConfigManager() {
    }

    @Nullable
    public static MiniWidgetConfig loadConfig(@Nullable MiniAppInfo info) {
        if (info == null) {
            return null;
        }
        String text = GZLFileUtils.readFile(GZLMiniAppPackage.getWidgetPath(info) + File.separator + "widget.json");
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text, MiniWidgetConfig.class);
        } catch (JSONException e) {
            return null;
        }
    }
}
