package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's "highway" API request (not in the tree). Only the
 * adapter signature names it.
 */
class HighwayApiParams
