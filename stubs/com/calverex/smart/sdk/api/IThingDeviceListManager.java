// Stand-in for the cloud SDK's IThingDeviceListManager (com.calverex.smart.sdk.api.IThingDeviceListManager):
// device schemas and product panel information.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.sdk.bean.ProductPanelInfoBean;

import java.util.Map;

public interface IThingDeviceListManager {
    /** The device's schema keyed by dp code; empty for an unknown device. */
    Map<String, SchemaBean> getDpCodeSchemaMap(String devId);

    void getProductPanelInfoBean(String productId, String productVer, IThingDataCallback<ProductPanelInfoBean> callback);

    void putDeviceProductPanelInfoBean(String productId, ProductPanelInfoBean bean);

    ProductPanelInfoBean getDeviceProductPanelInfoBeanByVer(String productId, String productVer);
}
