/*
 * Extends the drawer toggle so that every slide step also rotates the drawer button, reloads local
 * user info through the activity's view model, and refreshes the navigation header. It reads the
 * binding, view model and data manager from the activity on each call.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import vn.briveren.ONEHome.databinding.ActivityMainBinding
import vn.briveren.ONEHome.utils.view.CustomDrawerLayout

/**
 * DrawerToggle dùng trong setupDrawer:
 * xử lý onDrawerSlide.
 */
class MainDrawerToggle(
    private val activity: MainActivity,
    layout: CustomDrawerLayout,
    openRes: Int,
    closeRes: Int
) : ActionBarDrawerToggle(activity, layout, openRes, closeRes) {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The superclass runs first, so the standard toggle behavior is kept. The button then
        // rotates with the offset: 0 when closed gives 0 degrees, 0.5 gives 90, and fully open
        // gives 180.
        super.onDrawerSlide(drawerView, slideOffset)
        (activity.binding as ActivityMainBinding).btnDrawer.rotation = slideOffset * 180f
        // This runs on every slide callback, so a single drag calls it many times.
        activity.viewModel.getLocalUserInfo()

        with((activity.binding as ActivityMainBinding).navHeaderMain.navHeaderMain) {
            bringToFront()
            requestFocus()
        }

        // The data-package section is hidden when the view model's flag is true or the current
        // home is shared; a null flag counts as not hidden.
        val isHideCloudMenu = activity.viewModel.isHideCloudMenu.value == true || activity.dataManager.isSharing()
        (activity.binding as ActivityMainBinding).navHeaderMain.clDataPackage.visibility =
            if (isHideCloudMenu) View.GONE else View.VISIBLE
    }
}
