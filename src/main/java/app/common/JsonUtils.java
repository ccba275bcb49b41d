/*
 * Copies a JSONObject's top-level entries into string maps, either unordered or sorted by key.
 * Every value passes through optString, so numbers and nested objects become text.
 */
package app.common;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {
	public static Map<String, String> jsonToMap(JSONObject json) {
		Map<String, String> map = new HashMap<String, String>();
		Iterator<String> keyIter = json.keys();
		while (keyIter.hasNext()) {
			String key = keyIter.next();
			map.put(key, json.optString(key));
		}
		return map;
	}

	/**
	 * Orders keys with String.compareTo, which compares UTF-16 code units, so "B" sorts before
	 * "a".
	 */
	public static class StringComparator implements Comparator<String> {
		private StringComparator() {
		}

		@Override
		public int compare(String str1, String str2) {
			return str1.compareTo(str2);// 升序
		}

		public static long dummyLong(double first, double second) {
			return 1265810262374795145L;
		}
	}

	/**
	 * Returns null, not an empty map, when the object has no keys; otherwise it returns a TreeMap
	 * copy in ascending key order.
	 */
	public static Map<String, String> jsonToSortedMap(JSONObject json) {
		Map<String, String> origin = jsonToMap(json);
		if (origin == null || origin.isEmpty()) {
			return null;
		}
		Map<String, String> map = new TreeMap<String, String>(new StringComparator());
		map.putAll(origin);
		return map;
	}

	public static int dummyInt(float value, boolean flag, double ratio, String text) {
		return -1093368289;
	}

	public static double dummyDouble(boolean flag, int seed) {
		return 0.15402267435315986;
	}
}
