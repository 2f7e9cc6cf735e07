/*
 * Stand-in for the mini-app container SDK's screen listing the data scopes a mini app was granted
 * (not in the tree): the scope name and what it allows.
 */
package com.zenlanex.smart.gzlminiapp.core.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.bean.GZLAuthScopeInfoListBean
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar

class GZLMoreAuthInfoDetailActivity : GZLBaseActivityZero() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = GZLMiniAppManager.getInstance().getMiniApp(intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_EXTRA_ID))
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val scopes = intent.getSerializableExtra(EXTRA_SCOPES) as? ArrayList<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean> ?: arrayListOf()
        val density = resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = GZLNavigationBar(this)
        bar.setNavigationBarTitle(GZLMiniAppUtil.getLocalizedString(app, "MINI_PLATFORM_INFORMATION_DESCRIBE"), null)
        bar.showBackButton()
        bar.setOnBackClickListener { onBackPressed() }
        root.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (48 * density).toInt()))
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        for (scope in scopes) {
            list.addView(TextView(this).apply {
                text = scope.name ?: scope.scope
                textSize = 16f
            })
            list.addView(TextView(this).apply {
                text = scope.desc ?: ""
                textSize = 13f
                setPadding(0, 0, 0, pad)
            })
        }
        root.addView(ScrollView(this).apply { addView(list) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    companion object {
        private const val EXTRA_APP_ID = "miniAppId"
        private const val EXTRA_EXTRA_ID = "extraId"
        private const val EXTRA_SCOPES = "scopes"

        fun start(activity: Activity, miniApp: MiniApp?, scopes: ArrayList<GZLAuthScopeInfoListBean.GZLAuthScopeInfoBean>) {
            val intent = Intent(activity, GZLMoreAuthInfoDetailActivity::class.java)
            intent.putExtra(EXTRA_APP_ID, miniApp?.getAppId2())
            intent.putExtra(EXTRA_EXTRA_ID, miniApp?.getLaunchPath())
            intent.putExtra(EXTRA_SCOPES, scopes)
            activity.startActivity(intent)
        }
    }
}
