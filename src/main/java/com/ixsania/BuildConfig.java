package com.ixsania;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixsania";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common";
  public static final int VERSION_CODE = 395;
  public static final String VERSION_NAME = "1.1.64";

  public static final String API_URL_LOCAL = "http://10.100.20.222:8080";
  public static final String API_URL_PROD = "https://api.app.example";
  public static final String API_URL_PROD_EU = "https://api-eu.app.example";
  public static final String API_URL_STAGE = "https://api-stage.app.example";
  public static final String API_URL_STAGE_EU = "https://api-stage-eu.app.example";
  public static final String WEBVIEW_URL_LOCAL = "http://10.100.20.222:8080";
  public static final String WEBVIEW_URL_PROD = "https://app.example";
  public static final String WEBVIEW_URL_PROD_EU = "https://eu.app.example";
  public static final String WEBVIEW_URL_STAGE = "https://api-stage.app.example";
  public static final String WEBVIEW_URL_STAGE_EU = "https://api-stage-eu.app.example";
}
