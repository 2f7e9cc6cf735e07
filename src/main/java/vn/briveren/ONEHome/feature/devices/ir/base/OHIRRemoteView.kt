/*
 * A ConstraintLayout that only carries three optional fields (a template, its keys and
 * key-to-button maps) and adds no behavior of its own.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class OHIRRemoteView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,attrs) {

    var template : OHRemoteTemplate? = null
    var listRemoteKeys: List<RemoteKey>? = null
    var listButtons: List<Map<RemoteKey, OHIRRemoteButton>>? = null

}
