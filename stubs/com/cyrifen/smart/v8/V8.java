/*
 * Stand-in for the V8 runtime of the mini-app client SDK (not in the tree; the native engine
 * cannot be had here). It runs no JavaScript: it takes scripts while alive and keeps the Java objects
 * bound into it, until released.
 */
package com.cyrifen.smart.v8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class V8 {
    private final Map<String, Object> bindings = new LinkedHashMap<>();
    private boolean released;

    public static V8 createV8Runtime() {
        return new V8();
    }

    public synchronized void executeVoidScript(String script, String scriptName) {
        if (released) {
            throw new IllegalStateException("V8 runtime released");
        }
    }

    public synchronized void add(String name, Object javaObject) {
        bindings.put(name, javaObject);
    }

    public synchronized Map<String, Object> getBindings() {
        return Collections.unmodifiableMap(bindings);
    }


    public synchronized void release() {
        released = true;
        bindings.clear();
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
