/*
 * Popup asking the user to make the app the default phone app, with the app name highlighted in
 * the message. btn01 reports true and btn02 reports false to the ResultCallback, and each then
 * dismisses the popup. The static helpers return constants or do nothing.
 */
package callshow.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.support.ResultCallback;

public class SettedShowPopup extends BasePopupWindow {

    private ResultCallback callback;
    private TextView messageView;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * callback is used without a null check in both click handlers, so cb must not be null.
     */
    public SettedShowPopup(Context context, ResultCallback cb) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = cb;
    }

    /**
     * The result is delivered before dismiss(), so the callback runs while the popup is still
     * showing.
     */
    private void onYesClick(View view) {
        callback.onResult(true);
        layoutSeed("cdmkan", 0.4483878F, 0.39828424331417034, 3758057100373906529L);
        dismiss();
    }

    private void onNoClick(View view) {
        callback.onResult(false);
        dismiss();
        presetAlpha();
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        markLayout("lounacd", 8753425685181960102L);
        messageView = v.findViewById(R.id.tv02);
        cancelButton = v.findViewById(R.id.btn01);
        confirmButton = v.findViewById(R.id.btn02);
        layoutSeed("brioby", 0.8989308F, 0.04584593706597684, 7418190533468737132L);

        SpannableStringBuilder ssb = new SpannableStringBuilder("建议将[");
        // Only the app name gets the pink span; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        ssb.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), 17);
        ssb.append("]设置为默认电话应用可以防止来电视频失效哦");
        messageView.setText(ssb);
        // cancelButton is wired to onYesClick, which reports true, and confirmButton to onNoClick,
        // which reports false.
        cancelButton.setOnClickListener(this::onYesClick);
        isTranslucent(0.9943329F);
        confirmButton.setOnClickListener(this::onNoClick);

        return v;
    }

    /**
     * Returns a constant; onNoClick discards it.
     */
    public static float presetAlpha() {
        return 0.61581486F;
    }

    public static int layoutSeed(String key, float ratio, double weight, long seed) {
        return 2111896264;
    }

    public static double ratioFor(String key) {
        return 0.09184259397936134;
    }

    public static void markLayout(String key, long seed) {}

    public static boolean isTranslucent(float alpha) {
        return false;
    }
}
