/*
 * A full-screen activity that shows the video view WebView hands to onShowCustomView. It takes the
 * view from the static GZLWebChromeClient.customView, detaches it from a FrameLayout parent and
 * adds it at full size to the card container. It finishes at once when no view is pending, and
 * again when a GZLVideoCloseEvent is posted, which onHideCustomView does.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero;
import com.calverex.android.eventbus.ThingLiveBus;

public class GZLVideoPlayActivity extends GZLBaseActivityZero {
    public CardView videoContainer;
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before setContentView; here it also precedes
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // With no pending view there is nothing to show, so the activity closes before inflating
        // its layout.
        if (GZLWebChromeClient.customView == null) {
            finish();
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.gzl_video_play_activity);
        setCardContainer((CardView) findViewById(R.id.gzl_video_container));

        // Observing with this activity as lifecycle owner ends the subscription with the activity;
        // any posted event finishes it.
        ThingLiveBus.of(GZLWebChromeClient.GZLVideoCloseEvent.class).getLiveData().observe(this, event -> GZLVideoPlayActivity.this.finish());

        videoContainer = findViewById(R.id.gzl_video_container);
        ViewParent customViewParent = GZLWebChromeClient.customView.getParent();

        // addView throws if the view still has a parent, so a FrameLayout parent is removed first.
        if (customViewParent instanceof FrameLayout) {
            ((FrameLayout) customViewParent).removeView(GZLWebChromeClient.customView);
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        videoContainer.addView(GZLWebChromeClient.customView, params);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation and a fade-out exit, pairing with the fade-in that onShowCustomView
        // applies on entry.
        overridePendingTransition(0,R.anim.gzl_video_fade_out);
    }
}
