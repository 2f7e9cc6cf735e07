package vn.briveren.ONEHome.di.component.resource

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Reads app resources for classes that hold no Context (view models, error mapping).
 */
interface ResourcesService {

    fun getString(@StringRes id: Int): String

    /**
     * The string with its format arguments filled in; with no arguments, the plain string.
     */
    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String

    fun getColor(@ColorRes id: Int): Int
}
