package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's synchronous cloud API reply (not in the tree): the
 * business status and the parsed result.
 */
class BusinessResultWrapper<T>(
    @JvmField var bizResponse: BusinessResponseWrapper?,
    @JvmField var bizResult: T?
)
