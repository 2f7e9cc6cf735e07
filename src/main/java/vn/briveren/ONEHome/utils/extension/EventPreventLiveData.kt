/*
 * Holds a non-null value that is handed out only once. The first getContentIfNotHandled call
 * returns it and every later call returns null.
 */
package vn.briveren.ONEHome.utils.extension

class EventPreventLiveData<out T>(content: T?) {
    /**
     * A null argument fails here, so content is never null afterwards.
     */
    val content: T = content ?: throw IllegalArgumentException("null values in Event are not allowed.")
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
