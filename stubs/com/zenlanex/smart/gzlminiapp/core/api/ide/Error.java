package com.zenlanex.smart.gzlminiapp.core.api.ide;

/**
 * Stand-in for the mini-app container SDK's IDE error record (not in the tree). Callers pass it
 * through, mostly as null.
 */
public class Error {
}
