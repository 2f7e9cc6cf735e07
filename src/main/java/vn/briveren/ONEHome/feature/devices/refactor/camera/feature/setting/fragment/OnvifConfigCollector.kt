/*
 * Renders the ONVIF network settings from each emitted state into four rows: IP address, subnet
 * mask, gateway and DNS. Each row is paired with a companion binding view and the two are shown or
 * hidden together. A null field hides its pair, and a present value shows the pair and becomes
 * that row's status text.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt.OnvifConfigModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

internal class OnvifConfigCollector(
    private val fragment: SettingOnvifFragment
) : FlowCollector<CameraFeatureState<*>> {

    override suspend fun emit(value: CameraFeatureState<*>) {
        // A null state returns before any view is touched, so all rows keep their earlier
        // visibility and text; a non-null state must be an OnvifConfigModel for the cast to pass.
        val config = value.state as OnvifConfigModel? ?: return

        // Grouping each row with its companion view lets one call toggle both.
        val onvifIpAddress = listOf(fragment.binding.onvifIpAddress, fragment.binding.view2)
        val onvifSubnetMask = listOf(fragment.binding.onvifSubnetMask, fragment.binding.view3)
        val onvifRouter = listOf(fragment.binding.onvifRouter, fragment.binding.view4)
        val onvifDns = listOf(fragment.binding.onvifDns, fragment.binding.view5)

        // ip address rows are shown only when an address is configured
        config.ipAddress?.let {
            // map is used only for its side effect, and the resulting list is discarded.
            onvifIpAddress.map { it.show() }

            fragment.binding.onvifIpAddress.apply {
                setTextStatusVisible(true)
                // orEmpty maps null to an empty string, but this branch runs only when ipAddress
                // is non-null.
                setTextStatus((value.state as OnvifConfigModel).ipAddress.orEmpty())
            }
        } ?: run {
            // Each field is handled on its own, so a config with ipAddress null and dns1 set hides
            // this pair yet shows the DNS pair.
            onvifIpAddress.map { it.hide() }
        }

        // subnet mask rows
        config.subnetMask?.let {
            onvifSubnetMask.map { it.show() }

            fragment.binding.onvifSubnetMask.apply {
                setTextStatusVisible(true)
                setTextStatus((value.state as OnvifConfigModel).subnetMask.orEmpty())
            }
        } ?: run {
            onvifSubnetMask.map { it.hide() }
        }

        // gateway rows
        config.gateway?.let {
            onvifRouter.map { it.show() }

            fragment.binding.onvifRouter.apply {
                setTextStatusVisible(true)
                setTextStatus((value.state as OnvifConfigModel).gateway.orEmpty())
            }
        } ?: run {
            onvifRouter.map { it.hide() }
        }

        // dns rows
        config.dns1?.let {
            onvifDns.map { it.show() }

            fragment.binding.onvifDns.apply {
                setTextStatusVisible(true)
                setTextStatus((value.state as OnvifConfigModel).dns1.orEmpty())
            }
        } ?: run {
            onvifDns.map { it.hide() }
        }
    }
}
