/*
 * Declares JS error reporting and keyed event reporting; EventLogReportWrapper forwards both
 * unchanged.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface IEventLogReportAdapter {
    fun reportJSError(miniAppId:String?, miniAppVersion:String?, frameworkVersion:String?, errorType:String?, message:String?, stackTrack:String?)
    fun event(eventId: String, params: Map<String, Any>)
}
