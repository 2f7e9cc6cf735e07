package com.zenlanex.smart.gzlminiapp.core.api.js_engine;

/**
 * Stand-in for the mini-app container SDK's JS engine kinds (not in the tree). getNext gives the
 * engine to fall back to when this one cannot run: V8 falls back to QuickJS, QuickJS to none.
 */
public enum JSEngineType {
    NONE("none"),
    J2V8("j2v8"),
    WrapperV8("wrapperV8"),
    QuickJS("quickjs"),
    IDE("ide");

    private final String typeName;

    JSEngineType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public JSEngineType getNext() {
        switch (this) {
            case J2V8:
            case WrapperV8:
                return QuickJS;
            default:
                return NONE;
        }
    }
}
