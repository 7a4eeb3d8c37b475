// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

public class BannerAdRequest extends b_2 {
    final AdSize size;

    private BannerAdRequest(String slotId, AdSize size) {
        super(slotId);
        this.size = size;
    }

    public static class Builder {
        private String slotId;
        private AdSize size = AdSize.BANNER;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        /** The stand-in serves the first size asked for. */
        public Builder withAdSizes(AdSize... sizes) {
            if (sizes.length > 0) size = sizes[0];
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(slotId, size);
        }
    }
}
