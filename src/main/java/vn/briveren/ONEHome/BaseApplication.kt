package vn.briveren.ONEHome

import com.telink.ble.mesh.foundation.MeshApplication
import com.telink.ble.mesh.foundation.event.MeshEvent
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent

/**
 * Application base between the BLE mesh library's MeshApplication and the app: the mesh service
 * hands its events to this application (MeshService.init(context, application)), and the four
 * network callbacks below receive them on the main thread. The app class implements them.
 */
abstract class BaseApplication : MeshApplication() {
    abstract override fun onMeshEvent(autoConnectEvent: MeshEvent?)

    abstract override fun onOnlineStatusEvent(onlineStatusEvent: OnlineStatusEvent?)

    abstract override fun onNetworkInfoUpdate(networkInfoUpdateEvent: NetworkInfoUpdateEvent?)

    abstract override fun onStatusNotificationEvent(statusNotificationEvent: StatusNotificationEvent?)
}
