package vn.briveren.ONEHome.oh_camera_sdk;

public final class BuildConfig {
}
