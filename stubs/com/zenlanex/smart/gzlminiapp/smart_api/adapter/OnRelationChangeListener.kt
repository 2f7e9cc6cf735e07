package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's listener of the host's home (relation) switch (not in
 * the tree). Only the user adapter signature names it.
 */
interface OnRelationChangeListener
