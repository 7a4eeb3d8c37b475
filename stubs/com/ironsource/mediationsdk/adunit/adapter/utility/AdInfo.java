// Stand-in for the ironSource SDK 7.x (not served here): only what this app calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public AdInfo() {
    }
}
