/*
 * Runs single-device Bluetooth activation for a device identified by QR code. start checks the
 * builder's uuid and relation id, then runs a relation check, and only after that starts a BLE
 * scan and a one-second countdown. A scan result matching the uuid or mac starts activation, and
 * the outcome is reported to the builder's listener. The uuid, relationId, remainingSeconds and
 * the scheduler are shared by these steps. stop ends the scan, the activator and the countdown.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveErrorCode
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.core.kit.listener.IThingDeviceActiveListener
import com.calverex.smart.activator.core.kit.utils.loge
import com.calverex.smart.android.ble.api.ConfigErrorBean
import com.calverex.smart.android.ble.api.LeScanSetting
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.sdk.api.IBleActivatorListener
import com.calverex.smart.sdk.bean.BleActivatorBean
import com.calverex.smart.sdk.bean.DeviceBean
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * 单设备激活（QR码配网）
 * <p>
 * 激活方式：
 *  <ul>
 *     <li>二维码配网</li>
 *  </ul>
 */
internal class QRCodeSingleBleDeviceActiveUseCase : BaseDeviceActiveUseCase() {

    private val tag = "QRCodeSingleBleDeviceActiveUseCase"

    /**
     * Set in start. stop only stops the scan and activator when this is non-empty, and error beans
     * carry it.
     */
    private var uuid: String? = null
    /**
     * Copied from the builder only after validation passes; it becomes the homeId of the activator
     * bean.
     */
    private var relationId: Long = 0
    /**
     * Builder timeout in seconds times 1000; for example, 120 s gives 120000 ms, which is used as
     * the scan timeout.
     */
    private var timeoutMillis: Long = 120 * 1000
    /**
     * Seconds left before the countdown reports a timeout; each countdown tick lowers it by one.
     */
    private var remainingSeconds: Long = 120

    private val relationChecker: DeviceRelationBusiness = DeviceRelationBusiness()

    /**
     * One thread, shared by the countdown, successful activation and stop. Shutting it down ends
     * the countdown ticks, and afterwards it accepts no new tasks.
     */
    private val scheduler = Executors.newScheduledThreadPool(1)


    override fun start(builder: ThingDeviceActiveBuilder) {
        uuid = builder.uuid
        timeoutMillis = builder.timeOut * 1000
        remainingSeconds = builder.timeOut

        // A non-empty uuid and a positive relationId are required; otherwise the listener gets
        // INVALID_PARAMETER and no scan starts.
        if (TextUtils.isEmpty(uuid) || builder.relationId <= 0) {
            builder.listener.onActiveError(
                createErrorBean(
                    ThingDeviceActiveErrorCode.INVALID_PARAMETER.errorCode,
                    "",
                    ThingDeviceActiveModeEnum.SINGLE_BLE
                )
            )
            return
        }
        relationId = builder.relationId

        // The scan and countdown run only once the relation check calls back.
        checkRelationAndRun(builder.relationId, builder.uuid, builder.listener) {
            // 启动蓝牙扫描
            startBleScan(builder.uuid, builder.mac, builder.listener, timeoutMillis)

            // 启动倒计时任务
            startCountdown(builder.listener)
        }
    }

    override fun stop() {
        log("stop")
        if (!TextUtils.isEmpty(uuid)) {
            ThingActivatorDeviceCoreKit.bleOperator.stopLeScan()
            ThingActivatorDeviceCoreKit.activator.newBleActivator().stopActivator(uuid)
        }
        scheduler.shutdown()
        release()
    }

    /**
     * If the request fails, the callback still runs. If it succeeds with a result containing
     * "errorMsg", the listener gets an error carrying the raw result and the callback is skipped.
     * A null result, or one without that text, runs the callback.
     */
    private fun checkRelationAndRun(
        gId: Long,
        uuid: String,
        activeListener: IThingDeviceActiveListener?,
        callback: () -> Unit
    ) {
        relationChecker.checkRelation(gId, uuid, object : Business.ResultListener<String> {
            override fun onFailure(
                bizResponse: BusinessResponse?,
                bizResult: String?,
                apiName: String?
            ) {
                callback.invoke()
            }

            override fun onSuccess(
                bizResponse: BusinessResponse?,
                bizResult: String?,
                apiName: String?
            ) {
                bizResult?.let {
                    if (it.contains("errorMsg")) {
                        activeListener?.onActiveError(
                            createErrorBean(
                                "207302",
                                bizResult,
                                ThingDeviceActiveModeEnum.SINGLE_BLE,
                                this@QRCodeSingleBleDeviceActiveUseCase.uuid
                            )
                        )
                        return
                    }
                }
                callback.invoke()
            }
        })
    }

    private fun startCountdown(activeListener: IThingDeviceActiveListener) {
        // The first tick runs at once, then one every 1000 ms. The test compares the old value
        // before decrementing. Starting from 120, the ticks seeing 120 down to 1 pass, and the
        // tick seeing 0, about 120 s in, shuts the scheduler down and reports "time out" on the
        // main thread.
        scheduler.scheduleAtFixedRate({
            if (remainingSeconds-- <= 0) {
                scheduler.shutdown()
                runOnMainThread {
                    activeListener.onActiveError(createErrorBean("", "time out", ThingDeviceActiveModeEnum.BT_QRCODE, uuid))
                }
            }
        }, 0, 1000, TimeUnit.MILLISECONDS)
    }

    private fun startBleScan(
        uuid: String,
        mac: String?,
        activeListener: IThingDeviceActiveListener,
        timeout: Long
    ) {
        // Scans for both SINGLE_QR and SINGLE advertisements, stopping after the given
        // milliseconds.
        val scanSettings = LeScanSetting.Builder()
            .setTimeout(timeout)
            .addScanType(ScanType.SINGLE_QR)
            .addScanType(ScanType.SINGLE)
            .build()

        ThingActivatorDeviceCoreKit.bleOperator.startLeScan(scanSettings) { scanDeviceBean ->
            log("startLeScan : onResult:${scanDeviceBean.name},${scanDeviceBean.uuid}")
            // A result matches on equal uuid, or on its mac upper-cased equal to the builder's
            // mac. Each match calls onFind and starts activation.
            if (scanDeviceBean.uuid == uuid || scanDeviceBean.mac.uppercase()
                    .equals(mac)
            ) {
                activeListener.onFind(scanDeviceBean.id)
                startActivator2(scanDeviceBean, activeListener)
            }
        }
    }

    private fun startActivator2(scanBean: ScanDeviceBean, activeListener: IThingDeviceActiveListener) {
        // Builds the activation request from the scanned device, binding it to relationId as
        // homeId.
        val bleActivatorBean = BleActivatorBean(scanBean)
        bleActivatorBean.homeId = relationId
        bleActivatorBean.address = scanBean.address
        bleActivatorBean.deviceType = scanBean.deviceType
        bleActivatorBean.uuid = scanBean.uuid
        bleActivatorBean.productId = scanBean.productId

        ThingActivatorDeviceCoreKit.activator.newBleActivator()
            .startActivator(bleActivatorBean, object : IBleActivatorListener {
                override fun onSuccess(deviceBean: DeviceBean) {
                    log("onSuccess: deviceBean = ${deviceBean.name}")
                    // Stops the countdown and scan before reporting, so no timeout follows a
                    // success.
                    scheduler.shutdown()
                    ThingActivatorDeviceCoreKit.bleOperator.stopLeScan()
                    activeListener.onBind(deviceBean.devId)
                    activeListener.onActiveSuccess(deviceBean)
                }

                override fun onFailure(code: Int, msg: String?, handle: Any?) {
                    // A ConfigErrorBean that createLimitBean turns into a non-null bean is
                    // reported as onActiveLimited. Any other failure is logged and sent as
                    // onActiveError, with the numeric code as text.
                    if (handle is ConfigErrorBean) {
                        val limitedBean = createLimitBean(handle, scanBean.uuid, ThingDeviceActiveModeEnum.SINGLE_BLE)
                        limitedBean?.let {
                            activeListener.onActiveLimited(it)
                            return
                        }
                    }

                    "onActiveError: code = $code  msg = $msg".loge(tag)
                    activeListener.onActiveError(
                        createErrorBean(
                            code.toString(),
                            msg,
                            ThingDeviceActiveModeEnum.SINGLE_BLE,
                            uuid
                        )
                    )
                }
            })
    }

    /**
     * Runs inline when already on the main looper; otherwise posts to it. The countdown calls this
     * from the scheduler thread.
     */
    private fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }

}
