package com.dj97.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dj97.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "default_";
  public static final int VERSION_CODE = 201;
  public static final String VERSION_NAME = "5.2.1";
  public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
  public static final boolean LOG_DEBUG = false;
  public static final String OPEN_AD_APP_ID = "YOUR_OPEN_AD_APP_ID";
  public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
  public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
  public static final boolean USE_CANARY = false;
  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
  public static final String YOUMENG_APP_KEY = "YOUR_YOUMENG_APP_KEY";
  public static final String YOUMENG_APP_SECRET = "YOUR_YOUMENG_APP_SECRET";
}
