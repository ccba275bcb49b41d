/*
 * Bottom dialog that shows the tip content from its layout with a close icon and a save button;
 * both buttons only dismiss it, and it takes no input and returns no result.
 */
package app.dialer.pub.ui.call.show.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import annotation.NonNullParam;
import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class CallingTipDialog extends BaseBottomDialog {
    private ImageView closeView;  // 关闭按钮
    private TextView confirmView;     // 保存按钮


    /**
     * Both lookups use the base dialog's contentView and run from onViewCreated before bindClicks
     * reads these fields.
     */
    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
        noOp();
        confirmView = contentView.findViewById(R.id.tv_save);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            onConfirmClicked();
        });
    }

    /**
     * Has the same effect as the close icon: the dialog is dismissed and no value is passed
     * anywhere.
     */
    private void onConfirmClicked() {
        dismiss(); // 关闭弹窗
    }

    private void onCloseClicked() {
        dismiss(); // 关闭弹窗
        constantCode(0.7913610466383227, true, -1917950850067944336L);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        noOp();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }

    public static float constantScale(long l) {
        return 0.8210702F;
    }

    public static int constantCode(double d, boolean z, long l) {
        return 1052317178;
    }

    public static void noOp() {}
}
