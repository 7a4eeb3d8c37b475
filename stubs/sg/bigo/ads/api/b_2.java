// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

/** The common type of the ad requests, under the SDK's obfuscated name that the app casts to. */
public abstract class b_2 {
    final String slotId;

    b_2(String slotId) {
        this.slotId = slotId;
    }
}
