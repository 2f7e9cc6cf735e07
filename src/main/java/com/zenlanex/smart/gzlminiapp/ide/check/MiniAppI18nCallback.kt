/*
 * Receives the outcome of the mini-app language update. On success it posts a task that resumes
 * the check flow through IdeaI18nCheck.continueCheck. On failure it posts a result to the caller's
 * callback, if there is one, with success false, code 10007 and the failure's text as the message.
 */
package com.zenlanex.smart.gzlminiapp.ide.check

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck.CheckBuilder
import com.zenlanex.smart.gzlminiapp.core.check.GZLCheckResult
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import com.zenlanex.smart.gzlminiapp.ide.constants.IDEConstants

class MiniAppI18nCallback(
    private val check: IdeaI18nCheck,
    private val builder: CheckBuilder,
    private val callback: IGZLResultCallback<GZLCheckResult<*>>?
) :
    IGZLResultCallback2<GZLCheckResult<Any?>?> {
    override fun onFail(result: GZLCheckResult<Any?>?) {
        GZLLog.d(IDEConstants.tag, "check not panel i18n fail. $result")
        ThreadPoolManager.post(
            Runnable {
                if (callback != null) {
                    // Because toString is called on a nullable value, a null result still produces
                    // the message text null.
                    callback.callback(
                        GZLCheckResult<Any>(
                            false,
                            "10007",
                            result.toString()
                        )
                    )
                }
            })
    }

    override fun onSuccess(result: GZLCheckResult<Any?>?) {
        ThreadPoolManager.post(Runnable { check.continueCheck(builder, callback) })
    }
}
