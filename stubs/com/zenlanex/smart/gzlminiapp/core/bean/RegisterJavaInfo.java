/*
 * Stand-in for the mini-app container SDK's description of a Java object bound into a JS engine
 * (not in the tree): the object, its JS name and the methods JS may call.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import java.util.List;

public class RegisterJavaInfo {
    public Object javaObject;
    public String javaObjectName;
    public List<RegisterMethodInfo> methods;

    /** One callable method: its JS name, the Java method name and the parameter types. */
    public static class RegisterMethodInfo {
        public final String name;
        public final String methodName;
        public final Class<?>[] parameterTypes;

        public RegisterMethodInfo(String name, String methodName, Class<?>[] parameterTypes) {
            this.name = name;
            this.methodName = methodName;
            this.parameterTypes = parameterTypes;
        }
    }
}
