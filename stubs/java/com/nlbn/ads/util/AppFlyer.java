// Stand-in for com.nlbn.ads.util.AppFlyer of the maker's ad library com.nlbn.ads (not served): it
// starts the AppsFlyer install-attribution tracker, a service that is not here, so nothing starts.
package com.nlbn.ads.util;

import android.content.Context;

public class AppFlyer {
    private static AppFlyer instance;

    private AppFlyer() {
    }

    public static synchronized AppFlyer getInstance() {
        if (instance == null) {
            instance = new AppFlyer();
        }
        return instance;
    }

    public void initAppFlyer(Context context, String devKey, boolean enableDebugLog) {
    }
}
