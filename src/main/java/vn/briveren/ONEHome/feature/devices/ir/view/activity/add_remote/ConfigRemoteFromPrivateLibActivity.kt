/*
 * Shows the activity_config_remote_from_private_lib layout and adds no behavior beyond the
 * standard activity creation.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import vn.briveren.ONEHome.R

class ConfigRemoteFromPrivateLibActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_remote_from_private_lib)
    }
}
