package com.zenlanex.smart.gzlminiapp.core.bean;

/**
 * Stand-in for the mini-app container SDK's entry of the "more" board (not in the tree): a
 * built-in or mini-app (custom) item with its key, icon, text and the text last shown.
 */
public class CustomBoardItem {
    private String key;
    private String iconPath;
    private String text;
    private String textValue;
    private boolean custom = true;
    private boolean show = true;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
