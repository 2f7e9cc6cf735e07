/*
 * Stand-in for the mini-app container SDK's host router (not in the tree): opens a target with its
 * bundle, for a result when the request code is not negative.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

import android.app.Activity
import android.os.Bundle

interface OnRouterListener {
    fun route(activity: Activity, target: String, bundle: Bundle?, requestCode: Int)
}
