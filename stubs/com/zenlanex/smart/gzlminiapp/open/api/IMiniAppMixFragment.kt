/*
 * Stand-in for the mini-app container SDK's embeddable mini-app page (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.open.api

import androidx.fragment.app.Fragment

interface IMiniAppMixFragment {
    fun getFragment(): Fragment
}
