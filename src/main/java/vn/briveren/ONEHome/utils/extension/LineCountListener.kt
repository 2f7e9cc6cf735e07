/*
 * Reports a text view's line count once: after its next global layout it unregisters itself, then
 * passes the line count to the callback.
 */
package vn.briveren.ONEHome.utils.extension

import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class LineCountListener:ViewTreeObserver.OnGlobalLayoutListener
{
    lateinit var textView : AppCompatTextView
    lateinit var callback : (Int)->Unit

    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback(textView.lineCount)
    }
}
