/*
 * Runs the full launch sequence by building a fresh ten-step chain on each doCheck and starting it
 * with the same builder and callback, returning that chain's action.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;

public class GZLMainEntranceCheck extends BaseEntranceCheck {
    public GZLMainEntranceCheck() {
    }

    @Override
    public CheckAction doCheck(CheckBuilder builder, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        // The inner chain is not linked to this step's next, so setCanceled and release on this
        // step do not reach it.
        BaseEntranceCheck baseCheck = new GZLOfflineCheck();
        // Each setNext returns its argument, so the steps run in the listed order.
        baseCheck.setNext(new CodeConfigCheck())
                .setNext(new MiniAppFrameworkCheck())
                .setNext(new PreviewDevelopCheck())
                .setNext(new PreloadCheck())
                .setNext(new PermissionConfigCheck())
                .setNext(new GZLKITWhiteListPreloadCheck())
                .setNext(new ContainerBaseI18NCheck())
                .setNext(new GZLFunctionalsPackageCheck())
                .setNext(new ParallelI18nAndPackageCheck());
        GZLLog.debug("GZLMainEntranceCheck", "------GZLMainEntranceCheck by jordan ");
        return baseCheck.start(builder, callback);
    }
}
