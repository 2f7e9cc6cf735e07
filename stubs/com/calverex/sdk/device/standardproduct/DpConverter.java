// Stand-in for the cloud SDK's DpConverter (com.calverex.sdk.device.standardproduct.DpConverter):
// turns a data point report keyed by dp id into one keyed by dp code.
package com.calverex.sdk.device.standardproduct;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DpConverter {

    /**
     * @param dpStr      JSON text of the report, keyed by dp id
     * @param schemaMap  the device's schema keyed by dp code
     * @return the reported values keyed by dp code; ids the schema lacks are left out, and text
     *         that is no JSON object gives an empty map
     */
    public static Map<String, Object> convertIdToCodeMap(String dpStr, Map<String, SchemaBean> schemaMap) {
        Map<String, Object> result = new LinkedHashMap<>();
        JSONObject dps;
        try {
            dps = JSON.parseObject(dpStr);
        } catch (RuntimeException e) {
            return result;
        }
        if (dps == null || schemaMap == null) {
            return result;
        }
        for (Map.Entry<String, SchemaBean> e : schemaMap.entrySet()) {
            SchemaBean schema = e.getValue();
            if (schema != null && dps.containsKey(schema.id)) {
                result.put(e.getKey(), dps.get(schema.id));
            }
        }
        return result;
    }
}
