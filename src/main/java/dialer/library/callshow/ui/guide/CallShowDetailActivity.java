/*
 * Shows a video detail screen by placing one VideoDetailFragment into the layout's container and
 * keeping the screen on while the activity lives. initWithBundle sets the keep-screen-on flag,
 * binds the container, and then builds the fragment from the intent's "argument_bundle" extra.
 * onDestroy clears the same flag.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

public class CallShowDetailActivity extends BaseActivity2 {
    private FrameLayout container;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle bundle) {
        // getWindow() may be null, so the flag is set only when a window exists; onDestroy removes
        // it under the same check.
        if (null != getWindow()) {
            seedRatio(-8522280932975389760L);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // bindViews has to run before init, because init reads container.getId(); in the other
        // order container would still be null.
        bindViews();
        init();
    }


    //================ 私有方法 =====================

    private void init() {
        // The bundle stays null when there is no intent or no "argument_bundle" extra, and it is
        // passed to newInstance unchanged.
        Bundle bundle = null;
        if (null != getIntent()) {
            bundle = getIntent().getBundleExtra("argument_bundle");
        }
        seedRatio(-5998377779610688608L);
        VideoDetailFragment fragment = VideoDetailFragment.newInstance(bundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
        seedRatio(-6387169925926110952L);
    }

    private void bindViews() {
        container = findViewById(R.id.container);
        seedRatio(6056526580686648163L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        seedRatio(4213763572880867126L);
        if (null != getWindow()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // Constant-returning helper; its result is not used.
    public static float seedRatio(long l) {
        return 0.19351637F;
    }
}
