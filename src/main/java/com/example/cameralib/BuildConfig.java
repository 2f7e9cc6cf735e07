package com.example.cameralib;

public final class BuildConfig {
}
