package com.zenlanex.smart.gzlminiapp.core.thread;

/**
 * Stand-in for the mini-app container SDK's unit of work for a JS worker thread (not in the tree).
 */
public interface JSWorkerTask extends Runnable {
}
