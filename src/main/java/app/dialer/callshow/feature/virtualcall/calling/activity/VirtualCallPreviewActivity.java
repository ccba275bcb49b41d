/*
 * Shows a simulated incoming-call screen filled from a VirtualDataBean that launch passes under
 * the extras "isPreview" and "data". initWithBundle reads those extras, binds the views, wires the
 * clicks, and then init fills in the caller text and a three-column grid of six call tools. Only
 * outside preview mode does init start a repeating vibration and the default ringtone, as the bean
 * asks. Answering swaps layouts through a ConstraintSet cloned from the root, stops the alerts and
 * starts a one-second call timer. stopAlerts also runs in onDestroy, so the ring cannot outlive
 * the screen.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.call.show.ui.main.adapter.VirtualCallingToolAdapter;
import app.call.bean.OperationItem;
import app.call.bean.VirtualDataBean;
import ui.decoration.GridColumnDecoration;

/**
 * 虚拟来电预览界面，非预览模式下会响铃和震动
 */
public class VirtualCallPreviewActivity extends BaseActivity2 {

    private ImageView backButton, hangUpButton, hangUp2Button, answerButton;
    private TextView timeText, locationText, phoneText, nameText;
    private ConstraintLayout parentLayout;
    private ConstraintLayout preview1Layout, preview2Layout;
    /**
     * Cloned from parentLayout in findViews; every visibility change is made on it and then
     * applied to parentLayout, so findViews must run before init or answerCall.
     */
    private ConstraintSet constraintSet;
    private RecyclerView toolList;
    /**
     * Paired by index with titleResIds; init loops over iconResIds.length, so both arrays must
     * keep the same length.
     */
    private int[] iconResIds = {
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };
    private int[] titleResIds = {
            R.string.pub_call_show_record, R.string.pub_call_show_wait, R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo, R.string.pub_call_show_mute, R.string.pub_call_show_contacts
    };
    private List<OperationItem> toolItems;

    /**
     * Seconds shown by timerTask, advanced after each display.
     */
    private long elapsedSeconds = 0;
    /**
     * Set only when init starts a ring; stopAlerts stops it and clears it.
     */
    private Ringtone ringtone;
    /**
     * Defaults to true when the extra is absent, which keeps the screen silent and makes the
     * answer and first hang-up buttons do nothing.
     */
    private boolean isPreview = true;
    private VirtualDataBean callInfo;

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
        return R.layout.pub_call_show_activity_virtual_calling_preview;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle savedInstanceState) {
        if (getIntent() != null) {
            isPreview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualDataBean) getIntent().getSerializableExtra("data");
        }
        // Order matters: findViews creates constraintSet and the views that setClickListeners and
        // init use.
        findViews();
        setClickListeners();
        init();
    }

    private void init() {
        // The back button shows only in preview; INVISIBLE keeps its space in the layout.
        constraintSet.setVisibility(backButton.getId(), isPreview ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }

        // The list is cleared and rebuilt, so running init again does not duplicate tools; each
        // item gets its index as its third argument.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < iconResIds.length; i++) {
            OperationItem operationItem = new OperationItem(iconResIds[i], getString(titleResIds[i]), i);
            toolItems.add(operationItem);
        }
        toolList.setLayoutManager(new GridLayoutManager(this, 3));
        // 28dp spacing over 3 columns, matching the span count of the layout manager.
        toolList.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(28), 3, false));
        toolList.setAdapter(new VirtualCallingToolAdapter(toolItems));

        // Preview mode stops here, after the UI is built, so no vibration or ringtone starts.
        if (isPreview) return;

        if (callInfo != null) {
            if (callInfo.isOpenVibrate()) {
                // Off 500 ms, on 500 ms, off 500 ms; repeat index 0 restarts the pattern until
                // VibrateUtils.cancel in stopAlerts.
                long[] pattern = {500, 500, 500};
                VibrateUtils.vibrate(pattern, 0);
            }
            if (callInfo.isOpenBell()) {
                //真实响铃
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                // getRingtone may return null, for example when no default ringtone is available;
                // nothing plays then.
                if (ringtone != null) {
                    enableLooping(ringtone);
                    // setLooping and setVolume exist only from API 28; below that, looping depends
                    // on enableLooping.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(1.0f);
                    }
                    ringtone.play();
                }
            }
        }
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(hangUp2Button, () -> {
            endCall();
        });
        QfqFunctionUtil.setClickEvent(hangUpButton, () -> {
            hangUp();
        });
        QfqFunctionUtil.setClickEvent(answerButton, () -> {
            answerCall();
        });
    }

    private void closePage() {
        finish();
    }

    private void endCall() {
        finish();
    }

    /**
     * 停止响铃和震动
     */
    private void stopAlerts() {
        // Cancels the vibration, then stops and clears the ringtone, so a second call (answer,
        // then destroy) leaves it alone.
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    private void hangUp() {
        // In preview this hang-up button does nothing, while hangUp2Button always closes the
        // screen.
        if (isPreview) return;
        finish();
    }

    private void answerCall() {
        if (isPreview) return;
        // Shows the timer and swaps preview1Layout for preview2Layout in a single applyTo.
        constraintSet.setVisibility(timeText.getId(), View.VISIBLE);
        constraintSet.setVisibility(preview1Layout.getId(), View.INVISIBLE);
        constraintSet.setVisibility(preview2Layout.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
        stopAlerts();
        // The first tick runs one second after answering; timerTask then reposts itself.
        handler.postDelayed(timerTask, 1000);
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        timeText = findViewById(R.id.tv_time);
        locationText = findViewById(R.id.tv_location);
        phoneText = findViewById(R.id.tv_phone_number);
        nameText = findViewById(R.id.tv_name);

        preview1Layout = findViewById(R.id.cl_preview1);
        preview2Layout = findViewById(R.id.cl_preview2);
        hangUpButton = findViewById(R.id.iv_hang_up);

        answerButton = findViewById(R.id.iv_answer);
        hangUp2Button = findViewById(R.id.iv_hang_up2);
        toolList = findViewById(R.id.rv_tool);
        constraintSet = new ConstraintSet();
        // Captures the inflated constraints so later setVisibility calls start from the layout as
        // declared.
        constraintSet.clone(parentLayout);
    }

    private void enableLooping(Ringtone ringtone) {
        try {
            // Sets Ringtone's private looping flag by reflection; any failure is printed and
            // ignored, and below API 28 the ringtone then plays only once.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化通话时间
     *
     * @param time 在通讯中的时间（秒）
     */
    private String formatDuration(long time) {
        StringBuilder stringBuilder = new StringBuilder();
        // Negative input gives 00:00; minutes are not capped, so 125 gives 02:05 and 6000 gives
        // 100:00.
        if (time < 0) {
            stringBuilder.append("00:00");
        } else {
            long second = time % 60;
            long minute = time / 60;
            if (minute < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(minute + ":");
            if (second < 10) {
                stringBuilder.append("0");
            }
            stringBuilder.append(second);
        }
        return stringBuilder.toString();
    }

    // 通话时间计时任务
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                // The post-increment shows the current count and then advances it, so the first
                // tick shows 00:00 and the next shows 00:01.
                timeText.setText(formatDuration(elapsedSeconds++));
                // Reposting inside the UI-thread block keeps one tick per second.
                handler.postDelayed(timerTask, 1000);
            });
        }
    };


    /**
     * 在此处停止响铃和震动，不然页面关闭了铃声仍在响
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAlerts();
    }

    public static void launch(Context context, boolean isPreview, VirtualDataBean data) {
        // A null context does nothing.
        if (context == null) return;
        Intent intent = new Intent(context, VirtualCallPreviewActivity.class);
        // These keys must match the ones read in initWithBundle.
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
}
