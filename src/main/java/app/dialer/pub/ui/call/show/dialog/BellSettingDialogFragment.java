/*
 * Bottom dialog with two checkboxes that edit the bell and vibrate flags of a VirtualDataBean in
 * place. showWithSetting stores the bean before showing. onViewCreated then looks up the views,
 * attaches the listeners and copies the bean's flags into the boxes. Changes are written straight
 * into the passed bean, so the caller sees them through its own reference. Without a bean, as
 * after a plain show, the boxes keep their layout defaults and edits are dropped.
 */
package app.dialer.pub.ui.call.show.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.dialer.callshow.annotation.AttrSet;
import app.dialer.callshow.annotation.MainThread2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.call.bean.VirtualDataBean;
import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class BellSettingDialogFragment extends BaseBottomDialog {
    private ImageView closeButton;
    private CheckBox bellCheckBox;
    private CheckBox vibrateCheckBox;
    private VirtualDataBean callSetting;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    /**
     * Must be used instead of show for the checkboxes to load and store settings.
     */
    public void showWithSetting(FragmentManager manager, String tag, VirtualDataBean setting) {
        this.callSetting = setting;
        super.show(manager, tag);
    }

    private void findViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        bellCheckBox = contentView.findViewById(R.id.cb_bell);
        vibrateCheckBox = contentView.findViewById(R.id.cb_vibrate);
    }

    private void setupListeners() {
        // The close icon only dismisses the dialog; each flag was already written when its box
        // changed.
        QfqFunctionUtil.setClickEvent(closeButton, this::dismissDialog);

        bellCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callSetting != null) {
                    callSetting.setOpenBell(isChecked);
                }
            }
        });

        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callSetting != null) {
                    callSetting.setOpenVibrate(isChecked);
                }
            }
        });
    }

    private void updateCheckStates() {
        if (callSetting != null) {
            bellCheckBox.setChecked(callSetting.isOpenBell());
            vibrateCheckBox.setChecked(callSetting.isOpenVibrate());
        }
    }

    @Override
    public void onViewCreated(@NonNull @MainThread2 View rootView, @Nullable @AttrSet Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        findViews();
        setupListeners();
        // Runs after the listeners are attached, so a setChecked that changes a box fires its
        // listener, which writes the same value back into callSetting.
        updateCheckStates();
    }

    private void dismissDialog() {
        dismiss();
    }
}
