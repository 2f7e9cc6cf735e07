/*
 * Supplies ViewModel creation extras, taking them from the given producer when one is set and
 * otherwise falling back to the activity's default extras.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
