package com.zenlanex.smart.gzlminiapp.core.app

/**
 * Stand-in for the mini-app container SDK's payload of the functional package events (not in the
 * tree): which functional page (plugin) key the result is for.
 */
class FunctionResultBean(val functionKey: String?)
