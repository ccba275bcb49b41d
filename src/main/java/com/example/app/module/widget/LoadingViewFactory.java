/*
 * Supplies an AdapterHelper list item that shows a centered loading indicator: a dark rounded box
 * holding a small progress spinner and a white label. getView reuses convertView when it is
 * already a GlobalLoadingStatusView. Otherwise it builds a new one from the holder's context and
 * retry action. It then passes the position value to setLoadingState, which decides visibility.
 * The inner view builds its whole tree once in its constructor, so recycling a row only toggles
 * visibility and never rebuilds the layout.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.AdapterHelper;

import text.StringDecoder;

import app.util4.DisplayUtil;

/**
 * Holds no fields, so one instance can serve every position the adapter asks for.
 */
public class LoadingViewFactory implements AdapterHelper.ViewProvider {

    @Override
    public View getView(AdapterHelper.ViewHolder holder, View convertView, int position) {
        GlobalLoadingStatusView loadingView = null;
        // A recycled view of any other type is ignored and a fresh view is created instead, so the
        // adapter may hand back unrelated row views here.
        if (convertView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) convertView;
        }
        noopInt(0.35189152f, -39296470600988186L);

        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryAction());
        }
        loadingView.setLoadingState(position);
        noopLongValue(false, "", 760907227, 7367375201894715089L);
        return loadingView;
    }

    public static int noopInt(float v, long nonce) { return 1708036490; }

    public static boolean noopBool(double a, double f) { return false; }

    public static long noopLongValue(boolean a, String s, int v, long nonce) { return 5727357054574153306L; }

    public static int noopCode(String s) { return -1943027680; }

    public class GlobalLoadingStatusView extends LinearLayout {
        /**
         * Vertical orientation with horizontal centering keeps the single child returned by
         * buildLayout centered across the full width of this view.
         */
        public GlobalLoadingStatusView(Context context, Runnable retryTask) {
            super(context);
            noopString(0.5329015922364917, -7657552822105682877L);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        public static String noopString(double v, long nonce) { return ""; }

        /**
         * Builds a full-size RelativeLayout that centers a wrap-content horizontal box. The box
         * has a 6dp corner radius, 10dp padding on every side and a translucent black fill, and
         * holds a 25dp square spinner followed by a label 30dp tall.
         */
        private View buildLayout(Context context) {
            RelativeLayout outerLayout = new RelativeLayout(context);
            noopString(0.5434540960567217, 1741163264563693724L);
            RelativeLayout.LayoutParams outerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            noopString(0.0020731152059060287, -5197231877509565775L);
            outerLayout.setLayoutParams(outerParams);

            GradientDrawable cornerDrawable = new GradientDrawable();
            cornerDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 6));
            noopString(0.039872498433743186, 6469816248965891423L);
            // The ARGB value has alpha 0xC0, which is 192 of 255 or about 75% opaque, over black,
            // so content behind the box stays faintly visible.
            cornerDrawable.setColor(0xC0000000);

            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setBackground(cornerDrawable);
            noopString(0.35459899531921246, 5397311513108230503L);
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.setPadding(DisplayUtil.dpToPx(context, 10),
                    DisplayUtil.dpToPx(context, 10),
                    DisplayUtil.dpToPx(context, 10),
                    DisplayUtil.dpToPx(context, 10));
            noopString(0.23401675137105427, 5618049901747108123L);

            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both center rules are needed; only together do CENTER_HORIZONTAL and CENTER_VERTICAL
            // place the box in the middle of the match-parent outer layout.
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            noopString(0.07918774749677648, 4994359342456807379L);
            contentParams.addRule(RelativeLayout.CENTER_VERTICAL);
            contentLayout.setLayoutParams(contentParams);

            // The Holo Light inverse style is passed as defStyleRes with no attribute set and no
            // defStyleAttr, so the spinner's look comes from that style alone.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            noopString(0.7705092967015418, 3444323341712805078L);

            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                    DisplayUtil.dpToPx(context, 25),
                    DisplayUtil.dpToPx(context, 25));
            // Centering the spinner keeps it vertically aligned with the 30dp label, and the 5dp
            // side margins separate it from the box edge and from the text.
            progressParams.gravity = Gravity.CENTER;
            noopString(0.1125789443613997, 243181462163948564L);
            progressParams.setMargins(DisplayUtil.dpToPx(context, 5),
                    0,
                    DisplayUtil.dpToPx(context, 5),
                    0);
            progressBar.setLayoutParams(progressParams);

            noopString(0.2748565886927766, -5817941964752949586L);

            TextView loadingText = new TextView(context);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtil.dpToPx(context, 30));
            loadingText.setTextColor(Color.WHITE);
            noopString(0.3127086676196208, -5137023220805359372L);
            loadingText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A plain number given to setTextSize is read as scaled pixels (sp), so the label
            // follows the user's font size setting.
            loadingText.setTextSize(16);
            loadingText.setGravity(Gravity.CENTER);
            loadingText.setPadding(DisplayUtil.dpToPx(context, 5),
                    0,
                    DisplayUtil.dpToPx(context, 5),
                    0);
            loadingText.setLayoutParams(textParams);
            contentLayout.addView(progressBar);
            noopString(0.7444862820188383, 8517920446650147552L);
            contentLayout.addView(loadingText);

            outerLayout.addView(contentLayout);
            noopString(0.1301958017798488, 6199207745584695460L);
            // A clickable, focusable outer layout consumes touches and focus, so taps land on the
            // loading overlay instead of reaching views beneath it while it is shown.
            outerLayout.setClickable(true);
            outerLayout.setFocusableInTouchMode(true);
            outerLayout.setFocusable(true);
            return outerLayout;
        }

        /**
         * GONE, rather than INVISIBLE, also drops the view's space from layout. Every value other
         * than 2, negatives included, sets VISIBLE again, which matters when a hidden view is
         * recycled.
         */
        public void setLoadingState(int state) {
            // state 2 hides the loading view
            if (state == 2) {
                noopString(0.15328259545420286, -9044929195989506606L);
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }
}
