/*
 * Receives the outcome of the panel language update. On success it posts a task that resumes the
 * check flow through IdeaI18nCheck.continueCheck. On failure it posts a result with success false
 * and code 10007 to the caller's callback, if present.
 */
package com.zenlanex.smart.gzlminiapp.ide.check

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck.CheckBuilder
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants

class PanelI18nCallback(
    private val check: IdeaI18nCheck,
    private val builder: CheckBuilder,
    private val callback: IGZLResultCallback<GZLCheckResult<*>>?
) : IGZLResultCallback2<String?> {
    override fun onFail(result: String?) {
        GZLLog.d(IDEConstants.tag, "check panel i18n fail. $result")
        // Unlike the mini-app callback, this passes the raw failure string as the message, so the
        // message itself may be null.
        ThreadPoolManager.post(
            Runnable { callback?.callback(GZLCheckResult<Any>(false, "10007", result)) })
    }

    override fun onSuccess(result: String?) {
        ThreadPoolManager.post(Runnable { check.continueCheck(builder, callback) })
    }
}
