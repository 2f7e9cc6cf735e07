// Stand-in for the home page kit's colour helper (com.calverex.smart.homepage.getAppColor): a
// colour of the app the SDK was started with.
@file:JvmName("HomeColors")

package com.calverex.smart.homepage

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.calverex.smart.api.MicroContext

fun getAppColor(@ColorRes id: Int): Int = ContextCompat.getColor(MicroContext.getApplication(), id)
