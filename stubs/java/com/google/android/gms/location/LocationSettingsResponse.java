// Stand-in for com.google.android.gms.location.LocationSettingsResponse of Play services location (it
// needs the Google Play services app): the answer of a settings check that is satisfied.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
