package com.zenlanex.smart.gzlminiapp.core.api.exception

/**
 * Stand-in for the mini-app container SDK's "no loaded mini app with this id" error (not in the
 * tree).
 */
class MiniAppNotFoundException(val miniAppId: String?) : RuntimeException("mini app not found: $miniAppId")
