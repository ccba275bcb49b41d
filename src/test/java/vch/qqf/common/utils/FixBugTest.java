/*
 * Checks on Robolectric's Wi-Fi shadows that FixBug.getWifiSSID returns the connected network's
 * SSID.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class FixBugTest {

    /** On a Wi-Fi network the SSID getter gives the network's name, not its access point's address. */
    @Test
    public void wifiSsidIsTheNetworksName() {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        // A distinct BSSID is set so that returning the access point's address would fail the
        // check.
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(context.getSystemService(WifiManager.class)).setConnectionInfo(info);

        // The expected value is read back from WifiInfo, so it matches whatever form getSSID gives
        // the name in.
        assertEquals(info.getSSID(), FixBug.getWifiSSID(context));
    }
}
