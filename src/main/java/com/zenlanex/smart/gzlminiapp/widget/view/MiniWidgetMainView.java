/*
 * Builds and drives the view tree that hosts one mini widget. initViews first sizes the widget by
 * packing each deploy's size type into four column heights. It then stacks an optional mask, a
 * MiniWidgetWebView, and either a cached snapshot or a coloured placeholder with an optional
 * spinner inside a FrameLayout. loadWidgets must run after initViews, because it returns early
 * while webView is null. Once the downloader calls back, it fires render callbacks, posts each
 * deploy on the live bus so the web view can bind it, and loads the base page. Show, hide,
 * refresh, unload and theme changes reach the page through callLifecycle with the deploy code
 * "lifecycle".
 */
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.core.theme.AppThemeUtil;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.track.WidgetStepTrack;
import com.zenlanex.smart.gzlminiapp.core.utils.DPUtils;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.ListUtils;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnThemeChangeListener;
import com.zenlanex.smart.gzlminiapp.widget.api.IWidgetActivityEventLifeCycle;
import com.zenlanex.smart.gzlminiapp.widget.api.IWidgetLifecycle;
import com.zenlanex.smart.gzlminiapp.widget.cache.LoadCache;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetLifecycleCallback;
import com.zenlanex.smart.gzlminiapp.widget.event.EventDefineOfGZLInnerLifeEvent;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetStyle;
import com.zenlanex.smart.gzlminiapp.widget.util.GZLMiniWidgetDownloader;
import com.calverex.android.eventbus.ThingLiveBus;

import java.util.Arrays;
import java.util.List;

public class MiniWidgetMainView implements IWidgetLifecycle, IWidgetActivityEventLifeCycle {
    public final String tag = MiniWidgetMainView.class.getSimpleName();

    public MiniAppInfo appInfo;
    public final GodzillaMiniWidget widget;
    public MiniWidgetWebView webView;

    public FrameLayout container;
    public ImageView iconView;
    public ImageView maskView;
    @Nullable
    public ImageView loadingView;

    /**
     * Shared result buffer: computeWebViewSize overwrites these two slots and returns this same
     * array, and getWebViewSize hands out the same instance, so holders see later recomputations.
     */
    public final int[] webViewSize = {0, 0};

    /**
     * Only ever set to true, inside computeWebViewSize when any deploy asks for wrap content;
     * initViews reads it right after that call to switch the web view height to MATCH_PARENT.
     */
    public boolean wrapContent = false;

    /**
     * The call order matters: initViews creates webView and container, and loadWidgets returns
     * without doing anything if webView is still null.
     */
    public MiniWidgetMainView(GodzillaMiniWidget widget, @Nullable MiniAppInfo appInfo) {
        this.appInfo = appInfo;
        this.widget = widget;
        WidgetStepTrack.trackCreate(widget.getTrackId());
        initViews();
        registerThemeListener();
        loadWidgets();
    }

    /**
     * height is in dp. It is converted to pixels for the layout params of the web view and
     * container, and a view with no layout params yet is skipped. The constants script, however,
     * receives the dp value unconverted.
     */
    public void setWidgetHeight(int height) {
        View[] views = {webView, container};
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                lp.height = DPUtils.dp2px(widget.getContext(), height);
                view.setLayoutParams(lp);
            }
        }
        // The page constants are re-injected only when a size-change listener is set. They use the
        // widget's current width and the new height.
        if (widget != null && widget.getSizeChangeListener() != null) {
            widget.getSizeChangeListener().onSizeChanged();
            webView.loadWidgetConstants(new int[]{widget.getSize()[0], height});
        }
    }

    public final void notifyLifecycle(String type, @Nullable JSONObject data) {
        // After onUnload, webView is null, so later lifecycle notifications are silently dropped.
        if (null == webView) {
            return;
        }
        webView.callLifecycle("lifecycle", type, data);
    }

    /**
     * Sends "dark" or "light" plus the current theme CSS string as the payload of
     * widget.onThemeChange.
     */
    public final void notifyThemeChange(boolean isDarkMode) {
        JSONObject params = new JSONObject();
        params.put("theme", isDarkMode ? "dark" : "light");
        params.put("themeData", AppThemeUtil.INSTANCE.getCssString());
        notifyLifecycle("widget.onThemeChange", params);
    }

    /**
     * Returns true when there is no widget or no deploys. Otherwise it returns false as soon as
     * one deploy is not ready. initViews uses this to decide whether a cached snapshot may be
     * shown.
     */
    public final boolean isAllDeploysReady() {
        if (null == widget) {
            return true;
        }
        if (ListUtils.isEmpty(widget.getDeployList())) {
            return true;
        }
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            if (!deploy.isReady()) {
                return false;
            }
        }
        return true;
    }

    public final void registerThemeListener() {
        GZLWrapper.INSTANCE.addThemeChangeListener(new OnThemeChangeListener() {
            @Override
            public void onUiModeChanged(boolean isDarkMode) {
                notifyThemeChange(isDarkMode);
            }
        });
    }

    /**
     * Returns the pixel size of the widget page as {width, height}. An explicit widget width or
     * height overrides the computed value on that axis.
     */
    public final int[] computeWebViewSize() {
        int[] screenSize = GZLMiniAppUtil.getScreenSize(widget.getContext());
        // 1. 宽度 优先按照 + 宽度适配
        int width;
        if (widget.getWidth() > 0) {
            width = widget.getWidth();
        } else {
            // Device type 2 takes its width from the landscape screen size, type 3 from the pad
            // screen size, and any other value from the plain screen width.
            int deviceType = widget.getDeviceType();
            if (deviceType == 2) {
                width = GZLMiniAppUtil.getLandscapeScreenSize(widget.getContext(), true)[0];
            } else if (deviceType == 3) {
                width = GZLMiniAppUtil.getPadScreenSize(widget.getContext(), false, true)[0];
            } else {
                width = screenSize[0];
            }
        }

        // 2. 调整margin values
        int margin;
        List<GodzillaMiniWidgetDeploy> deployList = widget.getDeployList();
        // The default margin comes from the mini_widget_margin dimension. A single deploy flagged
        // as no-margin drops it to 0 for the whole widget.
        margin = widget.getContext().getResources().getDimensionPixelOffset(R.dimen.mini_widget_margin);
        for (GodzillaMiniWidgetDeploy deploy : deployList) {
            if (deploy.isNoMargin()) {
                margin = 0;
                break;
            }
        }
        int contentWidth = width - margin;

        // 3. 四个格子的长宽
        int thirdWidth = contentWidth / 3;
        // Example: width 1080 and margin 48 give contentWidth 1032, thirdWidth 344 (tiny) and halfWidth
        // 516 (small). Items are sorted by equality with these values, so computeDeploySize must
        // receive exactly these numbers.
        int halfWidth = contentWidth / 2;
        // Running heights of four columns. Columns 0 and 3 are the outer thirds of a row, and
        // columns 1 and 2 are the two halves of the middle third. Example: three tiny items land
        // in column 0, columns 1+2 together, and column 3.
        int[] columns = {0, 0, 0, 0};
        // 1.content size
        for (GodzillaMiniWidgetDeploy deploy : deployList) {
            if (!wrapContent && deploy.isWrapContent()) {
                wrapContent = true;
            }
            int[] widgetSize = computeDeploySize(deploy.getStyle(), width, halfWidth, thirdWidth, margin);
            int widgetW = widgetSize[0];
            int widgetH = widgetSize[1];
            // A tiny item goes into the first column whose height is still 0. An item placed at
            // index 1 or 2 spans that column and the next one.
            if (widgetW == thirdWidth) {
                int indexMax = -1;
                for (int i = 0; i < columns.length; i++) {
                    if (columns[i] == 0) {
                        indexMax = i;
                        break;
                    }
                }
                // Candidates are column 0, the pair 1–2 at its taller height, the pair 2–3 at its
                // taller height, and column 3. The lowest one wins, and ties keep the lower index.
                // Example: {688,344,344,344} picks pair 1–2, giving {688,688,688,344}.
                if (indexMax < 0) {
                    // 没有空列时，选取最低的位置
                    int max1 = columns[0];
                    int max = Math.max(columns[1], columns[2]);
                    indexMax = 0;
                    //"max1" is smaller
                    if (max1 != max) {
                        max1 = Math.min(max, max1);
                        indexMax = max1 == max ? 1 : indexMax;
                    }
                    int max2 = Math.max(columns[2], columns[3]);
                    if (max1 != max2) {
                        max1 = Math.min(max2, max1);
                        indexMax = max1 == max2 ? 2 : indexMax;
                    }
                    if (max1 != columns[3] && Math.min(columns[3], max1) == columns[3]) {
                        indexMax = 3;
                    }

                    // The chosen pair is first levelled to its taller column, so the item starts
                    // below both halves.
                    if (indexMax == 1) {
                        columns[2] = max;
                        columns[1] = max;
                    }
                    if (indexMax == 2) {
                        columns[3] = max2;
                        columns[2] = max2;
                    }
                }

                // Both columns of a pair get the same new bottom. A single outer column just grows
                // by widgetH.
                if (indexMax == 1) {
                    columns[1] = columns[1] + widgetH;
                    columns[2] = columns[1];
                } else if (indexMax == 2) {
                    columns[2] = columns[2] + widgetH;
                    columns[3] = columns[2];
                } else {
                    columns[indexMax] += widgetH;
                }

            } else if (widgetW == halfWidth) {
                // A small item takes the left half (columns 0–1) when that side is not higher than
                // the right. Example: {344,344,344,344} with a 516-high item gives
                // {860,860,344,344}.
                int max1 = Math.max(columns[0], columns[1]);
                int max2 = Math.max(columns[2], columns[3]);
                if (max1 <= max2) {
                    //填充小的（0/1）
                    columns[0] = max1 + widgetH;
                    columns[1] = columns[0];

                } else {
                    // If the left side is higher and column 1 sticks out past column 2, the item
                    // uses columns 2–3. Otherwise it starts at the right side's height and levels
                    // columns 1–3 to its bottom.
                    if (columns[1] > columns[2]) {
                        columns[2] = max2 + widgetH;
                        columns[3] = columns[2];

                    } else {
                        columns[1] = max2 + widgetH;
                        columns[2] = columns[1];
                        columns[3] = columns[1];
                    }
                }
            } else {
                // 占满整行，所有列拉齐
                widgetH += maxColumnHeight(columns);
                columns[0] = widgetH;
                columns[1] = widgetH;
                columns[2] = widgetH;
                columns[3] = widgetH;
            }
            GZLLog.debug(tag, "----column: " + Arrays.toString(columns));
        }
        // Only non-empty columns add width: outer columns add thirdWidth each, inner ones half of
        // thirdWidth each. Example with the numbers above: one tiny item in column 0 gives 344 + 48 =
        // 392. All four columns used give 3 × 344 + 48 = 1080, capped at width.
        int widgetPageWidth = 0;
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] <= 0) {
                continue;
            }
            if (i == 1 || i == 2) {
                widgetPageWidth = widgetPageWidth + thirdWidth / 2;
            } else {
                widgetPageWidth = widgetPageWidth + thirdWidth;
            }
        }
        widgetPageWidth = widgetPageWidth + margin;
        if (widgetPageWidth > width) {
            widgetPageWidth = width;
        }
        int widgetPageHeight;
        // Without an explicit height, the page is as tall as the tallest column plus the margin.
        // Example: one tiny item at ratio 1 gives 344 + 48 = 392.
        if (widget.getHeight() > 0) {
            widgetPageHeight = widget.getHeight();
        } else {
            widgetPageHeight = maxColumnHeight(columns) + margin;
        }
        // The explicit width is applied after the cap, so it replaces even a capped value.
        if (widget.getWidth() > 0) {
            widgetPageWidth = widget.getWidth();
        }
        webViewSize[0] = widgetPageWidth;
        webViewSize[1] = widgetPageHeight;
        GZLLog.debug(tag, "----column WebView size: " + Arrays.toString(webViewSize));
        return webViewSize;
    }

    /**
     * Posted to the main thread so it can be called from any thread. It does nothing when the
     * style never created a loading view.
     */
    public void hideLoading() {
        ThreadPoolManager.runOnMain(() -> {
            if (loadingView != null) {
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public final void initViews() {
        int[] webViewSize = computeWebViewSize();
        int webViewWidth = webViewSize[0];
        int webViewHeight = webViewSize[1];

        // 自适应内容时高度撑满父布局
        if (wrapContent) {
            webViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        webView = new MiniWidgetWebView(widget.getContext(), widget);
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0);
        }
        // The same params object is passed to the container, the web view and any icon, so the
        // CENTER gravity set below applies to all of them.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(webViewWidth, webViewHeight);
        container = new FrameLayout(widget.getContext());
        container.setLayoutParams(params);
        // The mask is added before the web view, so in the FrameLayout it is drawn underneath. The
        // icon and the loading view are added later, so they cover the page until hidden.
        addMaskView(container, webViewWidth, webViewHeight);
        params.gravity = Gravity.CENTER;
        container.addView(webView, params);

        Drawable snapshot = LoadCache.getSnapshot(widget);
        // A cached snapshot is used only when every deploy is ready. Otherwise a placeholder is
        // built from the loading style.
        if (null != snapshot && isAllDeploysReady()) {
            iconView = new ImageView(widget.getContext());
            iconView.setClickable(false);
            iconView.setImageDrawable(snapshot);
            container.addView(iconView, params);
        } else {
            int color = widget.getLoadingStyle().getBackgroundColor();
            // A background colour of 0 means no placeholder icon. A negative padding falls back to
            // the widget margin dimension.
            if (color != 0) {
                iconView = new ImageView(widget.getContext());
                iconView.setClickable(false);
                int padding = widget.getLoadingStyle().getPadding();
                if (padding < 0) {
                    padding = widget.getContext().getResources().getDimensionPixelOffset(R.dimen.mini_widget_margin);
                }
                iconView.setPadding(padding, padding, padding, padding);
                iconView.setImageDrawable(createRoundedBackground(color));
                container.addView(iconView, params);
            }

            if (widget.getLoadingStyle().isShowLoading()) {
                loadingView = new ImageView(widget.getContext());
                loadingView.setImageResource(R.drawable.miniapp_widget_loading_ic);
                loadingView.setColorFilter(ContextCompat.getColor(widget.getContext(), R.color.wrapper_theme_color_b4_n6));
                // Pivots on the view's centre. It turns once every 3000 ms and repeats until
                // hideLoading clears it.
                RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotation.setRepeatCount(Animation.INFINITE);
                rotation.setFillAfter(true);
                rotation.setDuration(3000);
                loadingView.startAnimation(rotation);

                FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                loadingParams.gravity = Gravity.CENTER;
                container.addView(loadingView, loadingParams);
            }
        }

        // Null deploys are skipped here, so onCreate reaches only real deploys, in list order.
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            if (null == deploy) {
                continue;
            }
            IGodzillaMiniWidgetLifecycleCallback callback = deploy.getLifecycleCallback();
            if (null != callback) {
                callback.onCreate();
            }
        }
    }

    /**
     * Creates at most one mask, from the first deploy with a non-zero mask width. At the next such
     * deploy the method returns. A mask height of 0 takes wrapHeight, which may be MATCH_PARENT.
     */
    public final void addMaskView(ViewGroup parent, int wrapWidth, int wrapHeight) {
        if (null == widget || null == widget.getDeployList()) {
            return;
        }
        if (widget.getDeployList().size() == 0) {
            return;
        }
        // Cleared only after the list checks pass. An early return for a null or empty list leaves
        // any earlier mask reference in place.
        maskView = null;
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            if (deploy.getMaskWidth() == 0) {
                continue;
            }
            if (null != maskView) {
                return;
            }
            maskView = new ImageView(widget.getContext());
            maskView.setBackgroundColor(ContextCompat.getColor(widget.getContext(), R.color.wrapper_theme_color_b4));
            int h = deploy.getMaskHeight() == 0 ? wrapHeight : deploy.getMaskHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(deploy.getMaskWidth(), h);
            params.gravity = Gravity.CENTER;
            parent.addView(maskView, params);
        }
    }

    /**
     * Builds a rectangle filled with color. A negative corner radius in the loading style falls
     * back to the widget margin dimension.
     */
    public final Drawable createRoundedBackground(@ColorInt int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        int radius = widget.getLoadingStyle().getCornerRadius();
        if (radius < 0) {
            radius = widget.getContext().getResources().getDimensionPixelOffset(R.dimen.mini_widget_margin);
        }
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Reads exactly the four slots of the column array, so the array must have at least four
     * entries.
     */
    public final int maxColumnHeight(int[] columnHeights) {
        return Math.max(Math.max(columnHeights[0], columnHeights[1]), Math.max(columnHeights[2], columnHeights[3]));
    }

    /**
     * description: 获取webView的userAgent
     */
    public String getUserAgent() {
        // Returns an empty string once onUnload has cleared the web view.
        return null != webView ? webView.getUserAgentString() : "";
    }

    public int[] getWebViewSize() {
        return webViewSize;
    }

    /**
     * 按尺寸类型计算单个组件的 {宽, 高}
     */
    public final int[] computeDeploySize(GodzillaMiniWidgetStyle style, int screenWidth, int halfWidth, int thirdWidth, int margin) {
        // screenWidth - margin is the content width. Example with content width 1032:
        // tiny at ratio 1 gives 344×344, middle gives 1032×516, large gives 1032×1032. Unknown
        // size types return {0, 0}.
        int widgetW = 0;
        int widgetH = 0;
        // tiny_ and small_ match by prefix. middle, large and custom must match exactly. Heights
        // are truncated to int after multiplying by the ratio.
        String sizeType = style.getSizeType();
        if (sizeType.startsWith("tiny_")) {
            widgetW = thirdWidth;
            widgetH = (int) (thirdWidth * style.getRatio());
        } else if (sizeType.startsWith("small_")) {
            widgetW = halfWidth;
            widgetH = (int) (halfWidth * style.getRatio());
        } else if (TextUtils.equals(sizeType, "middle")) {
            widgetW = screenWidth - margin;
            widgetH = (int) (widgetW * 0.5f);
        } else if (TextUtils.equals(sizeType, "large")) {
            widgetW = screenWidth - margin;
            widgetH = widgetW;
        } else if (TextUtils.equals(sizeType, "custom")) {
            widgetW = screenWidth - margin;
            widgetH = (int) (widgetW * style.getRatio());
        }
        return new int[]{widgetW, widgetH};
    }

    public View getContentView() {
        // Returns the container while it exists. After onUnload both references are null, so this
        // returns null.
        return null != container ? container : webView;
    }

    /**
     * Waits for the loading style's hide delay, then hides the snapshot or placeholder and the
     * mask. The spinner is left alone and is hidden only by hideLoading.
     */
    public void hideIcons() {
        ThreadPoolManager.runOnMainDelayed(() -> {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            if (maskView != null) {
                maskView.setVisibility(View.GONE);
            }
        }, widget.getLoadingStyle().getHideDelay());
    }

    public final void loadWidgets() {
        GZLLog.e("launch step", "----start downloadWidgets----");
        if (null == webView) {
            return;
        }
        // onLoad reaches every deploy before the download check starts.
        for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
            IGodzillaMiniWidgetLifecycleCallback callback = deploy.getLifecycleCallback();
            if (null != callback) {
                callback.onLoad();
            }
        }
        GZLMiniWidgetDownloader downloader = new GZLMiniWidgetDownloader(widget, appInfo);
        // The callback's result is only logged: the page is loaded whatever it reports. The
        // callback may arrive off the main thread, so the rest is posted to the main thread.
        downloader.checkAll(result -> {
            GZLLog.e("launch step", "----downloadWidgets callback: " + result);
            ThreadPoolManager.runOnMain(() -> {
                // Checked again because onUnload may have cleared webView while the download was
                // running.
                if (null == webView) {
                    return;
                }
                GZLLog.e("launch step", "----start loadUrl----");
                for (GodzillaMiniWidgetDeploy deploy : widget.getDeployList()) {
                    IGodzillaMiniWidgetLifecycleCallback callback = deploy.getLifecycleCallback();
                    if (null != callback) {
                        callback.onRender();
                    }
                    // Posting the deploy on the inner-lifecycle bus makes
                    // MiniWidgetWebView.onChanged bind it to the JS bridge before the base page
                    // loads below.
                    ThingLiveBus.of(EventDefineOfGZLInnerLifeEvent.class).a().postValue(deploy);
                }
                WidgetStepTrack.trackLoadUrl(widget.getTrackId());
                // 加载组件基础页面
                webView.loadUrl(String.format("%s%s", FileConstants.ROOT_URL, "/app/BaseWidgetPage.html"));
                trackDeploys();
            });
        });
    }

    /**
     * Records one track entry per non-null deploy, using that deploy's id and version and the
     * widget's app id.
     */
    public final void trackDeploys() {
        List<GodzillaMiniWidgetDeploy> deploys = widget.getDeployList();
        if (deploys != null) {
            for (GodzillaMiniWidgetDeploy widget_ : deploys) {
                if (widget_ == null) {
                    continue;
                }
                WidgetStepTrack.trackDeploy(widget_.getWidgetId(), widget.getAppId(), widget_.getWidgetVersion());
            }
        }
    }

    public void onShow() {
        notifyLifecycle("widget.onShow", null);
    }

    public void onHide() {
        notifyLifecycle("widget.onHide", null);
    }

    public void onRefresh() {
        // Runs inline on the main thread and is posted there from any other thread, so the page
        // always receives the event on the main thread.
        if (ThreadPoolManager.isMainThread()) {
            notifyLifecycle("widget.onRefresh", null);
            return;
        }
        ThreadPoolManager.runOnMain(() -> {
            notifyLifecycle("widget.onRefresh", null);
        });
    }

    public void onResume() {
        if (null == webView) {
            return;
        }
        webView.onWidgetResume();
    }

    public void onUnload() {
        // The unload event must go out before destroy. Clearing the references afterwards turns
        // the later forwarding methods into no-ops.
        notifyLifecycle("widget.onUnload", null);
        webView.destroy();
        webView = null;
        container = null;
        iconView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that arrive after unload are dropped.
        if (null == webView) {
            return;
        }
        webView.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null == webView) {
            return;
        }
        webView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
