/*
 * Stand-in for the mini-app container SDK's window config of one page, read from the mini app's
 * app.json (not in the tree): navigation bar colours and title, the navigation style ("custom"
 * hides the native bar), loading and skeleton options and the orientation.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import android.text.TextUtils;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

import java.io.Serializable;

public class MiniAppPageConfig implements Serializable {
    private String navigationBarBackgroundColor = "#FFFFFF";
    private String navigationBarTextStyle = "black";
    private String navigationBarTitleText = "";
    private String navigationStyle = "default";
    private boolean manualHideLoading;
    private String pageOrientation;
    private SkeletonDrawing skeletonDrawing;

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public void setNavigationBarBackgroundColor(String color) {
        this.navigationBarBackgroundColor = color;
    }

    public String getNavigationBarTextStyle() {
        return navigationBarTextStyle;
    }

    public void setNavigationBarTextStyle(String style) {
        this.navigationBarTextStyle = style;
    }

    /** Text colour of the bar: "white" text style gives white, anything else black. */
    public String getNavigatorBarTextColor() {
        return "white".equals(navigationBarTextStyle) ? "#FFFFFF" : "#000000";
    }

    public String getNavigationBarTitleText() {
        return navigationBarTitleText;
    }

    public void setNavigationBarTitleText(String title) {
        this.navigationBarTitleText = title;
    }

    /** The title is a language key when the mini app's language pack has it. */
    public String getNavigationBarTitleText(MiniApp miniApp) {
        if (TextUtils.isEmpty(navigationBarTitleText)) {
            return "";
        }
        return GZLMiniAppUtil.translateText(miniApp, navigationBarTitleText);
    }

    public String getNavigationStyle() {
        return navigationStyle;
    }

    public void setNavigationStyle(String navigationStyle) {
        this.navigationStyle = navigationStyle;
    }

    public boolean isNavigationStyleCustom() {
        return "custom".equals(navigationStyle);
    }

    public boolean isManualHideLoading() {
        return manualHideLoading;
    }

    public void setManualHideLoading(boolean manualHideLoading) {
        this.manualHideLoading = manualHideLoading;
    }

    public String getPageOrientation() {
        return pageOrientation;
    }

    public void setPageOrientation(String pageOrientation) {
        this.pageOrientation = pageOrientation;
    }

    public SkeletonDrawing getSkeletonDrawing() {
        return skeletonDrawing;
    }

    public void setSkeletonDrawing(SkeletonDrawing skeletonDrawing) {
        this.skeletonDrawing = skeletonDrawing;
    }

    /** The page's own values win over the app window values they were copied from. */
    public MiniAppPageConfig mergeFrom(MiniAppPageConfig page) {
        MiniAppPageConfig merged = new MiniAppPageConfig();
        merged.navigationBarBackgroundColor = pick(page == null ? null : page.navigationBarBackgroundColor, navigationBarBackgroundColor);
        merged.navigationBarTextStyle = pick(page == null ? null : page.navigationBarTextStyle, navigationBarTextStyle);
        merged.navigationBarTitleText = pick(page == null ? null : page.navigationBarTitleText, navigationBarTitleText);
        merged.navigationStyle = pick(page == null ? null : page.navigationStyle, navigationStyle);
        merged.pageOrientation = pick(page == null ? null : page.pageOrientation, pageOrientation);
        merged.manualHideLoading = page != null ? page.manualHideLoading : manualHideLoading;
        merged.skeletonDrawing = page != null && page.skeletonDrawing != null ? page.skeletonDrawing : skeletonDrawing;
        return merged;
    }

    private static String pick(String own, String fallback) {
        return TextUtils.isEmpty(own) ? fallback : own;
    }

    /**
     * Skeleton image shown while the page loads: an asset of the package, its position, fill
     * type and size.
     */
    public static class SkeletonDrawing implements Serializable {
        private String assets;
        private String position;
        private String type;
        private String size;

        public String getAssets() {
            return assets;
        }

        public void setAssets(String assets) {
            this.assets = assets;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
