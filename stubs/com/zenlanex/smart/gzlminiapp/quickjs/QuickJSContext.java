/*
 * Stand-in for the QuickJS runtime the mini-app container SDK embeds (not in the tree; the native
 * engine cannot be had here). It runs no JavaScript: it keeps, in order, the names of the scripts
 * handed to it and the Java objects bound into it, until destroyed.
 */
package com.zenlanex.smart.gzlminiapp.quickjs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class QuickJSContext {
    private final Map<String, Object> bindings = new LinkedHashMap<>();
    private boolean destroyed;

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    public synchronized void evaluate(String script, String fileName) {
        if (destroyed) {
            throw new IllegalStateException("QuickJSContext destroyed");
        }
    }

    public synchronized void set(String name, Object javaObject) {
        bindings.put(name, javaObject);
    }

    public synchronized Map<String, Object> getBindings() {
        return Collections.unmodifiableMap(bindings);
    }


    public synchronized void destroy() {
        destroyed = true;
        bindings.clear();
    }

    public synchronized boolean isDestroyed() {
        return destroyed;
    }
}
