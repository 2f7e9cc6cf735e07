// Stand-in for the camera UI kit's view helper (com.calverex.smart.camera.uiview.extend.isVisible):
// whether a view is shown, as a call and as a property.
@file:JvmName("ViewIsVisible")

package com.calverex.smart.camera.uiview.extend

import android.view.View

fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE
