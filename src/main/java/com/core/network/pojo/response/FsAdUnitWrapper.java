/*
 * Pairs an FsAdUnit with the placement id it belongs to, and carries a real network name and block
 * id that start null and are filled only through their setters. All four fields can be replaced
 * after construction.
 */
package com.core.network.pojo.response;

import com.core.fsAd.FsAdUnit;

public class FsAdUnitWrapper {
    private String placementId;
    private FsAdUnit unit;
    private String realNetworkName;
    private String realBlockId;

    /**
     * Sets only unit and placementId; realNetworkName and realBlockId stay null until set.
     */
    public FsAdUnitWrapper (FsAdUnit unit, String placementId) {
        this.unit = unit;
        this.placementId = placementId;
    }

    public FsAdUnit getUnit() {
        return unit;
    }

    public void setUnit(FsAdUnit unit) {
        this.unit = unit;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getRealNetworkName() {
        return realNetworkName;
    }

    public void setRealNetworkName(String realNetworkName) {
        this.realNetworkName = realNetworkName;
    }

    public String getRealBlockId() {
        return realBlockId;
    }

    public void setRealBlockId(String realBlockId) {
        this.realBlockId = realBlockId;
    }
}
