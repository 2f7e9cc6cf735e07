package com.zenlanex.smart.gzlminiapp.open.api

import androidx.fragment.app.Fragment

/**
 * Stand-in for the mini-app container SDK's embeddable mini-app page (not in the tree).
 */
interface IMiniAppMixFragment {
    fun getFragment(): Fragment
}
