/*
 * Declares API calls made by url and version. A synchronous call returns a nullable
 * BusinessResultWrapper of the requested class, and an asynchronous call answers through an
 * OnResponseListener.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

interface INetworkAdapter {
    fun setApiVersion(version: String)

    fun getNetworkDelegate(): Any
    fun <T> requestSync(
        url: String,
        version: String,
        params: Map<String, Any>,
        clz: Class<T>
    ): BusinessResultWrapper<T>?
    fun <T> requestAsync(
        url: String,
        version: String,
        params: Map<String, Any>,
        clz: Class<T>,
        listener: OnResponseListener<T>
    )
}
