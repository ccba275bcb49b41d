/*
 * Returns true only when the ad SDK reports exactly the version string shown here. Any other
 * value, including null, gives false.
 */
package app.sdk.version;

import com.kwad.sdk.api.KsAdSDK;

public class KsVersionCheck {

	    public static boolean isKsVersion() {
	        return "3.3.23".equals(KsAdSDK.getSDKVersion());
	    }
}
