/*
 * Wraps a value so getContentIfNotHandled returns it once and null afterwards, while peekContent
 * always returns it.
 */
package vn.briveren.ONEHome.utils.extension

open class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun isHandled(): Boolean {
        return handled
    }


    fun peekContent(): T = content
}
