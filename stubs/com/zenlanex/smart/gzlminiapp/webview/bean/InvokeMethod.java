package com.zenlanex.smart.gzlminiapp.webview.bean;

/**
 * Stand-in for the mini-app container SDK's message held for a service script not loaded yet (not
 * in the tree): its name, id and data.
 */
public class InvokeMethod<T> {
    public String name;
    public int id;
    public T data;
}
