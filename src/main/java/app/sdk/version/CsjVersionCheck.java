/*
 * Returns true only when the ad SDK's manager reports exactly the version string shown here. Any
 * other value, including null, gives false.
 */
package app.sdk.version;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CsjVersionCheck {


	    public static boolean isCsjVersion() {
	        return "4.2.5.2".equals(TTAdSdk.getAdManager().getSDKVersion());
	    }
}
