package com.zt.sczs.home;

/**
 * Build constants of the home module, in the form the build tools generate; a release build, so
 * debug logging is off.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zt.sczs.home";
  public static final String BUILD_TYPE = "release";
}
