/*
 * Stand-in for the mini-app container SDK's preview/develop version step (not in the tree): a
 * launch with a pre token opens the stored preview version ("version_..." tokens the develop one,
 * type 1; other tokens the preview one, type 2) when one is stored.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppPreviewUtil;

import java.util.Locale;

public class PreviewDevelopCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        String token = builder.preToken;
        if (!TextUtils.isEmpty(token) && builder.miniAppInfo == null) {
            int type = token.toLowerCase(Locale.ROOT).startsWith("version_") ? 1 : 2;
            MiniAppInfo info = MiniAppPreviewUtil.getPreviewInfo(builder.getMiniAppId(), builder.getChannelId(), type);
            if (info != null) {
                builder.setMiniAppInfo(info);
            }
        }
        return CheckAction.TO_NEXT;
    }
}
