/*
 * Gives OHUIBundleManager a main-looper Handler; every read constructs a new Handler.
 */
@file:JvmName("OHUIBundleManagerKt")

package vn.briveren.ONEHome.fluttermodule

import android.os.Handler
import android.os.Looper

internal inline val OHUIBundleManager.mainHandler: Handler
    get() = Handler(Looper.getMainLooper())
