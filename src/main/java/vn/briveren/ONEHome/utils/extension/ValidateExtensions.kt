package vn.briveren.ONEHome.utils.extension

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutValidateWarningBinding
import vn.briveren.ONEHome.utils.Constant.PasswordValidateResult
import vn.briveren.ONEHome.utils.manager.OHValidateManager
import vn.briveren.ONEHome.utils.view.CustomEditText

/**
 * Together with the length check in isVietnamesePhone this accepts a two-digit prefix from the
 * list plus exactly 8 digits, e.g. "0912345678".
 */
private val phonePattern: Pattern = Pattern.compile("((09|03|07|08|05)+([0-9]{8})\\b)")

/**
 * Each lookahead needs at least one digit, upper-case letter, lower-case letter and listed special
 * character somewhere. The length lookahead is followed by an end anchor, so it requires 8 to 32
 * characters.
 */
private val passwordWithSpecialPattern =
    Pattern.compile("^(?=.{8,32}\$)(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[!@#\$%^*()_+\\-=\\[\\]{};:\\|,.<>\\/?&'\"\\\\]).*\$")

/**
 * Only ASCII letters and digits, 8 to 32 in total, with at least one upper-case, one lower-case
 * and one digit. "Abcdef12" matches; "Abcdef1!" does not.
 */
private val passwordAlphanumericPattern =
    Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?\\d)[A-Za-z\\d]{8,32}\$")

/**
 * The + means an empty string never matches.
 */
private val allowedCharsPattern: Pattern =
    Pattern.compile("^[0-9A-Za-z@#%^*()_+\\-=\\[\\]{}:,./? ]+\$")

/**
 * One leading character from the first class, then 7 to 32 characters outside the excluded set, so
 * the total length is 8 to 33.
 */
private val passwordCharsPattern: Pattern =
    Pattern.compile("^[\\w!@#\$%^*()_+\\-=\\[\\]{};:|,.<>/?][^&\\s\u00c0\u00c1\u00c2\u00c3\u00c8\u00c9\u00ca\u00cc\u00cd\u00d2\u00d3\u00d4\u00d5\u00d9\u00da\u0102\u0110\u0128\u0168\u01a0\u00e0\u00e1\u00e2\u00e3\u00e8\u00e9\u00ea\u00ec\u00ed\u00f2\u00f3\u00f4\u00f5\u00f9\u00fa\u0103\u0111\u0129\u0169\u01a1\u01af\u0102\u1ea0\u1ea2\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u1eb8\u1eba\u1ebc\u1ec0\u1ec0\u1ec2\u1ebe\u01b0\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u1eb9\u1ebb\u1ebd\u1ec1\u1ec1\u1ec3\u1ebf\u1ec4\u1ec6\u1ec8\u1eca\u1ecc\u1ece\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u1eda\u1edc\u1ede\u1ee0\u1ee2\u1ee4\u1ee6\u1ee8\u1eea\u1ec5\u1ec7\u1ec9\u1ecb\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9\u1edb\u1edd\u1edf\u1ee1\u1ee3\u1ee5\u1ee7\u1ee9\u1eeb\u1eec\u1eee\u1ef0\u1ef2\u1ef4\u00dd\u1ef6\u1ef8\u1eed\u1eef\u1ef1\u1ef3\u1ef5\u1ef7\u1ef9'\"\\\\]{7,32}\$")

private val numericPattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

private val digitRegex = Regex("\\d")

private val upperCaseRegex = Regex("[A-Z]")

private val lowerCaseRegex = Regex("[a-z]")

private val specialCharRegex = Regex("[!@#\$%^*()_+\\-=\\[\\]{};:\\|,.<>\\/?&'\"\\\\]")

/**
 * Setup sự kiện focus trên editText.
 * Khi focus ra ngoài, cắt bỏ khoảng trắng ở đầu và cuối chuỗi.
 */
fun CustomEditText.setTrimOnFocusLost() {
    // This replaces any focus listener already set on editText.
    editText.onFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            trimOnFocusLost(view = this, hasFocus = hasFocus)
        }
}

/**
 * Cắt bỏ khoảng trắng ở đầu và cuối chuỗi.
 */
private fun trimOnFocusLost(view: CustomEditText, hasFocus: Boolean) {
    if (!hasFocus) {
        // Text is written back only when focus is lost, so typing is never trimmed mid-edit.
        view.text = view.text.trim().toString()
    }
}

/**
 * Kiểm tra xem chuỗi có chứa chữ số hay không.
 */
fun String.containsDigit(): Boolean {
    return digitRegex.containsMatchIn(this)
}

/**
 * Kiểm tra xem chuỗi có chứa ký tự in hoa không.
 */
fun String.containsUpperCase(): Boolean {
    return upperCaseRegex.containsMatchIn(this)
}

/**
 * Kiểm tra xem chuỗi có chứa ký tự in thường không.
 */
fun String.containsLowerCase(): Boolean {
    return lowerCaseRegex.containsMatchIn(this)
}

/**
 * Kiểm tra xem chuỗi có chứa ký tự đặc biệt không.
 */
fun String.containsSpecialChar(): Boolean {
    return specialCharRegex.containsMatchIn(this)
}

fun String.containsSpace(): Boolean {
    // Checks only for the ASCII space; tabs and other whitespace are not counted.
    return this.contains(" ")
}

/**
 * Kiểm tra xem chuỗi có phải là số nguyên hay số thực hay không.
 *
 * Hàm này sử dụng biểu thức chính quy để kiểm tra xem chuỗi từ ban đầu đến kết thúc có phải là số nguyên (có thể là âm hoặc dương)
 * hoặc số thực (có thể là âm hoặc dương) hay không.
 *
 * @return Trả về true nếu chuỗi là số nguyên hoặc số thực, ngược lại trả về false. Nếu chuỗi là null, cũng trả về false.
 */

fun String?.isNumeric(): Boolean {
    return this?.let {
        // matches() needs the whole string to match. "-1.5" and "42" pass; "1.", ".5", "+1" and ""
        // fail.
        numericPattern.matcher(it).matches()
    } ?: false
}

/**
 * Kiểm tra độ dài của String
 * @return true nếu chuỗi không quá ngắn và không quá dài
 */
fun String.isValidLength(): Boolean {
    // True for lengths 8 to 32 inclusive.
    return !isTooShort() && !isTooLong()
}


/**
 * Kiểm tra xem chuỗi có quá dài hay không.
 *
 * Hàm này kiểm tra xem độ dài của chuỗi có lớn hơn 32 ký tự hay không.
 *
 * @return Trả về true nếu độ dài của chuỗi lớn hơn 32, ngược lại trả về false.
 */

fun String.isTooLong(): Boolean {
    return this.length > 32
}

fun String.isTooShort(): Boolean {
    // An empty string counts as too short.
    return this.length < 8
}

fun String.isTenDigitPhone(): Boolean {
    return length == 10 && PhoneNumberUtils.isGlobalPhoneNumber(this)
}

fun String.isStrongPassword(): Boolean {
    return passwordWithSpecialPattern.matcher(this).matches()
}

fun String.isAlphanumericPassword(): Boolean {
    return passwordAlphanumericPattern.matcher(this).matches()
}

/**
 * Kiểm tra sdt nhập vào có hợp lệ không
 */
fun String.isVietnamesePhone(): Boolean {
    // The "84" prefix is rewritten only for strings of 10 or more characters. "84912345678"
    // becomes "0912345678", which then passes the length-10 check.
    val firstTwoDigit = if (this.length >= 10) this.substring(0, 2) else ""
    val newPhoneNumber = if (firstTwoDigit == "84")
        "0${this.substring(2, this.length)}"
    else
        this
    return newPhoneNumber.length == 10 && phonePattern.matcher(newPhoneNumber).matches()
}

/**
 * Kiểm tra chuỗi chỉ gồm các ký tự [0-9], [A-Z], [a-z], [@, #, %, ^, *, (, ), _, +, -, =, [, ], {, }, :, ,, ., /, ?] và khoảng trắng
 */
fun String.hasAllowedChars(): Boolean {
    return allowedCharsPattern.matcher(this).matches()
}

/**
 * Validate loại trừ các ký tự không hợp lệ trong mật khẩu
 */
fun String?.isValidPasswordChars(): Boolean {
    return this?.let {
        passwordCharsPattern.matcher(it).matches()
    } ?: false
}

fun LayoutValidateWarningBinding.validatePasswordWithWarning(inputText: String?): Boolean {
    return OHValidateManager.getInstance().validatePassword(
        password = inputText ?: "",
        onValid = { passwordResult ->
            updatePasswordWarnings(this, passwordResult)
        }
    )
}

private fun updatePasswordWarnings(
    binding: LayoutValidateWarningBinding,
    passwordResult: List<PasswordValidateResult>,
) {
    val isNumberValid = passwordResult.contains(PasswordValidateResult.HAS_NUMBER)
    val isLengthValid = passwordResult.contains(PasswordValidateResult.LENGTH_IN_8_32_CHAR)
    // The character warning turns green only when upper-case, lower-case and special characters
    // are all present.
    val isSpecialCharValid = passwordResult.contains(PasswordValidateResult.HAS_UPPER_CHAR) &&
            passwordResult.contains(PasswordValidateResult.HAS_LOWER_CHAR) &&
            passwordResult.contains(PasswordValidateResult.HAS_SPECIAL_CHAR)

    setWarningColor(binding.numberValidateWarning.tvValidateWarning, isNumberValid)
    setWarningColor(binding.lengthValidateWarning.tvValidateWarning, isLengthValid)
    setWarningColor(binding.charValidateWarning.tvValidateWarning, isSpecialCharValid)
}

private fun setWarningColor(view: AppCompatTextView, isvalid: Boolean) {
    // Green when the rule is met, neutral otherwise.
    view.setTextColorFromRes(if (isvalid) R.color.green_fresh else R.color.neutral_70)
}
