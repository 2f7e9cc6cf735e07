/*
 * A WebChromeClient that moves a page's full-screen custom view into a separate player activity.
 * onShowCustomView stores the view in the static customView and the callback on the instance, then
 * starts the pad or phone player from the web view's activity. onHideCustomView tells the callback
 * the view is hidden, posts GZLVideoCloseEvent so the player finishes, and clears customView.
 * Because customView is static, every instance and both player activities share it.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.android.eventbus.ThingLiveData;

public class GZLWebChromeClient extends WebChromeClient {

    public GZLWebView webView;

    public CustomViewCallback customViewCallback;
    /**
     * Static, so the player activity can read the view without any reference passed in its intent.
     */
    public static View customView;

    public GZLWebChromeClient(GZLWebView webView) {
        this.webView = webView;
    }

    @Nullable
    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // Everything is skipped when no custom view is stored, including the close event.
        if (customView != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            // The payload is null; the observer in the player only finishes the activity.
            ThingLiveBus.of(GZLVideoCloseEvent.class).getLiveData().send(null);
            customView = null;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        // A previous callback still pending (e.g. its player was closed with back) is released
        // first; the new view then takes its place.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        customView = view;
        this.customViewCallback = callback;
        // Without an activity, the view and callback are still stored, but no player starts.
        Activity activity = webView == null ? null : webView.getActivity();

        if (activity != null) {
            // Pad mode picks the HD activity, which adds the pad window style.
            Intent intent = GZLPadUtil.isPadMiniAppEnabled() ? new Intent(activity, GZLVideoPlayHDActivity.class) : new Intent(activity, GZLVideoPlayActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.gzl_video_fade_in,0);
        }
    }

    /**
     * Used only as the key class for the bus channel shared by this client and the player
     * activity.
     */
    public interface GZLVideoCloseEvent {
        ThingLiveData<Object> getLiveData();

    }
}
