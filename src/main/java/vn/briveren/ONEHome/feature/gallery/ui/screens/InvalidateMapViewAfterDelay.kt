/*
 * Suspends for 200 milliseconds, then asks the view to redraw.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun invalidateMapViewAfterDelay(mapView: View) {
    delay(200)
    mapView.invalidate()
}
