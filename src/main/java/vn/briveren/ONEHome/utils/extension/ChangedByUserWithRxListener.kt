/*
 * Turns user-made seek bar moves into a debounced Rx stream that reports the settled progress to
 * callback on the main thread; touch start and stop do nothing.
 */
package vn.briveren.ONEHome.utils.extension

import android.widget.SeekBar
import com.jakewharton.rxbinding4.widget.changes
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ChangedByUserWithRxListener : SeekBar.OnSeekBarChangeListener {

    lateinit var callback: (Int) -> Unit

    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, changedByUser: Boolean) {
        // Progress set in code is skipped, so only user moves reach callback.
        if (changedByUser) {
            seekbar?.apply seekBar@{
                this@ChangedByUserWithRxListener.callback.apply {
                    this@seekBar.changes()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Reads progress when the 500 ms quiet period ends, not the progress
                            // argument.
                            this.invoke(
                                this@seekBar.progress
                            )
                        }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
