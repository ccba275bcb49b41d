package com.alicom.fusion.auth;

/**
 * Stand-in for the fusion number-auth SDK (sign-in): the app's hooks into the SDK's own screens,
 * which the stand-in has none of.
 */
public interface AlicomFusionAuthUICallBack {
}
