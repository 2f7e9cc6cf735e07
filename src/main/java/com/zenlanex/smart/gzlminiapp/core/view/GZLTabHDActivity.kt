/*
 * Builds the tab activity as GZLTabActivity does, then applies the pad window style after the
 * parent's onCreate.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle

class GZLTabHDActivity : GZLTabActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyPadWindowStyle()
    }
}
