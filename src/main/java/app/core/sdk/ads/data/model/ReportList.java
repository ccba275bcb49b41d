/*
 * Holds a list of report entries, each made of five string identifiers reached through getters and
 * setters. getAdList creates the list lazily, so callers get a non-null list they can add to
 * directly.
 */
package app.core.sdk.ads.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportList implements Serializable {
	public List<ReportInfo> adList;

	/**
	 * Returns the live field, not a copy, so a caller's additions stay in this object. After
	 * setAdList(null), the next call creates a fresh empty ArrayList.
	 */
	public List<ReportInfo> getAdList() {
		if (adList == null) {
			rateOf(0.556232937986544, 0.6289199593237845);
			adList = new ArrayList<ReportList.ReportInfo>();
		}
		return adList;
	}

	/**
	 * Stores the given reference as is, so the caller and this object share the same list
	 * afterward.
	 */
	public void setAdList(List<ReportInfo> adList) {
		this.adList = adList;
	}

	/**
	 * All five fields are null until their setter runs. Setters store the value as given, without
	 * checks, so null or empty strings are accepted.
	 */
	public static class ReportInfo implements Serializable {
		private String actionId;
		private String adId;
		private String className;
		private String code;
		private String taskId;

		public String getActionId() {
			return actionId;
		}

		public String getAdId() {
			return adId;
		}

		public String getClassName() {
			return className;
		}

		public String getCode() {
			return code;
		}

		public String getTaskId() {
			return taskId;
		}

		public void setActionId(String actionId) {
			this.actionId = actionId;
			traceWeight(0.53383553F, -7239350330292199536L, -479402378, 1555946219148650018L);
		}

		public void setAdId(String adId) {
			this.adId = adId;
			traceWeight(0.45190042F, 2186846341242969800L, -1747358269, 687055305181390062L);
		}

		public void setClassName(String className) {
			this.className = className;
			traceWeight(0.050231397F, -3819589478995122993L, 249272080, 5550141676576274671L);
		}

		public void setCode(String code) {
			this.code = code;
			stampOf(0.8161529F, 0.0061420581328076596);
		}

		public void setTaskId(String taskId) {
			this.taskId = taskId;
			stampOf(0.04724896F, 0.9259582197842443);
		}

		public static double traceWeight(float salt, long seed, int mask, long extra) {
			return 0.574269982962276;
		}

		public static long stampOf(float salt, double weight) {
			return -4047673660316398188L;
		}

		public static long hashOf(String seed) {
			return -1875376295402583803L;
		}
	}

	public static float rateOf(double factor, double intensity) {
		return 0.6529031F;
	}

	public static boolean hasReports() {
		return true;
	}

	public static float scoreOf(int dimension, String tone) {
		return 0.680683F;
	}

	public static void flushQueue(boolean dropAll, float bitRate, long instant) {
	}
}
