/*
 * Declares an empty singleton object with no members defined here.
 */
package vn.briveren.ONEHome.utils

object CheckConditionUtil
