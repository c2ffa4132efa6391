/*
 * Holds one SharedPreferences handle, set by initConfigManager, which must run before initData or
 * saveCurrentLanguage. initData copies five stored strings into AppConfig's static fields.
 */
package com.evvolin.kiosoft2.config;

import android.content.SharedPreferences;

import com.evvolin.kiosoft2.utils.Constants;

/**
 * Loads AppConfig from the preference file and stores what changes in it.
 */
public class ConfigManager {
    private static SharedPreferences sharedPref;

    public static void initConfigManager(SharedPreferences preferences) {
        sharedPref = preferences;
    }

    public static void initData() {
        // Missing keys fall back to the automatic language setting and to empty strings for the
        // rest.
        AppConfig.APP_SETTING_LANGUAGE = sharedPref.getString(Constants.APP_SETTINGS_LANGUAGE, Constants.APP_SETTINGS_LANGUAGE_AUTO);
        AppConfig.CURRENT_LANGUAGE = sharedPref.getString(Constants.APP_CURRENT_LANGUAGE, "");
        AppConfig.WASHBOARD_URL = sharedPref.getString(Constants.WASHBOARD_URL, "");
        AppConfig.USER_ID = sharedPref.getString(Constants.USER_ID, "");
        AppConfig.USER_TOKEN = sharedPref.getString(Constants.USER_TOKEN, "");
    }

    public static void saveCurrentLanguage(String language) {
        // apply writes asynchronously and leaves AppConfig.CURRENT_LANGUAGE as it was.
        sharedPref.edit().putString(Constants.APP_CURRENT_LANGUAGE, language).apply();
    }
}
