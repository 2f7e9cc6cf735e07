/*
 * Adds and removes mini-app event observers on ThingLiveBus, where event id "close" maps to key
 * "miniapp_event_close". Unregistering needs the same id and observer instance.
 */
package com.zenlanex.smart.gzlminiapp.core.service

import androidx.lifecycle.Observer
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppEventBusService
import com.calverex.android.eventbus.ThingLiveBus
import com.calverex.smart.thingmodule_annotation.ThingService

/**
 * Description : 处理MiniApp 事件
 * 使用 ThingLiveBus 来实现
 */
@ThingService(value = "com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppEventBusService")
class GZLMiniAppEventBusServiceImpl : AbsMiniAppEventBusService() {

    override fun registerObserver(eventId: String, observer: Observer<in Any>) {
        // No lifecycle owner is given, so the observer stays registered until unregisterObserver
        // removes it.
        ThingLiveBus.with<Any>(eventId.toEventKey()).observeForever(observer)
    }

    override fun unregisterObserver(eventId: String, observer: Observer<in Any>) {
        ThingLiveBus.with<Any>(eventId.toEventKey()).removeObserver(observer)
    }

    private fun String.toEventKey(): String {
        return "miniapp_event_$this"
    }
}
