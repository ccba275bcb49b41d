/*
 * Custom controller handed to the ad SDK to limit the device data it may use. Location, installed
 * packages, phone state, MAC address, storage and network state are all refused, and their getters
 * return null or empty values. Android ID and OAID fall through to the base class. The trailing
 * static helpers ignore their arguments and either do nothing or return fixed values.
 */
package ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsControllerImpl extends KsCustomController {

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    /**
     * Returns null rather than an empty array, so anything reading the IMEI list must handle null.
     */
    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    /**
     * Unlike the refused identifiers, these three defer to the base class, so whatever its
     * defaults allow applies here.
     */
    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    public static void noop() {}

    public static long computeDelay(double base, long delay, float ratio, int retries) {
        return -8456638022498196464L;
    }

    public static int pickCode(boolean shrink, int spread, double seed) {
        return -1064528883;
    }

    public static String labelOf(double threshold, float jitter, int code, boolean exhaust) {
        return "bljbe";
    }

    public static long sampleId(boolean randomize) {
        return 3439030173230528218L;
    }
}
