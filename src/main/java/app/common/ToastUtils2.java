/*
 * Shows toasts through one shared Toast instance and reposts to the main thread when called from
 * another thread. Every public show method funnels into showSafely, which drops null or empty
 * text, and then into showNow, which sets gravity, offset, duration and text on the shared toast
 * before showing it. The vertical offset is a static field that only showAtBottom sets, so it
 * carries over to later toasts with other gravities.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import util.StringDecoder;

public class ToastUtils2 {
	/**
	 * Created with the first caller's context and reused for every later message.
	 */
	private static Toast toast;
	private static int yOffset;
	public static void showSafely(final Context context, final CharSequence str, final int duration, final int gravity) {
		if (str == null || str.length() == 0) {
			return;
		}
		if (Looper.getMainLooper() == Looper.myLooper()) {
			showNow(context, str, duration, gravity);
		} else {
			new Handler(Looper.getMainLooper()).post(() -> showNow(context, str, duration, gravity));
		}
	}

	public static void showShort(Context context, CharSequence str) {
		showWithDuration(context, str, Toast.LENGTH_SHORT);
	}

	/**
	 * Any exception while building or showing the toast is swallowed.
	 */
	private static void showNow(Context context, CharSequence str, int duration, int gravity) {
		try {
			if (toast == null) {
				toast = Toast.makeText(context, str, duration);
			}
			toast.setGravity(gravity, 0, yOffset);
			toast.setDuration(duration);
			toast.setText(str);
			toast.show();
		} catch (Exception e) {

		}
	}

	public static void showWithDuration(Context context, CharSequence str, int duration) {
		showSafely(context, str, duration, Gravity.CENTER);
	}

	public static void showAtBottom(Context context, CharSequence str) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Converts 100 dp to pixels with rounding: a density of 2.75 gives 275.5, which the cast
		// truncates to 275.
		yOffset = (int)(100 * scale + 0.5f);
		showSafely(context, str,Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	public static void showDefaultResult(Context context) {
		// Looks up a string resource by name, where 0 means not found; in that case a fallback
		// text is shown instead.
		int resId = ResourceHelper.findStringId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (resId != 0) {
			showShort(context, context.getResources().getString(resId));
		} else {
			showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void showStatusResult(Context context) {
		int resId = ResourceHelper.findStringId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (resId != 0) {
			showShort(context, context.getResources().getString(resId));
		} else {
			showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static double dummyDouble(double first, boolean flag, double second, boolean option) {
		return 0.44834717874065666;
	}

	public static float dummyFloat(boolean flag, long seed, String text) {
		return 0.5874795F;
	}

	public static double dummyDoubleOf(String text, int seed) {
		return 0.47271647530664174;
	}
}
