package ru.lorvabex.evotor.restaurant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.lorvabex.evotor.restaurant.voice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "voice";
  public static final int VERSION_CODE = 85;
  public static final String VERSION_NAME = "3.1.0a";
}
