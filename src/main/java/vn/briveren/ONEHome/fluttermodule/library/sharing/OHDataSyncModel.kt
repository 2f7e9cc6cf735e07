/*
 * Stores the latest method name and arguments, and broadcasts them to registered java.beans
 * listeners as an "args" change that carries the toMap result.
 */
package vn.briveren.ONEHome.fluttermodule.library.sharing

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import java.util.HashMap

internal class OHDataSyncModel : OHDataModelChangeListener {
    private var changeSupport = PropertyChangeSupport(this)

    override fun addPropertyChangeListener(listener: PropertyChangeListener)
    {
        changeSupport.addPropertyChangeListener(listener)
    }
    override fun removePropertyChangeListener(listener: PropertyChangeListener)
    {
        changeSupport.removePropertyChangeListener(listener)
    }

    /**
     * Method executed by caller
     */
    lateinit var method: String

    /**
     * Arguments executed by caller
     */
    lateinit var args: Any

    /**
     * Throws if called before the first update, since both lateinit fields are unset until then.
     */
    override fun toMap(): HashMap<String, Any> {
        return hashMapOf("method" to method, "args" to args)
    }

    fun update(method: String, args: Any) {
        this.method = method
        this.args = args
        // A null old value means listeners are notified on every call, even when the map repeats.
        changeSupport.firePropertyChange("args", null, toMap())
    }
}
