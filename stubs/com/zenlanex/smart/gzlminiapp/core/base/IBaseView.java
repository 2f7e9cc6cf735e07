package com.zenlanex.smart.gzlminiapp.core.base;

/**
 * Stand-in for the mini-app container SDK's MVP view marker (not in the tree).
 */
public interface IBaseView {
}
