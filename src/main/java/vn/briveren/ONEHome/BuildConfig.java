package vn.briveren.ONEHome;

public final class BuildConfig {
  public static final Integer versionCode = 35;
  public static final Integer appVersionCode = BuildConfig.versionCode;
  // The build flavor this copy is: production, as OneHomeApplication's topic choice assumes.
  public static final String FLAVOR = "prod";
  // Connect, read and write timeout of the app's HTTP client, in seconds.
  public static final Integer TIMEOUT = 30;
}
