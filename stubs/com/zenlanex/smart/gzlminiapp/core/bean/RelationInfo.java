package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's home (relation) a mini app was opened in (not in the
 * tree). MiniApp only creates and holds it.
 */
public class RelationInfo {
}
