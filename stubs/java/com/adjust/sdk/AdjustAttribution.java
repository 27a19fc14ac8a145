// Stand-in for com.adjust.sdk.AdjustAttribution of the Adjust SDK (reached through the com.nlbn.ads
// library, not served): the attribution data handed to OnAdjustAttributionChangedListener.
package com.adjust.sdk;

public class AdjustAttribution {
    /** The network the install is attributed to. */
    public String network;
}
