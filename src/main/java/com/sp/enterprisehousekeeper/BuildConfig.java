package com.sp.enterprisehousekeeper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sp.enterprisehousekeeper.crm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "crm";
  public static final String appName = "销售雷达";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.0.0";
  public static final boolean isRelease = true;
  public static final String ENVIRONMENT = "crm";
}
