/*
 * Opens the video manager screen, passing the Bundle given at construction and an empty flag array
 * to the main activity's openActivity.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.os.Bundle

import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity

internal class OpenVideoManagerAction(
    private val activity: MainActivity,
    private val bundle: Bundle
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(VideoManagerActivity::class.java, bundle, *IntArray(0))
    }

}
