package com.zenlanex.smart.gzlminiapp.core.api.bean

/**
 * Stand-in for the mini-app container SDK's menu item handed in by a host (not in the tree): the
 * item key, its icon and its text.
 */
open class GZLBoardItem(var key: String? = null, var iconPath: String? = null, var text: String? = null)
