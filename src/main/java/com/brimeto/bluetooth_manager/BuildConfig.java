package com.brimeto.bluetooth_manager;

public final class BuildConfig {
}
