package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's login event posted to the host (not in the tree).
 * Only the user adapter signature names it.
 */
class OnLoginEvent
