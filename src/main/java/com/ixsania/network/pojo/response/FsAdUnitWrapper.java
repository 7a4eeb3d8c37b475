/*
 * Pairs an FsAdUnit with the placement id it was requested for. It also holds a network name and a
 * block id, which start null and are filled later through setters.
 */
package com.ixsania.network.pojo.response;

import com.ixsania.fsAd.FsAdUnit;

public class FsAdUnitWrapper {

    private FsAdUnit unit;
    private String placementId;
    /**
     * Stays null until setRealNetworkName is called, because the constructor sets only the unit
     * and the placement id.
     */
    private String realNetworkName;
    private String realBlockId;

    public FsAdUnitWrapper(FsAdUnit unit, String placementId) {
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
