package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's widget package record of a mini program version (not
 * in the tree).
 */
public class MiniWidgetInfo extends MiniAppInfo.PackageInfo {
}
