/*
 * Hosts a mini app as a fragment inside another screen, in one of two modes picked by the factory
 * that builds it. newInstance keeps the default devType 1 and leaves argument, check and app setup
 * to GZLExternalFragment. newDeviceInstance sets devType 3 and stores the device id, group id and
 * mini app id, which the overrides gated by isDevType3 then add to the check builder, the MiniApp
 * and the arguments Bundle. A lifecycle passed to either factory is told when the cached view is
 * ready.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.check.BaseEntranceCheck
import com.zenlanex.smart.gzlminiapp.open.api.IMiniAppMixFragment
import com.zenlanex.smart.gzlminiapp.open.api.IMiniAppMixFragmentLifecycle
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

class GZLMixContainerFragment private constructor(
    uniqueCode: String?,
    private var mixFragmentLifecycle: IMiniAppMixFragmentLifecycle? = null
) :
    GZLExternalFragment(uniqueCode), IMiniAppMixFragment {

    // devType 3 marks a fragment opened for a device
    fun isDevType3(): Boolean {
        return devType == 3
    }

    private var deviceId: String? = null
    private var groupId: Long = 0
    private var devType = 1
    /**
     * Looked up only on first read, which happens in initArguments when a device id is present; by
     * then the device constructor has set deviceId.
     */
    private val productId: String? by lazy {
        GZLWrapper.getProductId(deviceId, null)
    }
    private val timestamp: Long by lazy {
        GZLWrapper.getLinkTimestamp(deviceId, null)
    }

    private constructor(
        deviceId: String?,
        groupId: Long,
        miniAppId: String,
        mixFragmentLifecycle: IMiniAppMixFragmentLifecycle?
    ) :
            this(deviceId, null) {
        this.deviceId = deviceId
        this.groupId = groupId
        this.miniAppId = miniAppId
        // Turns on every isDevType3 branch below; fragments from newInstance keep the default 1.
        devType = 3
        this.mixFragmentLifecycle = mixFragmentLifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCachedViewReady() {
        mixFragmentLifecycle?.onRenderSuccess()
    }

    override fun createCheckBuilder(): BaseEntranceCheck.CheckBuilder {
        val checkBuilder = super.createCheckBuilder()
        // Only a device fragment with a non-empty device id touches the check lists; otherwise the
        // parent's builder is returned as built.
        if (isDevType3() && !deviceId.isNullOrEmpty()) {
            checkBuilder.replaceCheckList(checkBuilder.checkList)
            checkBuilder.replaceExtraCheckList(checkBuilder.extraCheckList)
        }
        return checkBuilder
    }

    override fun createMiniApp(): MiniApp? {
        val app = super.createMiniApp()
        if (isDevType3()) {
            app?.appId = miniAppId
            app?.startTime = groupId
            // For example, a fragment from newDeviceInstance with groupId 42 gets startTime 42 and
            // screenMode 3.
            app?.screenMode = devType
        }
        return app
    }

    override fun initArguments(uniqueCode: String?): Bundle {
        if (!isDevType3()) {
            return super.initArguments(uniqueCode)
        }
        // Reuses the Bundle the factory assigned, so the keys below land in the fragment's own
        // arguments; a new Bundle is used only when arguments is null.
        val params = arguments ?: Bundle()
        params.putString("miniAppId", miniAppId)
        params.putInt("devType", devType)
        if (!deviceId.isNullOrEmpty()) {
            extraId = deviceId
            params.putString("extraId", deviceId)
            params.putString("deviceId", deviceId)
            params.putString("productId", productId)
            params.putLong("timestamp", timestamp)
        }
        launchBundle = params
        return params
    }

    override fun showSkeleton() {
    }

    companion object {
        fun newInstance(
            uniqueCode: String,
            paramas: Bundle?,
            lifecycle: IMiniAppMixFragmentLifecycle?
        ): GZLMixContainerFragment {
            // A null Bundle becomes an empty one, so arguments is never null after either factory
            // returns.
            val params = paramas ?: Bundle()
            val mixFragment = GZLMixContainerFragment(uniqueCode, lifecycle)
            mixFragment.arguments = params
            return mixFragment
        }

        fun newDeviceInstance(
            deviceId: String?,
            groupId: Long,
            miniAppId: String,
            params: Bundle?,
            lifecycle: IMiniAppMixFragmentLifecycle?
        ): GZLMixContainerFragment {
            val bundle = params ?: Bundle()
            val mixFragment = GZLMixContainerFragment(deviceId, groupId, miniAppId, lifecycle)
            mixFragment.arguments = bundle
            return mixFragment
        }
    }

    override fun getFragment(): Fragment {
        return this
    }
}
