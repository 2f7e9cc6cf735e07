package com.zenlanex.smart.gzlminiapp.core.api;

/**
 * Stand-in for the mini-app container SDK's "page scrolled to its end" listener (not in the tree).
 */
public interface IOnLoadMoreListener {
    void onLoadMore(int id);
}
