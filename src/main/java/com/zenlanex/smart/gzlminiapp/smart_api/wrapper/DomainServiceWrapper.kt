/*
 * Gives default bodies for the three IDomainServiceAdapter methods. Each puts its arguments into a
 * WrapperLog.log message, then forwards them to MiniAppConfig.adapters.domainServiceAdapter() and
 * returns that result as it is. No exception handling or caching is added, so any failure from the
 * lookup or the adapter reaches the caller.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IDomainServiceAdapter

interface DomainServiceWrapper: IDomainServiceAdapter {
    /**
     * The Int is returned exactly as the adapter gives it, and no value is substituted when domain
     * or accessType is null.
     */
    override fun checkDomainAndReport(miniAppId: String?, miniAppVersion: String?, domain:String?, accessType: Int?): Int {
        WrapperLog.log("checkDomainAndReport,miniAppId=$miniAppId,miniAppVersion=$miniAppVersion,domain=$domain,accessType=$accessType")
        return MiniAppConfig.adapters.domainServiceAdapter().checkDomainAndReport(miniAppId, miniAppVersion, domain, accessType)
    }

    override fun isBlackType(type: Int?): Boolean {
        WrapperLog.log("isBlackType,type=$type")
        return MiniAppConfig.adapters.domainServiceAdapter().isBlackType(type)
    }

    override fun isGrayType(type: Int?): Boolean {
        WrapperLog.log("isGrayType,type=$type")
        return MiniAppConfig.adapters.domainServiceAdapter().isGrayType(type)
    }
    companion object {
    }
}
