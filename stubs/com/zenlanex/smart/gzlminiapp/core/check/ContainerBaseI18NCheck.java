/*
 * Stand-in for the mini-app container SDK's container language step (not in the tree): the
 * container's own texts (menus, permission dialogs) must be there for the current language; a
 * missing one is reported, the launch goes on.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

public class ContainerBaseI18NCheck extends BaseEntranceCheck {
    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        if (!GZLMiniAppUtil.hasContainerText("MINI_PLATFORM_SITE")) {
            TrackUtil.trackLangError(builder.miniApp, "container texts missing");
        }
        return CheckAction.TO_NEXT;
    }
}
