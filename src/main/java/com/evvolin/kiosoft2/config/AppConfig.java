package com.evvolin.kiosoft2.config;

import com.evvolin.kiosoft2.utils.Constants;

/**
 * Settings of the running app, loaded from the preference file by ConfigManager.
 */
public class AppConfig {
    /**
     * These are static fields shared by the whole process. They hold these defaults until
     * ConfigManager.initData runs.
     */
    public static String APP_SETTING_LANGUAGE = Constants.APP_SETTINGS_LANGUAGE_AUTO;
    public static String CURRENT_LANGUAGE = "";
    public static String WASHBOARD_URL = "";
    public static String USER_ID = "";
    public static String USER_TOKEN = "";
}
