/*
 * Bottom dialog that asks the user to confirm a feature that requires watching a video, with its
 * text chosen by a source type. The caller sets a listener and opens the dialog through
 * showDialog, which stores the source type before showing so that onViewCreated can pick the
 * description. Confirming passes that same type back to the listener and then dismisses, while the
 * other button only dismisses.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class TipsDialogFragment extends BaseBottomDialog {

    private static final String TAG = TipsDialogFragment.class.getSimpleName();
    private OnConfirmListener listener;
    private int sourceType;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;
    private TextView descView;

    private void initViews() {
        descView = contentView.findViewById(R.id.tv_desc);
        operationLayout = contentView.findViewById(R.id.cl_operation);
        thinkAgainView = contentView.findViewById(R.id.tv_think_again);
    }

    private void onConfirmClick() {
        // The listener is optional; without one, confirming only dismisses the dialog.
        if (listener != null) {
            listener.onConfirm(sourceType);
        }
        dismiss();
    }

    private void onThinkAgainClick() {
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
    }

    private void bindDescription() {
        String desc = null;
        // Types 1 and 2 select the two feature texts. Any other type, including 0 when the dialog
        // is shown without showDialog, keeps the layout's own text.
        if (sourceType == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (sourceType == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }

        if (!StringUtils.isEmpty(desc) && descView != null) {
            descView.setText(desc);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before bindListeners and bindDescription, which both use them.
        initViews();
        bindListeners();
        bindDescription();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // A tap outside does not close the dialog, so it is not treated as either choice.
        return false;
    }

    public void showDialog(FragmentManager fragmentManager, String tag, int sourceType) {
        // Stored before show so the value is already set when onViewCreated builds the
        // description.
        this.sourceType = sourceType;
        super.show(fragmentManager, tag);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(int sourceType);
    }
}
