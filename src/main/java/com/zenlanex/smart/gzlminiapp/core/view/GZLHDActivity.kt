/*
 * Pad variant of GZLActivity that applies applyPadWindowStyle once the page is built.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle

class GZLHDActivity : GZLActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyPadWindowStyle()
    }

}
