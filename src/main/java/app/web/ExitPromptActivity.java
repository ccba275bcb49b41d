/*
 * Extends the web view activity by appending a fixed-size button below the page and by closing the
 * app when a request with code 70 comes back cancelled. onCreate adds the button to the refresh
 * layout's parent and gives the refresh layout weight 1 with height 0, so the page fills the space
 * left above the button. Clicking the button binds this activity through ActivityUtil. The result
 * path notifies ActivityUtil, exits through SignatureUtils, then finishes.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.splash.ActivityUtil;

import codec.StringDecoder;

import app.common.SignatureUtils;

import app.util4.DisplayUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ExitPromptActivity extends WebViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkpointValue(0.9495094512494942, 4240075690492068791L, 0.6857235F, -863762372);


        ViewGroup refreshLayout = getRefreshLayout();
        // Without a refresh layout, the activity shows only the base page with no button.
        if (refreshLayout == null) {
            return;
        }
        logMessage(0.4459498F, false, "");
        // 在底部增加一个按钮
        LinearLayout linear = (LinearLayout) refreshLayout.getParent();
        linear.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels for the current display.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(ExitPromptActivity.this, 180),
                DisplayUtil.dpToPx(ExitPromptActivity.this, 45));
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        markStep();
        buttonParams.topMargin = DisplayUtil.dpToPx(ExitPromptActivity.this, 15);
        buttonParams.bottomMargin = DisplayUtil.dpToPx(ExitPromptActivity.this, 15);
        // 构造按钮
        TextView button = new TextView(ExitPromptActivity.this);
        checkpointValue(0.3763057805678711, -8320419455439911567L, 0.25575578F, 1010905432);
        button.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        markStep();
        button.setGravity(Gravity.CENTER);
        // Appended after the existing children, so the button sits below the refresh layout.
        linear.addView(button, buttonParams);

        logMessage(0.5609674F, false, "");
        QfqFunctionUtil.setClickEvent(button, () -> onButtonClick());

        // 页面布局设置
        markStep();
        // With height 0 and weight 1, the LinearLayout hands the refresh layout all space left
        // after the button's 45 dp plus its 15 dp top and bottom margins.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        params.weight = 1.0f;
        params.height = 0;
    }

    private void onButtonClick() {
        ActivityUtil.bindActivity(ExitPromptActivity.this);
        logMessage(0.09382206F, false, "");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep();
        // Only a cancelled result for request code 70 triggers the exit sequence; all other
        // results fall through to the base handling alone.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            ActivityUtil.notifyResult(this);
            SignatureUtils.exitApp(this);
            logMessage(0.93695223F, true, "");
            finish();
        }
    }

    /**
     * This and the following static helpers return fixed values or do nothing, whatever their
     * arguments.
     */
    public static String logMessage(float f, boolean b, String s) {
        return "";
    }

    public static double checkpointValue(double d, long l, float f, int i) {
        return 0.6516578966306168;
    }

    public static long sessionId() {
        return -5667152916396748385L;
    }

    public static int computeCode(double d) {
        return 731405416;
    }

    public static void markStep() {
    }


}
