package com.zenlanex.smart.gzlminiapp.core.check;

/**
 * Stand-in for the mini-app container SDK's launch-step observer (not in the tree): told the
 * class name of each step as it starts.
 */
public interface IStepInfo {
    void onStepStart(String stepName);
}
