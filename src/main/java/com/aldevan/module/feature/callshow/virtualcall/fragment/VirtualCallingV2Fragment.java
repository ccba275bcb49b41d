/*
 * Each grid entry either opens a dialog that writes into callingConfig or opens the preview at
 * once. The start button posts startCallRunnable after callingConfig's delay, showing a tip dialog
 * first when that delay is positive. callingRunning is set when the post is made and cleared only
 * inside the Runnable, so presses in between are refused. The dialogs are created on first use and
 * reused after that.
 */
package com.aldevan.module.feature.callshow.virtualcall.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import app.call.bean.VirtualDataBean;
import app.call.bean.OperationItem;

import vch.qqf.common.utils.QfqFunctionUtil;

import ui.decoration.GridColumnDecoration;

import app.dialer.callshow.feature.virtualcall.calling.activity.VirtualCallPreviewActivity;
import app.dialer.pub.ui.call.show.dialog.CallingUserInfoDialog;
import app.dialer.pub.ui.call.show.dialog.CallingTipDialog;
import app.dialer.pub.ui.call.show.dialog.CallingTimeDialog;
import app.dialer.pub.ui.call.show.dialog.BellSettingDialogFragment;
import app.dialer.callshow.ui.virtualcall.setting.adapter.VirtualCallingOperationAdapter;

/**
 * Screen with a two-column grid of four operations that edit one shared VirtualDataBean, plus a
 * start button that opens the call preview after the configured delay.
 */
public class VirtualCallingV2Fragment extends BaseFragment {
    private RecyclerView operationList;
    private TextView startButton;

    /**
     * Each dialog field stays null until its entry is first opened, and the same instance is shown
     * again on later opens.
     */
    private CallingUserInfoDialog userInfoFragment;
    private CallingTipDialog callingTipFragment;
    private BellSettingDialogFragment bellInfoFragment;
    private CallingTimeDialog callingTimeFragment;

    private List<OperationItem> operationItems;
    /**
     * Parallel to operationTitles: entry i gets this icon, that title and item id i + 1, which the
     * click switch maps to time, user, bell and interface.
     */
    private int[] operationIcons = {R.drawable.pub_call_show_calling_time, R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell, R.drawable.pub_call_show_calling_interface};
    private int[] operationTitles = {R.string.pub_call_show_calling_time, R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell, R.string.pub_call_show_calling_interface};

    /**
     * The same instance is handed to every dialog and to both preview launches, so all edits
     * gather here.
     */
    private VirtualDataBean callingConfig = new VirtualDataBean();

    /**
     * Set true when a start is posted and set back to false only when startCallRunnable runs.
     */
    private boolean callingRunning = false;
    private Runnable startCallRunnable = new Runnable() {
        @Override
        public void run() {
            callingRunning = false;
            // This launch passes false; the interface entry in the grid passes true for the same
            // activity.
            VirtualCallPreviewActivity.launch(getContext(), false, callingConfig);
        }
    };

    public VirtualCallingV2Fragment() {
    }

    public static VirtualCallingV2Fragment newInstance() {
        Bundle bundle = new Bundle();
        VirtualCallingV2Fragment fragment = new VirtualCallingV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClickEvents();
        initOperationList();
    }

    private void findViews() {
        operationList = findViewById(R.id.rv_operation);
        startButton = findViewById(R.id.tv_start);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startButton, () -> startCalling());
    }

    private void startCalling() {
        // A start already waiting is not posted twice; the toast asks the user not to add the task
        // again.
        if (callingRunning) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }

        if (callingConfig == null) {
            return;
        }

        // With no delay, no tip is shown and the Runnable is posted with a 0 ms delay.
        if (callingConfig.getDelaySeconds() > 0) {
            showCallingTipDialog();
        }

        callingRunning = true;

        // For example, a delay of 3 seconds posts the Runnable 3000 ms later.
        handler.postDelayed(startCallRunnable, callingConfig.getDelaySeconds() * 1000);
    }

    private void showCallingTipDialog() {
        if (callingTipFragment == null) {
            callingTipFragment = new CallingTipDialog();
        }

        // The tip is shown only while this fragment is attached, the tip is not already showing
        // and the child manager is still alive.
        if (isAdded() && !callingTipFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            callingTipFragment.show(getChildFragmentManager(), "callingTip");
        }
    }

    private void showUserInfoDialog() {
        if (userInfoFragment == null) {
            userInfoFragment = new CallingUserInfoDialog();
        }

        if (isAdded() && !userInfoFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            userInfoFragment.showWithInfo(getChildFragmentManager(), "callingUserInfo", callingConfig);
        }
    }

    private void showBellInfoDialog() {
        if (bellInfoFragment == null) {
            bellInfoFragment = new BellSettingDialogFragment();
        }

        if (isAdded() && !bellInfoFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            bellInfoFragment.showWithSetting(getChildFragmentManager(), "callingBellInfo", callingConfig);
        }
    }

    private void showCallingTimeDialog() {
        if(callingTimeFragment == null){
            callingTimeFragment = new CallingTimeDialog();
            // The listener is attached only when the dialog is created, which is enough because
            // the instance is reused.
            callingTimeFragment.setOnTimeSelectedListener(new CallingTimeDialog.OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(long delaySeconds) {
                    // The new delay is stored in callingConfig and used by the next startCalling.
                    callingConfig.setDelaySeconds(delaySeconds);
                }
            });
        }

        if(isAdded() && !callingTimeFragment.isAdded() && !getChildFragmentManager().isDestroyed()){
            // The current delay is passed in so the dialog can open on the value already set.
            callingTimeFragment.showWithTime(getChildFragmentManager(),"setCallingTime",callingConfig.getDelaySeconds());
        }
    }

    private void initOperationList() {
        if (operationItems == null) {
            operationItems = new ArrayList<>();
        }

        // Clearing first stops a repeated call from duplicating the four items.
        operationItems.clear();

        // the index advances inside the constructor call, so item ids start at 1
        for (int i = 0; i < operationIcons.length; ) {
            // Java evaluates arguments from left to right, so icon and title are read with the old
            // i before ++i gives the id: index 0 yields id 1.
            OperationItem operationItem = new OperationItem(operationIcons[i], getResources().getString(operationTitles[i]), ++i);
            operationItems.add(operationItem);
        }

        // Two columns with four items give a two-by-two grid.
        operationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        operationList.addItemDecoration(new GridColumnDecoration(SizeUtils.dp2px(10), 2, false));
        operationList.setAdapter(new VirtualCallingOperationAdapter(operationItems, new VirtualCallingOperationAdapter.OnOperationClickListener() {
            @Override
            public void onOperationSelected(int position) {
                // Cases 1 to 4 match the ids given to the items; any other value does nothing.
                switch (position) {
                    case 1:
                        showCallingTimeDialog();
                        break;
                    case 2:
                        showUserInfoDialog();
                        break;
                    case 3:
                        showBellInfoDialog();
                        break;
                    case 4:
                        // Opens the preview at once with the current settings and does not touch
                        // callingRunning.
                        VirtualCallPreviewActivity.launch(getContext(),true,callingConfig);
                        break;
                }
            }
        }));
    }
}
