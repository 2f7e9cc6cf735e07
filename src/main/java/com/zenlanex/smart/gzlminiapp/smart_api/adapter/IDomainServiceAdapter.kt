/*
 * Declares a domain check that returns an Int, plus two predicates over a nullable Int type;
 * DomainServiceWrapper forwards all three.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface IDomainServiceAdapter {
    /**
     * Desciption:取黑灰名单,并且上报访问日志
     * miniAppId
     * miniAppVersion
     * domain 当前请求的域名
     * accessType 访问类型
     */
    fun checkDomainAndReport(miniAppId: String?, miniAppVersion: String?, domain:String?, accessType:Int?):Int
    fun isBlackType(type:Int?):Boolean
    fun isGrayType(type:Int?):Boolean
}
