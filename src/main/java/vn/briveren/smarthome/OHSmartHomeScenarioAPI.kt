/*
 * Wraps scenario calls in Result values. A failed activation is also sent to SDK listeners as an
 * Error event, but listing failures are not.
 */
package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHRule
import vn.briveren.smarthome.models.OHSDKEvent

class OHSmartHomeScenarioAPI {

    suspend fun listScenarios(): Result<List<OHRule>> = runCatching {
        OHSmartHomeSDK.requireRepository().listScenarios()
    }

    suspend fun controlScenario(ruleId: String): Result<Boolean> {
        val repository = runCatching { OHSmartHomeSDK.requireRepository() }
            .getOrElse { return Result.failure(it) }
        return repository.activateScenario(ruleId).also {
            it.exceptionOrNull()?.let { e -> OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(e)) }
        }
    }
}
