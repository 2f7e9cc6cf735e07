package vn.briveren.smarthome.models

/**
 * Domain models — re-export aliases from modularized packages.
 *
 * Each model has exactly one declaration site. `typealias` only re-exports
 * the declaration under this package, so code can import e.g.
 * `vn.briveren.smarthome.models.OHDeviceData` while the actual type lives in
 * `vn.briveren.smarthome.core.model.device.OHDeviceData`.
 */

// region Auth
typealias OHLoginRequest = vn.briveren.smarthome.core.model.auth.OHLoginRequest
typealias OHLoginResult = vn.briveren.smarthome.core.model.auth.OHLoginResult
/**
 * An alias adds no new type. A value of the alias is the target class itself, so is-checks,
 * equality and Gson reflection behave exactly as for the core type.
 */
typealias OHLivestreamTokenRequest = vn.briveren.smarthome.core.model.auth.OHLivestreamTokenRequest
typealias OHLivestreamTokenResult = vn.briveren.smarthome.core.model.auth.OHLivestreamTokenResult
// endregion

// region Device
typealias OHDeviceStatus = vn.briveren.smarthome.core.model.device.OHDeviceStatus
/**
 * Moving a model only requires changing its target path here. Code importing it from this package
 * keeps compiling unchanged.
 */
typealias OHDeviceTrait = vn.briveren.smarthome.core.model.device.OHDeviceTrait
typealias OHSdkSubType = vn.briveren.smarthome.core.model.device.OHSdkSubType
typealias OHSdkType = vn.briveren.smarthome.core.model.device.OHSdkType
typealias OHZone = vn.briveren.smarthome.core.model.device.OHZone
typealias OHDeviceData = vn.briveren.smarthome.core.model.device.OHDeviceData
typealias OHDeviceTraitMacroRule = vn.briveren.smarthome.core.model.device.OHDeviceTraitMacroRule
typealias OHDeviceStateData = vn.briveren.smarthome.core.model.device.OHDeviceStateData
typealias OHTypeDevice = vn.briveren.smarthome.core.model.device.OHTypeDevice
// endregion

// region Ir
typealias OHIrCommand = vn.briveren.smarthome.core.model.ir.OHIrCommand
typealias OHIrHavCommand = vn.briveren.smarthome.core.model.ir.OHIrHavCommand
typealias OHIrHavCompositeCommand = vn.briveren.smarthome.core.model.ir.OHIrHavCompositeCommand
// endregion

// region Mesh
typealias OHSetVendorIdResult = vn.briveren.smarthome.core.model.mesh.OHSetVendorIdResult
/**
 * Alias names must stay unique within this package, because every region shares one namespace with
 * the other files in vn.briveren.smarthome.models.
 */
typealias OHMeshCapability = vn.briveren.smarthome.core.model.mesh.OHMeshCapability
typealias OHResetMeshType = vn.briveren.smarthome.core.model.mesh.OHResetMeshType
typealias OHMangrSetupResult = vn.briveren.smarthome.core.model.mesh.OHMangrSetupResult
typealias OHMeshNetworkState = vn.briveren.smarthome.core.model.mesh.OHMeshNetworkState
typealias OHMeshSetupState = vn.briveren.smarthome.core.model.mesh.OHMeshSetupState
// endregion

// region Wifi
typealias OHLan = vn.briveren.smarthome.core.model.wifi.OHLan
typealias OHLanJoinReport = vn.briveren.smarthome.core.model.wifi.OHLanJoinReport
// endregion

// region Error
typealias OHServerError = vn.briveren.smarthome.core.model.error.OHServerError
typealias OHErrorMessage = vn.briveren.smarthome.core.model.error.OHErrorMessage
// endregion

// region Tutk
typealias OHTutkDevice = vn.briveren.smarthome.core.model.tutk.OHTutkDevice
// endregion
