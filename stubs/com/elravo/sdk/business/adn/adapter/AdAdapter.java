package com.elravo.sdk.business.adn.adapter;

/** Stand-in for the Noah ad SDK's per-network adapter (ad service). */
public class AdAdapter {
}
