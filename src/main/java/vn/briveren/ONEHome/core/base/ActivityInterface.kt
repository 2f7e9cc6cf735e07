/*
 * Declares a single back-press callback that implementing types must provide.
 */
package vn.briveren.ONEHome.core.base

interface ActivityInterface {
    fun onBackPressed()
}
