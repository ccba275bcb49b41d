/*
 * Wraps android.util.Log so every tagged message is written under the caller's tag with "_V_" in
 * front; for example, tag "Net" appears as "_V_Net". Each method returns whatever the matching Log
 * call returns. The level constants equal Log's VERBOSE through ASSERT, so they can be passed to
 * println. isLoggable and getStackTraceString pass straight through, and isLoggable checks the tag
 * without the prefix.
 */
package ralromex;

import android.util.Log;

public class VLog {

	/**
	 * The private constructor means the class is used only through its static methods.
	 */
	private VLog() { }

	/**
	 * Same numbers as Log.VERBOSE through Log.ASSERT, from 2 up to 7.
	 */
	public static final int VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int INFO = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int ASSERT = 7;

	private static final String TAG_PREFIX = "_V_";

	/**
	 * Every method that takes a tag goes through here, except isLoggable.
	 */
	private static String tag(String tag) {
		return TAG_PREFIX + tag;
	}

	public static int i(String srcTag, String msg) {
		return Log.i(tag(srcTag), msg);
	}

	public static int v(String srcTag, String msg) {
		return Log.v(tag(srcTag), msg);
	}

	public static int d(String srcTag, String msg, Throwable tr) {
		return Log.d(tag(srcTag), msg, tr);
	}

	public static int e(String srcTag, String msg, Throwable tr) {
		return Log.e(tag(srcTag), msg, tr);
	}

	public static int e(String srcTag, String msg) {
		return Log.e(tag(srcTag), msg);
	}

	public static String getStackTraceString(Throwable tr) {
		return Log.getStackTraceString(tr);
	}

	public static int wtf(String srcTag, String msg, Throwable tr) {
		return Log.wtf(tag(srcTag), msg, tr);
	}

	public static int w(String srcTag, String msg, Throwable tr) {
		return Log.w(tag(srcTag), msg, tr);
	}

	public static int v(String srcTag, String msg, Throwable tr) {
		return Log.v(tag(srcTag), msg, tr);
	}

	public static int d(String srcTag, String msg) {
		return Log.d(tag(srcTag), msg);
	}

	/**
	 * Logs the throwable alone, with no message text.
	 */
	public static int w(String srcTag, Throwable tr) {
		return Log.w(tag(srcTag), tr);
	}

	/**
	 * Checks the tag exactly as given; to ask about the tag a logging call here actually writes,
	 * pass it with the "_V_" prefix.
	 */
	public static boolean isLoggable(String tag, int level) {
		return Log.isLoggable(tag, level);
	}

	public static int w(String srcTag, String msg) {
		return Log.w(tag(srcTag), msg);
	}

	public static int println(int priority, String srcTag, String msg) {
		// priority should be one of the level constants above, for example WARN, which is 5.
		return Log.println(priority, tag(srcTag), msg);
	}

	public static int wtf(String srcTag, String msg) {
		return Log.wtf(tag(srcTag), msg);
	}

	public static int i(String srcTag, String msg, Throwable tr) {
		return Log.i(tag(srcTag), msg, tr);
	}

	public static int wtf(String srcTag, Throwable tr) {
		return Log.wtf(tag(srcTag), tr);
	}

	/** The same calls under the long names that app.base2.LibLogger uses. */
	public static int verbose(String srcTag, String msg) { return v(srcTag, msg); }
	public static int verbose(String srcTag, String msg, Throwable tr) { return v(srcTag, msg, tr); }
	public static int debug(String srcTag, String msg) { return d(srcTag, msg); }
	public static int debug(String srcTag, String msg, Throwable tr) { return d(srcTag, msg, tr); }
	public static int info(String srcTag, String msg) { return i(srcTag, msg); }
	public static int info(String srcTag, String msg, Throwable tr) { return i(srcTag, msg, tr); }
	public static int warn(String srcTag, String msg) { return w(srcTag, msg); }
	public static int warn(String srcTag, String msg, Throwable tr) { return w(srcTag, msg, tr); }
	public static int error(String srcTag, String msg) { return e(srcTag, msg); }
	public static int error(String srcTag, String msg, Throwable tr) { return e(srcTag, msg, tr); }
}
