package com.app.main.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.app.main.R;

import member.Item;

/**
 * Base of the settings pages: the page's menu, one item layout per entry of menuItems (title, id
 * handed to onItemClick, icon resource), built into ll_menu by initViews.
 */
public abstract class BaseFragment extends app.base.BaseFragment {

    public final List<Item> menuItems = new ArrayList<>();

    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item;
    }

    /** Subclasses add their entries here. */
    public void addMenuItems() {
    }

    /** Handles a click on the entry with this id; true when handled. */
    public boolean onItemClick(String itemId) {
        return false;
    }

    public String localize(String text) {
        return resolveString(text);
    }

    public void initViews() {
        menuItems.clear();
        addMenuItems();
        ViewGroup menu = findViewById(R.id.ll_menu);
        if (menu == null) {
            return;
        }
        menu.removeAllViews();
        for (Item item : menuItems) {
            View view = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), menu, false);
            TextView title = view.findViewById(R.id.tv_title);
            if (title != null) {
                title.setText(item.code);
            }
            ImageView icon = view.findViewById(R.id.iv_icon);
            if (icon != null && item.count != 0) {
                icon.setImageResource(item.count);
            }
            view.setOnClickListener(v -> onItemClick(item.label));
            menu.addView(view);
        }
    }
}
