package vn.briveren.ONEHome;

public final class BuildConfig {
  public static final Integer versionCode = 35;
  public static final Integer appVersionCode = BuildConfig.versionCode;
}
