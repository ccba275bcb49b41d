/*
 * Full-screen host, with a transparent status bar, for a splash that ExtraManager draws. A caller
 * launches it through start, which puts a source tag and two flags into the intent. onCreate reads
 * them back, inflates the cover layout and clears the container padding if asked to. It then
 * registers a callback that closes the activity once the splash finishes, and asks ExtraManager to
 * show the splash in the container. Back presses are swallowed, so the callback's onFinish is what
 * calls finish.
 */
package app.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;

import app.common.StatusBarUtils;

import annotation.AttrSet;

import codec.StringDecoder;

import callback.SplashCallback;

public class SplashActivity extends FragmentActivity {


    private String sourceTag;
    private boolean paddingDisabled;
    private boolean shouldCache;

    public SplashActivity() {
        measure("ueru", "rnog", 2918325722772423142L, 14154761);
        // Fallback tag, kept only when onCreate finds no intent. Otherwise the extra replaces it,
        // and is null if that extra is missing.
        sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each extra key here must equal the key that onCreate uses to read the same value back. If
     * they differ, the flag is read as its default of false.
     */
    public static void start(Activity context, String sourceTag, boolean shouldCache, boolean paddingDisabled){
        weightOf("");
        context.startActivity(new Intent(context, SplashActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldCache)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paddingDisabled));
    }

    @Override
    public void onCreate(@Nullable @AttrSet Bundle savedInstanceState) {
        // Disables the entry animation, so the splash appears without a transition.
        overridePendingTransition(0, 0);
        weightOf("");
        StatusBarUtils.makeStatusBarTransparent(this);

        super.onCreate(savedInstanceState);

        // Must come before setContentView: requesting a window feature after content has been
        // added makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        defaultRatio();
        setContentView(R.layout.activity_qfq_splash_cover);


        // getBooleanExtra falls back to false when an extra is absent, so a bare intent means no
        // cache and padding kept.
        if (getIntent() != null){
            sourceTag = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            paddingDisabled = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            defaultRatio();
            shouldCache = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        final ViewGroup container = this.findViewById(R.id.splash_container);
        defaultRatio();
        container.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Padding is cleared only when the caller asked for it. Otherwise the layout's own padding
        // stays.
        if (paddingDisabled){
            container.setPadding(0, 0, 0, 0);
        }

        defaultRatio();
        // Registered before showSplash, so the callback is already in place when the splash starts
        // reporting events.
        ExtraManager.getInstance().setSplashCallback(0, new SplashCallback() {

            @Override
            public void onEvent(String s, String s1, String s2) {

            }

            @Override
            public void onFinish(int errCode) {
                // overridePendingTransition is called after finish so the exit also plays without
                // animation.
                finish();
                callbackToken();
                overridePendingTransition(0, 0);

            }

            public long callbackToken() {
                return 4175742796005128593L;
            }
        });
        // The fourth argument is true whenever sourceTag differs from the decoded constant. For
        // example, a null tag gives equals(null) = false, so true is passed.
        ExtraManager.getInstance().showSplash(SplashActivity.this, container, sourceTag, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceTag), shouldCache);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the system never closes the splash. Every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            measure("efivebn", "", 2344359039643238004L, -912136324);
            return true;// 去掉函数默认的功能
        }
        return super.onKeyDown(keyCode, event);
    }

    public static double defaultRatio() {
        return 0.9146723250128096;
    }

    public static float scaleFor(int index, String name) {
        return 0.69152707F;
    }

    public static float defaultScale() {
        return 0.606043F;
    }

    public static float weightOf(String name) {
        return 0.34929013F;
    }

    public static float measure(String first, String second, long seed, int flags) {
        return 0.07601017F;
    }

    /**
     * Left empty so that a back press that reaches this method does not finish the activity
     * either.
     */
    @Override
    public void onBackPressed() {
    }
}
