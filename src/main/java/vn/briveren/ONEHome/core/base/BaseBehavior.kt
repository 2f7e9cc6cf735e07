/*
 * Declares callbacks for listener setup and for common, portrait and landscape view loading.
 */
package vn.briveren.ONEHome.core.base

interface BaseBehavior {
    fun addViewListener()
    fun onCommonViewLoaded()
    fun onViewPortraitLoaded()
    fun onViewLandscapeLoaded()
}
