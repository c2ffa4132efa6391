package com.evvolin.kiosoft2.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Utils {

    // Language code of the system, whatever language the app has switched to.
    public static String GetSysDefaultLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * The language of this context's resources, so unlike GetSysDefaultLanguage it follows
     * SwitchLanguage.
     */
    public static String GetAppLocalLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    // Puts the context's resources, the application's when it wraps the application, into the language.
    public static void SwitchLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(new Locale(language));
        // The resources are changed in place, so strings read from them afterwards come in the new
        // language.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
