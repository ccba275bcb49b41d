package com.vivo.advv.vaf.virtualview.view.slider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

import java.util.List;

import app.framework.VafContext;

/**
 * Stand-in for the vivo ad SDK's template slider view (ad service): a row (or column) of item frames,
 * one per data item, that reports the first shown item whenever scrolling stops.
 */
public class SliderCompactImp extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private SliderView.u1e58 listener;
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int itemCount;

    public SliderCompactImp(VafContext context) {
        super(context.getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout item = new FrameLayout(parent.getContext());
                item.setLayoutParams(new LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                return new ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && listener != null && listener.isFlipEnabled()) {
                    listener.㯩(layoutManager.findFirstVisibleItemPosition(), itemCount);
                }
            }
        });
    }

    public void setListener(SliderView.u1e58 listener) {
        this.listener = listener;
    }

    /** Space between items, in px. */
    public void setSpan(int span) {
        setPadding(span, 0, span, 0);
    }

    public void setItemWidth(int width) {
        itemWidth = width;
        getAdapter().notifyDataSetChanged();
    }

    /** 0 horizontal, 1 vertical. */
    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation == 1 ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    public void setData(Object data) {
        itemCount = data instanceof JSONArray ? ((JSONArray) data).length()
                : data instanceof List ? ((List<?>) data).size() : data == null ? 0 : 1;
        getAdapter().notifyDataSetChanged();
    }

    /** Empties the slider when its widget is recycled. */
    public void Ⴍ() {
        setData(null);
        scrollToPosition(0);
    }
}
