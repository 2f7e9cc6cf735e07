// Stand-in for the cloud SDK's ProductPanelInfoBean (com.calverex.smart.sdk.bean.ProductPanelInfoBean):
// the panel configuration of a product version.
package com.calverex.smart.sdk.bean;

import java.util.Map;

public class ProductPanelInfoBean {
    public String id;
    public String productVer;
    public Long i18nTime;
    public ProductBean.UiInfo uiInfo;
    public Map<String, Object> panelConfig;
}
