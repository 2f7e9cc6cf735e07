package com.zenlanex.smart.gzlminiapp.core.api.difflayer.bean;

/**
 * Stand-in for the mini-app container SDK's parameters of a same-layer component call (not in the
 * tree). Only the abstract service signature names it.
 */
public class InvokeParams {
}
