package com.cyrifen.smart.v8;

/**
 * Stand-in for a V8 value handle of the mini-app client SDK (not in the tree): a JS function handle; a
 * call after release is refused.
 */
public class V8Object {
    private boolean released;

    public synchronized void call(Object... args) {
        if (released) {
            throw new IllegalStateException("V8Object released");
        }
    }

    public synchronized void release() {
        released = true;
    }
}
