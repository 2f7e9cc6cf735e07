// Stand-in for the cloud SDK's SchemaBean (com.calverex.smart.android.device.bean.SchemaBean):
// one data point of a device's schema, its id (the key in dps) and its code.
package com.calverex.smart.android.device.bean;

public class SchemaBean {
    public String id;
    public String code;
    public String type;
    public String mode;
    /** JSON text of the value range (min, max, step, enum values). */
    public String property;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
