package com.sigmob.windad;

import android.content.Context;

/** Stand-in for the Sigmob ad SDK entry (ad service): start records the options and the user settings. */
public final class WindAds {

    private static final WindAds SHARED = new WindAds();
    private static String oaidCertPem;
    private WindAdOptions options;
    private int userAge;
    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private int ageRestrictedUser;
    private int gdprConsentStatus;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "4.12.2";
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void setAdult(boolean isAdult) {
        adult = isAdult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setIsAgeRestrictedUser(int status) {
        ageRestrictedUser = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        gdprConsentStatus = status;
    }

    /**
     * Always returns true after only storing the options, whereas the Sigmob SDK starts its
     * services from them.
     */
    public boolean startWithOptions(Context context, WindAdOptions windAdOptions) {
        options = windAdOptions;
        return true;
    }
}
