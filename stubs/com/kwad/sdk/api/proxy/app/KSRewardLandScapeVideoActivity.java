package com.kwad.sdk.api.proxy.app;

/** Stand-in for the Kuaishou SDK's landscape reward video host activity (ad service). */
public class KSRewardLandScapeVideoActivity extends BaseFragmentActivity {
}
