/*
 * Base activity that sets the status-bar color, the screen orientation and optional no-animation
 * transitions before a subclass's layout is built. onCreate works in a fixed order: color and
 * transition, then orientation, then super.onCreate, then the main-thread handler, the layout from
 * getLayoutId, and finally initContent. On API 26, when the reflective style check returns true,
 * orientation requests are dropped and the orientation stored in ActivityInfo is reset to
 * unspecified instead. onDestroy clears the handler's pending work so posted callbacks do not run
 * on a dead activity.
 */
package app.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import annotation.AttrSet;

import app.core.ResourceIds;

import app.common.StatusBarUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import strings.StringDecoder;

public abstract class BaseOrientationActivity extends AppCompatActivity {

    /**
     * Created in onCreate on the main looper and null before that, which is why onDestroy checks
     * it before use.
     */
    public Handler handler;
    public WeakReference<BaseOrientationActivity> selfRef;

    // Reads a styled-attribute flag through a static ActivityInfo method found by reflection.
    private boolean hasWindowStyleFlag() {
        boolean result = false;
        try {
            // The styleable int array comes from a static field, so get is given null as its
            // receiver.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get((Object) null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);
            noopDouble(-7950946524326751678L, "", 0.019532025f, "");
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{TypedArray.class});
            m.setAccessible(true);
            try {
                // The target method is static, so invoke gets a null receiver; the finally
                // recycles the TypedArray even when invoke throws.
                result = ((Boolean) m.invoke((Object) null, new Object[]{typedArray})).booleanValue();
            } finally {
                typedArray.recycle();
            }
            m.setAccessible(false);
        } catch (Exception e) {
            // Any reflection failure leaves result false, so callers fall through to normal
            // orientation handling.
            noopBoolean(false, 0.03632989701005529d, 0.5372879f);
            e.printStackTrace();
        }
        return result;
    }

    // Sets the screen orientation stored in the activity's ActivityInfo field to unspecified.
    private boolean resetScreenOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityInfoField.setAccessible(true);
            noopDouble(-337096494271259171L, "", 0.6518128f, "");
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the system no longer treats
            // this activity as having a fixed orientation.
            info.screenOrientation = -1;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            noopInt(false, "");
            e.printStackTrace();
            // A failure only returns false; onCreate ignores the return value and carries on.
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        noopDouble(-2542016468516720924L, "", 0.40585518f, "");
        // Checked after super.finish so that a zero exit animation replaces the default one for
        // this finish.
        if (shouldOverridePendingTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AttrSet Bundle savedInstanceState) {
        // Runs before super.onCreate, so the color is applied before the window content exists.
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        if (shouldOverridePendingTransition()) {
            noopInt(false, "");
            overridePendingTransition(0, 0);
        }
        // Orientation is settled before super.onCreate. Example: with the default target 1
        // (portrait) and a requested orientation of -1, the else branch calls
        // setRequestedOrientation(1).
        if (Build.VERSION.SDK_INT == 26 && hasWindowStyleFlag()) {
            resetScreenOrientation();
        } else if (getRequestedOrientation() != getTargetOrientation()) {
            noopDouble(-938265238824118030L, "", 0.04816073f, "");
            setRequestedOrientation(getTargetOrientation());
        }
        super.onCreate(savedInstanceState);
        // Lets code that holds only selfRef find out whether the activity has been collected.
        this.selfRef = new WeakReference<>(this);
        noopBoolean(true, 0.6847489923751309d, 0.58875287f);
        this.handler = new Handler(getMainLooper());
        // getLayoutId must name a valid layout; initContent runs after this, so the subclass can
        // look up views in it.
        setContentView(getLayoutId());
        initContent(savedInstanceState);
        noopIntWide(false, 7673645797414177641L, 0.14492482f, 0.908797457400853d);
    }

    /**
     * Called once from onCreate after the layout is set; the bundle is the saved state, null on a
     * fresh start.
     */
    public abstract void initContent(@Nullable Bundle bundle);

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // A null token removes every pending callback and message on this handler.
            this.handler.removeCallbacksAndMessages((Object) null);
        }
        noopIntWide(false, 9066000153563962643L, 0.89703953f, 0.7267937297492318d);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int orientation) {
        // Outside API 26, or when the style check is false, the request goes to the framework
        // unchanged.
        if (Build.VERSION.SDK_INT != 26 || !hasWindowStyleFlag()) {
            super.setRequestedOrientation(orientation);
            return;
        }
        // On API 26 with the flag set, the request is ignored.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        noopIntWide(false, 8860039193063100406L, 0.9872808f, 0.583346475789458d);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public int getThemeColor() {
        // Used by onCreate for the status-bar color; a subclass can override it to pick another
        // color.
        return getResources().getColor(ResourceIds.color.main_theme_color);
    }

    public int getTargetOrientation() {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; a subclass overrides this to request
        // another orientation.
        return 1;
    }

    public boolean isFinishingOrDestroyed() {
        // Lets delayed work skip UI updates once the activity is closing or already destroyed.
        return isFinishing() || isDestroyed();
    }

    public boolean shouldOverridePendingTransition() {
        // When a subclass returns true, both onCreate and finish call overridePendingTransition(0,
        // 0), which removes the enter and exit animations.
        return false;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        // The id must exist in the current layout; otherwise findViewById returns null and setText
        // throws NullPointerException.
        TextView v = (TextView) findViewById(id);
        noopBoolean(true, 0.20379776382342285d, 0.9988926f);
        v.setText(text);
        return v;
    }

    /**
     * Each of the four helpers below ignores its arguments and returns a fixed constant, and every
     * call in this class discards the result.
     */
    public static double noopDouble(long param1, String param2, float param3, String param4) {
        return 0.2971929404943072d;
    }

    public static int noopInt(boolean param1, String param2) {
        return 1365205869;
    }

    public static int noopIntWide(boolean param1, long param2, float param3, double param4) {
        return -2053631587;
    }

    public static boolean noopBoolean(boolean param1, double param2, float param3) {
        return true;
    }
}
