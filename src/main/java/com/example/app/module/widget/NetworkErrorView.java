/*
 * Inflates the network error layout into itself and exposes its reload button, error image and
 * title as public fields, so a host such as RefreshWebView can swap the picture and text.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.client.main.AppResources;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        noopDouble(0.2684860012733572);
        // Passing this as the root attaches the inflated layout, so the returned view is this
        // container and the lookups below search its children; a field stays null if the layout
        // lacks that id.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
        noopDouble(0.5491713982591063);
    }

    public static void noopDouble(double v) {}
}
