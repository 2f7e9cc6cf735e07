/*
 * Builds and caches the descriptions of two Java objects that are exposed to the JavaScript
 * runtime. One is "console", backed by GZLJSBridgeServiceConsoleImpl; the other is
 * "gzlServiceNativeBridge", backed by the implementation the caller passes in. Each method list is
 * built on the first call only. Later calls reuse the cached RegisterJavaInfo and just swap in the
 * new backing object. The class given to the constructor is used as the parameter type in many
 * native bridge signatures.
 */
package com.zenlanex.smart.gzlminiapp.webview.service;

import com.zenlanex.smart.gzlminiapp.core.bean.RegisterJavaInfo;

import java.util.ArrayList;
import java.util.List;

public class GZLJSBridgeService {
    public RegisterJavaInfo consoleInfo;
    public RegisterJavaInfo nativeBridgeInfo;
    public final Class<?> serviceClass;

    public GZLJSBridgeService(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * In every use here the exposed name and the Java method name are the same string.
     */
    public final RegisterJavaInfo.RegisterMethodInfo createMethodInfo(String name, String methodName, Class<?>[] parameterTypes) {
        RegisterJavaInfo.RegisterMethodInfo methodInfo = new RegisterJavaInfo.RegisterMethodInfo(name, methodName, parameterTypes);
        return methodInfo;
    }

    /**
     * On a repeat call the cached list is kept but a fresh console object replaces the old one, so
     * any tag set by group is dropped.
     */
    public RegisterJavaInfo createConsoleBridge() {
        if (this.consoleInfo != null) {
            this.consoleInfo.javaObject = new GZLJSBridgeServiceConsoleImpl();
            return this.consoleInfo;
        } else {
            // Seven entries: five take the varargs Object[], group takes one String and groupEnd
            // takes none.
            List<RegisterJavaInfo.RegisterMethodInfo> methods = new ArrayList(8);
            methods.add(this.createMethodInfo("log", "log", new Class[]{Object[].class}));
            methods.add(this.createMethodInfo("debug", "debug", new Class[]{Object[].class}));
            methods.add(this.createMethodInfo("info", "info", new Class[]{Object[].class}));
            methods.add(this.createMethodInfo("warn", "warn", new Class[]{Object[].class}));
            methods.add(this.createMethodInfo("error", "error", new Class[]{Object[].class}));
            methods.add(this.createMethodInfo("group", "group", new Class[]{String.class}));
            methods.add(this.createMethodInfo("groupEnd", "groupEnd", new Class[0]));
            this.consoleInfo = new RegisterJavaInfo();
            this.consoleInfo.javaObject = new GZLJSBridgeServiceConsoleImpl();
            this.consoleInfo.javaObjectName = "console";
            this.consoleInfo.methods = methods;
            return this.consoleInfo;
        }
    }

    /**
     * The backing object is replaced on every call, while the method list is built only once.
     */
    public RegisterJavaInfo createNativeBridge(BaseGZLJSBridgeJavaApiImpl<?, ?> javaImpl) throws ClassNotFoundException {
        if (this.nativeBridgeInfo != null) {
            this.nativeBridgeInfo.javaObject = javaImpl;
            return this.nativeBridgeInfo;
        } else {
            List<RegisterJavaInfo.RegisterMethodInfo> methods = new ArrayList<>(8);
            // Loads the service class by name and discards the result; if loading fails, the
            // ClassNotFoundException escapes before nativeBridgeInfo is set, so a later call tries
            // again.
            Class.forName(this.serviceClass.getName());
            methods.add(this.createMethodInfo("serviceInvoke", "serviceInvoke", new Class[]{String.class, String.class, this.serviceClass}));
            methods.add(this.createMethodInfo("callNativeSync", "callNativeSync", new Class[]{String.class, String.class, String.class}));
            methods.add(this.createMethodInfo("callNativeAsync", "callNativeAsync", new Class[]{String.class, String.class, String.class, this.serviceClass}));
            methods.add(this.createMethodInfo("callRNApi", "callRNApi", new Class[]{this.serviceClass, this.serviceClass, this.serviceClass}));
            methods.add(this.createMethodInfo("addRNListener", "addRNListener", new Class[]{this.serviceClass, this.serviceClass}));
            methods.add(this.createMethodInfo("removeRNListener", "removeRNListener", new Class[]{this.serviceClass}));
            methods.add(this.createMethodInfo("setGlobalGZLEventHandler", "setGlobalGZLEventHandler", new Class[]{this.serviceClass}));
            methods.add(this.createMethodInfo("setEventChannel", "setEventChannel", new Class[]{this.serviceClass}));
            // Integer.TYPE is the primitive int class and (new Object[0]).getClass() is
            // Object[].class, so the signature is (serviceClass, int, Object[]).
            methods.add(this.createMethodInfo("setTimeout", "setTimeout", new Class[]{this.serviceClass, Integer.TYPE, (new Object[0]).getClass()}));
            methods.add(this.createMethodInfo("clearTimeout", "clearTimeout", new Class[]{Integer.TYPE}));
            methods.add(this.createMethodInfo("setInterval", "setInterval", new Class[]{this.serviceClass, Integer.TYPE, (new Object[0]).getClass()}));
            methods.add(this.createMethodInfo("clearInterval", "clearInterval", new Class[]{Integer.TYPE}));
            methods.add(this.createMethodInfo("serviceHandlerMethodCallback", "serviceHandlerMethodCallback", new Class[]{String.class, Integer.TYPE, Object.class}));
            methods.add(this.createMethodInfo("reportError", "reportError", new Class[]{String.class, String.class, String.class}));
            methods.add(this.createMethodInfo("onServiceLoaded", "onServiceLoaded", new Class[0]));
            methods.add(this.createMethodInfo("serviceInvokeNative", "serviceInvokeNative", new Class[]{String.class, String.class, String.class}));
            methods.add(this.createMethodInfo("postMessage", "postMessage", new Class[]{String.class, String.class}));
            methods.add(this.createMethodInfo("onMessage", "onMessage", new Class[]{this.serviceClass}));

            // The cache field is assigned only after the whole list is built.
            this.nativeBridgeInfo = new RegisterJavaInfo();
            this.nativeBridgeInfo.javaObject = javaImpl;
            this.nativeBridgeInfo.javaObjectName = "gzlServiceNativeBridge";
            this.nativeBridgeInfo.methods = methods;
            return this.nativeBridgeInfo;
        }
    }
}
