package com.soldadex.ipcamera;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.soldadex.ipcamera";
  public static final String BUILD_TYPE = "debug";
}
