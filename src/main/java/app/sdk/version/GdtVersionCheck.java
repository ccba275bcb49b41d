/*
 * Returns true only when the SDK status reports exactly the version string shown here. Any other
 * value, including null, gives false.
 */
package app.sdk.version;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtVersionCheck {

	    public static boolean isGdtVersion() {
	        return "4.432".equals(SDKStatus.getSDKVersion());
	    }
}
