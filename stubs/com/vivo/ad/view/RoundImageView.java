package com.vivo.ad.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import com.vivo.mobilead.model.click.ClickArea;

import widget.AdWidgetListener;

/** Stand-in for the vivo ad SDK's rounded image (ad service): shows a bitmap or a GIF's first frame; a tap reports a widget click. */
public class RoundImageView extends ImageView {

    private final int radius;
    private int overlayColor;

    public RoundImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    public void setOnADWidgetClickListener(AdWidgetListener listener) {
        setOnClickListener(v -> listener.onWidgetClick(v, 0, 0, v.getWidth(), v.getHeight(), false, ClickArea.ICON));
    }

    public void setGifRoundWithOverlayColor(int color) {
        overlayColor = color;
    }

    public void setGifData(byte[] bytes, File file) {
        if (bytes != null) {
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else if (file != null) {
            setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
    }
}
