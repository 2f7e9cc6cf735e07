package com.zenlanex.smart.gzlminiapp.quickjs;

/**
 * Stand-in for a QuickJS value handle of the mini-app container SDK (not in the tree): a JS function handle; a
 * call after release is refused.
 */
public class JSObject {
    private boolean released;

    public synchronized void call(Object... args) {
        if (released) {
            throw new IllegalStateException("JSObject released");
        }
    }

    public synchronized void release() {
        released = true;
    }
}
