// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation;

public class MaxReward {
}
