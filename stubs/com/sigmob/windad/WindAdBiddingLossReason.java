package com.sigmob.windad;

/** Stand-in for the Sigmob ad SDK's reasons of a lost bid (ad service). */
public enum WindAdBiddingLossReason {
    LOSS_REASON_LOW_PRICE(1),
    LOSS_REASON_OTHER(10001);

    private final int code;

    WindAdBiddingLossReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
