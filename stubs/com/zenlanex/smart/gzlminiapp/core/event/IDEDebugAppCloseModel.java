package com.zenlanex.smart.gzlminiapp.core.event;

/**
 * Stand-in for the mini-app container SDK's live-bus event payload without data (not in the
 * tree): the event itself is the message.
 */
public class IDEDebugAppCloseModel {
}
