/*
 * Plain holder of a mini-program's appId, envVersion and version strings.
 */
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class MiniProgramAccountInfo {
    public String appId;
    public String envVersion;
    public String version;
}
