// Stand-in for the cloud SDK's IAppDpParserPlugin (com.calverex.smart.interior.api.IAppDpParserPlugin):
// parsed data point schemas of devices (update reads a device's schema; getParser gives it).
package com.calverex.smart.interior.api;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IAppDpParserPlugin {
    void update(DeviceBean deviceBean);

    IDeviceParser getParser(String devId);

    interface IDeviceParser {
        List<IDpParser> getAllDp();
    }

    interface IDpParser {
        String getDpId();

        SchemaBean getSchema();
    }
}
