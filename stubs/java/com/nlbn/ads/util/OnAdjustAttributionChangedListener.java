// Stand-in for com.nlbn.ads.util.OnAdjustAttributionChangedListener of the maker's ad library
// com.nlbn.ads (not served): told when the Adjust attribution of the install changes. The attribution
// service is not here, so no change ever arrives.
package com.nlbn.ads.util;

import com.adjust.sdk.AdjustAttribution;

public interface OnAdjustAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
