package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.AdMaterial;
import com.vivo.mobilead.model.click.ClickArea;

import widget.AdWidgetListener;

/** Stand-in for the vivo ad SDK's label/close button (ad service): a tap reports a widget click. */
public class AdWidgetButton extends TextView {

    public AdWidgetButton(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(AdWidgetListener listener) {
        setOnClickListener(v -> listener.onWidgetClick(v, 0, 0, v.getWidth(), v.getHeight(), false, ClickArea.WIDGET));
    }

    public void setDataToView(AdMaterial material) {
        setEnabled(material.isEnabled());
    }
}
