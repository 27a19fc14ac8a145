// Stand-in for com.nlbn.ads.util.AdsMultiDexApplication of the maker's ad library com.nlbn.ads (not
// served): the Application base whose overrides configure the ads. At start it reads the app-open ad
// settings; the attribution (Adjust) and ad-network settings configure services that are not here.
package com.nlbn.ads.util;

import android.app.Application;

import java.util.List;

public abstract class AdsMultiDexApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        if (enableAdsResume()) {
            AppOpenManager.getInstance().init(this, getResumeAdId());
        }
    }

    public abstract String getAdjustToken();

    public abstract List<String> getListTestDeviceId();

    public abstract boolean buildDebug();

    public abstract boolean enableAdsResume();

    public abstract boolean enableAdjustTracking();

    public abstract String getResumeAdId();

    public abstract String getKeyRemoteIntervalShowInterstitial();

    public abstract OnAdjustAttributionChangedListener getAdjustAttributionChangedListener();
}
