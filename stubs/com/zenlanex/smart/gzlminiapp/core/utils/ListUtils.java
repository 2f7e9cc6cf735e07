/*
 * Stand-in for the mini-app container SDK's collection checks (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.utils;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
