/*
 * Declares an empty singleton object; no members are defined here.
 */
package vn.briveren.ONEHome.utils

object AnimationUtil
