/*
 * Pad variant of GZLLoadingActivity that applies applyPadWindowStyle after its base onCreate
 * finishes.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle

class GZLLoadingHDActivity : GZLLoadingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyPadWindowStyle()
    }

}
