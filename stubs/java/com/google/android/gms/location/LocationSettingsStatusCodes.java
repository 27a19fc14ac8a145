// Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes of Play services location
// (it needs the Google Play services app).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {
    /** The settings are not satisfied; the user can change them (ResolvableApiException). */
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    private LocationSettingsStatusCodes() {
    }
}
