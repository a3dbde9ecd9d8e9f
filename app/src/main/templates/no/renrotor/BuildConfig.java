package no.renrotor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = ${buildconfig.debug};
  public static final String APPLICATION_ID = "no.renrotor";
  public static final String BUILD_TYPE = "${buildconfig.buildType}";
  public static final String FLAVOR = "${buildconfig.flavor}";
  public static final String FLAVOR_server = "${buildconfig.flavor}";
  public static final int VERSION_CODE = ${buildconfig.versionCode};
  public static final String VERSION_NAME = "${project.version}";
  public static final Boolean IS_CONTEXTUAL_NOTIFICATIONS_ENABLED = (Boolean) ${buildconfig.contextualNotifications};
  public static final String BASE_URL = "${backend.url}";
  public static final String APP_LINK = "demo://app.demo.example/";
  public static final String VIPPS_PACKAGE_NAME = "no.dnb.vipps";
  public static final String WEB_LINK = "https://app.demo.example/";
}
