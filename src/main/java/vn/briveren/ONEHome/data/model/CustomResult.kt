/*
 * Carries an outcome flag with an optional message, error code, payload and throwable.
 */
package vn.briveren.ONEHome.data.model

data class CustomResult<T>(val isSuccess: Boolean, var message: String? = null,var errorCode: String? = null, var data: T? = null, val error: Throwable? = null)
