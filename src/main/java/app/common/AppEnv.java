/*
 * Static helpers that read facts about the running app and the device through Android system
 * services: manifest metadata, version, icon, task and process state, clipboard text, screen width
 * and Wi-Fi state. Version name, screen width and the source token are kept in static fields after
 * the first usable lookup, so later calls skip the system query. Several methods catch exceptions
 * and fall back to null, zero, false or an empty result instead of throwing. Process checks choose
 * between the running-process list and a file read, depending on ActivityUtil.useNewProcessApi.
 */
package app.common;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.AdBridge;
import app.sdk.core.splash.ActivityUtil;
import util.StringDecoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class AppEnv {
	private static final String EMPTY = "";

	/**
	 * Looks up key in the application's manifest meta-data bundle and returns the value through
	 * toString, so numeric or boolean entries come back as text; a missing bundle, a missing key
	 * or a failed lookup all give null.
	 */
	public static String getMetaData(Context context, String key) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (metaData != null) {
				Object ret = metaData.get(key);
				if (ret != null) {
					return ret.toString();
				}
			}
		} catch (Exception e) { }
		return null;
	}

	private static String cachedVersionName;
	/**
	 * Only a non-empty version name is cached, so an empty or null result makes the package query
	 * repeat on the next call; on failure it returns whatever was cached, which may be null.
	 */
	public static String getVersionName(Context context) {
		try {
			if (TextUtils.isEmpty(cachedVersionName)) {
				cachedVersionName = 
					context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			}
			return cachedVersionName;
		} catch (Exception ex) {
			ex.printStackTrace();
			return cachedVersionName;
		}
	}

	/**
	 * Not cached; returns the int versionCode, or 0 when the package lookup throws.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	/**
	 * Loads this package's icon from its ApplicationInfo, returning null when the lookup throws.
	 */
	public static Drawable getAppIcon(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			return pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * On API 28 and below, only a one-letter codename from Q to Z counts as a preview: codename
	 * "Q" gives true, while "REL" gives false because its length is 3. Every level above 28
	 * returns true.
	 */
	public static boolean isPreviewSdk() {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {//28
			return android.os.Build.VERSION.CODENAME.length() == 1 &&
				android.os.Build.VERSION.CODENAME.charAt(0) >= 'Q' &&
				android.os.Build.VERSION.CODENAME.charAt(0) <= 'Z';
		}
		return true;
	}

	/**
	 * True if any of this app's tasks looks alive: from API 29 a task must be running and hold at
	 * least one activity, and below that any task whose id is not -1 counts. A null context, a
	 * null manager or an empty task list gives false.
	 */
	public static boolean hasRunningTask(Context context) {
		boolean running = false;
		if (context == null) {
			return false;
		}
		ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (manager == null) {
			return false;
		}

		List<ActivityManager.AppTask> tasks = manager.getAppTasks();
		if (tasks != null && !tasks.isEmpty()) {
			for (ActivityManager.AppTask appTask : tasks) {
				ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
				if (info != null) {
					if (Build.VERSION.SDK_INT >= 29) {
						if (info.isRunning && info.numActivities > 0) {
							running = true;
						}
					} else {
						if (info.id != -1) {
							running = true;
						}
					}
				}
			}
		}
		return running;
	}

	/**
	 * Returns the text of the first clip item, or EMPTY when there is no manager, no clip, no item
	 * or the item has no text, so callers never get null. Below API 11 it uses the older
	 * single-text clipboard accessor instead.
	 */
	public static String getClipboardText(Context context) {
		if (Build.VERSION.SDK_INT >= 11) {
			ClipboardManager clip = (ClipboardManager) context.getSystemService(
				StringDecoder.decode(new byte[]{}, new byte[]{}));
			ClipData cd = null;
			if (clip != null) {
				cd = clip.getPrimaryClip();
			}
			if (cd != null && cd.getItemCount() > 0) {
				ClipData.Item obj = cd.getItemAt(0);
				if (obj != null && obj.getText() != null) {
					return obj.getText().toString();
				} else {
					return EMPTY;
				}
			} else {
				return EMPTY;
			}
		} else {
			ClipboardManager clip = (ClipboardManager) context.getSystemService(
				StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (clip != null && clip.getText() != null) {
				return clip.getText().toString();
			} else {
				return EMPTY;
			}
		}
	}

	/**
	 * String.matches needs the whole clipboard text to fit the pattern; text that does not fit
	 * yields EMPTY.
	 */
	public static String getFilteredClipboardText(Context context) {
		String txt = getClipboardText(context);
		if (txt.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			return txt;
		}
		return EMPTY;
	}

	/**
	 * True only when a process named exactly after the package reports IMPORTANCE_FOREGROUND;
	 * processes with other names are ignored, and a null process list gives false.
	 */
	public static boolean isAppProcessForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String packageName = context.getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess != null 
				&& appProcess.processName.equals(packageName) 
				&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	private static int screenWidth = 0;
	/**
	 * Measured once in pixels; 0 means not yet measured, so a display reporting width 0 is queried
	 * again on each call, and a later rotation does not update the cached value.
	 */
	public static int getScreenWidth(Context context) {
		if (screenWidth == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			wm.getDefaultDisplay().getMetrics(dm);
			screenWidth = dm.widthPixels;
		}
		return screenWidth;
	}

	private static String cachedSource;
	/**
	 * The context argument is unused; the token from AdBridge.getToken is cached once it is
	 * non-empty.
	 */
	public static String getCachedSource(Context context) {
		try {
			if (TextUtils.isEmpty(cachedSource)) {
				cachedSource = AdBridge.getToken();
			}
			return cachedSource;
		} catch (Exception ex) {
			ex.printStackTrace();
			return cachedSource;
		}
	}

	/**
	 * The main process carries the package name, so equality with the package name decides the
	 * result.
	 */
	public static boolean isMainProcess(Context context) {
		if (context == null) return false;
		String processName = ActivityUtil.useNewProcessApi(context) 
			? getProcessName(context) 
			: readProcessNameFromFile(context);
		return processName.equals(context.getPackageName());
	}

	private static String readProcessNameFromFile(Context context) {
		try {
			// The path is built from decoded pieces around this process's pid, and only its first
			// line is read and trimmed.
			final String filePath = StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{});
			// 读取最初的命名的进程的名字 主进程包名，子进程是包名+数字等
			BufferedReader reader = new BufferedReader(new FileReader(filePath));
			String processName = reader.readLine().trim();
			reader.close();
			return processName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This fallback makes isMainProcess report true whenever the file cannot be read.
		return context.getPackageName();// 兜底 返回包名
	}

	/**
	 * Scans running processes for the entry whose pid is this process's pid. It returns an empty
	 * string when the manager is null, no entry matches, or the scan throws, for example on a null
	 * process list.
	 */
	public static String getProcessName(Context context) {
		String currentProcessName = "";
		try {
			ActivityManager manager = (ActivityManager) context.getApplicationContext()
				.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (manager != null) {
				List<ActivityManager.RunningAppProcessInfo> runningAppProcesses 
					= manager.getRunningAppProcesses();
				int pid = android.os.Process.myPid();
				for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
					if (info.pid == pid) {
						currentProcessName = info.processName;
						break;
					}
				}
			}
			return currentProcessName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return currentProcessName;
	}

	public static boolean isWifiConnected(Context context) {
		// Uses the per-type getNetworkInfo(TYPE_WIFI) call; a throwing call, a null manager or no
		// Wi-Fi entry each give false.
		ConnectivityManager connectivityManager =  (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (connectivityManager == null) {
			return false;
		}

		NetworkInfo wifi = null;
		try {
			wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		} catch (Exception ex) {}
		if (wifi != null) {
			return wifi.isConnected();
		} else {
			return false;
		}
	}

	public static double dummyDouble(float value, boolean flag, int seed) {
		return 0.6780289404361467;
	}

	public static long dummyLong() {
		return -1091915369506951532L;
	}

	public static int dummyInt() {
		return -1019848500;
	}
}
