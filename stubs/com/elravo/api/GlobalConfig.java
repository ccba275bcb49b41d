package com.elravo.api;

/** Stand-in for the Noah ad SDK's global options (ad service). */
public class GlobalConfig {

    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
