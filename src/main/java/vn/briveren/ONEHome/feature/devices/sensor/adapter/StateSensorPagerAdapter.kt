/*
 * Backs a three-page ViewPager2 of state-sensor fragments and routes incoming telemetry into them.
 * createFragment builds page 0, 1 or 2 from the device passed to setDevice, so setDevice must run
 * before the pager asks for any page, otherwise reading the lateinit device throws. Each fragment
 * it builds is kept in its own field and also appended to fragments. dispatchTelemetry then hands
 * every reading to the page 0 fragment, and to the page 1 or page 2 fragment depending on the
 * reading's value.
 */
package vn.briveren.ONEHome.feature.devices.sensor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.sensor.ui.fragment.StateSensorFragment

class StateSensorPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Stays null until the pager creates page 0, and telemetry dispatched before then reaches no
     * page.
     */
    private var fragmentStateSensorAll: StateSensorFragment? = null
    private var fragmentStateSensorNoAction: StateSensorFragment? = null
    private var fragmentStateSensorAction: StateSensorFragment? = null
    private lateinit var device: DeviceResponse
    private val fragments = arrayListOf<Fragment>()

    fun dispatchTelemetry(data: DataChildDevicesTelemetry) {
        // Every reading goes to the "all" page, whatever its value.
        fragmentStateSensorAll?.stateSensorAdapter?.addTelemetry(data, data.modelCode)

        // 0 goes to the "no action" page, 1 to the "action" page
        when (data.value?.toInt()) {
            // A null value, or any value other than 0 and 1, reaches only the "all" page.
            0 -> fragmentStateSensorNoAction?.stateSensorAdapter?.addTelemetry(data, data.modelCode)
            1 -> fragmentStateSensorAction?.stateSensorAdapter?.addTelemetry(data, data.modelCode)
        }
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                fragmentStateSensorAll =
                    StateSensorFragment.newInstance(0, device).apply {
                        fragments.add(this)
                    }
            }
            1 -> {
                fragmentStateSensorNoAction =
                    StateSensorFragment.newInstance(1, device).apply {
                        fragments.add(this)
                    }
            }
            2 -> {
                fragmentStateSensorAction =
                    StateSensorFragment.newInstance(2, device).apply {
                        fragments.add(this)
                    }
            }
            else -> fragments.add(Fragment())
        }

        // Returning fragments.last() returns the fragment just built, because every branch above
        // appends exactly one. The list only grows, even when the pager recreates a page.
        return fragments.last()
    }

    fun setDevice(sensor: DeviceResponse) {
        this.device = sensor
    }

    override fun getItemCount(): Int {
        // Matches the three positions that createFragment handles.
        return 3
    }
}
