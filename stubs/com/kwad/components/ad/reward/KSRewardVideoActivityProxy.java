package com.kwad.components.ad.reward;

/** Stand-in for the Kuaishou SDK's reward video page component (ad service): what a reward host activity delegates to. */
public class KSRewardVideoActivityProxy {
}
