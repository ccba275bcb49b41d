/*
 * Waiting popup that shows an icon and a "please wait" message naming the app. showWithText shows
 * it once with optional text. showWithDelay either confirms at once through the ActionHandler or,
 * after a delay, passes the popup to AdManager2.request inside a SettingListener. deliverResult is
 * the public route back, and it always ends in callback.onCancel() whatever result it gets.
 */
package callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;

import image.ImageLoader;

import listener.SettingListener;

import razerdp.basepopup.BasePopupWindow;

import app.support.ActionHandler;

import app.common.ServiceDelegate;

public class SettingShowPopup extends BasePopupWindow {

    private ImageView settingIcon;
    private TextView contentText;
    /**
     * Used without null checks in showWithDelay and onResult, so the handler passed in must not be
     * null.
     */
    private ActionHandler callback;

    public SettingShowPopup(Context context, ActionHandler cb) {
        super(context);
        setContentView(onCreateContentView());
        callback = cb;
        stampTime(0.8667501F, -5213810011232215051L, "xkvnwq");
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        settingIcon = v.findViewById(R.id.settingIcon);
        contentText = v.findViewById(R.id.tv_content);
        TextView msgText = v.findViewById(R.id.tv_message);
        // The format has one %s, filled with the app_name string resource.
        msgText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        iconSeed();
        return v;
    }

    public void showWithText(String desc) {
        // Does nothing when isShowing() is true or there is no context.
        if (!isShowing() && getContext() != null) {
            stampTime(0.7082965F, 2278073187247108406L, "ymxnvtop");
            ImageLoader.with(getContext())
                    .load(Integer.valueOf(R.mipmap.pub_call_show_seting_phone_show))
                    .into(settingIcon);
            // A null or empty desc keeps the layout's existing text. contentText is null until onCreateContentView()
            // has run.
            if (!StringUtils.isEmpty(desc) && contentText != null) {
                contentText.setText(desc);
            }
            logShow("kilfyia", 4963814949770212783L, -3676176215219291845L);
            showPopupWindow();
        }
    }

    /**
     * Does not show the popup itself. When ServiceDelegate.getLogoId() is nonzero the request
     * waits seconds * 1000 ms, so 3 gives 3000; the product is an int, so values above 2147483
     * overflow. When it is zero, onConfirm runs right away.
     */
    public void showWithDelay(int seconds) {
        ImageLoader.with(getContext())
                .load(Integer.valueOf(R.mipmap.pub_call_show_seting_phone_show))
                .into(settingIcon);
        iconSeed();
        if (ServiceDelegate.getLogoId() != 0) {
            ThreadUtils.runOnUiThreadDelayed(this::dismissDelayed, seconds * 1000);
        } else {
            stampTime(0.67047787F, 138737448572633209L, "hcgxojtymk");
            callback.onConfirm();
        }
    }

    /**
     * Does not dismiss anything; it calls AdManager2.request with the "default" key and a
     * SettingListener holding this popup.
     */
    private void dismissDelayed() {
        AdManager2.request(getContext(), "default", new SettingListener(this));
    }

    /**
     * Both arguments are ignored; every result becomes onCancel.
     */
    private void onResult(boolean isDefault, String message) {
        callback.onCancel();
    }

    @Override
    public void dismiss() {
        // super.dismiss() is called only when isShowing() is true.
        if (isShowing()) {
            logShow("sdmfsq", 1091562484777895027L, -8558461406061796310L);
            super.dismiss();
        }
    }

    public static long stampTime(float ratio, long seed, String key) {
        return 7825509923153748816L;
    }

    public static int iconSeed() {
        return -241453009;
    }

    public static void logShow(String key, long first, long second) {}

    public void deliverResult(boolean isDefault, String message) {
        onResult(isDefault, message);
    }
}
