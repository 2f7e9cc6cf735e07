/*
 * Passes the checked radio button's id to callback, which must be assigned before any change.
 */
package vn.briveren.ONEHome.utils.extension

import android.widget.RadioGroup

class CheckedGroupChangeListener : RadioGroup.OnCheckedChangeListener {

    lateinit var callback: (checkedId: Int) -> Unit

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        callback.invoke(checkedId)
    }
}
