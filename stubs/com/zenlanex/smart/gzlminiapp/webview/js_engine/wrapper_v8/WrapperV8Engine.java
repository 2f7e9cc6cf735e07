/*
 * Stand-in for the mini-app container SDK's WrapperV8 engine (not in the tree) on the V8 stand-in
 * runtime; the engine's work is BoundJSEngine's.
 */
package com.zenlanex.smart.gzlminiapp.webview.js_engine.wrapper_v8;

import com.cyrifen.smart.v8.V8;
import com.cyrifen.smart.v8.V8Object;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.webview.js_engine.BoundJSEngine;

import java.util.Map;

public class WrapperV8Engine extends BoundJSEngine<V8, V8Object> {
    @Override
    public JSEngineType getEngineType() {
        return JSEngineType.WrapperV8;
    }

    @Override
    protected Class<V8Object> valueType() {
        return V8Object.class;
    }

    @Override
    protected V8 createRuntime() {
        return V8.createV8Runtime();
    }

    @Override
    protected boolean isClosed(V8 runtime) {
        return runtime.isReleased();
    }

    @Override
    protected Map<String, Object> bindings(V8 runtime) {
        return runtime.getBindings();
    }

    @Override
    protected void bind(V8 runtime, String name, Object javaObject) {
        runtime.add(name, javaObject);
    }

    @Override
    protected void evaluate(V8 runtime, String script, String name) {
        runtime.executeVoidScript(script, name);
    }

    @Override
    protected void close(V8 runtime) {
        runtime.release();
    }

    @Override
    protected void call(V8Object callback, String status, String result) {
        callback.call(status, result);
    }

    @Override
    protected void releaseValue(V8Object callback) {
        callback.release();
    }
}
