package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's business status of a cloud API reply (not in the
 * tree).
 */
class BusinessResponseWrapper(
    private val success: Boolean,
    val errorCode: String? = null,
    val errorMsg: String? = null
) {
    fun isSuccess(): Boolean = success
}
