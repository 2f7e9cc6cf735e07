/*
 * Stand-in for the mini-app container SDK's public event-bus service (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.open.api

import androidx.lifecycle.Observer
import com.calverex.smart.api.service.MicroService

abstract class AbsMiniAppEventBusService : MicroService() {
    abstract fun registerObserver(eventId: String, observer: Observer<in Any>)

    abstract fun unregisterObserver(eventId: String, observer: Observer<in Any>)
}
