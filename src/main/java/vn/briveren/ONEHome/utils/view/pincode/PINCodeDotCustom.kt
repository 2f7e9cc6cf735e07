/*
 * An image view that adds no behavior of its own, since both overrides just call the superclass.
 * Because attrs has no default, JvmOverloads yields only the two-argument constructor.
 */
package vn.briveren.ONEHome.utils.view.pincode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class PINCodeDotCustom@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): AppCompatImageView(context, attrs){

    override fun addOnLayoutChangeListener(listener: View.OnLayoutChangeListener?) {
        super.addOnLayoutChangeListener(listener)
    }

    override fun clearAnimation() {
        super.clearAnimation()
    }
}
