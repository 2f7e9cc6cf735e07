// Stand-in for the mini-app container SDK's page WebView client (not in the tree): serves the pages
// of the mini app package (FileConstants.BASE_URL/<appId>/<version>/...) and of the page framework
// from local storage, and reports load errors of the page.
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.zenlanex.smart.gzlminiapp.core.bean.MiniFunctionApp;
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType;
import com.zenlanex.smart.gzlminiapp.core.framework.GZLFrameworkManager;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class GZLWebViewClient extends WebViewClient {
    private static final String TAG = "GZLWebViewClient";
    /** Host of the page framework (see GZLWebView.loadPageFrame). */
    private static final String FRAMEWORK_PREFIX = "https://framework.miniapp.example/framework/";
    private static final String MINI_APP_DIR = "__miniapp__/";

    @Nullable
    private MiniApp miniApp;
    private String pageId;
    private boolean fullScreen;
    private boolean needPreLoad;
    private String pagePath;

    public void setMiniApp(MiniApp miniApp) { this.miniApp = miniApp; }

    public void setPageId(String pageId) { this.pageId = pageId; }

    public void setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; }

    public void setNeedPreLoad(boolean needPreLoad) { this.needPreLoad = needPreLoad; }

    public void setPagePath(String pagePath) { this.pagePath = pagePath; }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        File file = localFile(request.getUrl());
        if (file == null) {
            return super.shouldInterceptRequest(view, request);
        }
        try {
            return new WebResourceResponse(mimeType(file.getName()), "UTF-8", new FileInputStream(file));
        } catch (IOException e) {
            GZLLog.error(TAG, "no local file for " + request.getUrl() + ": " + e);
            return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null, null);
        }
    }

    @Nullable
    private File localFile(Uri uri) {
        String url = uri.toString();
        int query = url.indexOf('?');
        if (query >= 0) url = url.substring(0, query);
        int hash = url.indexOf('#');
        if (hash >= 0) url = url.substring(0, hash);
        if (url.startsWith(FRAMEWORK_PREFIX)) {
            return safeChild(GZLFrameworkManager.getFrameworkPath(GZLFrameworkManager.getFrameworkInfo()), url.substring(FRAMEWORK_PREFIX.length()));
        }
        if (!url.startsWith(FileConstants.BASE_URL + "/") || miniApp == null) {
            return null;
        }
        // <appId>/<version>/<path>
        String[] parts = url.substring(FileConstants.BASE_URL.length() + 1).split("/", 3);
        if (parts.length < 3) {
            return null;
        }
        String path = parts[2].startsWith(MINI_APP_DIR) ? parts[2].substring(MINI_APP_DIR.length()) : parts[2];
        if (TextUtils.equals(parts[0], miniApp.getAppId2())) {
            return safeChild(GZLMiniAppPackage.getPackagePath(miniApp.getMiniAppInfo()), path);
        }
        MiniFunctionApp functionApp = miniApp.findFunctionApp(parts[0]);
        MiniAppInfo info = functionApp == null ? null : functionApp.getMiniFunctionInfo();
        if (info == null) {
            return null;
        }
        String random = info.getFunctionalInfoVO() == null ? null : info.getFunctionalInfoVO().getRandomNumber();
        return safeChild(GZLSandboxMiniApp.getInstance().getResourceDir(ResourceDownloadType.FUNCTIONAL, info, random), path);
    }

    /** A file under the root, never outside it. */
    @Nullable
    private static File safeChild(String root, String relative) {
        try {
            File base = new File(root).getCanonicalFile();
            File file = new File(base, Uri.decode(relative)).getCanonicalFile();
            return file.getPath().startsWith(base.getPath() + File.separator) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        if ("js".equals(ext)) return "application/javascript";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        GZLLog.e("GZL_PRELOAD", "onPageFinished pageId=" + pageId + " path=" + pagePath + " preload=" + needPreLoad + " fullScreen=" + fullScreen);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            TrackUtil.trackWebViewLoadError(miniApp, "page " + pagePath + ": " + error.getErrorCode() + " " + error.getDescription());
        }
    }
}
