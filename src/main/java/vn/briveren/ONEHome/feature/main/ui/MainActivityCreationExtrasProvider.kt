/*
 * Produces CreationExtras for ViewModel creation, preferring the supplied producer and otherwise
 * using the activity's default extras.
 */
package vn.briveren.ONEHome.feature.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Cung cấp CreationExtras cho `viewModels`: dùng extrasProducer nếu có,
 * ngược lại dùng CreationExtras mặc định của ComponentActivity.
 */
class MainActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * The fallback applies only when no producer was given; when a producer exists, its result is
     * always used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
