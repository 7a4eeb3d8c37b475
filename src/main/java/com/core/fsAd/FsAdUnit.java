/*
 * Holds one ad unit's configuration as plain strings: network id, block and placement ids, type,
 * group, stat id, and predicted revenue and precision. It also holds a list of extra key/value
 * params. FsAdProvider reads the title, block id and predicted values from it when constructed.
 * getProviderName turns the numeric provider id into the network label that failWithStatus writes
 * to the log.
 */
package com.core.fsAd;

import java.util.ArrayList;

public class FsAdUnit {
    private String mBlockId;
    private String mProviderId;
    private String mStatId;
    private String mNativeTemplateId;

    private String predictedRevenue;
    private String predictedPrecision;
    private String providerTitle;
    /**
     * This public int backs the same-named method, which treats only 1 as true, so 0, 2 or -1 all
     * count as not mediation.
     */
    public int isMediation;

    public boolean isMediation() {
        return isMediation == 1;
    }

    public String getProviderTitle() {
        return providerTitle;
    }

    public void setProviderTitle(String providerTitle) {
        this.providerTitle = providerTitle;
    }

    public String getPredictedRevenue() {
        return predictedRevenue;
    }

    public void setPredictedRevenue(String predictedRevenue) {
        this.predictedRevenue = predictedRevenue;
    }

    public String getPredictedPrecision() {
        return predictedPrecision;
    }

    public void setPredictedPrecision(String predictedPrecision) {
        this.predictedPrecision = predictedPrecision;
    }

    public String getProviderPlacementId() {
        return mProviderPlacementId;
    }

    public void setProviderPlacementId(String mProviderPlacementId) {
        this.mProviderPlacementId = mProviderPlacementId;
    }

    private String mProviderPlacementId;

    private String mType;
    private String mGroup;
    private String mAmazonPlacementId;
    /**
     * Starts as an empty list, so getExtraParams returns null only after setExtraParams(null).
     */
    private ArrayList<FsAdUnitParam> mExtraParams = new ArrayList<>();

    public String getGroup() {
        return mGroup;
    }

    public void setGroup(String group) {
        this.mGroup = group;
    }

    public String getAmazonPlacementId() {
        return mAmazonPlacementId;
    }

    public void setAmazonPlacementId(String amazonPlacementId) {
        this.mAmazonPlacementId = amazonPlacementId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getProviderId() {
        return mProviderId;
    }

    public void setProviderId(String providerId) {
        this.mProviderId = providerId;
    }

    public String getBlockId() {
        return mBlockId;
    }

    public void setBlockId(String blockId) {
        this.mBlockId = blockId;
    }

    public String getStatId() {
        return mStatId;
    }

    public void setStatId(String statId) {
        this.mStatId = statId;
    }

    public String getNativeTemplateId() {
        return mNativeTemplateId;
    }

    public void setNativeTemplateId(String nativeTemplateId) {
        this.mNativeTemplateId = nativeTemplateId;
    }

    public ArrayList<FsAdUnitParam> getExtraParams() {
        return mExtraParams;
    }

    public void setExtraParams(ArrayList<FsAdUnitParam> extraParams) {
        mExtraParams = extraParams;
    }

    /**
     * Maps known provider ids to a network name followed by the unit type; for example, id "20"
     * with type "Banner" gives "Admob Banner". An unknown id returns the id itself. A null id
     * throws NullPointerException, because a String switch calls hashCode.
     */
    public String getProviderName(){
        switch (mProviderId){
            case "20":
                return "Admob " + mType;
            case "23":
                return "Facebook " + mType;
            case "1":
                return "Yandex " + mType;
            case "2":
                return "MyTarget " + mType;
            case "37":
                return "Max " + mType;
            case "46":
                return "Pangle " + mType;
            case "50":
                return "Mintegral " + mType;
            case "56":
                return "Bigo " + mType;
            default:
                return mProviderId;
        }
    }

    /**
     * Mutable key/value pair carried in a unit's extra params list.
     */
    public static class FsAdUnitParam {
        private String mKey;
        private String mValue;

        public FsAdUnitParam(String key, String value) {
            this.mKey = key;
            this.mValue = value;
        }

        public String getKey() {
            return mKey;
        }

        public void setKey(String key) {
            this.mKey = key;
        }

        public String getValue() {
            return mValue;
        }

        public void setValue(String value) {
            this.mValue = value;
        }
    }
}
