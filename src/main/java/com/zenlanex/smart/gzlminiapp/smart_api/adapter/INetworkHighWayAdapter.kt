/*
 * Declares requests built from HighwayApiParams and answered through a listener, plus nullable
 * token and host getters.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface INetworkHighWayAdapter {
    fun <T:Any?>requestHighway(params: HighwayApiParams, clz: Class<T>, listener: OnResponseListener<T>)
    fun getAccessToken(): String?
    fun getHighwayHost(): String?
}
