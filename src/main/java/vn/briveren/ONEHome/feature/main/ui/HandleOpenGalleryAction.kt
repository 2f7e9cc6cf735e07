/*
 * A no-argument callback that hands gallery opening to the main activity's click handler.
 */
package vn.briveren.ONEHome.feature.main.ui

internal class HandleOpenGalleryAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.handleClickOpenGallery()
    }

}
