/*
 * Stand-in for the mini-app container SDK's process-wide counters (not in the tree): page ids are
 * unique in the process, starting after the 99 a mini app begins with.
 */
package com.zenlanex.smart.gzlminiapp.core.constant;

import java.util.concurrent.atomic.AtomicInteger;

public final class GZLConstants {
    private static final AtomicInteger PAGE_ID = new AtomicInteger(100);

    private GZLConstants() {
    }

    public static int nextPageId() {
        return PAGE_ID.getAndIncrement();
    }
}
