package no.renrotor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "no.renrotor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PRO";
  public static final int VERSION_CODE = 229;
  public static final String VERSION_NAME = "1.39.5";
  public static final Boolean IS_CONTEXTUAL_NOTIFICATIONS_ENABLED = (Boolean) false;
  public static final String BASE_URL = "https://api.demo.example/";
  public static final String APP_LINK = "demo://app.demo.example/";
  public static final String VIPPS_PACKAGE_NAME = "no.dnb.vipps";
  public static final String WEB_LINK = "https://app.demo.example/";
}
