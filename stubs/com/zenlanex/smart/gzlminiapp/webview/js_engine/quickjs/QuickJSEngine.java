/*
 * Stand-in for the mini-app container SDK's QuickJS engine (not in the tree) on the QuickJSContext
 * stand-in runtime; the engine's work is BoundJSEngine's.
 */
package com.zenlanex.smart.gzlminiapp.webview.js_engine.quickjs;

import com.zenlanex.smart.gzlminiapp.quickjs.JSObject;
import com.zenlanex.smart.gzlminiapp.quickjs.QuickJSContext;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.BoundJSEngine;

import java.util.Map;

public class QuickJSEngine extends BoundJSEngine<QuickJSContext, JSObject> {
    @Override
    public JSEngineType getEngineType() {
        return JSEngineType.QuickJS;
    }

    @Override
    protected Class<JSObject> valueType() {
        return JSObject.class;
    }

    @Override
    protected QuickJSContext createRuntime() {
        return QuickJSContext.create();
    }

    @Override
    protected boolean isClosed(QuickJSContext runtime) {
        return runtime.isDestroyed();
    }

    @Override
    protected Map<String, Object> bindings(QuickJSContext runtime) {
        return runtime.getBindings();
    }

    @Override
    protected void bind(QuickJSContext runtime, String name, Object javaObject) {
        runtime.set(name, javaObject);
    }

    @Override
    protected void evaluate(QuickJSContext runtime, String script, String name) {
        runtime.evaluate(script, name);
    }

    @Override
    protected void close(QuickJSContext runtime) {
        runtime.destroy();
    }

    @Override
    protected void call(JSObject callback, String status, String result) {
        callback.call(status, result);
    }

    @Override
    protected void releaseValue(JSObject callback) {
        callback.release();
    }
}
