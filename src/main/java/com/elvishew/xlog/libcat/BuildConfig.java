package com.elvishew.xlog.libcat;

public final class BuildConfig {
}
