package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's theme colour opacity steps (not in the tree): each
 * theme colour gets one variant per step, named after it, coloured by the host theme adapter.
 */
enum class AlphaType {
    A10, A20, A30, A50, A70, A90
}
