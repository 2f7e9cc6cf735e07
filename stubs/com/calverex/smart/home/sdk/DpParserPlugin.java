// Part of the ThingHomeSdk stand-in: the parsed data point schemas PluginManager hands out as
// IAppDpParserPlugin; update reads a device's schema as it is now.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.interior.api.IAppDpParserPlugin;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DpParserPlugin implements IAppDpParserPlugin {
    private final Map<String, IDeviceParser> parsers = new HashMap<>();

    @Override
    public synchronized void update(DeviceBean deviceBean) {
        final List<IDpParser> dps = new ArrayList<>();
        for (final SchemaBean schema : deviceBean.schemaMap.values()) {
            dps.add(new IDpParser() {
                @Override
                public String getDpId() {
                    return schema.id;
                }

                @Override
                public SchemaBean getSchema() {
                    return schema;
                }
            });
        }
        parsers.put(deviceBean.devId, () -> dps);
    }

    @Override
    public synchronized IDeviceParser getParser(String devId) {
        return parsers.get(devId);
    }
}
