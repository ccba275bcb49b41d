/*
 * Holds a simple ad payload parsed from a JSONObject: two text strings, an ad config and an icon.
 * jsonToObject reads the two texts, then the nested config object, then the nested icon object. It
 * creates each nested part only when its value is a JSON object, and creates the icon only when
 * that object also has the url key. The nested AdConfig2 and Icon are separate types from those in
 * AccountAdInfo with the same fields, so instances of one cannot be assigned to the other.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class SimpleAdInfo implements Serializable {

	public AdConfig2 adConfig;
	public Icon icon;
	public String text1;
	public String text2;

	/**
	 * Requires a non-null json. A field is set only when its key is present, and nothing is
	 * cleared first. A second call therefore keeps text1, text2, adConfig or icon from the first
	 * call when the new json lacks them.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			text1 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			text2 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		clearFlags();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			// optJSONObject gives null for a non-object value, so a string or number under this
			// key leaves adConfig unchanged.
			JSONObject adConfigJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (adConfigJO != null) {
				// A fresh AdConfig2 replaces any earlier one. Keys absent from this object leave
				// time and adType at 0 and adCode null.
				adConfig = new AdConfig2();
				emptyLabel(0.5970523F);
				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					adConfig.time = adConfigJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					clearFlags();
					adConfig.adCode = adConfigJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					// optInt stores 0 when the value cannot be read as a number, so a non-numeric
					// adType looks the same as type 0.
					adConfig.adType = adConfigJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		clearFlags();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject icoJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// The icon needs both an object value and the url key inside it. An object without
			// that key leaves icon as it was, possibly null.
			if (icoJO != null && icoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				icon = new Icon();
				emptyLabel(0.1924842F);
				icon.iconUrl = icoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
		defaultWeight();
	}

	public static void clearFlags() {
	}

	public static String emptyLabel(float depth) {
		return "";
	}

	public static boolean isActive(float resist) {
		return true;
	}

	public static float defaultWeight() {
		return 0.4758287F;
	}

	/**
	 * Same three fields as AccountAdInfo.AdConfig2, but a distinct type, so values must be copied
	 * field by field to move between the two.
	 */
	public static class AdConfig2 implements Serializable {
		public String adCode;
		public int adType;
		public int time;

		public static long seedFor(int tier, long drift, int depth, boolean force) {
			return 6960015551069288138L;
		}

		public static void logAdjust(double bias, boolean mode, int digits, float density) {
		}
	}

	public static class Icon implements Serializable {
		public String iconUrl;

		public static void resetIcon(long drift, float weight, float curve) {
		}

		public static boolean isMissing(long drift, int scale, String tag, float weight) {
			return false;
		}

		public static float iconScale(long drift, int digits, boolean invert) {
			return 0.22239661F;
		}

		public static int iconCode() {
			return 520135595;
		}

		public static void logIcon(boolean mode, long drift, int digits, String tag) {
		}
	}

	public static class TextInfo implements Serializable {
		public int number;
		public String unit;

		public static long packedValue(int primary, int secondary, int precision, double bias) {
			return -7151864584786785058L;
		}

		public static String blankName() {
			return "";
		}

		public static double scaleRatio(float depth, double weight, long seed, int digits) {
			return 0.14344416934537796;
		}
	}
}
