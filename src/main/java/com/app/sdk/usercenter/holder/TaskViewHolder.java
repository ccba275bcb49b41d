/*
 * Binds a menu row's title and icon, looking up views by id on each call. A non-zero icon resource
 * wins; otherwise the icon is loaded from iconUrl. A row without a title or icon view skips that
 * part.
 */
package com.app.sdk.usercenter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceIds;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * A row of the user centre's menu (layout_usercenter_setting_item): its title and its icon, a
 * drawable resource or else an image URL.
 */
public class TaskViewHolder extends RecyclerView.ViewHolder {

    public TaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int iconId, String iconUrl) {
        setText(ResourceIds.id.tv_title, title);
        ImageView icon = itemView.findViewById(ResourceIds.id.iv_icon);
        if (icon == null) {
            return;
        }
        // Resource id 0 means there is none: for example, bind("Settings", 0, url) loads url into
        // the icon.
        if (iconId != 0) {
            icon.setImageResource(iconId);
        } else {
            QfqImageUtil.load(icon, iconUrl);
        }
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = itemView.findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
    }
}
