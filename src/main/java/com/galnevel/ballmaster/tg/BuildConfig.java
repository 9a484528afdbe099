package com.galnevel.ballmaster.tg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galnevel.ballmaster.tg";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.171";
  public static final int VERSION_CODE = 1171;
}
