// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (needs a Firebase project's backend and
// an initialisation the app does not do): each event is logged to the device log under the tag "FA".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private final String packageName;

    private FirebaseAnalytics(String packageName) {
        this.packageName = packageName;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context.getPackageName());
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", packageName + " event " + name + " " + params);
    }
}
