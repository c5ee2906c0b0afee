package com.zalterix.vehicle;

/**
 * Build constants that Gradle would generate: this build is the hainan flavor, the channel the
 * manifest and the start-up settings name, with the manifest's package and the version the
 * start-up settings report.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zalterix.vehicle";
  public static final String FLAVOR = "hainan";
  public static final String VERSION_NAME = "5.0.43";
}
