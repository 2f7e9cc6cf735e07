/*
 * Stand-in for the mini-app container SDK's parsed app.json of a mini app package (not in the
 * tree): the entry page, the window config of each page, the tab bar and the functional pages
 * (plugins) it uses.
 */
package com.zenlanex.smart.gzlminiapp.core.bean;

import android.text.TextUtils;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GZLMiniAppConfig {
    private String entryPagePath = "";
    private Map<String, MiniAppPageConfig> pages = new LinkedHashMap<>();
    private TabBar tabBar;
    private Map<String, FunctionalPage> functionalPages = new LinkedHashMap<>();

    public String getEntryPagePath() {
        return entryPagePath;
    }

    public void setEntryPagePath(String entryPagePath) {
        this.entryPagePath = entryPagePath;
    }

    public Map<String, MiniAppPageConfig> getPages() {
        return pages;
    }

    public void setPages(Map<String, MiniAppPageConfig> pages) {
        this.pages = pages;
    }

    public TabBar getTabBar() {
        return tabBar;
    }

    public void setTabBar(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    public Map<String, FunctionalPage> getFunctionalPages() {
        return functionalPages;
    }

    public void setFunctionalPages(Map<String, FunctionalPage> functionalPages) {
        this.functionalPages = functionalPages;
    }

    /** Tab bar of a tab mini app: colours, the selected index and one item per tab page. */
    public static class TabBar implements Serializable {
        private String color = "#999999";
        private String selectedColor = "#000000";
        private String backgroundColor = "#FFFFFF";
        private String borderStyle = "black";
        private int index;
        private List<TabItem> list;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = selectedColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBorderStyle() {
            return borderStyle;
        }

        public void setBorderStyle(String borderStyle) {
            this.borderStyle = borderStyle;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<TabItem> getList() {
            return list;
        }

        public void setList(List<TabItem> list) {
            this.list = list;
        }
    }

    /** One tab: its page, icons and text (a language key when the language pack has it). */
    public static class TabItem implements Serializable {
        private String pagePath;
        private String text;
        private String iconPath;
        private String selectedIconPath;

        public String getPagePath() {
            return pagePath;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText(MiniApp miniApp) {
            return TextUtils.isEmpty(text) ? "" : GZLMiniAppUtil.translateText(miniApp, text);
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getSelectedIconPath() {
            return selectedIconPath;
        }

        public void setSelectedIconPath(String selectedIconPath) {
            this.selectedIconPath = selectedIconPath;
        }
    }

    /**
     * A functional page (plugin) the mini app uses: its key in the page paths, the plugin mini
     * program id and version, or an entry code that resolves to them.
     */
    public static class FunctionalPage {
        private String key;
        private String appId;
        private String version;
        private String entryCode;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getEntryCode() {
            return entryCode;
        }

        public void setEntryCode(String entryCode) {
            this.entryCode = entryCode;
        }
    }
}
