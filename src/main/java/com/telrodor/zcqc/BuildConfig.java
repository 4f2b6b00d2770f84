package com.telrodor.zcqc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.telrodor.zcqc";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.8.1";
}
