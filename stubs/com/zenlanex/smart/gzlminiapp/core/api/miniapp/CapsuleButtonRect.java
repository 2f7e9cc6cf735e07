package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

/**
 * Stand-in for the mini-app container SDK's capsule (menu/close) button bounds (not in the tree).
 * Only the abstract plugin service signature names it.
 */
public class CapsuleButtonRect {
}
