/*
 * Holds app-wide ad switches as static flags and wraps Firebase Remote Config for fetching and
 * reading values. initRemoteConfig clears the local config, loads defaults from an XML resource,
 * then fetches and activates server values and reports completion to the given listener. The
 * getters read from the shared FirebaseRemoteConfig instance. They return fetched values only
 * after that activation, and the XML or type defaults before it.
 */
package com.telvotia.live.map.geotag.gps.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telvotia.live.map.geotag.gps.R;

public class RemoteConfig {
    public static boolean is_load_native_language = true;
    public static boolean is_load_native_gps = true;
    public static boolean is_load_native_home = true;
    public static boolean is_load_native_setting = true;
    public static boolean is_load_native_type = true;
    public static boolean is_load_native_templete = true;
    public static boolean is_load_native_templete2 = true;
    public static boolean is_load_native_intro1 = true;
    public static boolean is_load_native_intro2 = true;
    public static boolean is_load_native_intro3 = true;
    public static boolean is_load_native_success = true;
    public static boolean is_load_native_save = true;
    public static boolean is_load_native_permission = true;
    public static boolean is_load_native_confirm = true;
    public static boolean is_load_inter_success = true;
    public static boolean is_load_inter_type = true;
    public static boolean is_load_inter_location = true;
    public static boolean is_load_banner_home = true;
    public static boolean is_load_banner_edit = true;
    public static boolean is_load_banner_collapse_home = true;
    public static boolean is_load_banner_collapse_edit = true;
    public static boolean is_load_banner_all = true;
    public static boolean switch_bannerCollapse_bannerDefault_home = true;
    public static boolean switch_bannerCollapse_bannerDefault_edit = true;
    /**
     * Unlike the flags, this starts at 0, Java's default for a long field.
     */
    public static long gpsdataactivity_reload_native_after;

    public static void initRemoteConfig(OnCompleteListener listener) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // reset clears previously activated values and settings, so the fetch starts from the
        // defaults set below.
        firebaseRemoteConfig.reset();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener runs when the fetch and activation finish, whether they succeed or fail.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(listener);
    }

    public static boolean getRemoteConfigBoolean(String name) {
        return FirebaseRemoteConfig.getInstance().getBoolean(name);
    }

    public static String getRemoteConfigString(String name) {
        return FirebaseRemoteConfig.getInstance().getString(name);
    }

    public static Long getRemoteConfigLong(String name) {
        // The primitive long from Firebase is boxed into a Long, so the result is never null; a
        // key with no value and no default yields 0.
        return FirebaseRemoteConfig.getInstance().getLong(name);
    }
}
