// Stand-in for com.nlbn.ads.util.Admob of the maker's ad library com.nlbn.ads (not served; an ad
// service). No ad is ever loaded: every load reports its failure to the callback, posted on the main
// looper as a network answer would be; a show with no ad goes straight to onNextAction().
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Admob() {
    }

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    private static LoadAdError noAd(String adUnitId) {
        return new LoadAdError("No ad for " + adUnitId + ": there is no ad service");
    }

    public void loadNativeAd(Context context, String adUnitId, NativeCallback callback) {
        Log.d(TAG, noAd(adUnitId).toString());
        mainHandler.post(callback::onAdFailedToLoad);
    }

    /** Binds a loaded ad to its view; with no ad the view stays empty and hidden. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd == null) {
            adView.setVisibility(View.GONE);
        }
    }

    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        LoadAdError error = noAd(adUnitId);
        Log.d(TAG, error.toString());
        mainHandler.post(() -> {
            callback.onAdFailedToLoad(error);
            callback.onInterstitialLoadFaild();
        });
    }

    /** With no loaded ad there is nothing to show: the caller's flow goes on at once. */
    public void showInterAds(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        callback.onNextAction();
    }

    /**
     * Loads the splash interstitial and shows it within timeout ms. The load fails at once, so the
     * splash goes on without an ad.
     */
    public void loadSplashInterAds2(Activity activity, String adUnitId, long timeout, AdCallback callback) {
        LoadAdError error = noAd(adUnitId);
        Log.d(TAG, error.toString());
        if (callback != null) {
            mainHandler.post(() -> {
                callback.onAdFailedToLoad(error);
                callback.onNextAction();
            });
        }
    }

    /**
     * Shows, after delay ms, a splash ad that was loaded while the splash was paused. No splash ad
     * is ever held here, so there is nothing to show.
     */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, long delay) {
    }

    /** Dismisses the "loading ad" dialog shown before a full-screen ad; none is ever shown here. */
    public void dismissLoadingDialog() {
    }

    /** Loads a banner into container, with placeholder shown meanwhile; the load fails, so both go. */
    public void loadBannerPlugin(Activity activity, ViewGroup container, View placeholder, BannerPlugin.Config config) {
        Log.d(TAG, config.defaultBannerType + " banner: " + noAd(config.defaultAdUnitId));
        mainHandler.post(() -> {
            placeholder.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        });
    }
}
