package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

/**
 * Stand-in for the mini-app container SDK's result of a custom API (not in the tree). Only the
 * abstract service signatures name it.
 */
public class ExtApiResult {
}
