/*
 * Lets the user set up a simulated incoming call (start delay, call-screen style, caller name and
 * number, bell and vibration switches) and then opens the ringing screen after the chosen delay.
 * The delay and the style are picked in separate activities, whose results come back through
 * onActivityResult under request codes 2000 and 3000. Name and number are edited in a
 * CallPersonInputDialog. Pressing the begin button stores one Runnable in pendingTasks2 and posts
 * it on a main-looper handler. While that list is non-empty, further presses are refused, and the
 * Runnable empties the list after it starts VirtualCallRingActivity.
 */
package com.aldevan.module.feature.callshow.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import annotation.AttrSet;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallStyleActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallRingActivity;
import app.dialer.callshow.feature.virtualcall.calling.activity.StartTimeActivity;
import app.dialer.pub.ui.call.show.dialog.CallPersonInputDialog;
import app.call.bean.BellBean;
import app.call.bean.CallingStyleBean;

public class VirtualCallingSettingFragment extends BaseFragment {

    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private TextView beginSimulateText;

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;

    private CallPersonInputDialog personDialog;

    /**
     * Index of the option last returned by StartTimeActivity; it is sent back to that activity as
     * "startTimePosition" on the next open, and starts at 0.
     */
    private int startTimePosition = 0;
    /**
     * Stays null until a style comes back from VirtualCallStyleActivity; while null, the picker is
     * sent id 1 and the ring screen gets pub_call_show_style_01.
     */
    private CallingStyleBean selectedStyle;
    /**
     * Delay before the ring screen opens, in seconds; scheduleFirstTask multiplies it by 1000, so
     * the default 5 becomes a 5000 ms post.
     */
    private int contentSeconds = 5;
    /**
     * Created on first use and holds at most one Runnable, because addSimulationTask refuses to
     * add while it is non-empty.
     */
    private List<Runnable> pendingTasks2;
    private int taskCount = 0;



    public VirtualCallingSettingFragment() {
    }

    public static VirtualCallingSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        VirtualCallingSettingFragment fragment = new VirtualCallingSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrSet Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2000 pairs with openStartTimePicker and needs result code 2001; any other result
        // code leaves the delay and its label unchanged.
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Missing extras fall back to 0 and 5, the same values as the field defaults.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // Only a CallingStyleBean extra is taken; any other result keeps the previous style
            // and label.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {
                selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                styleText.setText(selectedStyle.getName() + "");
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be looked up first, because the click bindings and refreshSeconds both use
        // the fields that findViews fills.
        findViews();
        bindClickEvents();
        refreshSeconds();
    }

    private void findViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        beginSimulateText = findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStylePicker());
        QfqFunctionUtil.setClickEvent(personLayout, () -> openPersonPicker());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> showNumberDialog());
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> addSimulationTask());
    }

    private void openPersonPicker() {
        showInfoDialog(1);
    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        startActivityForResult(intent, 2000);
    }

    private void openStylePicker() {
        Intent intent = new Intent(getContext(), VirtualCallStyleActivity.class);
        intent.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        startActivityForResult(intent, 3000);
    }

    // type 1 edits the caller name, type 2 the caller number
    private void showInfoDialog(int type) {
        // A fresh dialog is built on each call, and the type passed to onInputConfirmed hides the
        // outer parameter, so that callback value alone picks the TextView that is updated.
        CallPersonInputDialog dialog = new CallPersonInputDialog();
        dialog.setInputCallback(new CallPersonInputDialog.InputCallback() {
            @Override
            public void onInputConfirmed(int type, String content) {
                if (type == 1) {
                    // Empty input is ignored, so the label keeps its earlier text instead of being
                    // blanked.
                    if (!StringUtils.isEmpty(content)) {
                        personText.setText(content);
                    }
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(content)) {
                        numberText.setText(content);
                    }
                }
            }
        });
        // The current label text is handed to the dialog as the starting content; it stays null
        // for a type other than 1 or 2.
        String haveText = null;
        if (type == 1) {
            haveText = personText.getText().toString();
        } else if (type == 2) {
            haveText = numberText.getText().toString();
        }
        // The dialog is not shown once the child fragment manager has been destroyed.
        if (!dialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialog.showDialog(getChildFragmentManager(), "callPersonDialogFragment", type, haveText);
        }
    }

    private void showNumberDialog() {
        showInfoDialog(2);
    }

    private void refreshSeconds() {
        // Fills the label from contentSeconds through the format string, so with the default value
        // it shows 5.
        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }

    private void addSimulationTask() {
        if (pendingTasks2 == null) {
            pendingTasks2 = new ArrayList<>();
        }
        // Only one scheduled call can exist at a time; a second press just shows a toast that a
        // task is already running.
        if (pendingTasks2.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // All values are read when the Runnable runs, not when the button is pressed, so
                // edits made during the delay still reach the ring screen.
                Intent intent = new Intent(getContext(), VirtualCallRingActivity.class);
                // The default is written into the static field, so later reads of
                // VirtualCallingBellFragment.selectedItem see it too.
                if (VirtualCallingBellFragment.selectedItem == null) {
                    VirtualCallingBellFragment.selectedItem = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                // With no bell chosen, the pub_call_show_beep_beep_beep_alarm raw resource set
                // just above is what gets sent.
                intent.putExtra("bellResId", VirtualCallingBellFragment.selectedItem.getResId());
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                int styleBgResId;
                if (selectedStyle == null) {
                    styleBgResId = R.drawable.pub_call_show_style_01;
                } else {
                    styleBgResId = selectedStyle.getResourceId();
                }
                intent.putExtra("styleBgId", styleBgResId);
                // The two check boxes are read as they are at run time; their rows have no click
                // handlers here.
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Emptying the list is what lets the begin button schedule another call.
                if (pendingTasks2 != null) {
                    pendingTasks2.clear();
                }
            }
        };
        pendingTasks2.add(runnable);
        scheduleFirstTask(contentSeconds);
    }

    private void scheduleFirstTask(long delay) {
        // The handler is created lazily on the main looper, so the Runnable runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (pendingTasks2 != null && pendingTasks2.size() > 0) {
            // Only the first entry is posted, for example contentSeconds 5 gives a 5000 ms delay;
            // the success toast appears only when something was posted.
            handler.postDelayed(pendingTasks2.get(0), delay * 1000);
            ToastUtils.showShort("设置成功");
        }
    }
}
