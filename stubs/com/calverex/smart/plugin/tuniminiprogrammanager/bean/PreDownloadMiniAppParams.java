// Stand-in for the cloud SDK's PreDownloadMiniAppParams (com.calverex.smart.plugin.tuniminiprogrammanager.bean.PreDownloadMiniAppParams).
// Mini program to download ahead of use.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class PreDownloadMiniAppParams {
}
