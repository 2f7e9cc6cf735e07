// Stand-in for the mini-app container SDK's layout config of a widget package (not in the tree): the
// "widget.json" of the package — margins, content-driven height and the mask drawn under the page.
package com.zenlanex.smart.gzlminiapp.widget.bean;

public class MiniWidgetConfig {
    private boolean noMargin;
    private boolean wrapContent;
    private int maskWidth;
    private int maskHeight;

    public boolean isNoMargin() { return noMargin; }
    public void setNoMargin(boolean noMargin) { this.noMargin = noMargin; }
    public boolean isWrapContent() { return wrapContent; }
    public void setWrapContent(boolean wrapContent) { this.wrapContent = wrapContent; }
    public int getMaskWidth() { return maskWidth; }
    public void setMaskWidth(int maskWidth) { this.maskWidth = maskWidth; }
    public int getMaskHeight() { return maskHeight; }
    public void setMaskHeight(int maskHeight) { this.maskHeight = maskHeight; }
}
