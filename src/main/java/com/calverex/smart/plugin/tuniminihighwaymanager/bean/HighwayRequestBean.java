/*
 * Request holder: target api, data map, and method defaulting to GET.
 */
package com.calverex.smart.plugin.tuniminihighwaymanager.bean;

import java.util.Map;

public class HighwayRequestBean {
    public String api;

    public Map<String, Object> data;


    public HighwayMethod method = HighwayMethod.GET;
}
