/*
 * Base for one ad network's load-and-show attempt within a place and unit. The constructor seeds
 * revenue, precision, network title and block id from the FsAdUnit. Subclasses implement load,
 * present and getType, then report progress through setStatus, which forwards changes to the
 * ProviderDelegate. A delegate must be set before the first setStatus call, because it is called
 * without a null check. failWithStatus logs through the owning FsAd and returns FAILED for the
 * caller to apply.
 */
package com.core.fsAd;

public abstract class FsAdProvider {
    public String mNetwork, mNetworkPlacement;
    /**
     * Only mClickRevenue gets the 0 initializer; mRevenue is assigned in the constructor.
     */
    public Double mRevenue, mClickRevenue = 0d;
    /**
     * Only mClickPrecision is initialized here; mPrecision comes from the unit in the constructor.
     */
    public String mPrecision, mClickPrecision = "adm_defined";
    protected boolean isUserRewarded = false;
    protected boolean isUserWatchedFullAd = false;
    private String realId = null;
    private int statPlaceId = 0;
    private boolean isDisplayed = false;
    private ProviderStatus mStatus = ProviderStatus.VIRGIN;

    private boolean isSwiped = false;
    private String swipeDirection = "";
    private ProviderDelegate mDelegate;
    private FsAd mAd;
    private FsAdPlace mPlace;
    private FsAdUnit mUnit;

    public FsAdProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        this.mAd = ad;
        this.mPlace = place;
        this.mUnit = unit;
        mRevenue = 0d;
        // A null or non-numeric predicted revenue leaves mRevenue at 0; for example "0.35" gives
        // 0.35 and "abc" gives 0.
        try {
            mRevenue = Double.parseDouble(unit.getPredictedRevenue());
        } catch (Exception e) {
        }
        mPrecision = unit.getPredictedPrecision();
        mNetwork = getUnit().getProviderTitle();
        mNetworkPlacement = getUnit().getBlockId();
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public int getStatPlaceId() {
        return statPlaceId;
    }

    public void setStatPlaceId(int statPlaceId) {
        this.statPlaceId = statPlaceId;
    }

    public abstract void load();

    public abstract void present(FsAdActivity adContainer);

    public abstract ProviderType getType();

    /**
     * Classifies by enum name. AdmobGraphicBanner and MaxNativeBanner end in Banner, so they are
     * Inline. Names containing Interstit match both the Interstitial and Interstital spellings, so
     * they are Interstitial. Anything else, such as AdmobNative or MaxRewarded, is Other.
     */
    public ProviderPlaceType getProviderPlaceType() {
        String type = getType().name();
        if (type.endsWith("Banner")) return ProviderPlaceType.Inline;
        return type.contains("Interstit") ? ProviderPlaceType.Interstitial : ProviderPlaceType.Other;
    }

    /**
     * Logs the SDK's load error and gives the status to set.
     */
    public ProviderStatus failWithStatus(String message, int code) {
        mAd.writeLog(String.format("%s Provider %s failed", mPlace.getId(), mUnit.getProviderName()), String.format("Error: %s %s", code, message), mPlace);
        return ProviderStatus.FAILED;
    }

    /**
     * Subclasses release their SDK objects here.
     */
    public void onDestroy() {
    }

    public boolean isUserRewarded() {
        return isUserRewarded;
    }

    public boolean isUserWatchedFullAd() {
        return isUserWatchedFullAd;
    }

    public boolean isSwiped() {
        return isSwiped;
    }

    public String getDirection() {
        return swipeDirection;
    }

    public void setSwiped(boolean swiped, String direction) {
        isSwiped = swiped;
        swipeDirection = direction;
    }

    public void setDelegate(ProviderDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * OPENING sets isDisplayed, and it stays set. WATCHED is always stored but reaches the
     * delegate only after an earlier OPENING. Every other status is reported every time.
     */
    public void setStatus(ProviderStatus newStatus) {
        if (newStatus.equals(ProviderStatus.OPENING)) {
            isDisplayed = true;
        }
        mStatus = newStatus;
        if (!newStatus.equals(ProviderStatus.WATCHED) || isDisplayed) {
            mDelegate.providerStatusDidChanged(this, newStatus);
        }
    }

    public ProviderStatus getStatus() {
        return mStatus;
    }

    public FsAd getAd() {
        return mAd;
    }

    public FsAdUnit getUnit() {
        return mUnit;
    }

    public FsAdPlace getPlace() {
        return mPlace;
    }

    public enum ProviderType {
        Admob,
        AdmobNative,
        AdmobInterstitial,
        AdmobBanner,
        AdmobGraphicBanner,
        AdmobNativeCard,
        AdmobRewarded,

        MyTargetInterstitial,
        MyTargetRewardedVideo,
        MyTargetNative,
        MyTargetBanner,
        MyTargetGraphicBanner,
        MyTargetNativeCard,

        YandexInterstitial,
        YandexNative,
        YandexBanner,
        YandexGraphicBanner,
        YandexNativeCard,

        FacebookInterstitial,
        FacebookNative,
        FacebookBanner,
        FacebookGraphicBanner,
        FacebookNativeCard,

        PangleInterstitial,
        PangleNative,
        PangleBanner,
        PangleNativeCard,

        MaxInterstitial,
        MaxGraphicBanner,
        MaxNativeBanner,
        MaxNative,
        MaxNativeCard,
        MaxRewarded,

        MintegralBanner,
        MintegralGraphicBanner,

        InmobiGraphicBanner,

        UnityInterstital,
        VungleInterstital,
        FyberInterstital,
        IronSourceInterstital,

        BigoNative,
        BigoNativeBanner,
        BigoGraphicBanner,
        BigoInterstital,
    }

    public enum ProviderPlaceType {
        Inline,
        Interstitial,
        Other
    }

    public enum ProviderStatus {
        VIRGIN,       //0
        LOADING,      //1
        LOADED,       //2
        FAILED,       //3
        OPENING,      //4
        OPENED,       //5
        DISPLAY_FAILED, //6
        WATCHED,       //7
        CLOSED,       //8
        REWARDED,      //9
        CLICKED   //10
    }

    /**
     * Receives each status change that setStatus forwards.
     */
    public interface ProviderDelegate {
        void providerStatusDidChanged(FsAdProvider ad, ProviderStatus status);
    }

    public interface BannerListener {
        void onRelease();
    }
}
