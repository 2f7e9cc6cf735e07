package vn.briveren.ONEHome.utils.rx.network.wifi

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import io.reactivex.CompletableEmitter

/**
 * The success callback completes the emitter; the error callback signals a failed connection
 * to subscribers as an error.
 */
internal class ChangeToWifiListener : ConnectionSuccessListener {
    /**
     * Must be assigned before either callback fires, or the lateinit access throws.
     */
    lateinit var emitter: CompletableEmitter

    override fun failed(errorCode: ConnectionErrorCode) {
        emitter.onError(IllegalStateException("Wi-Fi connection failed: $errorCode"))
    }

    override fun success() {
        emitter.onComplete()
    }
}
