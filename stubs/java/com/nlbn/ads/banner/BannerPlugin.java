// Stand-in for com.nlbn.ads.banner.BannerPlugin of the maker's ad library com.nlbn.ads (not served):
// the banner's configuration that Admob.loadBannerPlugin takes.
package com.nlbn.ads.banner;

public final class BannerPlugin {
    private BannerPlugin() {
    }

    public enum BannerType {
        Adaptive,
        CollapsibleBottom
    }

    public static final class Config {
        public String defaultAdUnitId;
        public BannerType defaultBannerType;
    }
}
