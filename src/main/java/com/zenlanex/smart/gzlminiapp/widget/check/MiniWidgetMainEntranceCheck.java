/*
 * Builds the chain of entrance checks for a mini widget and starts it. The chain begins with an
 * offline-resource check linked to a framework check, then adds a combined i18n-and-package check.
 * When appInfo is set, that package check is built with it. Otherwise a preview/develop check is
 * linked in first, and the package check is built without app info. The CheckAction from start is
 * returned, and callback, which may be null, is passed straight to start.
 */
package com.zenlanex.smart.gzlminiapp.widget.check;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck;
import com.zenlanex.smart.gzlminiapp.core.check.CheckAction;
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult;
import com.zenlanex.smart.gzlminiapp.core.check.GZLOfflineCheck;
import com.zenlanex.smart.gzlminiapp.core.check.MiniAppFrameworkCheck;
import com.zenlanex.smart.gzlminiapp.core.check.ParallelI18nAndPackageCheck;
import com.zenlanex.smart.gzlminiapp.core.check.PreviewDevelopCheck;

public class MiniWidgetMainEntranceCheck extends BaseEntranceCheck {

    /**
     * Public and mutable, and read only when doCheck runs, so its value at that moment picks which
     * branch builds the chain.
     */
    public MiniAppInfo appInfo;

    public MiniWidgetMainEntranceCheck(MiniAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public CheckAction doCheck(CheckBuilder launcher, @Nullable IGZLResultCallback<GZLCheckResult> callback) {
        //主入口的校验链：离线资源 -> 框架 -> i18n
        BaseEntranceCheck baseEntranceCheck = new GZLOfflineCheck().addNext(new MiniAppFrameworkCheck());
        GZLLog.debug("MiniWidgetMainEntranceCheck", "------MiniWidgetMainEntranceCheck by jdoe ");
        // A null appInfo means the package check has nothing to work from, so PreviewDevelopCheck
        // is added ahead of a package check built with no arguments.
        if (appInfo != null) {
            baseEntranceCheck.addNext(new ParallelI18nAndPackageCheck(appInfo));
        } else {
            baseEntranceCheck
                    //包类型
                    .addNext(new PreviewDevelopCheck())
                    //多语言和包
                    .addNext(new ParallelI18nAndPackageCheck());
        }
        return baseEntranceCheck.start(launcher, callback);
    }
}
