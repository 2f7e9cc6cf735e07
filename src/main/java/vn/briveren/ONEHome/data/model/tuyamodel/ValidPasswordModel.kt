/*
 * Holds validity flags for the old and new passwords, both false until set.
 */
package vn.briveren.ONEHome.data.model.tuyamodel

data class ValidPasswordModel(
    var isNewPasswordValid: Boolean = false,
    var isOldPasswordValid: Boolean = false
)
