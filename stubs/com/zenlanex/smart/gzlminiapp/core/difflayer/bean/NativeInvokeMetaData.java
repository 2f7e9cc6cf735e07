// Stand-in for the mini-app SDK's native-invoke payload (same-layer rendering); only what MiniApp reads and sets.
package com.zenlanex.smart.gzlminiapp.core.difflayer.bean;

public class NativeInvokeMetaData {
    private Boolean nativeInvoke;
    private String pageId;

    public Boolean getNativeInvoke() { return nativeInvoke; }
    public void setNativeInvoke(Boolean nativeInvoke) { this.nativeInvoke = nativeInvoke; }
    public String getPageId() { return pageId; }
    public void setPageId(String pageId) { this.pageId = pageId; }
}
