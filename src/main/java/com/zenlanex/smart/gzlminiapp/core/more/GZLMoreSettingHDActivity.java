/*
 * Runs the base settings screen setup, then applies the pad window style once onCreate finishes.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.os.Bundle;

public class GZLMoreSettingHDActivity extends GZLMoreSettingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadWindowStyle();
    }
}
