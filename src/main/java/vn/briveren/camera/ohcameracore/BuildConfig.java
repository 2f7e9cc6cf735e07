package vn.briveren.camera.ohcameracore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "vn.briveren.camera.ohcameracore";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "2.3.1";
  public static final String GIT_COMMIT = "ac91d2c3-dirty";
  public static final String GIT_BRANCH = "v2.3.1";
  public static final String BUILD_TIME = "2026-10-16 16:22:07";
}
