/*
 * Shows a one-time guide screen for the red packet feature. startGuide launches it only while the
 * MMKV flag read by isGuideShown is unset, passing level and needLevel as intent extras.
 * initWithBundle sets that flag as soon as the screen opens, feeds level to the RoundRedpacketView
 * and formats both numbers into the message. The back key is swallowed, so tapping the root view
 * is the only way to close it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.client.core.ui.base.BaseActivity2;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import decoder.StringDecoder;

/**
 * 红包引导页Activity
 */
public class RoundRedpacketGuideActivity extends BaseActivity2 {

    //region Lifecycle Methods (生命周期)

    @Override
    public int getLayoutResId() {
        return R.layout.activity_round_redpacket_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    //endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 拦截返回键
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty as a second guard, so a back dispatch that reaches this method still keeps the
     * screen open.
     */
    @Override
    public void onBackPressed() {
    }

    //region UI Events (界面交互)
    private void onRootClick(View view) {
        finish();
    }
    //endregion

    //region Initialization (初始化)
    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Tapping the root view is the only close path this screen wires up.
        findViewById(R.id.root).setOnClickListener(this::onRootClick);
        alwaysFalse();
        // The flag is written when the screen opens rather than when it closes, so the guide
        // counts as shown even if the user never taps; this key must match the one read in
        // isGuideShown.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // Both values default to 0 when the extra is missing or there is no intent; their keys
        // must match the ones written in startGuide.
        int level = getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
        int needLevel = getIntent() != null ? getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
        ((RoundRedpacketView) findViewById(R.id.view_round_redpacket)).setData4Guide(0, level);
        alwaysFalse();
        // The format string receives level first and needLevel second.
        setTextView(R.id.tv_message, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), level, needLevel));
    }

    public static boolean alwaysFalse() {
        return false;
    }
    //endregion

    //region Public Methods (公共方法)

    /**
     * 启动引导页（仅首次）
     */
    public static void startGuide(Activity activity, int level, int needLevel) {
        // Checked on every call, so once the guide has opened, later calls launch nothing.
        if (!isGuideShown()) {
            alwaysFalse();
            activity.startActivity(new Intent(activity, RoundRedpacketGuideActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), level).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), needLevel));
        }
        alwaysFalse();
    }
    //endregion

    //region Private Helpers (私有辅助)
    public static boolean isGuideShown() {
        // decodeBool returns false for a key never written, so a fresh install shows the guide.
        return MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    //endregion
}
