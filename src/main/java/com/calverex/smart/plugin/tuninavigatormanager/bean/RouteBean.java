/*
 * Navigation target: a url plus a type string defaulting to "full".
 */
package com.calverex.smart.plugin.tuninavigatormanager.bean;

public class RouteBean {

    public String type = "full";

    public String url;
}
