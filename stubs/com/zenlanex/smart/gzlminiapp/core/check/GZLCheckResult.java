/*
 * Stand-in for the mini-app container SDK's result of a launch step or download (not in the
 * tree): success flag, error code and message, and the data produced.
 */
package com.zenlanex.smart.gzlminiapp.core.check;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class GZLCheckResult<T> {
    public boolean isSuccess;
    @Nullable
    public String errorCode;
    @Nullable
    public String errorMessage;
    @Nullable
    public T data;

    public GZLCheckResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public GZLCheckResult(boolean isSuccess, @Nullable T data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public GZLCheckResult(boolean isSuccess, @Nullable String errorCode, @Nullable String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public GZLCheckResult(boolean isSuccess, @Nullable String errorCode, @Nullable String errorMessage, @Nullable T data) {
        this(isSuccess, errorCode, errorMessage);
        this.data = data;
    }

    /**
     * Text shown to the user for a failed step: the message, followed by the code when there is
     * one, e.g. "Network error (10007)".
     */
    public String getErrorDetail(@Nullable Context context) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(errorMessage)) {
            sb.append(errorMessage);
        }
        if (!TextUtils.isEmpty(errorCode)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append('(').append(errorCode).append(')');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "GZLCheckResult{isSuccess=" + isSuccess + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", data=" + data + "}";
    }
}
