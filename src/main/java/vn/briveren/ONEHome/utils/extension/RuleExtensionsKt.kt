/*
 * Attaches gateway identity to rule output entries and splits a rule's output into an ordered
 * control sequence. subscribeRuleDevices drives both steps. It looks up the gateway in the local
 * database and finds a MAC either on the gateway row or in its device config list. It stamps that
 * MAC with applyGatewayInfo, then calls buildControlSequence and hands the response to the
 * callback on the IO scheduler.
 */
package vn.briveren.ONEHome.utils.extension

import io.reactivex.disposables.CompositeDisposable
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl

/**
 * Null arguments become empty strings. Only the runAutomation, controlDevice and
 * controlGroupDevice lists are stamped; controlRemote, controlLocalTuya and the other fields stay
 * as they are, and the response is changed in place.
 */
fun RuleDevicesResponse.applyGatewayInfo(gwMac: String?, gwIotDeviceName: String?) {
    outPut?.run {
        runAutomation?.takeIf { it.isNotEmpty() }?.forEach {
            it.gwIotDeviceName = gwIotDeviceName ?: ""
            it.gwMac = gwMac ?: ""
        }
        controlDevice?.takeIf { it.isNotEmpty() }?.forEach {
            it.gwIotDeviceName = gwIotDeviceName ?: ""
            it.gwMac = gwMac ?: ""
        }
        controlGroupDevice?.takeIf { it.isNotEmpty() }?.forEach {
            it.gwIotDeviceName = gwIotDeviceName ?: ""
            it.gwMac = gwMac ?: ""
        }
    }
}

/**
 * Rebuilds controlSequence from scratch with one single-field RuleDevicesOutput per non-empty
 * category, in this order: devices, remotes, groups, local Tuya, automations, delay, message. A
 * non-null delay is added even when it is zero, so two devices, a delay and no message give two
 * entries.
 */
fun RuleDevicesOutput.buildControlSequence() {
    controlSequence.clear()
    controlDevice?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(controlDevice = it))
    }
    controlRemote?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(controlRemote = it))
    }
    controlGroupDevice?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(controlGroupDevice = it))
    }
    controlLocalTuya?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(controlLocalTuya = it))
    }
    runAutomation?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(runAutomation = it))
    }
    delay?.let {
        controlSequence?.add(RuleDevicesOutput(delay = it.toInt()))
    }
    message?.takeIf { it.isNotEmpty() }?.let {
        controlSequence?.add(RuleDevicesOutput(message = it))
    }
}

/**
 * The subscription is added to the receiver, so disposing the receiver cancels the lookup; the
 * callback runs on an IO thread, not the main thread.
 */
fun CompositeDisposable.subscribeRuleDevices(
    ruleDevicesResponse: RuleDevicesResponse,
    appDatabase: AppDatabase,
    function: (RuleDevicesResponse) -> Unit
) {
    val iotDeviceDao = appDatabase.iotDeviceDao()

    // A null gateway name is looked up as an empty string.
    add(iotDeviceDao.getGateway(ruleDevicesResponse.iotGatewayName ?: "")
        .flatMap { iotGatewayLocal ->
            iotGatewayLocal.macAddress?.let { mac ->
                ruleDevicesResponse.applyGatewayInfo(mac, ruleDevicesResponse.iotGatewayName)
                // A null source fails the chain, so the error handler finishes the work
                return@flatMap null
            }
            appDatabase.deviceConfigDao().getListDeviceConfigById(iotGatewayLocal.uid)
        }
        .subscribeOn(SchedulerProviderImpl().io())
        .observeOn(SchedulerProviderImpl().io())
        .subscribe({ devicesConfig ->
            devicesConfig?.let {
                val mac =
                    it.find { deviceConfig -> deviceConfig.key == "mac" }?.value
                val macWifi =
                    it.find { deviceConfig -> deviceConfig.key == "mac_wifi" }?.value
                // The mac config value wins over mac_wifi; if neither key exists, gwMac is null
                // and entries are stamped with empty strings.
                val gwMac = mac ?: macWifi
                ruleDevicesResponse.applyGatewayInfo(gwMac, ruleDevicesResponse.iotGatewayName)
            }
            ruleDevicesResponse.outPut!!.buildControlSequence()
            function.invoke(ruleDevicesResponse)
        }, {
            ruleDevicesResponse.outPut!!.buildControlSequence()
            function.invoke(ruleDevicesResponse)
        }))
}
