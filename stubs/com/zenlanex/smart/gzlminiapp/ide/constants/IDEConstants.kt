package com.zenlanex.smart.gzlminiapp.ide.constants

/**
 * Stand-in for the mini-app container SDK's IDE debug constants (not in the tree): the log tag of
 * the IDE debug flow.
 */
object IDEConstants {
    val tag: String = "GZL_IDE"
}
