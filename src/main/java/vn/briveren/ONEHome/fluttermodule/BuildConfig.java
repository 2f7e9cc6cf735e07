package vn.briveren.ONEHome.fluttermodule;

public final class BuildConfig {
}
