package com.kwad.sdk.api;

/** Stand-in for the Kuaishou SDK's common ad type, the one bidding results are reported on. */
public interface BaseKSAd {
}
