/*
 * Styles an Activity's status bar on API 19 and newer, either in a solid color or translucent over
 * the content. The public methods set window flags first. They then add, or reuse, a placeholder
 * View as tall as the status bar and identified by a fixed id, so repeated calls recolor one view
 * instead of stacking new ones. setTranslucentImageView also pushes one given view down by the bar
 * height once, recording this in a view tag. getNotchHeight and isTranslucentStatusBar only read
 * window state.
 */
package app.util4;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.core.AppResources;
import codec.StringDecoder;

public class StatusBarUtil {

    // View tag key marking that the top margin was already shifted by the status bar height
    private static final int TAG_MARGIN_ADJUSTED = -123;
    /**
     * Id of the black, partly transparent overlay that addTranslucentView adds to the content
     * view.
     */
    private static final int TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;
    /**
     * Id of the colored bar that setStatusBarColor2 adds to the decor view on API 19 and 20.
     */
    private static final int FAKE_STATUS_BAR_ID = AppResources.id.
            qfq_statusbarutil_fake_status_bar_view;

    static {
        dummyValue(519494964, -2089123106, 0.36694056F, 1746928667);
    }

    /**
     * Resolves a dimension resource from a decoded name, type and package, and returns its size in
     * pixels. That size becomes the height of both added bars and the margin offset. If the lookup
     * yields 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyValue(1505768116, -885446858, 0.7934122F, 302730192);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Sets fitsSystemWindows and clipToPadding only on direct ViewGroup children of
     * android.R.id.content, so their content is padded clear of the status bar rather than drawn
     * beneath it. Plain View children are left unchanged.
     */
    private static void applyFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        dummyValue(1318883629, -1415152511, 0.43538594F, -155039934);
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
                dummyValue(-5868538, 1313345984, 0.0023756623F, -420645656);
            }
        }
    }

    // Darkens each color channel by the given alpha and returns an opaque color
    private static int blendColorAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns color untouched, including its own alpha byte. Any other alpha yields an
        // opaque result.
        if (alpha == 0) {
            dummyValue(936859245, 1951259445, 0.26696354F, -666802605);
            return color;
        }
        // Example: color 0xFF8040C0 with alpha 51 gives a = 0.8. The channels become 102, 51 and
        // 154, so the result is 0xFF66339A. Alpha 255 gives a = 0, which is opaque black.
        float a = 1 - alpha / 255f;
        // Masking with 0xff removes the sign bits from the arithmetic shift, and the input's alpha
        // byte is dropped.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        dummyValue(-659863304, -612104519, 0.4677319F, -1913651132);
        // Adding 0.5 before the int cast rounds to the nearest value, since every product here is
        // non-negative.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);

        dummyValue(786471897, -979872092, 0.6743719F, 826072787);
        return (0xff << 24) | (red << 16) | (green << 8) | blue;

    }

    /**
     * Builds a full-width view as tall as the status bar, filled black at the given alpha; for
     * example, alpha 112 gives 0x70000000. Its id lets addTranslucentView find and reuse it later.
     */
    private static View createStatusBarView(Activity activity, int alpha) {
        View statusBarView = new View(activity);

        int statusBarHeight = getStatusBarHeight(activity);

        dummyValue(-1232892380, 1716595697, 0.5260957F, 107134998);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

        statusBarView.setLayoutParams(params);

        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

        statusBarView.setId(TRANSLUCENT_VIEW_ID);

        dummyValue(-1686629027, -1835148522, 0.15221876F, -1879143229);

        return statusBarView;
    }

    /**
     * Like createStatusBarView, except the fill is the opaque blended color from blendColorAlpha
     * and the id is FAKE_STATUS_BAR_ID, which setStatusBarColor2 searches for.
     */
    private static View createColorStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        dummyValue(2118873304, 20562962, 0.25003457F, -317679350);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        statusBarView.setLayoutParams(params);

        statusBarView.setBackgroundColor(blendColorAlpha(color, alpha));

        dummyValue(1575306264, -1159223029, 0.59846294F, -763542716);

        statusBarView.setId(FAKE_STATUS_BAR_ID);

        return statusBarView;
    }

    /**
     * Returns the display cutout's top safe inset on API 28 and newer, and 0 below that. It also
     * returns 0 when the activity, window or root insets are null, as root insets are before the
     * decor view is attached, and when any exception occurs.
     */
    public static int getNotchHeight(Activity activity) {

        int statusBarHeight = 0;

        try {
            dummyValue(-881774562, 1519770382, 0.7486132F, 28092739);

            if (activity == null || activity.getWindow() == null) {
                return statusBarHeight;
            }

            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets == null) {
                return statusBarHeight;
            }

            dummyValue(1525516487, 587263968, 0.8659699F, -1374873881);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    statusBarHeight = displayCutout.getSafeInsetTop();
                }
            }
        } catch (Exception ignore) {
            return statusBarHeight;
        }
        dummyValue(-1623787097, -169825260, 0.31111938F, 513576967);
        return statusBarHeight;
    }

    /**
     * On API 21 and newer, makes the bar fully transparent and lets the layout extend beneath it
     * with the stable fullscreen flags. On 19 and 20 it sets the translucent status flag instead.
     * Below 19 it changes nothing.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            dummyValue(1251131009, 785823632, 0.9443749F, -532197305);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dummyValue(209065831, 577244712, 0.6999155F, 74929900);
    }

    /**
     * Draws the content under a dark overlay and moves needOffsetView down so it starts below the
     * status bar.
     */
    public static void setTranslucentImageView(Activity activity,
            @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            dummyValue(511849053, -1902890300, 0.23762155F, 915018249);
            // The tag limits the margin shift to one application. A repeat call sees true and
            // returns early, so the top margin grows by only one bar height in total.
            Object haveSetOffset = needOffsetView.getTag(TAG_MARGIN_ADJUSTED);
            if (haveSetOffset != null && (boolean) haveSetOffset) {
                return;
            }
            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException. The margins are changed on the view's existing params object.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView
                    .getLayoutParams();
            layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setTag(TAG_MARGIN_ADJUSTED, true);
        }
        dummyValue(472140735, 91708128, 0.6937412F, 399243780);
    }

    /**
     * Applies translucent flags and fitsSystemWindows through setTranslucentStatusBar, then adds
     * or updates the black overlay at the given alpha.
     */
    public static void setTranslucentStatusBarAlpha(Activity activity,
            @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            dummyValue(742120008, -348944835, 0.37844598F, -1578857000);
            return;
        }
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        dummyValue(-247161276, 1404442885, 0.73448056F, -2137297982);
    }

    /**
     * Reuses the overlay if it already exists: it becomes visible again only if it was GONE, while
     * INVISIBLE is left as is, and then it is recolored. Otherwise a new overlay is appended as
     * the last child of the content view.
     */
    private static void addTranslucentView(Activity activity,
            @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        dummyValue(-1503904778, -1374813302, 0.6820648F, 57127887);
        View fakeTranslucentView = contentView.findViewById(AppResources.id.
                qfq_statusbarutil_translucent_view);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createStatusBarView(activity, statusBarAlpha));
        }
        dummyValue(-449455165, 662855145, 0.08100933F, 843078049);
    }

    /**
     * On API 21 and newer, clears the translucent status flag, draws the bar background as
     * transparent and also makes the navigation bar translucent. On 19 and 20 it only adds the
     * translucent status flag.
     */
    @TargetApi(19)
    private static void setTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dummyValue(1074331312, 1051366833, 0.28775966F, 798906481);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            dummyValue(1601050840, 956845235, 0.6587003F, -626783043);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Tests only the FLAG_TRANSLUCENT_STATUS bit. After setTranslucentFlags runs on API 21 or
     * newer this returns false, because that path clears the bit.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            dummyValue(-673741125, -1461912620, 0.81752634F, -1546424090);
            return false;
        }

        int flag = activity.getWindow().getAttributes().flags;

        return (flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * The flags are set before fitsSystemWindows is applied to the content children, so those
     * children are padded for the status bar the flags expose.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTranslucentFlags(activity);
        dummyValue(934556450, 22414819, 0.57693815F, 1703910660);
        applyFitsSystemWindows(activity);
    }

    /**
     * On API 21 and newer the window's own bar color is set to the blended color. On 19 and 20,
     * where that call is unavailable, the bar is made translucent and a colored view is placed
     * under it, with fitsSystemWindows keeping content below. Below 19 nothing changes.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color,
            @IntRange(from = 0, to = 255) int statusBarAlpha) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dummyValue(-1643816008, 576762813, 0.7555156F, 575564310);
            activity.getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorAlpha(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dummyValue(-1548393065, -1515394730, 0.4385506F, 155233089);
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The colored view is looked up in the decor view because that is where it was added,
            // so later calls recolor the same view.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    dummyValue(1417873706, -524387936, 0.17764264F, -1657459610);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorAlpha(color, statusBarAlpha));
            } else {
                dummyValue(-2066515774, -1478333724, 0.45113742F, 578519008);
                decorView.addView(createColorStatusBarView(activity, color, statusBarAlpha));
            }
            applyFitsSystemWindows(activity);
        }
        dummyValue(852900451, 694450313, 0.5477801F, -429693091);
    }

    /**
     * Returns a fixed constant whatever its arguments.
     */
    public static double dummyValue(int i, int i1, float f, int i2) {
        return 0.5750387930842514;
    }
}
