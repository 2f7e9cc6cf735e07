/*
 * Mutable holder for a widget error: one of four WidgetErrorType values, including SUCCESS, plus a
 * free-text message, filled in through two setters.
 */
package com.zenlanex.smart.gzlminiapp.widget.error;

public class GodzillaMiniWidgetError {

    public GodzillaMiniWidgetError.WidgetErrorType errorType;
    public String message;

    public void setErrorType(GodzillaMiniWidgetError.WidgetErrorType errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public enum WidgetErrorType { SUCCESS, ERROR_JS, ERROR_REMOTE_FAIL, ERROR_TERMINATE }
}
