/*
 * Gives default bodies for both IEventLogReportAdapter methods. Each puts its arguments into a
 * WrapperLog.log message and then forwards them unchanged to
 * MiniAppConfig.adapters.eventLogReportAdapter(). Nothing is caught, so a failure while reporting
 * reaches the code that did the reporting.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IEventLogReportAdapter

interface EventLogReportWrapper : IEventLogReportAdapter {
    override fun reportJSError(
        miniAppId: String?,
        miniAppVersion: String?,
        frameworkVersion: String?,
        errorType: String?,
        message: String?,
        stackTrack: String?
    ) {
        // The full message and stack trace are interpolated into this one log string, so a long
        // stack gives an equally long log entry.
        WrapperLog.log("reportJSError,miniAppId=$miniAppId,miniAppVersion=$miniAppVersion,frameworkVersion=$frameworkVersion,errorTyp=$errorType,message=$message,stackTack=$stackTrack")
        MiniAppConfig.adapters.eventLogReportAdapter().reportJSError(
            miniAppId,
            miniAppVersion,
            frameworkVersion,
            errorType,
            message,
            stackTrack
        )
    }

    /**
     * params goes into the log message through string interpolation and is then passed on as the
     * same Map instance.
     */
    override fun event(eventId: String, params: Map<String, Any>) {
        WrapperLog.log("event,eventId=$eventId,params=$params")
        MiniAppConfig.adapters.eventLogReportAdapter().event(eventId, params)
    }
}
