// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

public interface VideoController {
    void mute(boolean mute);
}
