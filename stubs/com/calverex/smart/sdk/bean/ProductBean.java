// Stand-in for the cloud SDK's ProductBean (com.calverex.smart.sdk.bean.ProductBean): the product
// of a device and its panel UI.
package com.calverex.smart.sdk.bean;

public class ProductBean {
    public String id;
    public String productVer;
    public Long i18nTime;
    public UiInfo uiInfo;

    public static class UiInfo {
        public String type;
    }
}
