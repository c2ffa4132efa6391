/*
 * Sets up process-wide state when the app starts: a static instance, the shared preference file
 * handed to ConfigManager, MMKV storage, the app language, activity lifecycle tracking and the
 * advertising manager. initLanguage turns the stored language setting into the locale actually
 * applied, mapping "auto" to the system language when it is English, Spanish or French and to
 * English otherwise, and saves the result. It runs again on every configuration change. Other
 * classes read the static flags and getInstance.
 */
package com.evvolin.kiosoft2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import androidx.appcompat.view.ContextThemeWrapper;

import com.tencent.mmkv.MMKV;
import com.evvolin.kiosoft2.ads.AdvertisingManager;
import com.evvolin.kiosoft2.config.AppConfig;
import com.evvolin.kiosoft2.config.ConfigManager;
import com.evvolin.kiosoft2.managers.ActivityLifecycleManager;
import com.evvolin.kiosoft2.utils.AppUtils;
import com.evvolin.kiosoft2.utils.Constants;
import com.evvolin.kiosoft2.utils.Utils;

public class MyApplication extends Application {
	/**
	 * Set in onCreate; getInstance returns null before then.
	 */
	private static MyApplication myApplication;
    /**
     * Read by the account web screen as one of the two conditions for enabling WebView debugging.
     */
    public static boolean IS_AUTOMATION = true;
    public static String CycleFinishedInfo = "";
    public static boolean IsCallingAutoRefillAPI;
    public static boolean IF_SELECTLANGUAGE = true;
    public static boolean IF_LANGUAGE_CHANGED = false;
    public static SharedPreferences sharedPref;
    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        AppUtils.init(this);

        sharedPref = getSharedPreferences(
                Constants.PREF_FILE_KEY, Context.MODE_PRIVATE);
        //Initialize preference file data
        ConfigManager.initConfigManager(sharedPref);
        //Load stored configuration data
        ConfigManager.initData();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            LocaleList localeList = LocaleList.getDefault();
            // Only logged; the system language used below comes from Utils.GetSysDefaultLanguage.
            String bestLangs = localeList.toString();
            Log.w("setting_Hello_app", bestLangs);
        }
		MMKV.initialize(this);
		initLanguage();
		ActivityLifecycleManager.getInstance().registerActivityLifecycleCallbacks(this);
		AdvertisingManager.getInstance().init(this);

	}
	/**
	 * Example: setting "auto" with system "de" leaves temp as "auto", so "en" is applied and
	 * stored; with system "es" both become "es"; setting "fr" gives "fr" whatever the system
	 * language.
	 */
	public void initLanguage(){
		/*
             First check AppConfig.APP_SETTING_LANGUAGE to see if it is 'auto',
             if it is auto, obtain the system default language, if it is English, Spanish or French,
             then set it as the current application language, otherwise set English.
        */
        String temp = "";
        String sys_language = Utils.GetSysDefaultLanguage();
		Log.e("setting--Sys", sys_language);
		Log.e("setting--App", Utils.GetAppLocalLanguage(this));
        temp = AppConfig.APP_SETTING_LANGUAGE;
		Log.e("setting_temp_1", temp);
		Log.e("setting-_AUTO", "auto");
        if (AppConfig.APP_SETTING_LANGUAGE.equals(Constants.APP_SETTINGS_LANGUAGE_AUTO)) {
            switch (sys_language) {
                case "en":
                    temp = "en";
                    break;
                case "es":
                    temp = "es";
                    break;
                case "fr":
                    temp = "fr";
                    break;
                default:
                    break;
            }
        } else {
            temp = AppConfig.APP_SETTING_LANGUAGE;
        }
		Log.e("setting_temp_2", temp);
        //Set language
		Utils.SwitchLanguage(getLanguageContext(),temp.equals(Constants.APP_SETTINGS_LANGUAGE_AUTO) ? "en":temp);
        if (temp.equals(Constants.APP_SETTINGS_LANGUAGE_AUTO)) {
            AppConfig.CURRENT_LANGUAGE = "en";
        } else {
            AppConfig.CURRENT_LANGUAGE = temp;
        }
        // Persists the resolved language, never "auto", so later reads see a concrete code.
        ConfigManager.saveCurrentLanguage(AppConfig.CURRENT_LANGUAGE);
		Log.e("setting_temp_2", AppConfig.CURRENT_LANGUAGE);
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
		Log.e("setting_app","onConfigurationChanged");
		Log.e("setting_app_newconfig",newConfig.locale.toString());
		// Re-resolves the language after a system change so an "auto" setting follows the new
		// system locale.
		initLanguage();
    }

    public static MyApplication getInstance() {
        return myApplication;
    }

	/**
	 * Returns a themed wrapper whose override configuration is replaced by the app's configuration
	 * as it stood when this method ran.
	 */
	public static Context getLanguageContext() {
        final Configuration baseConfig = MyApplication.getInstance().getResources().getConfiguration();
        return new ContextThemeWrapper(MyApplication.getInstance(), R.style.Theme_AppCompat_Empty) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {

                if (overrideConfiguration != null){
                    // setTo copies every field of the captured base configuration over the
                    // override passed in.
                    overrideConfiguration.setTo(baseConfig);
                }
                super.applyOverrideConfiguration(overrideConfiguration);


            }
        };
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // onTerminate is only called in emulated processes, so on real devices this unregistering
        // does not happen.
        ActivityLifecycleManager.getInstance().unregisterActivityLifecycleCallbacks();
    }
}
