/*
 * Declares a nullable user id lookup, registration of relation-change listeners and posting of
 * login events.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * 使用用户能力提供的接口
 * */
interface IUserAdapter {
    fun getUid(): String?
    fun addRelationChangeListener(listener:OnRelationChangeListener)
    fun postLoginEvent(event: OnLoginEvent)
}
