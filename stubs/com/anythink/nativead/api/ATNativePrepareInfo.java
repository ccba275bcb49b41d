package com.anythink.nativead.api;

/** Stand-in for the TopOn ad SDK's self-render view list (ad service); template ads pass none. */
public class ATNativePrepareInfo {
}
