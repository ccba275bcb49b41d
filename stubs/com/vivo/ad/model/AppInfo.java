package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK's app of a download ad (ad service). */
public class AppInfo {

    private final String name;

    public AppInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
