package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK's info on the ad that filled (ad service): network, placement, price in yuan. */
public class ATAdInfo {

    /** Network firm id of the stand-in's own fill. */
    public static final int NETWORK_FIRM_ID = 35;
    private final String placementId;
    private final String showId;
    private final double ecpm;

    public ATAdInfo(String placementId, String showId, double ecpm) {
        this.placementId = placementId;
        this.showId = showId;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return NETWORK_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
