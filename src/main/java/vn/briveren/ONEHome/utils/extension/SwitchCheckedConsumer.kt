/*
 * Logs each emitted event, then reports the switch's checked state at that moment; callback and
 * switchView must both be set first.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.appcompat.widget.SwitchCompat
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class SwitchCheckedConsumer : Consumer<Unit> {

    lateinit var callback: (isChecked: Boolean) -> Unit
    lateinit var switchView: SwitchCompat

    override fun accept(it: Unit) {
        Timber.d("switchView.pressed")
        callback.invoke(switchView.isChecked)
    }

}
