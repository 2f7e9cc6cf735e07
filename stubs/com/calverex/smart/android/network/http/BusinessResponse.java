// Stand-in for the cloud SDK's API reply (com.calverex.smart.android.network.http.BusinessResponse):
// the gateway's success flag, error code and message, and the raw result text.
package com.calverex.smart.android.network.http;

public class BusinessResponse {
    private final boolean success;
    private final String errorCode;
    private final String errorMsg;
    private final String result;
    private final String apiName;

    public BusinessResponse(boolean success, String errorCode, String errorMsg, String result, String apiName) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.result = result;
        this.apiName = apiName;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The result part of the reply as JSON text, or null. */
    public String getResult() {
        return result;
    }

    public String getApiName() {
        return apiName;
    }
}
