/*
 * Holds one step: optional target view, title and message, each defaulting null.
 */
package vn.briveren.ONEHome.utils.manager

import android.view.View

data class TutorialStep(
    val targetView: View? = null,
    val title: String? = null ,
    val message: CharSequence? = null,
)
