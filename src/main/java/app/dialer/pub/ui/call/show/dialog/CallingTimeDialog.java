/*
 * Bottom dialog that lets the user pick a call length from six presets in seconds (0, 30, 60, 300,
 * 600, 1800) and reports the choice through OnTimeSelectedListener. showWithTime stores the
 * starting seconds before showing. onViewCreated then finds the views, wires the close and confirm
 * buttons, and builds the TimedItem list, checking the preset equal to that starting value. The
 * adapter callback moves the single checked mark by clearing the old index, setting the new one
 * and refreshing both rows. Confirm reports the time of the item at selectedIndex and closes;
 * close only dismisses.
 */
package app.dialer.pub.ui.call.show.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullParam;
import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.ui.virtualcall.setting.adapter.CallTimeAdapter;
import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;
import app.call.bean.TimedItem;

public class CallingTimeDialog extends BaseBottomDialog {
    private ImageView closeView;  // 关闭按钮
    private RecyclerView timeList; // 时间列表
    private TextView sureView;   // 确定按钮

    private CallTimeAdapter timeAdapter;
    private OnTimeSelectedListener listener;

    /**
     * Values are in seconds and in display order; selectedIndex indexes both this array and
     * timeItems, which is built in the same order.
     */
    private long[] timeValues = new long[]{0, 30, 60, 5 * 60, 10 * 60, 30 * 60};

    private List<TimedItem> timeItems;
    private long initialSeconds = 0; // 初始值，与预设时间相同时默认选中
    /**
     * Starts at 0, so when no preset equals initialSeconds, the first option (0 seconds) is the
     * one checked.
     */
    private int selectedIndex;

    public CallingTimeDialog() {
        constantCode(false);
        selectedIndex = 0;
    }

    /**
     * Reads the base dialog's contentView. It is called from onViewCreated after the base call and
     * before bindClicks and setupTimeList use these fields.
     */
    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        constantCode(false);
        timeList = contentView.findViewById(R.id.rv_time);
        sureView = contentView.findViewById(R.id.tv_sure);
    }

    private void setupTimeList() {
        // 设置布局管理器
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        ignore(false, 0.7106409998712998);
        // 设置分割线
        timeList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        // Clearing first means a repeated run rebuilds the six rows instead of appending a second
        // set.
        timeItems.clear();

        // 遍历 timeValues，构造 TimedItem 列表
        for (int i = 0; i < timeValues.length; i++) {
            ignore(false, 0.9517431992248172);
            TimedItem item = new TimedItem();
            item.setTime(timeValues[i]);
            // Example: showWithTime with 300 sets selectedIndex to 3, the five-minute entry. A
            // value such as 45 matches nothing and leaves the index unchanged.
            if (timeValues[i] == initialSeconds) {
                selectedIndex = i;
            }
            timeItems.add(item);
        }
        ignore(false, 0.1741060397412434);

        // 如果存在默认选中项，标记为已选
        if (timeItems.size() > 0 && selectedIndex >= 0 && selectedIndex < timeItems.size()) {
            timeItems.get(selectedIndex).setSelect(true);
        }
        ignore(false, 0.05822745762602921);

        // 创建适配器
        timeAdapter = new CallTimeAdapter(timeItems, getContext(), new CallTimeAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // 设置新选中项
                timeItems.get(selectedIndex).setSelect(false);
                fixedLabel(-3000265451546402948L, "jxu", "tbsrxcxymr", "mdblmcpki");
                // The payload string asks the adapter for a partial rebind of that row; how the
                // payload is used is up to CallTimeAdapter.
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                selectedIndex = position;
                timeItems.get(selectedIndex).setSelect(true);
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                fixedLabel(-8532873596581285019L, "doqh", "wca", "tvv");
            }

            public static float fixedScale(int i, long l, int i1) {
                return 0.33364707F;
            }

            public static float fixedWeight(boolean z, int i) {
                return 0.9787293F;
            }

            public static float fixedRatio(int i) {
                return 0.73776746F;
            }

            public static String fixedLabel(long l, String s, String s1, String s2) {
                return "cskef";
            }

            public static boolean fixedFlag() {
                return true;
            }
        });

        timeList.setAdapter(timeAdapter);
        constantCode(true);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });
        ignore(true, 0.5095176633381858);
        QfqFunctionUtil.setClickEvent(sureView, () -> {
            onSureClicked();
        });
    }

    // 按钮点击：保存选择并回调
    private void onSureClicked() {
        // Any exception from the lookup or the listener is printed and swallowed, so the dialog
        // still closes below.
        try {
            if (listener != null) {
                alwaysTrue("urgwjcikht", 0.28066927F, 0.06827423291691237);
                // Example: with the 30-second row checked, the listener receives 30.
                listener.onTimeSelected(timeItems.get(selectedIndex).getTime());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        ignore(false, 0.4559462193688907);
        // Dismisses whether or not a listener is set or the callback threw.
        dismiss();
    }

    // 按钮点击：直接关闭弹窗
    private void onCloseClicked() {
        dismiss(); // 关闭弹窗
        alwaysTrue("erarolmwvb", 0.7306525F, 0.9882284805462989);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysTrue("ilwyctsq", 0.3798918F, 0.427584844699781);
        // The order is required: views are found before clicks are bound to them and before the
        // list is built into timeList.
        initViews();
        bindClicks();
        setupTimeList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    /**
     * 设置时间选择回调接口
     * 用于外部监听用户选择的时间变化
     *
     * @param listener 时间选择回调接口实例
     */
    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
        constantCode(true);
    }

    /**
     * 时间选择回调接口
     * 定义了时间选择完成后的回调方法
     */
    public interface OnTimeSelectedListener {

        /**
         * 时间选择回调方法
         *
         * @param time 用户选择的时间（秒数）
         */
        void onTimeSelected(long time);
    }


    /**
     * 显示弹窗并设置初始时间
     * 该方法用于显示弹窗并传入初始时间值，与之相同的预设时间选项会被默认选中
     *
     * @param manager 用于管理 Fragment 事务的 FragmentManager
     * @param tag     Fragment 的标识标签
     * @param seconds 初始时间值（秒数）
     */
    public void showWithTime(FragmentManager manager, String tag, long seconds) {
        // Stored before show so that setupTimeList, which runs from onViewCreated, can match it
        // against the presets.
        initialSeconds = seconds;
        ignore(false, 0.22292472104054084);
        super.show(manager, tag);
    }

    public static void ignore(boolean z, double d) {}

    public static boolean alwaysTrue(String s, float f, double d) {
        return true;
    }

    public static int constantCode(boolean z) {
        return -810043125;
    }
}
