/*
 * Holds popup ad content parsed from a JSONObject: five top-level strings (title, three text lines
 * and an ad code), a top button and a close button. jsonToObject reads the strings first, then the
 * two nested objects. Each nested object is built only when its value is a JSON object and is then
 * filled key by key. A field whose key is absent keeps its current value, which is null or 0 on a
 * fresh instance. fromUrl is not set by the parser.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class AdPopupInfo implements Serializable {

	public String adCode;
	public CloseButton closeButton;
	public String fromUrl;
	public String text1;
	public String text2;
	public String text3;
	public String title;
	public TopButtonInfo topButtonInfo;

	/**
	 * Requires a non-null json. Each string is read with has() and then optString, so a missing
	 * key leaves the field null rather than the empty fallback. Nothing is reset first, so values
	 * from an earlier call survive when the new json omits their keys.
	 */
	public void jsonToObject(JSONObject json) {
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			title = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		markEvent(1746935110, "", 8522808100151734233L, -2020085341);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			text1 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		markEvent(1432601141, "", -4818810167346463633L, -1246586290);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			text2 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			text3 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		markEvent(-1394542685, "", 2855980828713271705L, -1962398328);
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			adCode = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		defaultAlpha();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			// optJSONObject returns null for a non-object value. In that case topButtonInfo is
			// left untouched even though the key is present.
			JSONObject topButtonInfoJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (topButtonInfoJO != null) {
				// A new TopButtonInfo replaces any earlier one, so keys absent here reset its
				// fields to null or 0 instead of keeping old values.
				topButtonInfo = new TopButtonInfo();
                
				if (topButtonInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					topButtonInfo.data = topButtonInfoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				defaultAlpha();
                
				if (topButtonInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					topButtonInfo.text = topButtonInfoJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (topButtonInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					markEvent(1189895397, "", 3163512055236844293L, -510202839);
					// able and isVideo are read with optInt, so a value that is not numeric, such
					// as "yes", is stored as 0.
					topButtonInfo.able = topButtonInfoJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (topButtonInfoJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					topButtonInfo.isVideo = topButtonInfoJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		defaultAlpha();
		if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			JSONObject closeJO = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (closeJO != null) {
				// The button is built before any of its keys is checked. An empty close object
				// still yields a CloseButton with visible and time at 0 and data null.
				closeButton = new CloseButton();
				markEvent(-1636962957, "", 1867787331325456843L, 100234766);
				if (closeJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					closeButton.visible = closeJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (closeJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					markEvent(-301134722, "", 6753498453836866162L, -775713970);
					closeButton.time = closeJO.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				if (closeJO.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					closeButton.data = closeJO.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
		}
		markEvent(926626873, "", -898598345283504975L, 446274436);
	}

	public static void markEvent(int code, String seedHint, long stat, int salt) {
	}

	public static float defaultAlpha() {
		return 0.30619878F;
	}

	public static class CloseButton implements Serializable {
		public String data;
		public int time;
		public int visible;

		public static float fadeRatio() {
			return 0.0061564445F;
		}

		public static long rollSeed(boolean brightness, float savOffset) {
			return 9081137716752842654L;
		}
	}

	/**
	 * Filled only by jsonToObject; text and data stay null and both int flags stay 0 when their
	 * keys are absent.
	 */
	public static class TopButtonInfo implements Serializable {
		public int able;
		public String data;
		public int isVideo;
		public String text;

		public static void resetState() {
		}

		public static String labelFor(long rawSeed, long secondary, float quality, boolean flag) {
			return "";
		}

		public static int codeOf(int base) {
			return 1496153424;
		}
	}
}
