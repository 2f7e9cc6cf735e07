// Stand-in for the mini-app plugin bridge's TUNIPluginError (com.calverex.smart.plugin.tunicode.bean.TUNIPluginError):
// the errors a plugin call can end with; the code is the constant's name.
package com.calverex.smart.plugin.tunicode.bean;

public enum TUNIPluginError {
    INTERNAL_ERROR("internal error"),
    MINIAPP_ROUTER_NAME_UNCONFIGURED("router name not configured for the mini program"),
    MINIAPP_DOMAIN_UNCONFIGURED("domain not configured for the mini program"),
    MINIAPP_API_UNCONFIGURED("API not configured for the mini program"),
    MINIAPP_INVALID_DOMAIN("invalid domain"),
    BizKIT_NG_PRIVATE_ERROR("the key is private"),
    BizKIT_NG_RAWKEY_ERROR("no value for the key");

    private final String message;

    TUNIPluginError(String message) {
        this.message = message;
    }

    public String getCode() {
        return name();
    }

    public String getMessage() {
        return message;
    }
}
