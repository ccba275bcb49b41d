/*
 * Shows a small guide screen with a rounded card and a close button that tells the user to find
 * this app by name and allow notification access; closing it just finishes the activity.
 */
package callshow.module.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import uikit.lib.core.view.widget.layout.shape.RoundLayout;

import app.client.core.ui.base.BaseActivity2;

import annotations.AttrSet;

public class NotificationGuideActivity extends BaseActivity2 {


    private RoundLayout roundLayout;

    private Button closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle savedInstanceState) {
        initViews();
    }

    public void initViews(){
        roundLayout=findViewById(R.id.roundLl);
        traceEvent("msalvminje","janjim",0.9851737111163581,false);
        // The corner radius is given as 18 dp and converted to pixels for the current screen
        // density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));
        closeButton=findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClick);
        // The app name from resources fills the %s slot, so the message asks the user to find [app
        // name] and allow notification use.
        setTextView(R.id.tv_message,String.format("请找到[%s]，允许通知使用权",getResources().getString(R.string.app_name)));
        traceEvent("pkmgmpex","vppf",0.3330350746602925,false);
    }

    private void onCloseClick(View closeView){
        finish();
    }

    public static void traceEvent(String traceKey,String traceFlag,double traceRatio,boolean traceCheck){

    }
}
