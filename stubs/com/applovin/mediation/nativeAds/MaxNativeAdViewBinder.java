// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.nativeAds;

/**
 * This stub keeps only seven view ids; the AppLovin binder also has setters this one lacks, such
 * as setStarRatingContentViewGroupId.
 */
public class MaxNativeAdViewBinder {
    final int layoutId, titleId, bodyId, advertiserId, iconId, mediaId, optionsId, ctaId;

    private MaxNativeAdViewBinder(Builder b) {
        layoutId = b.layoutId; titleId = b.titleId; bodyId = b.bodyId; advertiserId = b.advertiserId;
        iconId = b.iconId; mediaId = b.mediaId; optionsId = b.optionsId; ctaId = b.ctaId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId, bodyId, advertiserId, iconId, mediaId, optionsId, ctaId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder setTitleTextViewId(int id) { titleId = id; return this; }

        public Builder setBodyTextViewId(int id) { bodyId = id; return this; }

        public Builder setAdvertiserTextViewId(int id) { advertiserId = id; return this; }

        public Builder setIconImageViewId(int id) { iconId = id; return this; }

        public Builder setMediaContentViewGroupId(int id) { mediaId = id; return this; }

        public Builder setOptionsContentViewGroupId(int id) { optionsId = id; return this; }

        public Builder setCallToActionButtonId(int id) { ctaId = id; return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(this); }
    }
}
