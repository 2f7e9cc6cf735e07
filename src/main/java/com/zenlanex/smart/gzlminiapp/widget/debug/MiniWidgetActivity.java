/*
 * Debug preview screen that hosts one mini widget in a container below a navigation bar and
 * rebuilds it on hot reload. onCreate wires the views, reads the intent extras into fields, and
 * then builds the widget from those fields with initWidget. The activity forwards its own
 * lifecycle calls to the widget. Two bus events drive the screen. A hot-reload event swaps the
 * code download URL in miniAppInfo and rebuilds the widget a second later. An IDE-close event
 * shows a blocking dialog that leads to onBackPressed, which sends an app-close event and closes
 * the app's stack.
 */
package com.zenlanex.smart.gzlminiapp.widget.debug;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugAppCloseEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugAppCloseModel;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugHotReloadEvent;
import com.zenlanex.smart.gzlminiapp.core.event.IDEDebugIdeCloseEvent;
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseEvent;
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseModel;
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero;
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetStyle;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetVersionType;
import com.calverex.android.eventbus.ThingLiveBus;

public class MiniWidgetActivity extends GZLBaseActivityZero {
    public GZLNavigationBar navigationBar;
    public LinearLayout widgetContainer;
    public String miniAppId;
    public String pagePath;
    public GodzillaMiniWidgetDeploy widgetDeploy;
    public GodzillaMiniWidget miniWidget;
    public String widgetType;
    public MiniAppInfo miniAppInfo;
    public String channelId;
    public AlertDialog exitDialog;

    /**
     * These listeners read miniWidget and widgetDeploy when clicked, not when set, so they work
     * even though initWidget runs later in onCreate. A long press on the bar shows app info for
     * the widget's current page path. The refresh button reloads the existing widget without
     * building a new one.
     */
    @SuppressLint("all")
    private void initViews() {
        navigationBar = findViewById(R.id.widgetToolbar);
        navigationBar.setNavigationBarTitle("小部件预览",null);

        navigationBar.showBackButton();
        navigationBar.setOnBackClickListener(view -> {
            MiniWidgetActivity.this.onBackPressed();
        });
        widgetContainer = findViewById(R.id.layoutWidgetIn);
        navigationBar.setOnLongClickListener(view -> {
            String path = miniWidget.getPagePath();
            GZLMiniAppUtil.showMiniAppInfo(MiniWidgetActivity.this, widgetDeploy.getMiniAppId(), miniWidget.getWidgetId(), path, null);
            return true;
        });
        findViewById(R.id.widget_debug_refresh).setOnClickListener(view -> {
            miniWidget.reload();
        });
    }

    private void setupStatusBar(){
        StatusBarUtil.setStatusBarStyle(this, GZLWrapper.INSTANCE.getStatusBarStyle());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close event and the stack close run after super.onBackPressed, so they also run when
        // the exit dialog's button calls this method.
        GZLLog.info("Widegt debug ","send close");
        ThingLiveBus.of(IDEDebugAppCloseEvent.class).appCloseEvent().send(new IDEDebugAppCloseModel());
        MiniAppStackUtil.obtain(miniAppId, null).close();
        PageAnimUtil.INSTANCE.playOpenAnimByType(MiniWidgetActivity.this, 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_widget);
        initViews();
        // Must run after initViews and before initWidget, because initWidget builds the deploy
        // from miniAppId, channelId, pagePath and widgetType, which are set here.
        readIntentExtras();
        ThingLiveBus.of(LoadingPageCloseEvent.class).a().send(new LoadingPageCloseModel(miniAppId,null));
        // Observed with this activity as lifecycle owner. Each hot reload writes the new code URL
        // into miniAppInfo, which initWidget passes to createWidgetView, and then rebuilds the
        // widget after 1000 ms.
        ThingLiveBus.of(IDEDebugHotReloadEvent.class).hotReloadEvent().observe(this, (model) -> {
            miniAppInfo.getWidgetInfoVO().setCodeDownloadUrl(model.getUrl());
            ThreadPoolManager.runOnUiThreadDelayed(() -> {
                initWidget();
            }, 1000L);
        });
        ThingLiveBus.of(IDEDebugIdeCloseEvent.class).ideCloseEvent().observe(this, (model) -> {
           showExitDialog();
        });
        initWidget();
        setupStatusBar();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // initWidget sets miniWidget during onCreate, and every rebuild destroys the old widget
        // first, so these forwarded calls reach only the current widget.
        miniWidget.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        miniWidget.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        miniWidget.onResume();
    }

    public final void initWidget() {
        // Maps widgetType to a version. Null or empty gives VERSION_RELEASE, exactly "experience"
        // gives VERSION_PREVIEW, and any other text, such as "develop", gives VERSION_DEVELOP.
        GodzillaMiniWidgetVersionType versionType = GodzillaMiniWidgetVersionType.VERSION_RELEASE;
        if (!TextUtils.isEmpty(widgetType)) {
            if (widgetType.equals("experience")) {
                versionType = GodzillaMiniWidgetVersionType.VERSION_PREVIEW;
            } else {
                versionType = GodzillaMiniWidgetVersionType.VERSION_DEVELOP;
            }
        }
        // A new deploy is built on every call, with debug mode on, so a rebuild uses the field
        // values as they are at that moment.
        this.widgetDeploy = new GodzillaMiniWidgetDeploy(miniAppId, channelId, pagePath, versionType, GodzillaMiniWidgetStyle.create(1f));
        widgetDeploy.setWidgetType(widgetType);
        widgetDeploy.setDebugMode(true);
        // The previous widget is destroyed before it is replaced; on the first call from onCreate
        // it is still null.
        if (miniWidget != null) {
            miniWidget.onDestroy();
        }
        miniWidget = new GodzillaMiniWidget.Builder(this)
                .setDeploy(widgetDeploy)
                .build();
        // Clearing the container first leaves exactly one widget view in it after each rebuild.
        widgetContainer.removeAllViews();
        widgetContainer.addView(miniWidget.createWidgetView(miniAppInfo));
    }

    public void showExitDialog() {
        // Any dialog still showing is dismissed and replaced, so repeated IDE-close events leave
        // only one on screen. It cannot be cancelled, and its single button dismisses it and then
        // runs onBackPressed.
        ThreadPoolManager.runOnUiThread(() -> {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.gzl_debug_ide_debug_over)
                    .setMessage(R.string.gzl_debug_ide_exited)
                    .setPositiveButton(R.string.gzl_debug_make_sure, (dialog, which) -> {
                        exitDialog.dismiss();
                        onBackPressed();
                    })
                    .create();
            exitDialog.show();
        });
    }

    public final void readIntentExtras() {
        miniAppId = getIntent().getStringExtra("miniAppId");
        channelId = getIntent().getStringExtra("channelId");
        pagePath = getIntent().getStringExtra("path");
        widgetType = getIntent().getStringExtra("miniWidgetType");
        // miniAppInfo arrives as a JSON string under "miniAppInfo" and is parsed with fastjson
        // into a new MiniAppInfo object.
        miniAppInfo = JSON.parseObject(getIntent().getStringExtra("miniAppInfo"), MiniAppInfo.class);
    }
}
