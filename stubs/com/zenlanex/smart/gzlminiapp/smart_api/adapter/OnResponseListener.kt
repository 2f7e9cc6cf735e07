package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's asynchronous cloud API callback (not in the tree):
 * business status, parsed result and the API name.
 */
interface OnResponseListener<T> {
    fun onSuccess(bizResponse: BusinessResponseWrapper?, bizResult: T?, apiName: String?)

    fun onFailure(bizResponse: BusinessResponseWrapper?, bizResult: T?, apiName: String?)
}
