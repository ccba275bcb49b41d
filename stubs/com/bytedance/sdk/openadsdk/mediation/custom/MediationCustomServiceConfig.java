package com.bytedance.sdk.openadsdk.mediation.custom;

/** Stand-in for the GroMore custom-ADN slot config (ad service): the ADN's own slot id for one load. */
public class MediationCustomServiceConfig {

    private final String slotId;
    private final String adnName;
    private final int bidType;

    public MediationCustomServiceConfig(String slotId, String adnName, int bidType) {
        this.slotId = slotId;
        this.adnName = adnName;
        this.bidType = bidType;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public String getADNNetworkName() {
        return adnName;
    }

    public int getBidType() {
        return bidType;
    }
}
