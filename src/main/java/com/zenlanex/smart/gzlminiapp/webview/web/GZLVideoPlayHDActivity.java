/*
 * A pad variant of the video player: it runs the parent's setup, then applies the pad window
 * style.
 */
package com.zenlanex.smart.gzlminiapp.webview.web;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class GZLVideoPlayHDActivity extends GZLVideoPlayActivity {

    public GZLVideoPlayHDActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadWindowStyle();
    }
}
