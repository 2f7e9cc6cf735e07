// Stand-in for the album kit's view helper (com.calverex.smart.album.extend.visible): shows a view.
@file:JvmName("ViewVisible")

package com.calverex.smart.album.extend

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
