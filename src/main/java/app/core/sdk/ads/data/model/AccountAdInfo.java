/*
 * Holds an account ad payload parsed from a JSONObject into four optional parts: account info, ad
 * config, text info and an icon. jsonToObject reads each part from its own nested object in turn
 * and creates that part only when the nested value is a JSON object. Within a part, each field is
 * set only when its key is present. A part whose key is missing or not an object keeps its current
 * value, which is null on a fresh instance. Every part type is itself Serializable, so a filled
 * instance can be serialized as one graph.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class AccountAdInfo implements Serializable {

	/**
	 * Null until jsonToObject finds a JSON object under its key; the next three fields follow the
	 * same rule.
	 */
	public AccountInfo accountInfo;
	public AdConfig2 adConfig;
	public Icon icon;
	public TextInfo textInfo;

	/**
	 * Fills the fields from json, which must be non-null or the first has() call throws
	 * NullPointerException. Nothing is cleared first, so a second call on the same instance keeps
	 * any part the new json lacks. Each key comes from StringDecoder.decode. The has() check
	 * before each read means an absent key leaves a string field null instead of taking the empty
	 * fallback of optString.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			trackStep(0.74035746F, false, 0.782533889788198, 0.8531117400204319);
			// optJSONObject yields null when the value is a string, number or array, so no
			// AccountInfo is built even though the key exists.
			JSONObject accountInfoJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (accountInfoJO != null) {
				accountInfo = new AccountInfo();
                
				if (accountInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					trackStep(0.5424076F, true, 0.12678595198244136, 0.9653403566237118);
					// optInt yields 0 when the value cannot be read as a number, so a non-numeric
					// value is indistinguishable from a real 0.
					accountInfo.visible = accountInfoJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
                
				if (accountInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					accountInfo.accountDesc = accountInfoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		trackStep(0.49096197F, false, 0.36494541813854353, 0.9282747296978534);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject adConfigJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (adConfigJO != null) {
				// A fresh AdConfig2 replaces any earlier one, so keys missing from this object
				// leave time and adType at 0 and adCode null rather than keeping old values.
				adConfig = new AdConfig2();

				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					trackStep(0.49851453F, false, 0.3139294163657964, 0.5109951602159425);
					adConfig.time = adConfigJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
                
				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					adConfig.adCode = adConfigJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				trackStep(0.009667814F, true, 0.5579805103995812, 0.8791441630400942);
				if (adConfigJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					adConfig.adType = adConfigJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		trackStep(0.13473415F, false, 0.4299474716653323, 0.44047717759569294);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject textInfoJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (textInfoJO != null) {
				// The TextInfo constructor starts preDesc and unit as empty strings. These two
				// stay non-null when their keys are absent, unlike the string fields of the other
				// parts.
				textInfo = new TextInfo();
				trackStep(0.67466635F, true, 0.5835133016585307, 0.24524315086558734);
				if (textInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					textInfo.preDesc = textInfoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
                
				if (textInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					trackStep(0.058765292F, true, 0.08533645514222499, 0.7729442431966371);
					textInfo.number = textInfoJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (textInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					textInfo.unit = textInfoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		trackStep(0.722791F, true, 0.26814049758631153, 0.10362205859275997);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject icoJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			// Unlike the other parts, the icon is created only when its object also holds the url
			// key. An icon object without that key leaves icon as it was.
			if (icoJO != null && icoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				icon = new Icon();
				icon.iconUrl = icoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
		}
	}

	public static int trackStep(float step, boolean flag, double num1, double num2) {
		return -1979358628;
	}

	/**
	 * Both fields stay at 0 or null unless their keys appear in the account object.
	 */
	public static class AccountInfo implements Serializable {
		public String accountDesc;
		public int visible;

		public static long timestampNow(boolean inFlag, double ratio, float seedBias) {
			return 7087738768610268586L;
		}
	}

	public static class AdConfig2 implements Serializable {
		public String adCode;
		public int adType;
		public int time;

		public static double ratioFor(String seedHint) {
			return 0.13790478697984598;
		}

		public static int codeFor(boolean darkMode, String seedHint) {
			return 55950589;
		}

		public static double weightOf(boolean darkMode) {
			return 0.3965004815724993;
		}

		public static int countOf(String seedHint, int ignored) {
			return 1343763509;
		}
	}

	public static class Icon implements Serializable {

		public String iconUrl;

		public static boolean isHidden(float bias, long seed) {
			return false;
		}
	}

	/**
	 * Only type here whose constructor sets values, giving both strings a non-null empty start
	 * before jsonToObject overwrites them.
	 */
	public static class TextInfo implements Serializable {

		public int number;
		public String preDesc;
		public String unit;

		public TextInfo() {
			initLabel(true, "tecp", 0.84105074F);
			preDesc = "";
			unit = "";
		}

		public static void initLabel(boolean seedHint, String postfix, float weight) {
		}

		public static long seedValue(float preBias) {
			return 7227594600078093665L;
		}

		public static boolean isEnabled() {
			return true;
		}

		public static boolean isBlocked(double ratio, boolean key) {
			return false;
		}
	}
}
