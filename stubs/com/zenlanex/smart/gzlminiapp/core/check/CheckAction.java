package com.zenlanex.smart.gzlminiapp.core.check;

/**
 * Stand-in for the mini-app container SDK's outcome of one launch step (not in the tree):
 * TO_NEXT runs the next step at once, WAITING means the step resumes the chain itself later,
 * SUCCESS means the step finished the work it was asked for.
 */
public enum CheckAction {
    TO_NEXT,
    WAITING,
    SUCCESS
}
