// Stand-in for Notify (io.karn.notify.entities.NotifyConfig), which is not served.
// Header and alert channel applied to every notification shown afterwards.
package io.karn.notify.entities

class NotifyConfig internal constructor() {
    internal val header = Payload.Header()
    internal var alerts = Payload.Alerts(DEFAULT_CHANNEL_KEY)

    fun header(init: Payload.Header.() -> Unit): NotifyConfig {
        header.init()
        return this
    }

    /** Posts later notifications on the channel with this key, set up by init. */
    fun alerting(key: String, init: Payload.Alerts.() -> Unit): NotifyConfig {
        alerts = Payload.Alerts(key).apply(init)
        return this
    }

    private companion object {
        const val DEFAULT_CHANNEL_KEY = "application_notification"
    }
}
