/*
 * Opens the data package screen with openActivityForResult, so its outcome returns to the main
 * activity when it finishes.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity

internal class OpenDataPackageGcsAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivityForResult(DataPackageGcsActivity::class.java)
    }

}
