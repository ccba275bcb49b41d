package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK's (obfuscated) ad data handed to a swipe detector (ad service). */
public class b {
}
