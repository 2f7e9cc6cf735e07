/*
 * Validates user input: password rules, nickname length, username and password fields, and min/max
 * temperature or humidity fields paired with a two-thumb slider. A single shared instance is built
 * lazily and returned by the companion's getInstance. Most field validators get the current
 * activity from OHActivityManager to load strings, then either show a toast or set an error on the
 * field. The adjust methods clamp a typed value against unit limits and the slider's other thumb,
 * rewrite the min/max field text, and report the pair through a callback that gets null for any
 * side they did not compute.
 */
package vn.briveren.ONEHome.utils.manager

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.containsDigit
import vn.briveren.ONEHome.utils.extension.containsLowerCase
import vn.briveren.ONEHome.utils.extension.containsSpace
import vn.briveren.ONEHome.utils.extension.containsSpecialChar
import vn.briveren.ONEHome.utils.extension.containsUpperCase
import vn.briveren.ONEHome.utils.extension.getTemperatureRawValue
import vn.briveren.ONEHome.utils.extension.getTemperatureValue
import vn.briveren.ONEHome.utils.extension.isAlphanumericPassword
import vn.briveren.ONEHome.utils.extension.isStrongPassword
import vn.briveren.ONEHome.utils.extension.isTooLong
import vn.briveren.ONEHome.utils.extension.isTooShort
import vn.briveren.ONEHome.utils.extension.isValidLength
import vn.briveren.ONEHome.utils.extension.isVietnamesePhone
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.view.CustomEditText

class OHValidateManager {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds the instance on the first getInstance call from any thread
         * and returns that same object afterwards; the public default constructor still allows
         * separate instances.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): OHValidateManager {
            return OHValidateManager()
        }

        fun getInstance(): OHValidateManager {
            return lazyInstance.value
        }

        /**
         * Only the two length errors get their own message; null, ERROR_EMPTY and every
         * missing-character error fall back to the general requirements text. Nothing is shown
         * when activity is null.
         */
        fun showPasswordError(
            activity: BaseActivity<*, *>?,
            result: Constant.PasswordValidateResult?,
        ) {
            val messageRes =
                when (result) {
                    Constant.PasswordValidateResult.ERROR_LESS_THAN_8_CHAR -> R.string.invalid_password_length
                    Constant.PasswordValidateResult.ERROR_MORE_THAN_32_CHAR -> R.string.invalid_password_max_length
                    else -> R.string.error_password_requirements
                }
            activity?.showShortToast(activity.getString(messageRes), Constant.ToastStatus.FAILURE)
        }
    }

    /**
     * A member extension, so it can only be called inside this class or in a scope that has an
     * instance as receiver. Rules are tried in a fixed order and only the first failure is
     * returned: a string that is both too short and has no digit reports ERROR_LESS_THAN_8_CHAR.
     * Null means every rule passed.
     */
    fun String?.checkPasswordRules(): Constant.PasswordValidateResult? =
        when {
            this.isNullOrEmpty() -> Constant.PasswordValidateResult.ERROR_EMPTY
            this.isTooShort() -> Constant.PasswordValidateResult.ERROR_LESS_THAN_8_CHAR
            this.isTooLong() -> Constant.PasswordValidateResult.ERROR_MORE_THAN_32_CHAR
            !this.containsUpperCase() -> Constant.PasswordValidateResult.ERROR_NO_UPPER
            !this.containsLowerCase() -> Constant.PasswordValidateResult.ERROR_NO_LOWER
            !this.containsDigit() -> Constant.PasswordValidateResult.ERROR_NO_NUMBER
            !this.containsSpecialChar() -> Constant.PasswordValidateResult.ERROR_NO_SPECIAL_CHAR
            else -> null
        }

    /**
     * The typed value is treated as the new maximum: the callback's max is value in the last two
     * branches. When value is at or below the start thumb, the minimum is pushed to value - 1 so
     * the pair stays ordered; for example start 20 and value 18 give min 17, the min field shows
     * "17" and the callback gets (17, 18). If value or the start thumb is null, only the max field
     * is restored from the end thumb.
     */
    fun adjustTemperatureStart(
        edtMinTemperatureHumidity: AppCompatEditText,
        edtMaxTemperatureHumidity: AppCompatEditText,
        unit: String,
        value: Float?,
        valueStartSlider: Float?,
        valueEndSlider: Float?,
        onSetDataCallBack: (min: Float?, max: Float?) -> Unit,
    ) {
        val unitMin = getTemperatureValue(unit, isMinValue = true)
        val unitMax = getTemperatureValue(unit, isMinValue = false)
        // The raw default maximum is used only when a too-low value resets both fields.
        val unitDefaultMax = getTemperatureRawValue(unit, isMinValue = false)
        if (value != null && valueStartSlider != null) {
            if (value > unitMax) {
                val max = unitMax.toFloat()
                edtMaxTemperatureHumidity.setText(unitMax.toString())
                onSetDataCallBack(null, max)
            } else if (value.toInt() <= unitMin) {
                val min = unitMin.toFloat()
                val max = unitDefaultMax.toFloat()
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                edtMaxTemperatureHumidity.setText(max.toInt().toString())
                onSetDataCallBack(min, max)
            } else if (value <= valueStartSlider) {
                // The field shows the truncated minimum but the callback gets the exact float:
                // value 18.5 gives min 17.5, the field shows "17" and the callback gets (17.5,
                // 18.5).
                val min = value - 1f
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                onSetDataCallBack(min, value)
            } else {
                onSetDataCallBack(null, value)
            }
        } else {
            if (valueEndSlider != null) {
                edtMaxTemperatureHumidity.setText(valueEndSlider.toInt().toString())
            }
        }
    }

    /**
     * Mirrors adjustTemperatureStart with value treated as the new minimum. When value is at or
     * above the end thumb, the max is pushed to value + 1; for example end 30 and value 30 set the
     * max field to "31" and call back with (30, 31). Below unitMin only the min side is reset; at
     * or above unitMax both fields reset, to the raw default minimum and unitMax.
     */
    fun adjustTemperatureEnd(
        edtMinTemperatureHumidity: AppCompatEditText,
        edtMaxTemperatureHumidity: AppCompatEditText,
        unit: String,
        value: Float?,
        valueStartSlider: Float?,
        valueEndSlider: Float?,
        onSetDataCallBack: (min: Float?, max: Float?) -> Unit,
    ) {
        val unitMin = getTemperatureValue(unit, isMinValue = true)
        val unitMax = getTemperatureValue(unit, isMinValue = false)
        val unitDefaultMin = getTemperatureRawValue(unit, isMinValue = true)
        if (value != null && valueEndSlider != null) {
            if (value < unitMin) {
                val min = unitMin.toFloat()
                edtMinTemperatureHumidity.setText(unitMin.toString())
                onSetDataCallBack(min, null)
            } else if (value.toInt() >= unitMax) {
                val min = unitDefaultMin.toFloat()
                val max = unitMax.toFloat()
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                edtMaxTemperatureHumidity.setText(max.toInt().toString())
                onSetDataCallBack(min, max)
            } else if (value >= valueEndSlider) {
                edtMaxTemperatureHumidity.setText((value + 1).toInt().toString())
                onSetDataCallBack(value, value + 1)
            } else {
                onSetDataCallBack(value, null)
            }
        } else {
            // With no usable value, the min field is put back to the start thumb's position,
            // truncated to an integer.
            if (valueStartSlider != null) {
                edtMinTemperatureHumidity.setText(valueStartSlider.toInt().toString())
            }
        }
    }

    /**
     * A non-null unit selects temperature bounds, and null selects humidity. Each side is checked
     * only against its own inclusive lower and upper constants, so the result does not itself
     * require minValue to be below maxValue. Any unit string other than the Celsius one uses the
     * second set of temperature bounds.
     */
    fun isValidRange(
        minValue: Int,
        maxValue: Int,
        unit: String?,
    ): Boolean {
        return if (unit != null) {
            val minLimitC: Int = Constant.TuyaConstant.TemperatureValue.MinC.value
            val minDeviationC: Int = Constant.TuyaConstant.TemperatureValue.OneTwoSeven.value
            val maxLimitC: Int = Constant.TuyaConstant.TemperatureValue.MaxC.value
            val minDeviationF: Int = Constant.TuyaConstant.TemperatureValue.OneTwoSevenSigned.value
            val minLimitF: Int = Constant.TuyaConstant.TemperatureValue.MinF.value
            val maxLimitF: Int = Constant.TuyaConstant.TemperatureValue.MaxF.value
            val maxDeviationC: Int = Constant.TuyaConstant.TemperatureValue.TwoSixOne.value
            val maxDeviationF: Int = Constant.TuyaConstant.TemperatureValue.OneNineSevenSinged.value
            if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) {
                minLimitC <= minValue &&
                    minValue <= minDeviationC &&
                    minDeviationF <= maxValue &&
                    maxValue <= maxLimitC
            } else {
                minLimitF <= minValue &&
                    minValue <= maxDeviationC &&
                    maxDeviationF <= maxValue &&
                    maxValue <= maxLimitF
            }
        } else {
            // For humidity the min may go no higher than the constant named NinetyNine, and the
            // max no lower than the one named One.
            val minLimit: Int = Constant.TuyaConstant.HumidityValue.Min.value
            val minDeviation: Int = Constant.TuyaConstant.HumidityValue.One.value
            val maxLimit: Int = Constant.TuyaConstant.HumidityValue.Max.value
            val maxDeviation: Int = Constant.TuyaConstant.HumidityValue.NinetyNine.value
            minLimit <= minValue &&
                minValue <= maxDeviation &&
                minDeviation <= maxValue &&
                maxValue <= maxLimit
        }
    }

    /**
     * Same flow as adjustTemperatureStart but with fixed humidity bounds; a value at or below Min
     * resets the pair to Min and One.
     */
    fun adjustHumidityStart(
        edtMinTemperatureHumidity: AppCompatEditText,
        edtMaxTemperatureHumidity: AppCompatEditText,
        value: Float?,
        valueStartSlider: Float?,
        valueEndSlider: Float?,
        onSetDataCallBack: (min: Float?, max: Float?) -> Unit,
    ) {
        if (value != null && valueStartSlider != null) {
            if (value > Constant.TuyaConstant.HumidityValue.Max.value) {
                val max = Constant.TuyaConstant.HumidityValue.Max.value.toFloat()
                edtMaxTemperatureHumidity.setText(Constant.TuyaConstant.HumidityValue.Max.value.toString())
                onSetDataCallBack(null, max)
            } else if (value.toInt() <= Constant.TuyaConstant.HumidityValue.Min.value) {
                val min = Constant.TuyaConstant.HumidityValue.Min.value.toFloat()
                val max = Constant.TuyaConstant.HumidityValue.One.value.toFloat()
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                edtMaxTemperatureHumidity.setText(max.toInt().toString())
                onSetDataCallBack(min, max)
            } else if (value <= valueStartSlider) {
                val min = value - 1f
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                onSetDataCallBack(min, value)
            } else {
                onSetDataCallBack(null, value)
            }
        } else {
            if (valueEndSlider != null) {
                edtMaxTemperatureHumidity.setText(valueEndSlider.toInt().toString())
            }
        }
    }

    /**
     * Same flow as adjustTemperatureEnd with humidity bounds; a value at or above Max resets the
     * pair to NinetyNine and Max.
     */
    fun adjustHumidityEnd(
        edtMinTemperatureHumidity: AppCompatEditText,
        edtMaxTemperatureHumidity: AppCompatEditText,
        value: Float?,
        valueStartSlider: Float?,
        valueEndSlider: Float?,
        onSetDataCallBack: (min: Float?, max: Float?) -> Unit,
    ) {
        if (value != null && valueEndSlider != null) {
            if (value < Constant.TuyaConstant.HumidityValue.Min.value) {
                val min = Constant.TuyaConstant.HumidityValue.Min.value.toFloat()
                edtMinTemperatureHumidity.setText(Constant.TuyaConstant.HumidityValue.Min.value.toString())
                onSetDataCallBack(min, null)
            } else if (value.toInt() >= Constant.TuyaConstant.HumidityValue.Max.value) {
                val min = Constant.TuyaConstant.HumidityValue.NinetyNine.value.toFloat()
                val max = Constant.TuyaConstant.HumidityValue.Max.value.toFloat()
                edtMinTemperatureHumidity.setText(min.toInt().toString())
                edtMaxTemperatureHumidity.setText(max.toInt().toString())
                onSetDataCallBack(min, max)
            } else if (value >= valueEndSlider) {
                edtMaxTemperatureHumidity.setText((value + 1).toInt().toString())
                onSetDataCallBack(value, value + 1)
            } else {
                onSetDataCallBack(value, null)
            }
        } else {
            if (valueStartSlider != null) {
                edtMinTemperatureHumidity.setText(valueStartSlider.toInt().toString())
            }
        }
    }

    /**
     * Checks only isTooShort, so any other rule can fail and this still returns true. The result
     * does not depend on finding an activity, only whether the toast appears.
     */
    fun validateAccountPassword(password: String): Boolean {
        val activity = OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        if (password.isTooShort()) {
            activity?.showShortToast(
                activity.getString(R.string.activity_config_account_alert_password),
                Constant.ToastStatus.FAILURE,
            )
            return false
        }
        return true
    }

    /**
     * Null or empty input is handled here with its own toast, so showPasswordError never receives
     * ERROR_EMPTY from this path.
     */
    fun validatePasswordWithToast(password: String?): Boolean {
        val activity = OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        if (!password.isNullOrEmpty()) {
            return validatePassword(password, onError = { result -> showPasswordError(activity, result) })
        }
        activity?.showShortToast(
            activity.getString(R.string.cannot_be_empty),
            Constant.ToastStatus.FAILURE,
        )
        return false
    }

    /**
     * Computes two things independently: the first failing rule, passed to onError, and every
     * requirement already met, passed to onValid. onValid runs on every call, even a failing one,
     * so a checklist can update while typing. For "Abcdefg1" the list holds HAS_NUMBER,
     * HAS_UPPER_CHAR and HAS_LOWER_CHAR, and if neither length check fails the error is
     * ERROR_NO_SPECIAL_CHAR.
     */
    fun validatePassword(
        password: String,
        onError: (Constant.PasswordValidateResult) -> Unit = {},
        onValid: (List<Constant.PasswordValidateResult>) -> Unit = {},
    ): Boolean {
        // A fresh list each call means updateRequirement only ever adds here, and the order is
        // number, upper, lower, special, length.
        val validList = mutableListOf<Constant.PasswordValidateResult>()

        val error = password.checkPasswordRules()

        updateRequirement(
            password.containsDigit(),
            Constant.PasswordValidateResult.HAS_NUMBER,
            validList,
        )
        updateRequirement(
            password.containsUpperCase(),
            Constant.PasswordValidateResult.HAS_UPPER_CHAR,
            validList,
        )
        updateRequirement(
            password.containsLowerCase(),
            Constant.PasswordValidateResult.HAS_LOWER_CHAR,
            validList,
        )
        updateRequirement(
            password.containsSpecialChar(),
            Constant.PasswordValidateResult.HAS_SPECIAL_CHAR,
            validList,
        )
        updateRequirement(
            password.isValidLength(),
            Constant.PasswordValidateResult.LENGTH_IN_8_32_CHAR,
            validList,
        )

        // Clearing for empty input makes sure no requirement shows as met, whatever the extensions
        // return for an empty string.
        if (password.isEmpty()) {
            validList.clear()
        }

        onValid.invoke(validList)
        return if (error != null) {
            onError.invoke(error)
            false
        } else {
            true
        }
    }

    /**
     * Keeps the list free of duplicates: a result is added only when its condition holds and it is
     * absent, and removed only when the condition fails and it is present. A list reused across
     * calls therefore tracks the latest state.
     */
    fun updateRequirement(
        condition: Boolean,
        result: Constant.PasswordValidateResult,
        passwordValid: MutableList<Constant.PasswordValidateResult>,
    ) {
        when {
            condition && !passwordValid.contains(result) -> passwordValid.add(result)
            !condition && passwordValid.contains(result) -> passwordValid.remove(result)
        }
    }

    /**
     * Input longer than 50 characters is cut to 50 with the cursor at the end, and tvError is left
     * as it is in that branch. Exactly 50 characters shows the limit message with 50 as its format
     * argument, and anything shorter hides the error.
     */
    @SuppressLint("StringFormatMatches")
    fun validateNickname(
        nickname: String,
        editText: AppCompatEditText,
        tvError: TextView,
    ) {
        val activity = OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        when {
            nickname.length > 50 -> {
                editText.setText(nickname.take(50))
                editText.setSelection(50)
            }

            nickname.length == 50 -> {
                tvError.text = activity?.getString(R.string.limitation_is_characters, 50)
                tvError.visibility = View.VISIBLE
            }

            else -> {
                tvError.visibility = View.GONE
            }
        }
    }

    /**
     * The text is trimmed first, so whitespace-only input returns false without setting any error.
     * A failing, non-blank value gets the change-password error only when an activity is found,
     * but the method returns false either way.
     */
    fun validateInput(editText: CustomEditText): Boolean {
        val activity = OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        val current = editText.text.trim().toString()
        if (current.isBlank()) {
            return false
        }
        if (current.isStrongPassword()) {
            editText.clearError()
            return true
        }
        activity?.getString(R.string.fragment_change_pass_error_changePassword)?.let {
            editText.error = it
        }
        return false
    }

    /**
     * Valid only when the trimmed text passes isVietnamesePhone. A non-null onError replaces the
     * default handling, so in that case the field's error text is not set.
     */
    fun validateUsername(
        editText: CustomEditText,
        onError: (() -> Unit)?,
    ): Boolean {
        val activity =
            OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        val current = editText.text.trim().toString()

        val isValid = current.isVietnamesePhone()
        when {
            isValid -> editText.clearError()
            onError != null -> onError.invoke()
            else -> activity?.getString(R.string.error_username_incorrect)?.let {
                editText.error = it
            }
        }
        return isValid
    }

    /**
     * Blank input and non-alphanumeric input get different messages, and blank is checked first.
     * Without an activity no error is shown, but the result is still false.
     */
    fun validatePasswordField(editText: CustomEditText): Boolean {
        val activity = OHActivityManager.getInstance().currentActivity as? BaseActivity<*, *>
        val current = editText.text.trim().toString()

        return when {
            current.isBlank() -> {
                activity?.getString(R.string.this_field_cannot_be_empty)?.let {
                    editText.error = it
                }
                false
            }

            !current.isAlphanumericPassword() -> {
                activity?.getString(R.string.password_validate)?.let {
                    editText.error = it
                }
                false
            }

            else -> {
                editText.clearError()
                true
            }
        }
    }

    /**
     * True as soon as any argument contains a space; with no arguments it returns false.
     */
    fun hasInvalidText(vararg inputs: String): Boolean {
        return inputs.any { it.containsSpace() }
    }

    /**
     * If either field does not parse as an integer the method returns early and neither callback
     * runs. A null unit means the range is checked with humidity bounds.
     */
    fun validateRangeInput(
        editTextMinValue: AppCompatEditText,
        editTextMaxValue: AppCompatEditText,
        unit: String?,
        onValid: (min: Int, max: Int) -> Unit,
        onError: () -> Unit,
    ) {
        val minValue = editTextMinValue.text.toString().parseIntOrNull() ?: return
        val maxValue = editTextMaxValue.text.toString().parseIntOrNull() ?: return

        if (isValidRange(minValue, maxValue, unit)) {
            onValid(minValue, maxValue)
        } else {
            onError()
        }
    }
}
