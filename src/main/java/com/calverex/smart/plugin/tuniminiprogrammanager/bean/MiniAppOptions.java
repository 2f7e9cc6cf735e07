/*
 * Launch or enter options: path, query map, referrer, and apiCategory defaulting to "default".
 */
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

import java.util.Map;

public class MiniAppOptions {
    public String apiCategory = "default";
    public String path;
    public Map<String, Object> query;
    public ReferrerInfo referrerInfo;
}
