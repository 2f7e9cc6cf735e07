package vn.briveren.ONEHome.utils.rx.network.wifi

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import io.reactivex.CompletableEmitter

/**
 * Both the error and the success callbacks complete the emitter, so a failed connection never
 * reaches subscribers as an error.
 */
internal class ChangeToWifiListener : ConnectionSuccessListener {
    /**
     * Must be assigned before either callback fires, or the lateinit access throws.
     */
    lateinit var emitter: CompletableEmitter

    override fun failed(errorCode: ConnectionErrorCode) {
        emitter.onComplete()
    }

    override fun success() {
        emitter.onComplete()
    }
}
