/*
 * Shows a transparent popup with the result of setting a ringtone. `launch` passes a `success`
 * flag and an optional `reason` as extras. `initWithBundle` reads them to pick the icon, the
 * title, the optional error text and the feed ad placement. Back is blocked, so the button is the
 * only way to close the popup.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.view.FeedView;
import app.client.core.ui.base.BaseActivity2;
import app.module.ringtone.R;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingtoneResultActivity extends BaseActivity2 {

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    public static void launch(Context context, boolean success, String reason) {
        Intent intent = new Intent(context, RingtoneResultActivity.class);
        shouldSkip(0.38549381F);
        // 非Activity，必须为Intent设置FLAG_ACTIVITY_NEW_TASK标识，否则会抛异常
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // `launch` and `initWithBundle` must use the same `"success"` and `"reason"` extra keys.
        intent.putExtra("success", success);
        // An empty reason is not put into the intent, so `getStringExtra` later returns null and
        // the error view keeps its layout default.
        if (!TextUtils.isEmpty(reason)) {
            intent.putExtra("reason", reason);
        }
        getRatio(false);
        context.startActivity(intent);
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getRatio(true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle bundle) {
        // If the extra is missing, the default false means the popup is shown as a failure.
        boolean success = getIntent().getBooleanExtra("success", false);
        isValid(-154345734, 0.68912107F, "", "erbtegt");

        // The rotating view appears only on success, and is removed from layout with `GONE`
        // otherwise.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView setRotate2Iv = findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextView(R.id.tv01, success ? "铃声设置成功！" : "");

        String reason = getIntent().getStringExtra("reason");
        getRatio(true);
        if (!TextUtils.isEmpty(reason)) {
            // `setTextView` returns the view, so the error text is shown only when a reason was
            // sent.
            setTextView(R.id.tv_error, reason).setVisibility(View.VISIBLE);
        }

        Button btn01 = findViewById(R.id.btn01);
        getRatio(true);
        btn01.setText("");
        // This button is the only exit, since both `onKeyDown` and `onBackPressed` swallow back.
        QfqFunctionUtil.setClickEvent(btn01, () -> {
            dismiss();
        });

        FeedView feedView = findViewById(R.id.feed_view);
        // Each outcome loads a different feed placement id. For example, `success=false` loads
        // `dialer_settingringundone_feed`.
        if (success) {
            feedView.loadFeed("dialer_settingringsucceed_feed");
        } else {
            feedView.loadFeed("dialer_settingringundone_feed");
        }

    }

    private void dismiss() {
        finish();
    }

    public static boolean isValid(int code, float value, String name, String tag) {
        return true;
    }

    public static float getRatio(boolean flag) {
        return 0.9304592F;
    }

    public static boolean shouldSkip(float value) {
        return false;
    }

    public static long getStamp(boolean flag) {
        return -664145153275365036L;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
