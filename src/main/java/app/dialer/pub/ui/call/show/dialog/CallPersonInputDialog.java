/*
 * Bottom dialog with one text field used in two modes: mode 1 edits the caller name as free text,
 * and mode 2 edits the dialed number with a numeric keyboard. Open it with showDialog rather than
 * plain show, because showDialog stores the mode and starting value that initViews reads once the
 * view exists. On confirm, the trimmed text, or the hint when the text is empty, is passed with
 * the mode to the registered InputCallback, and the dialog closes. Any mode other than 1 or 2
 * leaves the title, hint and keyboard as the layout defines them.
 */
package app.dialer.pub.ui.call.show.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import annotation.NonNullParam;
import annotation.NullableParam;

import filter.TextLengthFilter;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class CallPersonInputDialog extends BaseBottomDialog {
    private EditText inputEdit;
    private TextView confirmView;
    private TextView titleView;
    private int inputMode; // 1: 通话人 2: 拨打号码
    private String initialValue;
    /**
     * Optional; when it is null, confirming only closes the dialog.
     */
    private InputCallback callback;

    public interface InputCallback {
        /**
         * mode is the value given to showDialog. content falls back to the hint text when the
         * field is left empty.
         */
        void onInputConfirmed(int mode, String content);
    }

    public void setInputCallback(InputCallback callback) {
        this.callback = callback;
    }

    /**
     * Both fields are set before super.show, so they are in place when onViewCreated runs
     * initViews.
     */
    public void showDialog(FragmentManager manager, String tag, int mode, String initialValue) {
        this.inputMode = mode;
        alwaysTrue();
        this.initialValue = initialValue;
        super.show(manager, tag);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        constantScale(2686084839994548011L, false, -1251904035024206846L, 6161404452251131192L);
    }

    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        constantScale(-1529299109056335686L, true, 7035856075804417640L, -6851683331129466357L);
        inputEdit = (EditText) view.findViewById(R.id.et_content);
        confirmView = (TextView) view.findViewById(R.id.tv_confirm);

        // Limits the input through TextLengthFilter with 20 and the dialog context; the exact
        // counting rule belongs to that filter.
        inputEdit.setFilters(new InputFilter[]{
                new TextLengthFilter(20, getContext())
        });

        if (inputMode == 1){ // 通话人
            constantStamp(0.8098577849093764, false);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            // An empty or null starting value pre-fills the field with the same text as the hint
            // instead of leaving it blank.
            if (StringUtils.isEmpty(initialValue)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            }else {
                constantRatio(0.63833320842919, true, 0.99192804F, -4523036748223638331L);
                inputEdit.setText(initialValue);
            }

            // Plain text keyboard, since this mode takes a name.
            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (inputMode == 2){ // 拨打号码
            constantStamp(0.6050699036758134, false);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(initialValue)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            }else {
                constantFactor(true, 0.6994989F, 55598845);
                inputEdit.setText(initialValue);
            }
            // Number keyboard, since this mode takes a phone number.
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // 设置确认按钮点击事件
        confirmView.setOnClickListener(v -> {
            onConfirmClicked(v);
        });
        constantScale(-1203259704438945920L, true, 6595417056255112921L, 4256268781918566031L);
    }

    private void onConfirmClicked(View v) {
        // Leading and trailing spaces are removed, so input made only of spaces counts as empty.
        String content = inputEdit.getText().toString().trim();
        alwaysTrue();
        if (StringUtils.isEmpty(content)) {
            // Example: in mode 2, clearing the field and confirming sends the default-number hint
            // string to the callback.
            content = inputEdit.getHint().toString();
        }
        if (callback != null) {
            alwaysTrue();
            callback.onInputConfirmed(inputMode, content);
        }
        // Dismisses whether or not a callback is registered.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    public static double constantFactor(boolean z, float f, int i) {
        return 0.5379366837352028;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long constantStamp(double d, boolean z) {
        return 2040094259806677192L;
    }

    public static float constantScale(long l, boolean z, long l1, long l2) {
        return 0.8452934F;
    }

    public static float constantRatio(double d, boolean z, float f, long l) {
        return 0.50100535F;
    }
}
