package com.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixsania";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ixsania";
  public static final int VERSION_CODE = 561;
  public static final String VERSION_NAME = "1.2.51";
}
