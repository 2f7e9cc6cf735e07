package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHRule
import vn.briveren.smarthome.models.OHSDKEvent

class OHSmartHomeScenarioAPI {

    suspend fun listScenarios(): Result<List<OHRule>> = runCatching {
        OHSmartHomeSDK.requireRepository().listScenarios()
    }

    /**
     * Unlike listScenarios, an unconfigured SDK throws here instead of returning a failed Result.
     */
    suspend fun controlScenario(ruleId: String): Result<Boolean> = OHSmartHomeSDK.requireRepository().activateScenario(ruleId).also {
        it.exceptionOrNull()?.let { e -> OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(e)) }
    }
}
