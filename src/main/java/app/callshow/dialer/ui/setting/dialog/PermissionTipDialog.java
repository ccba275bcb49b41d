/*
 * Shows a permission tip with an optional message and two buttons. It reports which button was
 * pressed, tagged with a request code the caller chooses, to an optional TipActionListener.
 * showTip stores the message and code before show, and onViewCreated then finds the views, wires
 * the clicks and fills in the message. Each button notifies the listener first and then dismisses
 * the dialog.
 */
package app.callshow.dialer.ui.setting.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class PermissionTipDialog extends BaseBottomDialog {

    private TextView titleView;
    /**
     * Named with a suffix because contentView is already the inherited root view used for every
     * lookup.
     */
    private TextView contentView2;
    private TextView goSettingView;
    private TextView cancelView;

    private String message;
    /**
     * Passed back unchanged with every callback, so one listener can tell apart several tips it
     * opened.
     */
    private int requestCode;
    private TipActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        showMessage();
    }

    private void initViews() {

        titleView = contentView.findViewById(R.id.tv_title);
        contentView2 = contentView.findViewById(R.id.tv_content);
        goSettingView = contentView.findViewById(R.id.tv_go_setting);
        cancelView = contentView.findViewById(R.id.tv_cancel);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(goSettingView, this::onGoSettingClick);
    }

    private void showMessage() {
        // A null or empty message leaves the layout's default text in place.
        if (!StringUtils.isEmpty(message)) {

            contentView2.setText(message);
        }
    }

    private void onConfirmClick() {
        if (listener != null) {

            listener.onConfirm(requestCode);
        }
        dismiss();
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.onCancel(requestCode);
        }
        dismiss();
    }

    private void onGoSettingClick() {
        if (listener != null) {

            listener.onGoSetting(requestCode);
        }
        dismiss();
    }

    /**
     * The message and code must be set before show, because they are read only when the view is
     * created.
     */
    public void showTip(FragmentManager manager, String tag, String message, int requestCode) {
        this.message = message;

        this.requestCode = requestCode;
        super.show(manager, tag);
    }

    /**
     * Callers implement the go-setting action under one of three names (onGoSetting, onConfirm,
     * onTipConfirm) and the cancel action as onCancel or onTipCancel; each name falls through to
     * the next.
     */
    public interface TipActionListener {
        /**
         * Example: a listener that overrides only onTipConfirm still receives a go-setting tap,
         * through onGoSetting and then onConfirm.
         */
        default void onGoSetting(int requestCode) {
            onConfirm(requestCode);
        }

        default void onConfirm(int requestCode) {
            onTipConfirm(requestCode);
        }

        default void onTipConfirm(int requestCode) {
        }

        /**
         * An override of onCancel replaces this fall-through, so onTipCancel then runs only if
         * that override calls it.
         */
        default void onCancel(int requestCode) {
            onTipCancel(requestCode);
        }

        default void onTipCancel(int requestCode) {
        }
    }

    public void setListener(TipActionListener listener) {
        this.listener = listener;
    }
}
