package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.click.ClickArea;

import widget.AdWidgetListener;

/** Stand-in for the vivo ad SDK's call-to-action widget of a banner (ad service): its text follows the ad kind. */
public class AdWidgetView extends TextView {

    public AdWidgetView(Context context) {
        super(context);
    }

    public void setOnAWClickListener(AdWidgetListener listener) {
        if (listener == null) {
            setOnClickListener(null);
            return;
        }
        setOnClickListener(v -> listener.onWidgetClick(v, 0, 0, v.getWidth(), v.getHeight(), false, ClickArea.BUTTON));
    }

    public void bindAdModel(AdModel model, int style) {
        setText(model);
    }

    public void resetIcon() {
        setCompoundDrawables(null, null, null, null);
    }

    public void clearView() {
        setText("");
    }

    /** Download ads invite to install, others to look. */
    public void setText(AdModel model) {
        setText(model != null && model.isAppAd() ? "下载" : "查看");
    }
}
