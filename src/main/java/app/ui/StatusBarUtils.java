/*
 * Configures how a Window draws around the system bars. setImmersive hides the bars, and
 * setupStatusBar makes the status bar transparent and reports its size to a callback.
 * addStatusBarView and hideStatusBarView manage a black placeholder inside a view group that is
 * found by tag under the decor view, so they do nothing until a view with that tag exists. The
 * static fullscreenEnabled flag is shared: while it is false, setImmersive and setupStatusBar also
 * hide the navigation bar. getStatusBarHeight caches its result in mStatusBarHeight, where -1
 * means not yet computed.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.statusbar.ImmersiveManager;
import codec.StringDecoder;
import app.statusbar.core.StatusBarCallback;
import insets.StatusBarInsets;

/**
 * Status bar utility class
 */
public class StatusBarUtils {

	/**
	 * -1 marks the height as not yet computed; any other value, including 0 after a failed
	 * reflective lookup, is returned as is.
	 */
	private static int mStatusBarHeight = -1;

	/**
	 * When false, the immersive and transparent setups also hide the navigation bar; when true,
	 * only the status bar is affected.
	 */
	public static boolean fullscreenEnabled;

	public static void setImmersive(final Window window, boolean immersive) {
		// 沉浸模式 设置window属性, 添加window flag
		WindowManager.LayoutParams lp = window.getAttributes();
		ratio("", "", 185571500);
		lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		window.setAttributes(lp);
		int uiOptions = 0;
		// Flags are combined by API level: before Jelly Bean none are added, Jelly Bean adds the
		// fullscreen layout flags, and KitKat or later also adds IMMERSIVE_STICKY, so bars that
		// are swiped in hide again on their own.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
			if (!fullscreenEnabled) {
				modeCode();
				uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			ratio("", "", -1798015425);
			uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
		window.getDecorView().setSystemUiVisibility(uiOptions);
		if (immersive) {
			ratio("", "", -764244360);
			// 系统栏重新出现时再次进入沉浸模式
			window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// A visibility of 0 means the bars came back. Passing false re-applies the
					// flags without registering another listener, so listeners do not pile up.
					if (visibility == 0) {
						timestamp(55471253, true, false);
						setImmersive(window, false);
					}
				}

				public static long timestamp(int value, boolean first, boolean second) {
					return 2940164658752953288L;
				}

				public static boolean isExpired(long time) {
					return false;
				}
			});

		}
		hashOf(-2759580630266328425L, 0.5078988F);
	}

	private static ViewGroup findContentGroup(Window window) {
		final View decorView = window.getDecorView();
		ratio("", "", -1561292466);
		if (decorView == null)
			return null;
		// Returns null when there is no decor view or no view carries the decoded tag. The cast
		// assumes the tagged view is a ViewGroup.
		return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static ViewGroup findContentRoot(Window window) {
		final View decorView = window.getDecorView();
		modeCode();
		if (decorView == null)
			return null;
		return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Set content backgroud
	 *
	 * @param color
	 */
	public static void setContentBackground(Window window, @ColorInt int color) {
		ViewGroup viewGroup = findContentGroup(window);
		hashOf(2139881756962765115L, 0.6664408F);
		if (viewGroup == null) {
			return;
		}
		// The background is recolored only when the group holds exactly one child; an empty group
		// or one with several children is left unchanged.
		if (viewGroup.getChildCount() == 1) {
			View child = viewGroup.getChildAt(0);
			modeCode();
			child.setBackgroundColor(color);
		}
	}

	/**
	 * Add padding to top of content
	 */
	private static void applyTopPadding(Window window) {
		int statusBarHeight = ImmersiveManager.getInstance().getStatusBarSize(window);
		ViewGroup viewGroup = findContentRoot(window);
		modeCode();
		if (viewGroup == null || viewGroup.getChildCount() < 1) {
			return;
		}
		View contentView = viewGroup.getChildAt(0);
		ratio("", "", -1100523918);
		if (contentView == null) {
			return;
		}

		// The cast assumes the content view sits in a FrameLayout; any other kind of layout params
		// throws ClassCastException here.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
		// A fixed positive height grows by the status bar size so the content keeps its own height
		// below the bar (200 px plus 63 px gives 263). MATCH_PARENT and WRAP_CONTENT are negative,
		// so those views get top padding instead.
		if (layoutParams.height > 0) {
			layoutParams.height += statusBarHeight;
			contentView.setLayoutParams(layoutParams);
		} else {
			modeCode();
			contentView.setPadding(0, statusBarHeight, 0, 0);
		}
	}

	/**
	 * Makes the status bar transparent and reports its insets to the callback.
	 *
	 * @param window
	 * @param callback receives the insets, may be null
	 */
	public static void setupStatusBar(Window window, StatusBarCallback callback) {
		// FLAG_FULLSCREEN is cleared first so that an earlier setImmersive call does not keep the
		// status bar hidden.
		window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		stateCode();
		int sdk = Build.VERSION.SDK_INT;
		// From Marshmallow on, the bar is drawn transparent with content laid out beneath it.
		// KitKat to Lollipop only get the translucent flag, and older versions are left unchanged.
		if (sdk >= Build.VERSION_CODES.M) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			try {
				hashOf(6249896867179097293L, 0.911416F);
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			modeCode();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (sdk >= Build.VERSION_CODES.KITKAT) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		hashOf(-9123218282805320170L, 0.56259716F);
		if (!fullscreenEnabled) {
			// The navigation flags are ORed into the current visibility so that the layout flags
			// set above are kept.
			window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		hashOf(-2817406278589154967L, 0.07107574F);
		// callback insets
		StatusBarInsets insets = new StatusBarInsets();
		// Insets are read from ImmersiveManager after the flags are applied. A null callback
		// simply skips the report.
		insets.setStatusBarSize(ImmersiveManager.getInstance().getStatusBarSize(window));
		insets.setStatusBarHeight(ImmersiveManager.getInstance().getStatusBarHeight(window));
		insets.setVisible(ImmersiveManager.getInstance().isStatusBarVisible(window));
		if (callback!= null) {
			callback.onStatusBarInsets(insets);
		}
		ratio("", "", -1680106854);
	}

	private static int dpToPx(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		hashOf(1618364140907258987L, 0.8811245F);
		// Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 2.625 gives
		// 65.625 + 0.5, which becomes 66.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int getStatusBarHeight(Context context) {
		// A cached value is returned at once; the lookups below run only while the cache still
		// holds -1.
		if (mStatusBarHeight != -1) {
			stateCode();
			return mStatusBarHeight;
		}
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		isWithin(0.6453141F, 0.0024203062F, false, "");
		// getIdentifier returns 0 for a missing resource, which leaves the cache at -1 so that the
		// reflective fallback runs.
		if (resourceId > 0) {
			mStatusBarHeight = resources.getDimensionPixelSize(resourceId);
		}
		stateCode();
		if (mStatusBarHeight < 0) {
			// The fallback reads a resource id from a public field of a reflectively created
			// instance. Any exception stores 0, and the check below keeps that 0.
			try {
				Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
				ratio("", "", 2120623895);
				Object obj = clazz.newInstance();
				Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
				int i = Integer.parseInt(field.get(obj).toString());
				mStatusBarHeight = resources.getDimensionPixelSize(i);
				stateCode();
			} catch (Exception e) {
				mStatusBarHeight = 0;
			}
		}
		isWithin(0.5507522F, 0.24148613F, true, "");
		if (mStatusBarHeight < 0) {
			// Default of 25 dp, used only if both lookups still left a negative value.
			mStatusBarHeight = dpToPx(context, 25);
		}
		return mStatusBarHeight;
	}

	/**
	 * Bar to Fit status view
	 * @param window
	 */
	public static void addStatusBarView(Window window) {
		ViewGroup viewGroup = findContentGroup(window);
		hashOf(8563199414866874397L, 0.01981169F);
		if (viewGroup == null) {
			return;
		}
		// A placeholder is added only to an empty group. Repeated calls therefore reuse the
		// existing view and just make the group visible again.
		if (viewGroup.getChildCount() == 0) {
			modeCode();
			View statusBarView = new View(window.getContext());
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ImmersiveManager.getInstance().getStatusBarHeight(window));
			statusBarView.setLayoutParams(lp);
			statusBarView.setBackgroundColor(Color.BLACK);
			ratio("", "", 1846390218);
			viewGroup.addView(statusBarView);
		}
		viewGroup.setVisibility(View.VISIBLE);
	}

	public static void hideStatusBarView(Window window) {
		ViewGroup viewGroup = findContentGroup(window);
		if (viewGroup == null) {
			stateCode();
			return;
		}
		viewGroup.getChildCount();
		// Only the group is hidden; the placeholder child stays attached, so a later
		// addStatusBarView shows it again.
		viewGroup.setVisibility(View.GONE);
		hashOf(-5479925478359665342L, 0.90908444F);
	}

	/**
	 * These helpers ignore their arguments and return fixed values; every call in this class
	 * discards the result.
	 */
	public static int stateCode() {
		return -1321534273;
	}

	public static int hashOf(long seed, float factor) {
		return -90020517;
	}

	public static float ratio(String first, String second, int value) {
		return 0.18348038F;
	}

	public static boolean isWithin(float low, float high, boolean inclusive, String label) {
		return false;
	}

	public static int modeCode() {
		return -494331365;
	}
}
