/*
 * Runs MyApplication's start under Robolectric with different system languages and stored
 * settings. It checks which language the resources end up in, and that the chosen language is both
 * in AppConfig and in the preference file. It also checks which brand flags this build reports.
 */
package com.evvolin.kiosoft2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvolin.kiosoft2.config.AppConfig;
import com.evvolin.kiosoft2.utils.AppDict;
import com.evvolin.kiosoft2.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private SharedPreferences settings() {
        return app.getSharedPreferences(Constants.PREF_FILE_KEY, Context.MODE_PRIVATE);
    }

    // Starts the app again on a system in the given language, with the stored language setting.
    private String startWith(String systemLanguage, String storedSetting) {
        RuntimeEnvironment.setQualifiers(systemLanguage);
        // commit writes synchronously, so the setting is on file before onCreate runs again.
        settings().edit().putString(Constants.APP_SETTINGS_LANGUAGE, storedSetting).commit();
        app.onCreate();
        assertEquals(AppConfig.CURRENT_LANGUAGE, settings().getString(Constants.APP_CURRENT_LANGUAGE, null));
        return app.getString(R.string.navi_myaccount);
    }

    @Test
    public void startChoosesTheLanguageFromTheStoredSettingAndTheSystem() {
        // With auto, a supported system language such as fr is kept, while de falls back to en; a
        // stored es wins over an fr system.
        assertEquals("Mon compte", startWith("fr", "auto"));
        assertEquals("fr", AppConfig.CURRENT_LANGUAGE);

        assertEquals("My account", startWith("de", "auto"));
        assertEquals("en", AppConfig.CURRENT_LANGUAGE);

        assertEquals("Mi cuenta", startWith("fr", "es"));
        assertEquals("es", AppConfig.CURRENT_LANGUAGE);

        startWith("en", "auto");
        RuntimeEnvironment.setQualifiers("fr");
        // Changing the system language while auto is set must switch the app without another
        // start.
        app.onConfigurationChanged(app.getResources().getConfiguration());
        assertEquals("fr", AppConfig.CURRENT_LANGUAGE);
        assertEquals("Mon compte", app.getString(R.string.navi_myaccount));
    }

    @Test
    public void brandChecksMatchThisBuildOnly() {
        assertTrue(AppDict.isCpmobile());
        assertFalse(AppDict.isNotCpmobile(app));
        assertFalse(AppDict.isAadvantage());
        assertFalse(AppDict.isLatinAmerica());
        assertFalse(AppDict.isMercadoPago());
    }
}
