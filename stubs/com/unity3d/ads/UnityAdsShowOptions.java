// Stand-in for the Unity Ads SDK 4.x (not served here): only what this app calls.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
