package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's request of a panel's platform config (not in the
 * tree): the product, the sections asked for and the time stamps of the cached ones.
 */
public class PanelParamBean {
    private String productId;
    private String options;
    private long productConfigTimestamp;
    private long productPanelPowerTimestamp;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public long getProductConfigTimestamp() {
        return productConfigTimestamp;
    }

    public void setProductConfigTimestamp(long productConfigTimestamp) {
        this.productConfigTimestamp = productConfigTimestamp;
    }

    public long getProductPanelPowerTimestamp() {
        return productPanelPowerTimestamp;
    }

    public void setProductPanelPowerTimestamp(long productPanelPowerTimestamp) {
        this.productPanelPowerTimestamp = productPanelPowerTimestamp;
    }

    @Override
    public String toString() {
        return "PanelParamBean{productId=" + productId + ", options=" + options + ", productConfigTimestamp=" + productConfigTimestamp
                + ", productPanelPowerTimestamp=" + productPanelPowerTimestamp + "}";
    }
}
