package vn.briveren.ONEHome.feature.devices.add

import android.app.ActivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.feature.devices.AppSignedIn
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity

/** The add flow opened for the device model [model] (as JSON) as the category screen opens it. */
fun AppSignedIn.openAddFlow(model: String): OHAddDeviceActivity {
    // The add flow is opened over the category screen: its task holds two activities.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
        .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 2 }))
    val chosen = Gson().fromJson(model, DeviceModelResponse::class.java)
    return open(OHAddDeviceActivity::class.java, Bundle().apply { putParcelable("KEY_MODEL_ADDING", chosen) })
}

/** The add flow's page now shown. */
fun OHAddDeviceActivity.page(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.fragment_view_pair_tuya_camera)?.childFragmentManager?.primaryNavigationFragment
