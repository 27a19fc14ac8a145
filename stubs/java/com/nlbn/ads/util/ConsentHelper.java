// Stand-in for com.nlbn.ads.util.ConsentHelper of the maker's ad library com.nlbn.ads (not served):
// the user's ad-consent state. There is no consent form here: obtaining consent settles it at once and
// runs the callback. The state is stored in the app's preferences, as a consent library stores it.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentHelper {
    private static final String PREFS = "nlbn_ads_consent";
    private static final String KEY_SETTLED = "consent_settled";

    private final SharedPreferences prefs;

    private ConsentHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentHelper getInstance(Context context) {
        return new ConsentHelper(context);
    }

    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_SETTLED, false);
    }

    public boolean canLoadAndShowAds() {
        return prefs.getBoolean(KEY_SETTLED, false);
    }

    public void reset() {
        prefs.edit().remove(KEY_SETTLED).apply();
    }

    public void obtainConsentAndShow(Activity activity, Runnable onDone) {
        prefs.edit().putBoolean(KEY_SETTLED, true).apply();
        onDone.run();
    }
}
