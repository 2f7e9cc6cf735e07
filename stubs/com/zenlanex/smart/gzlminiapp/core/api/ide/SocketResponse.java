package com.zenlanex.smart.gzlminiapp.core.api.ide;

/**
 * Stand-in for the mini-app container SDK's reply of the IDE debug socket (not in the tree): the
 * message id and its result text.
 */
public class SocketResponse {
    private String id;
    private String result;

    public SocketResponse() {
    }

    public SocketResponse(String id, String result) {
        this.id = id;
        this.result = result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
