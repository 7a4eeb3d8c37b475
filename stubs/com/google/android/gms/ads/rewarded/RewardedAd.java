// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final ResponseInfo responseInfo = ResponseInfo.own();
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    private RewardedAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id loads at once, with no network request or no-fill failure as in the
            // SDK.
            if (adUnitId == null || adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(LoadAdError.invalidAdUnit());
            else loadCallback.onAdLoaded(new RewardedAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    // Nothing is drawn: the ad reports shown, impression, paid and the reward, then dismissed.
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {};
            if (shown) {
                cb.onAdFailedToShowFullScreenContent(new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad has already been shown"));
                return;
            }
            shown = true;
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            if (paidListener != null) paidListener.onPaidEvent(AdValue.zero());
            // The reward has no type or amount, unlike the SDK's RewardItem, which carries both as
            // set for the ad unit.
            rewardListener.onUserEarnedReward(new RewardItem());
            cb.onAdDismissedFullScreenContent();
        });
    }
}
