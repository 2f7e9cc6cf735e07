/*
 * Stand-in for the mini-app container SDK's public "open a mini app" service (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.open.api

import android.app.Activity
import com.calverex.smart.api.service.MicroService

abstract class AbsMiniAppService : MicroService() {
    abstract fun openMiniAppWithAnimationType(activity: Activity, url: String, type: Int, defaultUriStr: String?)
}
