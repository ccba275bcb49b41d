/*
 * Small string and preference helpers: startBuilder seeds a new StringBuilder, concat appends two
 * more pieces and renders it, and saveString writes one key through apply, which stores it
 * asynchronously.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * 字符串工具
 */
public class Strings {
	
	public static StringBuilder startBuilder(String str) {
		StringBuilder sb = new StringBuilder();
		sb.append(str);
		return sb;
	}
	
	public static String concat(StringBuilder sb, String str1, String str2) {
		sb.append(str1);
		sb.append(str2);
		return sb.toString();
	}
	
	public static void saveString(final SharedPreferences sp, final String key, final String value) {
		sp.edit().putString(key, value).apply();
	}
}
