/*
 * Turns failures from network calls into error objects and user-facing text, using the app's
 * string resources. toErrorResponse takes a thrown exception and returns an ErrorResponse: a fixed
 * key for a host lookup failure, the parsed JSON error body for an HTTP error, or a generic object
 * for anything else. getErrorMessage maps the server's error key to a localized string through
 * ResourcesService, and toErrorJson wraps that text, plus a few key-specific overrides, back into
 * a serialized ErrorResponse. The usual order is toErrorResponse, then one of the other two. No
 * state is shared between calls, and each one builds its own Gson instance.
 */
package vn.briveren.ONEHome.utils

import com.google.gson.Gson
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.di.component.resource.ResourcesService

/**
 * Holds only companion functions, so callers use ErrorUtils.getErrorMessage and the others without
 * creating an instance.
 */
class ErrorUtils {

    /**
     * The companion declares no fields, so calls from any thread see no shared mutable state here.
     */
    companion object {

        /**
         * Matching is exact and case-sensitive after the key is trimmed, so a server key must
         * equal a branch label character for character, separators included. Several keys share
         * one resource. For example, "error.common.undefined", "error.common.connectServer" and
         * "error.common.timeout" all give R.string.error_undefined, and "error.lost.internet" and
         * "error.common.haveNoInternet" both give error_have_no_internet. Each branch calls
         * getFormattedString with no format arguments, so a resource with placeholders is returned
         * without values filled in.
         */
        fun getErrorMessage(errorResponse: ErrorResponse, resourceServices: ResourcesService): String {
            // The safe call makes a null errorKey reach the when as null, which matches no string
            // label and goes to else. Trimming makes " error.home.nameExists " select the same
            // branch as "error.home.nameExists".
            return when (errorResponse.errorKey?.trim()) {
                "error.common.notFoundId"-> resourceServices.getFormattedString(R.string.error_common_notFoundId)
                "error.common.undefined"-> resourceServices.getFormattedString(R.string.error_undefined)
                // account
                "error.emailIncorect"-> resourceServices.getFormattedString(R.string.error_email_incorrect)
                "error.usernameIncorrect"-> resourceServices.getFormattedString(R.string.error_username_incorrect)
                "error.accountInvalid" -> resourceServices.getFormattedString(R.string.error_account_invalid)
                "error.passwordInvalid" -> resourceServices.getFormattedString(R.string.error_password_invalid)
                "error.emailOrPasswordInvalid" -> resourceServices.getFormattedString(R.string.error_email_or_password_invalid)
                "error.accountInactive" -> resourceServices.getFormattedString(R.string.error_account_inactive)
                "error.userAttempt.exceededAttemptLogin"-> resourceServices.getFormattedString(R.string.error_account_exceeded)
                "error.phoneNumberInvalid" -> resourceServices.getFormattedString(R.string.error_phone_number_invalid)
                "error.userAttempt.exceededAttemptEnterOtp" -> resourceServices.getFormattedString(R.string.error_exceeded_enter_Otp)
                "error_otpCodeHasExpired" -> resourceServices.getFormattedString(R.string.error_otp_code_has_expired)
                "error.userAttempt.exceededAttemptSendOtp" -> resourceServices.getFormattedString(R.string.error_exceeded_send_Otp)
                "error.passwordIncorect" -> resourceServices.getFormattedString(R.string.error_password_incorrect)
                "error.typeInvalid" -> resourceServices.getFormattedString(R.string.error_type_invalid )
                "error.otpCodeHasNotExpired" -> resourceServices.getFormattedString(R.string.error_otp_code_has_not_expired )
                "error.otpCodeInvalid" -> resourceServices.getFormattedString(R.string.error_otp_code_Invalid)
                "error.invalidResetPasswordToken" -> resourceServices.getFormattedString(R.string.error_invalid_reset_password_token)

                // home
                "error.home.accessPermission" -> resourceServices.getFormattedString(R.string.error_home_access_permission)
                "error.home.cannotDeleteCurrentHome"-> resourceServices.getFormattedString(R.string.error_home_cannot_delete_current_home)
                "error.home.cannotDeleteThisHome" -> resourceServices.getFormattedString(R.string.error_common_action_denied)
                "error.home.nameInvalid" -> resourceServices.getFormattedString(R.string.error_home_name_Invalid)
                "error.home.nameExists" -> resourceServices.getFormattedString(R.string.error_home_name_exists)
                "error.home.homeIsNotFound" -> resourceServices.getFormattedString(R.string.error_home_home_is_not_found)

                // device
                "error.device.typeIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_type_is_not_found)
                "error.device.IdsAreNotFound" -> resourceServices.getFormattedString(R.string.error_device_Ids_are_not_Found)
                "error.device.isNotInHome" -> resourceServices.getFormattedString(R.string.error_device_is_not_in_home)
                "error.device.isNotInGalleryView" -> resourceServices.getFormattedString(R.string.error_device_is_not_in_gallery_view)
                "error.device.registerFailed" -> resourceServices.getFormattedString(R.string.error_device_register_failed)
                "error.device.scanNewCameraNull" -> resourceServices.getFormattedString(R.string.error_device_scan_new_camera_nulll)
                "error.device.LastUpdatedIsRequire" -> resourceServices.getFormattedString(R.string.error_device_last_updated_is_require)
                "error.device.LastUpdatedIsInvalidFormat" -> resourceServices.getFormattedString(R.string.error_device_last_updated_is_invalid_format )
                "error.device.firmwareVersionParameterHasNoData"-> resourceServices.getFormattedString(R.string.error_device_firmware_version_parameter_has_no_data)
                "error.device.requireUid" -> resourceServices.getFormattedString(R.string.error_device_require_uid)
                "error.device.requireName" -> resourceServices.getFormattedString(R.string.error_device_require_name)
                "error.device.macAddressIsRequire" -> resourceServices.getFormattedString(R.string.error_device_mac_address_Is_require)
                "error.device.statusIsRequire" -> resourceServices.getFormattedString(R.string.error_device_status_is_require)
                "error.device.statusIsInvalid" -> resourceServices.getFormattedString(R.string.error_device_status_is_Invalid)
                "error.device.lockedIsInvalid" -> resourceServices.getFormattedString(R.string.error_device_locked_is_invalid)
                "error.device.nameMaxLength" -> resourceServices.getFormattedString(R.string.error_device_name_max_length)
                "error.device.DeviceIdsOrHomeIdIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_device_ids_or_home_id_is_not_found)
                "error.device.parentIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_parent_is_not_found)
                "error.device.ModelCodeIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_model_code_is_not_found)
                "error.device.deviceNotExists" -> resourceServices.getFormattedString(R.string.error_device_device_not_exists)
                "error.device.IdsAreRequire" -> resourceServices.getFormattedString(R.string.error_device_ids_are_require)
                "error.device.deviceIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_device_is_not_found)


                // device model
                "error.deviceModel.nameIsNotEmpty" -> resourceServices.getFormattedString(R.string.error_device_model_name_is_not_empty)
                "error.deviceModel.codeIsNotEmpty" -> resourceServices.getFormattedString(R.string.error_device_model_code_is_not_mpty )
                "error.deviceModel.nameIsDuplicate" -> resourceServices.getFormattedString(R.string.error_device_model_name_is_duplicate)
                "error.deviceModel.notFound" -> resourceServices.getFormattedString(R.string.error_device_model_not_found)
                "error.deviceModel.firmwareIsNotEmpty"-> resourceServices.getFormattedString(R.string.error_device_model_firmware_is_not_empty)
                "error.deviceModel.alreadyUsed" -> resourceServices.getFormattedString(R.string.error_device_model_already_used)

                // device type
                "error.deviceType.nameExists" -> resourceServices.getFormattedString(R.string.error_device_type_name_exists)
                "error.deviceType.alreadyUsed"-> resourceServices.getFormattedString(R.string.error_deviceType_alreadyUsed)
                "error.deviceType.isNotFound" -> resourceServices.getFormattedString(R.string.error_deviceType_isNotFound)

                // TOKEN NOTIFICATION
                "error.tokenNotification.requireToken" -> resourceServices.getFormattedString(R.string.error_token_notification_require_token)
                "error.tokenNotification.tokenIsInvalid" -> resourceServices.getFormattedString(R.string.error_token_notification_token_is_invalid)
                "error.tokenNotification.typeIsInvalid" -> resourceServices.getFormattedString(R.string.error_token_notification_type_is_invalid)


                // ROOM
                "error.room.roomIsNotFound" -> resourceServices.getFormattedString(R.string.error_room_is_not_found)
                "error.room.requiredHomeId" -> resourceServices.getFormattedString(R.string.error_room_required_homeId)
                "error.room.accessPermission" -> resourceServices.getFormattedString(R.string.error_room_access_permission)
                "error.room.homeIsNotFound" -> resourceServices.getFormattedString(R.string.error_room_homeIs_not_found)
                "error.room.nameInvalid" -> resourceServices.getFormattedString(R.string.error_home_name_invalid)
                "error.room.deviceIdsAreNotFound" -> resourceServices.getFormattedString(R.string.error_device_ids_are_not_found )
                // USER AND PERMISSION
                "error.common.accessDenied" -> resourceServices.getFormattedString(R.string.error_common_action_denied)
                "error.userAndPermission.emailExists" -> resourceServices.getFormattedString(R.string.error_user_and_permission_email_exists)
                "error.userAndPermission.phoneNumberExists" -> resourceServices.getFormattedString(R.string.error_user_already_exists)
                "error.userAndPermission.currentPasswordInvalid" -> resourceServices.getFormattedString(R.string.error_user_and_permission_current_password_invalid)
                "error.userAndPermission.confirmPassword" -> resourceServices.getFormattedString(R.string.error_user_and_permission_confirm_password)
                "error.userAndPermission.deactiveFail" -> resourceServices.getFormattedString(R.string.error_user_and_permission_deactive_fail)
                "error.userAndPermission.fullNameInvalid" -> resourceServices.getFormattedString(R.string.error_user_and_permission_full_name_invalid)
                "error.userAndPermission.emailInvalid" -> resourceServices.getFormattedString(R.string.error_user_and_permission_email_invalid)
                "error.userAndPermission.invalidToken" -> resourceServices.getFormattedString(R.string.error_user_and_permission_invalid_token)
                "error.userAndPermission.registeredButNotYetActivated" -> resourceServices.getFormattedString(R.string.error_registered_but_not_yet_activated)
                "error.userAndPermission.registeredButNotSetPassword" -> resourceServices.getFormattedString(R.string.error_registered_but_not_set_password)
                //SOS
                "error.userAndPermission.sos.notFound" -> resourceServices.getFormattedString(R.string.error_sos_not_found)
                "error.userAndPermission.sos.accessPermission" -> resourceServices.getFormattedString(R.string.error_sos_access_permission)
                "error.userAndPermission.sos.phoneInvalid" -> resourceServices.getFormattedString(R.string.error_user_and_permission_sos_phone_invalid)
                "error.userAndPermission.sos.duplicatePhone" -> resourceServices.getFormattedString(R.string.error_sos_duplicate_phone)
                "error.userAndPermission.sos.duplicateName" -> resourceServices.getFormattedString(R.string.error_sos_duplicate_name)
                "error.userAndPermission.sos.nameInvalid" -> resourceServices.getFormattedString(R.string.error_sos_name_invalid)

                // USER HOME
                "error.userHome.shareTypeIsInvalid" -> resourceServices.getFormattedString( R.string.error_share_type_not_valid)
                "error.userHome.ruleIdsIsNotFound" -> resourceServices.getFormattedString( R.string.error_share_rule_not_found )
                "error.userHome.memberIsExists" -> resourceServices.getFormattedString( R.string.error_member_exits )
                "error.userHome.homeIdIsNotFound" -> resourceServices.getFormattedString( R.string.error_not_found_home_id)
                "error.userHome.memberIsOwner" -> resourceServices.getFormattedString( R.string.error_member_is_owner)
                "error.userHome.deviceEuiIsNotFound" -> resourceServices.getFormattedString( R.string.error_device_device_is_not_found )
                "error.userHome.memberIsNotFound" -> resourceServices.getFormattedString( R.string.error_member_not_found )

                // LOST INTERNET
                "error.lost.internet" -> resourceServices.getFormattedString(R.string.error_have_no_internet)

                // SERVER
                "error.common.connectServer" -> resourceServices.getFormattedString(R.string.error_undefined)
                "error.common.haveNoInternet" -> resourceServices.getFormattedString(R.string.error_have_no_internet)
                "error.common.errorNoAccessUser" -> resourceServices.getFormattedString( R.string.login_session_expired_alert)

                //METADATA
                "error.metaData.emptyFile" -> resourceServices.getFormattedString(R.string.detail_notification_empty_data)

                // GRAPH
                "error.graph.startTimeIsNotEmpty" -> resourceServices.getFormattedString(R.string.error_start_time_empty )
                "error.graph.traitTypeIsNotFound" -> resourceServices.getFormattedString(R.string.error_trait_type_not_found )
                "error.graph.timeTypeIsNotFound" -> resourceServices.getFormattedString(R.string.error_time_type_not_found )
                "error.graph.deviceEuiIsNotFound" -> resourceServices.getFormattedString(R.string.error_device_not_found )
                // FIRMWARE
                "error.firmware.hasChildDeviceUpdating" -> resourceServices.getFormattedString(R.string.gateway_busy )

                // FILE
                "error.file.maxSize"  -> resourceServices.getFormattedString(R.string.error_file_max_Size )
                "error.file.fileInvalid"  -> resourceServices.getFormattedString(R.string.error_file_invalid )
                "error.file.invalidFormat" -> resourceServices.getFormattedString(R.string.error_invalid_format )
                "error.file.nameExists"  -> resourceServices.getFormattedString(R.string.error_file_name_exists )
                // OTHER
                "error.common.timeout" -> resourceServices.getFormattedString(R.string.error_undefined)
                "PHONE_CANNOT_RECEIVE_CODE" -> resourceServices.getFormattedString(R.string.otp_error_zalo_not_able_receive)
                "PHONE_NOT_REGISTERED_ZALO" -> resourceServices.getFormattedString(R.string.otp_error_zalo_unregister)

                // BACKUP & RESTORE BACKUP
                "error.restorebackup.NotFoundDeviceChild"  -> resourceServices.getFormattedString(R.string.gateway_no_child)
                "error.restorebackup.deviceNotPermission"   -> resourceServices.getFormattedString(R.string.gateway_not_suitable)
                "error.restorebackup.deviceIsOnline"        -> resourceServices.getFormattedString(R.string.gateway_backup_not_offline)
                "error.restorebackup.RecordBackupLimited"    -> resourceServices.getFormattedString(R.string.max_backup)

                //SERVICE MANAGEMENT
                "error.servicePayment.servicePaymentIsNotFound" -> resourceServices.getFormattedString(R.string.error_service_payment_service_payment_is_not_found )
                "error.servicePayment.servicePaymentInactive"     -> resourceServices.getFormattedString(R.string.error_service_payment_service_payment_inactive )
                "error.servicePayment.someDeviceIdsAlready"      -> resourceServices.getFormattedString(R.string.error_service_payment_some_device_ids_already )
                "error.servicePayment.deviceIdsIsEmpty" -> resourceServices.getFormattedString(R.string.error_service_payment_device_ids_is_empty )
                "error.servicePayment.registeredInUser"  -> resourceServices.getFormattedString(R.string.error_service_payment_registered )
                "error.servicePayment.exceedNumberOfDevice"  -> resourceServices.getFormattedString(R.string.error_service_payment_exceed_number_of_device )
                "error.servicePayment.servicePackageIdIsEmpty" -> resourceServices.getFormattedString(R.string.error_service_payment_service_package_id_is_empty )
                "error.servicePayment.someDeviceIdsAlreadyInAnotherPackage" -> resourceServices.getFormattedString(R.string.error_service_payment_some_device_ids_already_in_another_package )
                "error.servicePayment.servicePackageIsNotFound"   -> resourceServices.getFormattedString(R.string.error_service_payment_service_package_is_not_found )
                //AUTOMATION
                "error.rule.gatewayIsFwUpdating"  -> resourceServices.getFormattedString(R.string.error_gateway_updating_firmware)
                "error.rule.buzzerStateIsOff" -> resourceServices.getFormattedString(R.string.error_notification_on_alert)
                "error.rule.invalidDeviceID" -> resourceServices.getFormattedString(R.string.error_device_id_invalid)
                "error.rule.invalidDeviceTrait" -> resourceServices.getFormattedString(R.string.error_device_trait_invalid)
                "error.rule.invalidDeviceValue" -> resourceServices.getFormattedString(R.string.error_device_value_invalid)
                "error.rule.invalidTimeOnType" -> resourceServices.getFormattedString(R.string.error_time_on_invalid)
                "error.rule.nameExists" -> resourceServices.getFormattedString(R.string.fragment_add_scene_error_existed_scene_name)
                "error.rule.invalidDelayType" -> resourceServices.getFormattedString(R.string.error_delay_type_invalid)
                "error.rule.nameInvalid" -> resourceServices.getFormattedString(R.string.error_name_invalid)
                "error.rule.invalidSensorDeviceOperator" -> resourceServices.getFormattedString(R.string.error_sensor_operator_invalid)
                "error.rule.invalidSensorData" -> resourceServices.getFormattedString(R.string.error_sensor_data_invalid)
                "error.rule.invalidSensorType" -> resourceServices.getFormattedString(R.string.error_sensor_type_invalid)
                "error.rule.invalidDeviceEUI" -> resourceServices.getFormattedString(R.string.error_device_eui_invalid)
                "error.rule.gatewayOffline" -> resourceServices.getFormattedString(R.string.error_can_not_connect_to_gateway)
                "error.rule.timeInvalid" -> resourceServices.getFormattedString(R.string.error_time_invalid)
                "error.rule.typeInvalid" -> resourceServices.getFormattedString(R.string.error_type_invalid)
                "error.rule.invalidRuleInOutput" -> resourceServices.getFormattedString(R.string.error_rule_in_output_invalid)
                "error.rule.deviceOtherGw" -> resourceServices.getFormattedString(R.string.scene_device_not_same_ssid)
                "error.rule.invalidSensorDeviceType" -> resourceServices.getFormattedString(R.string.error_sensor_device_type_invalid)
                "error.rule.timeExists" -> resourceServices.getFormattedString(R.string.error_rule_time_exist)
                "error.rule.invalidValueSmartDevice" -> resourceServices.getFormattedString(R.string.error_time_invalid)
                "error.rule.invalidAttributeDeviceData" -> resourceServices.getFormattedString(R.string.error_attribute_device_data_invalid)
                "error.rule.invalidAttributeDeviceType" -> resourceServices.getFormattedString(R.string.error_attribute_device_type_invalid)

                else -> {
                    // Reached for a null key, an empty key, or any key not listed above. This
                    // includes keys such as "error.rule.notSameWifi" that only toErrorJson handles
                    // itself, so a caller always gets a string and never an exception from an
                    // unknown key.
                    resourceServices.getFormattedString(R.string.error_server_unavailable)
                }
            }
        }

        /**
         * Returns null only when something inside the try throws. Callers that pass the result to
         * getErrorMessage or toErrorJson, which take a non-null ErrorResponse, must handle null
         * first. Example: an HttpException whose body is JSON that Gson maps to the key
         * "error.home.nameExists" comes back as that parsed object, and getErrorMessage then
         * resolves it to R.string.error_home_name_exists.
         */
        fun toErrorResponse(throwable: Throwable): ErrorResponse? {
            // Every path, including the Gson parse and reading the error body, sits inside this
            // try. A parse or I/O failure therefore becomes a null return instead of escaping to
            // the caller.
            try {
                // A fresh default Gson is used, so only ErrorResponse's own field names or
                // annotations decide how the body's JSON fields map onto it.
                val gson = Gson()
                // Checked before HttpException. A host name that cannot be resolved, which usually
                // means there is no network, produces a key that getErrorMessage knows, and no
                // server body is needed.
                if (throwable is UnknownHostException){
                    // The literal "error.lost.internet" is given in two positions. It is the same
                    // string as the getErrorMessage branch that returns error_have_no_internet.
                    return ErrorResponse(null, "error.lost.internet", null, null, "error.lost.internet")
                }
                // Retrofit throws HttpException for a non-2xx status. Only this case carries a
                // server body worth parsing.
                if (throwable is HttpException) {
                    // response() can be null, and so can errorBody(). Either way, errorBody ends
                    // up null here.
                    val errorBody = throwable.response()?.errorBody()
                    // A null body makes the !! throw, which lands in the catch and gives null.
                    // string() reads the body stream. Gson returns null for an empty string and
                    // throws JsonSyntaxException for malformed JSON, and that exception is also
                    // caught and turned into null.
                    val errorResponse: ErrorResponse? = gson.fromJson(errorBody!!.string(), ErrorResponse::class.java)
                    // Only an empty body, which parses to null, together with status 401 reaches
                    // this branch. A 401 whose body parses keeps the server's own object, and an
                    // empty body with any other code falls through and returns null.
                    if( errorResponse == null && throwable.code() == 401 ){
                       // The key matches getErrorMessage's "error.common.errorNoAccessUser"
                       // branch, which shows R.string.login_session_expired_alert. 401 is passed
                       // so the status is kept alongside the key.
                       return ErrorResponse(null, "error.common.errorNoAccessUser", null, 401, "error.common.errorNoAccessUser")
                    }
                    // This can be null when the body was empty and the code was not 401. In that
                    // case the caller gets null even though no exception was thrown.
                    return errorResponse
                }
                // Any other throwable, such as a socket timeout, gets only message set. Its
                // errorKey is whatever the class default is, and if that default is null,
                // getErrorMessage falls to its else branch and shows error_server_unavailable.
                return ErrorResponse( message = "errorNoDefine" )
            } catch (e: Exception) {
                // Only the exception's message is logged, at debug level, with no stack trace. A
                // null message prints as "null" through toString.
                Timber.d("exception: ${e.message.toString()}")
                // Null is the single signal for every failure caught here, whether it came from
                // parsing, reading or a missing body.
                return null
            }
        }

        /**
         * Builds a new ErrorResponse and serializes it. entityName and errorKey are copied
         * unchanged, errorMessage is replaced with localized text, and status moves to statusCode
         * as a string. Unlike getErrorMessage, this when compares the key without trimming. So "
         * error.rule.gatewayOffline" misses the branch here and is handled by getErrorMessage,
         * which trims it and returns error_can_not_connect_to_gateway without the params text.
         */
        fun toErrorJson(errorResponse: ErrorResponse, resourcesService: ResourcesService): String {
            // Default Gson leaves out null fields when serializing, so a missing entityName,
            // errorKey or status produces no property in the JSON at all rather than a null value.
            val gson = Gson()
            // The result is the JSON string itself and not the object, so callers that need fields
            // back must parse it again.
            return gson.toJson(
                ErrorResponse( entityName =errorResponse.entityName,
                errorKey= errorResponse.errorKey,
                errorMessage= with(errorResponse) {
                    // Four keys are handled here before the fallback. "error.rule.notSameWifi" is
                    // not in getErrorMessage at all, so it gets its own resource only through this
                    // path. "error.rule.gatewayOffline" fills the gateway_name_is_offline resource
                    // with params converted by toString, and getErrorMessage has no way to do
                    // this. "error.rule.timeExists" and "error.common.timeout" give the same
                    // resources getErrorMessage would give. Every other key, including null, is
                    // delegated to getErrorMessage, which trims the key and falls back to
                    // error_server_unavailable.
                    when (errorKey) {
                        "error.rule.timeExists" -> resourcesService.getFormattedString(R.string.error_rule_time_exist)
                        "error.rule.notSameWifi" -> resourcesService.getFormattedString(R.string.error_rule_not_same_wifi)
                        "error.rule.gatewayOffline" -> resourcesService.getFormattedString(R.string.gateway_name_is_offline, this.params.toString())
                        "error.common.timeout" -> resourcesService.getFormattedString(R.string.error_undefined)
                        else -> getErrorMessage(errorResponse, resourcesService)
                    }
                }, statusCode = errorResponse.status?.toString()))
        }
    }
}
