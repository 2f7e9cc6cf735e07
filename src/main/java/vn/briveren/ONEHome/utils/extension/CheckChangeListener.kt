/*
 * Forwards a compound button's checked state to callback, which must be assigned before attaching.
 */
package vn.briveren.ONEHome.utils.extension

import android.widget.CompoundButton

class CheckChangeListener : CompoundButton.OnCheckedChangeListener {

    lateinit var callback: (isChecked: Boolean) -> Unit

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        callback.invoke(isChecked)
    }
}
