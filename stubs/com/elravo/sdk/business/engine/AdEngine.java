package com.elravo.sdk.business.engine;

/** Stand-in for the Noah ad SDK's ad engine (ad service). */
public class AdEngine {
}
