package com.zenlanex.smart.gzlminiapp.core.api.navigationbar

/**
 * Stand-in for the mini-app container SDK's navigation-bar colour animation options (not in the
 * tree): the duration in milliseconds.
 */
class AnimPropObject(var duration: Long? = null)
