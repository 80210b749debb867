package com.telrabex.screenlocksecurity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pja.screenlocksecurity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "3.0.2";
}
