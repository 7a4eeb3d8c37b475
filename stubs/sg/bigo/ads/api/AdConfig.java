// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

public final class AdConfig {
    private AdConfig() {
    }

    public static final class Builder {
        /** The stand-in serves every app alike, so the id selects nothing. */
        public Builder setAppId(String appId) {
            return this;
        }

        public AdConfig build() {
            return new AdConfig();
        }
    }
}
