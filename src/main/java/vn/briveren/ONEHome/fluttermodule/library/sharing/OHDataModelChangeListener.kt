/*
 * Contract for a model that notifies java.beans property listeners and exports its state as a map.
 */
package vn.briveren.ONEHome.fluttermodule.library.sharing

import java.beans.PropertyChangeListener
import java.util.HashMap

interface OHDataModelChangeListener {
    fun addPropertyChangeListener(listener: PropertyChangeListener)
    fun removePropertyChangeListener(listener: PropertyChangeListener)
    fun toMap(): HashMap<String, Any>
}
