// Part of the ThingHomeSdk stand-in: the device module PluginManager hands out as
// IThingDevicePlugin, over the in-memory cloud.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.device.bean.DevUpgradeStatusBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IDevOTAListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingDeviceDataManager;
import com.calverex.smart.sdk.api.IThingDeviceListManager;
import com.calverex.smart.sdk.api.IThingOTAService;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.ProductPanelInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ThingDevicePlugin implements IThingDevicePlugin, IThingDeviceListManager {

    private static final Map<String, List<IDevOTAListener>> OTA_LISTENERS = new LinkedHashMap<>();

    private final Map<String, ProductPanelInfoBean> panelInfos = new LinkedHashMap<>();

    @Override
    public IThingDevice newDeviceInstance(String devId) {
        return ThingHomeSdk.newDeviceInstance(devId);
    }

    @Override
    public IThingDeviceDataManager getThingDeviceDataInstance() {
        return ThingHomeSdk.getDataInstance();
    }

    @Override
    public IThingDeviceListManager getThingSmartDeviceInstance() {
        return this;
    }

    @Override
    public IThingOTAService newOTAServiceInstance(String devId) {
        return new OtaService(devId);
    }

    @Override
    public Map<String, SchemaBean> getDpCodeSchemaMap(String devId) {
        DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
        Map<String, SchemaBean> map = new LinkedHashMap<>();
        if (bean != null) {
            for (SchemaBean schema : bean.schemaMap.values()) {
                map.put(schema.code, schema);
            }
        }
        return map;
    }

    @Override
    public void getProductPanelInfoBean(String productId, String productVer, IThingDataCallback<ProductPanelInfoBean> callback) {
        ProductPanelInfoBean bean = getDeviceProductPanelInfoBeanByVer(productId, productVer);
        Cloud.post(() -> {
            if (bean != null) {
                callback.onSuccess(bean);
            } else {
                callback.onError("PRODUCT_NOT_EXIST", "no panel for product " + productId + " " + productVer);
            }
        });
    }

    @Override
    public synchronized void putDeviceProductPanelInfoBean(String productId, ProductPanelInfoBean bean) {
        if (productId != null && bean != null) {
            panelInfos.put(productId + "/" + bean.productVer, bean);
        }
    }

    @Override
    public synchronized ProductPanelInfoBean getDeviceProductPanelInfoBeanByVer(String productId, String productVer) {
        return panelInfos.get(productId + "/" + productVer);
    }

    /**
     * Firmware of one device: the device has a single module at its verSw; the in-memory cloud
     * offers no newer firmware unless startFirmwareUpgrade is handed one.
     */
    static final class OtaService implements IThingOTAService {
        private final String devId;

        OtaService(String devId) {
            this.devId = devId;
        }

        @Override
        public void getFirmwareUpgradeInfo(IGetOtaInfoCallback callback) {
            DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
            Cloud.post(() -> {
                if (bean == null) {
                    callback.onFailure(Cloud.ERROR_DEVICE_NOT_EXIST, devId);
                    return;
                }
                UpgradeInfoBean module = new UpgradeInfoBean();
                module.currentVersion = bean.verSw;
                module.version = bean.verSw;
                module.upgradeStatus = 0;
                module.canUpgrade = false;
                List<UpgradeInfoBean> list = new ArrayList<>();
                list.add(module);
                callback.onSuccess(Collections.unmodifiableList(list));
            });
        }

        /**
         * Installs the offered versions: the device then runs the newest one. Listeners hear
         * "upgrading" and then "success", or "failure" for a device the cloud does not hold.
         */
        @Override
        public void startFirmwareUpgrade(List<UpgradeInfoBean> upgradeInfoBeans) {
            DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
            if (bean == null) {
                report(DevUpgradeStatusBean.Status.FAILURE);
                return;
            }
            report(DevUpgradeStatusBean.Status.UPGRADING);
            if (upgradeInfoBeans != null) {
                for (UpgradeInfoBean module : upgradeInfoBeans) {
                    if (module.version != null && !module.version.equals(bean.verSw)) {
                        bean.verSw = module.version;
                        ThingHomeSdk.CLOUD.infoChanged(devId);
                    }
                }
            }
            report(DevUpgradeStatusBean.Status.SUCCESS);
        }

        @Override
        public void registerDevOTAListener(IDevOTAListener listener) {
            synchronized (OTA_LISTENERS) {
                List<IDevOTAListener> list = OTA_LISTENERS.get(devId);
                if (list == null) {
                    list = new ArrayList<>();
                    OTA_LISTENERS.put(devId, list);
                }
                list.add(listener);
            }
        }

        private void report(DevUpgradeStatusBean.Status status) {
            List<IDevOTAListener> list;
            synchronized (OTA_LISTENERS) {
                list = OTA_LISTENERS.containsKey(devId) ? new ArrayList<>(OTA_LISTENERS.get(devId)) : new ArrayList<>();
            }
            DevUpgradeStatusBean bean = new DevUpgradeStatusBean();
            bean.devId = devId;
            bean.status = status;
            for (IDevOTAListener l : list) {
                Cloud.post(() -> l.onStatusChanged(bean));
            }
        }

        @Override
        public void getAutoUpgradeSwitchState(IThingDataCallback<Integer> callback) {
            DeviceBean bean = ThingHomeSdk.CLOUD.device(devId);
            Cloud.post(() -> {
                if (bean == null) {
                    callback.onError(Cloud.ERROR_DEVICE_NOT_EXIST, devId);
                } else {
                    callback.onSuccess(bean.autoUpgrade ? 1 : 0);
                }
            });
        }
    }
}
