// Stand-in for the mini-app container SDK's WebView client of a widget page (not in the tree): the
// container's base page and scripts come from the app assets (FileConstants.ROOT_URL/<asset path>),
// a deploy's files from its widget package (FileConstants.BASE_URL/<appId>/<version>/<path>); when
// the base page has loaded, the widget constants go in.
package com.zenlanex.smart.gzlminiapp.widget.view;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppPackage;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MiniWidgetWebViewClient extends WebViewClient {
    private static final String TAG = "MiniWidgetWebViewClient";
    private final GodzillaMiniWidget widget;
    private final String deployPath;

    public MiniWidgetWebViewClient(GodzillaMiniWidget widget, String deployPath) {
        this.widget = widget;
        this.deployPath = deployPath;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        int cut = url.indexOf('?');
        if (cut >= 0) url = url.substring(0, cut);
        try {
            if (url.startsWith(FileConstants.BASE_URL + "/")) {
                File file = packageFile(url.substring(FileConstants.BASE_URL.length() + 1));
                if (file == null) return notFound();
                return response(file.getName(), new FileInputStream(file));
            }
            if (url.startsWith(FileConstants.ROOT_URL + "/")) {
                String asset = url.substring(FileConstants.ROOT_URL.length() + 1);
                return response(asset, widget.getContext().getAssets().open(asset));
            }
        } catch (IOException e) {
            GZLLog.error(TAG, "no local file for " + url + ": " + e);
            return notFound();
        }
        return super.shouldInterceptRequest(view, request);
    }

    /** "<appId>/<version>/<path>" in the package of that deploy, never outside it. */
    @Nullable
    private File packageFile(String rest) throws IOException {
        String[] parts = rest.split("/", 3);
        if (parts.length < 3) return null;
        GodzillaMiniWidgetDeploy deploy = widget.findDeploy(parts[0], null);
        if (deploy == null || deploy.getMiniAppInfo() == null) return null;
        File base = new File(GZLMiniAppPackage.getWidgetPath(deploy.getMiniAppInfo())).getCanonicalFile();
        File file = new File(base, Uri.decode(parts[2])).getCanonicalFile();
        return file.getPath().startsWith(base.getPath() + File.separator) && file.isFile() ? file : null;
    }

    private static WebResourceResponse response(String name, InputStream in) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        String type = "js".equals(ext) ? "application/javascript" : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return new WebResourceResponse(type == null ? "application/octet-stream" : type, "UTF-8", in);
    }

    private static WebResourceResponse notFound() {
        return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null, null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        GZLLog.debug(TAG, "page finished " + url + " (" + deployPath + ")");
        if (view instanceof MiniWidgetWebView && url != null && url.startsWith(FileConstants.ROOT_URL)) {
            ((MiniWidgetWebView) view).loadWidgetConstants(widget.getSize());
        }
    }
}
