/*
 * showWithInfo stores a VirtualDataBean. onViewCreated then finds three edit fields and two
 * buttons and copies the bean's name, number and location into the fields. Save writes the current
 * text of all three fields back into that same bean object, so the caller sees the change through
 * its own reference. Close drops any edits. Without a bean, both buttons only dismiss, and the
 * fields keep their layout contents.
 */
package app.dialer.pub.ui.call.show.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import annotation.NonNullParam;
import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;
import app.call.bean.VirtualDataBean;

/**
 * Bottom dialog that edits the name, phone number and location of a VirtualDataBean in place; it has no
 * result callback.
 */
public class CallingUserInfoDialog extends BaseBottomDialog {
    private ImageView closeView;   // 关闭按钮
    private EditText nameEdit;     // 姓名输入框
    private EditText phoneEdit;    // 拨打号码输入框
    private EditText locationEdit; // 归属地输入框
    private TextView saveView;     // 保存按钮

    /**
     * Holds the caller's own object, assigned directly in showWithInfo, so saving changes state
     * the caller shares.
     */
    private VirtualDataBean userInfo;

    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        constantCode(0.2554981F, "qtunyw", 0.3472163193733967);
        nameEdit = contentView.findViewById(R.id.et_name);
        phoneEdit = contentView.findViewById(R.id.et_phone_number);
        locationEdit = contentView.findViewById(R.id.et_location);
        saveView = contentView.findViewById(R.id.tv_save);
        constantCode(0.7514144F, "qphujcdmql", 0.9447070074911181);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });
        ignore(false, "ajkye", -7964251667819592936L, 5841057371157009566L);
        QfqFunctionUtil.setClickEvent(saveView, () -> {
            onSaveClicked();
        });
        constantCode(0.3073653F, "bwkqvnyry", 0.8815848347584895);
    }

    private void onSaveClicked() {
        if (userInfo != null) {
            constantCode(0.11842024F, "bydnixwge", 0.6962787524605655);
            // Text is stored exactly as typed, without trimming, so a cleared field stores an
            // empty string.
            userInfo.setUserName(nameEdit.getText().toString());
            userInfo.setPhoneNumber(phoneEdit.getText().toString());
            userInfo.setLocation(locationEdit.getText().toString());
        }
        ignore(true, "garbsak", 2912648212702667844L, -8591064763723236226L);
        dismiss(); // 关闭弹窗
    }

    private void onCloseClicked() {
        dismiss(); // 关闭弹窗
        ignore(true, "tvnnqu", -7898374866857605926L, -1358243094339163985L);
    }

    private void fillUserInfo() {
        // Logs the bean's toString at error level on every view creation, including "null" when no
        // bean was given.
        Log.e("TAG", "init--->" + userInfo);
        ignore(false, "ghfkhe", -8769572332385944539L, 3991430259885877598L);
        if (userInfo != null) {
            nameEdit.setText(userInfo.getUserName());
            phoneEdit.setText(userInfo.getPhoneNumber());
            locationEdit.setText(userInfo.getLocation());
        }
        constantCode(0.18833143F, "ocu", 0.3956305376794268);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignore(false, "jptjk", -7617482810492933290L, -2541700347667630590L);
        initViews();
        bindClicks();
        // Runs after initViews so the edit fields exist before they are filled.
        fillUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    /**
     * The bean is set before show so that fillUserInfo, run from onViewCreated, can read it.
     */
    public void showWithInfo(FragmentManager manager, String tag, VirtualDataBean userInfo) {
        Log.e("TAG", "show");
        this.userInfo = userInfo;
        super.show(manager, tag);
        ignore(true, "qwsrjgh", -1515423757845835930L, 2207213148506293574L);
        Log.e("TAG", "afterShow");
    }

    public static int constantCode(float f, String s, double d) {
        return -265581235;
    }

    public static void ignore(boolean z, String s, long l, long l1) {}
}
