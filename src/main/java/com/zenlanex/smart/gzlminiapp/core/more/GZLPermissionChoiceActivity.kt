/*
 * Shows a two-option screen where the user grants or denies one permission scope for one mini app.
 * The mini app id and scope name come from the launching intent. onCreate fills in the title,
 * description and option labels, then ticks the option that matches the state in
 * PermissionStateManager. Row clicks go through updateSelection, which moves the tick and writes
 * the new state back. On phones that are not full screen, the window draws edge to edge and the
 * card is padded by the system-bar inset.
 */
package com.zenlanex.smart.gzlminiapp.core.more

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.MiniAppScopeUtils
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.view.GZLBaseActivityZero
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar

class GZLPermissionChoiceActivity : GZLBaseActivityZero(), View.OnClickListener {
    /**
     * Falls back to an empty string when the extra is missing; onCreate then skips loading
     * miniApp, but the empty id is still passed to every scope lookup.
     */
    private val miniAppId by lazy { intent.getStringExtra("miniAppId") ?: "" }
    /**
     * Resolved lazily from the "scopeName" extra through MiniAppScopeUtils; each use in this class
     * dereferences it with !!.
     */
    val scopeName by lazy {
        MiniAppScopeUtils.resolveScopeName(intent.getStringExtra(
                "scopeName"))
    }

    /**
     * Tick icons for the two rows; updateSelection always leaves exactly one of them visible.
     */
    lateinit var ivDenied: ImageView
    lateinit var ivGranted: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniapp_permission_choice)

        if (!TextUtils.isEmpty(miniAppId)) {
            miniApp = GZLMiniAppManager.getInstance().getMiniApp(miniAppId)
        }

        val toolbar = findViewById<GZLNavigationBar>(R.id.gzlToolbar)
        toolbar.setNavigationBarTitle(MiniAppScopeUtils.getScopeTitle(scopeName!!, miniAppId), null)
        toolbar.showBackButton()
        toolbar.setOnBackClickListener(::onBackClicked)

        ivDenied = findViewById(R.id.miniapp_iv_denied_check)
        ivGranted = findViewById(R.id.miniapp_iv_granted_check)
        findViewById<LinearLayout>(R.id.miniapp_ll_denied).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_permission_granted).text =
            GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SCOPE_SELECT_AGREE")
        findViewById<TextView>(R.id.tv_permission_denied).text =
            GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SCOPE_SELECT_NOT_AGREE")
        findViewById<LinearLayout>(R.id.miniapp_ll_granted).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_permission_desc).text =
            MiniAppScopeUtils.getScopeDescription(scopeName!!, miniAppId)

        // 0 means the scope is currently granted
        val status = PermissionStateManager.getInstance().getPermissionState(scopeName!!, miniAppId)
        // Any nonzero stored state shows the denied tick; passing false only shows the stored
        // state and does not write it back.
        updateSelection(status != 0, false)

        // Pad devices and full-screen windows keep the default system-bar handling, so the
        // edge-to-edge setup below is skipped.
        if (GZLPadUtil.isPadDevice() || StatusBarUtil.isFullScreen(this)) {
            return
        }

        if (cardContainer != null) {
            // Lets content draw behind the transparent status and navigation bars;
            // onApplyWindowInsets then adds the bottom bar space to the card.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            val isThemeEnabled = MiniAppThemeUtil.isThemeEnabled()
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // Light bar appearance, meaning dark icons, is requested only when the mini app theme
            // is not enabled.
            controller.isAppearanceLightStatusBars = !isThemeEnabled
            controller.isAppearanceLightNavigationBars = !isThemeEnabled
            cardContainer?.let {
                ViewCompat.setOnApplyWindowInsetsListener(
                    it,
                    ::onApplyWindowInsets
                )
            }
        }
    }

    /**
     * The granted row selects granted (false) and the denied row selects denied (true), and both
     * persist the choice; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.miniapp_ll_granted) {
            updateSelection(false, true)
        } else if (v?.id == R.id.miniapp_ll_denied) {
            updateSelection(true, true)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Keeps the card's left, top and right content padding and sets the bottom to the system-bar
     * bottom inset; for example, a 48 px navigation bar gives 48 px of bottom padding. The insets
     * are returned unconsumed, so other views still receive them.
     */
    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        GZLLog.log("E2E - > $localClassName", "systemBarsInsets: $systemBarsInsets")
        (view as CardView).setContentPadding(
            view.contentPaddingLeft,
            view.contentPaddingTop,
            view.contentPaddingRight,
            systemBarsInsets.bottom
        )
        return insets
    }

    /**
     * Status 0 means granted and -1 means denied, which matches the 0-is-granted reading in
     * onCreate. When andUpdateState is true, the state is stored only if PermissionStateManager
     * already holds this scope for the mini app; otherwise only the ticks change.
     */
    fun updateSelection(isDenied: Boolean, andUpdateState: Boolean) {
        var status = 0
        if (isDenied) {
            ivDenied.visibility = View.VISIBLE
            ivGranted.visibility = View.INVISIBLE
            status = -1
        } else {
            ivDenied.visibility = View.INVISIBLE
            ivGranted.visibility = View.VISIBLE
        }

        if (andUpdateState && PermissionStateManager.getInstance().containsScope(scopeName, miniAppId)) {
            PermissionStateManager.getInstance().setPermissionState(scopeName!!, status, miniAppId)
        }
    }

}
