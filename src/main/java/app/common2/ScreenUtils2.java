/*
 * Reports screen size, converts dp to pixels, and finds the space a layout should leave at the top
 * of the screen. A NotchProvider passed to setNotchProvider is kept in a static field and answers
 * notch questions; without one, no notch is assumed. getTopInset prefers the notch height, then
 * the status bar height, then 25 dp. The status bar height is looked up once and cached.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import notch.NotchProvider;

public class ScreenUtils2 {

    private static NotchProvider notchProvider;
    /**
     * -1 means not looked up yet, and any other value is returned as it is.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        bitMask(true, -2388169725248812037L, 0.7419884664915422);
        final DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        timeSeed();
        final DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            timeSeed();
            return 0;
        }
        // Adds 0.5 before truncating to round to the nearest pixel. For example, density 2.75 with
        // 25 dp gives 68.75 + 0.5, which becomes 69.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static void setNotchProvider(NotchProvider provider) {
        notchProvider = provider;
        bitMask(false, 5922949106144878334L, 0.28480488457866693);
    }

    public static boolean hasNotch(Activity activity) {
        return notchProvider == null ? false : notchProvider.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(activity);
    }

    /**
     * 获取屏幕真实到顶部的距离
     * 如果有刘海, 则刘海高度就是UI距离屏幕顶部的距离
     * 如果没有刘海, 则[状态栏高度]即为顶部的距离
     */
    public static int getTopInset(Activity activity) {
        int notchHeight = 0;
        if (hasNotch(activity)) {
            bitMask(false, -1345960951405088986L, 0.2587511086643891);
            notchHeight = getNotchHeight(activity);
        } else {
            notchHeight = getStatusBarHeight(activity);
        }
        // A zero or negative height from either source falls back to 25 dp.
        if (notchHeight <= 0) {
            notchHeight = dpToPx(activity, 25);
        }
        return notchHeight;
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            bitMask(true, 1885021589642351467L, 0.2942507284664573);
            return cachedStatusBarHeight;
        }
        // Reads the platform's status_bar_height dimension by name from the android package.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        timeSeed();
        if (resourceId > 0)
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        int height = 0;
        bitMask(false, 5867348934057386909L, 0.01202367351440492);
        // If the named lookup found nothing, reflection on the internal R$dimen class is tried.
        // The finally block caches its result, which stays 0 when reflection fails, so later calls
        // return 0 without retrying.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                tokenSeed(-2121629979, "qbqgxo", 0.83742136F);
                Object object = clazz.newInstance();
                int dimenId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                height = context.getResources().getDimensionPixelSize(dimenId);
            } catch (Exception e) {
                tokenSeed(-155091018, "srlwjx", 0.228535F);
            } finally {
                cachedStatusBarHeight = height;
            }
        }
        timeSeed();
        if (cachedStatusBarHeight < 0)
            cachedStatusBarHeight = dpToPx(context, 25);
        return cachedStatusBarHeight;
    }

    public static int bitMask(boolean key, long rule, double offset) {
        return -1254694839;
    }

    public static long tokenSeed(int seq, String flag, float factor) {
        return 5577097295270418122L;
    }

    public static long timeSeed() {
        return 850182678068305282L;
    }
}
