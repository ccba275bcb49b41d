/*
 * Plays a full-screen fake incoming call built from intent extras: a bell from a raw resource, a
 * background drawable, and the caller's name and number. init reads the extras, starts the looping
 * ringtone and a repeating vibration as enabled, and fills the views. findViews must run first
 * because init sets the background image. Both buttons only close the screen, and onDestroy stops
 * the ring and the vibration.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallRingActivity extends BaseActivity2 {

    // UI
    private ImageView backgroundView;
    private ImageView hangUpButton;
    private ImageView answerButton;

    /**
     * Defaults used when the intent lacks the matching extras; init overwrites them.
     */
    private int styleBgResId = R.drawable.pub_call_show_style_01;
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private boolean vibrationEnabled;
    private boolean bellEnabled;

    private Ringtone ringtone;

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle savedInstanceState) {
        findViews();
        init();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAlerts();
    }

    private void init() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgResId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        // Builds an android.resource URI from the package name and the id, so bellResId must name
        // a raw resource of this package.
        ringtone = RingtoneManager.getRingtone(this,
                Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));
        // The ringtone is created and set to loop even with the bell off; only play is skipped,
        // and stopAlerts still stops it.
        if (ringtone != null) {
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            if (bellEnabled) {
                ringtone.play();
            }
        }
        if (vibrationEnabled) {
            // Wait 1000 ms, buzz 50, pause 50, buzz 100, pause 50, repeating from index 0 until
            // cancelled.
            long[] pattern = {1000, 50, 50, 100, 50};
            VibrateUtils.vibrate(pattern, 0);
        }

        // The name falls back to the literal unknown-caller text; the number falls back to null.
        setTextView(R.id.tv_name, getExtraString("name", "未知来电"));
        setTextView(R.id.tv_phone_number, getExtraOrNull("number"));
        backgroundView.setImageResource(styleBgResId);
    }

    private String getExtraString(String key, String defaultValue) {
        String value;
        if (getIntent() == null) {
            value = defaultValue;
        } else {
            value = getIntent().getStringExtra(key);
        }
        // A missing extra and an empty one both give defaultValue.
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }

    private void enableLooping(Ringtone ringtone) {
        try {
            // Sets the private looping flag by reflection; errors are printed and ignored.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        backgroundView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, () -> {
            closeOnHangUp();
        });
        QfqFunctionUtil.setClickEvent(answerButton, () -> {
            closeOnAnswer();
        });
    }

    private void closeOnAnswer() {
        finish();
    }

    private void closeOnHangUp() {
        finish();
    }

    private void stopAlerts() {
        VibrateUtils.cancel();
        // The ringtone is not cleared here, so a repeat call simply stops it again.
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private String getExtraOrNull(String key) {
        return getExtraString(key, null);
    }
}
