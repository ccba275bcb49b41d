package com.vivo.advv.vaf.virtualview.view.scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.framework.VafContext;
import app.widget.AdItem;
import app.widget.ResponseCallbackDefaults;

/** Stand-in for the vivo ad SDK's template scroller widget (ad service): a horizontal list view it shows. */
public class Scroller extends AdItem {

    /** The list that shows the items (the SDK's name is obfuscated). */
    protected final RecyclerView 㥓;

    public Scroller(VafContext context, ResponseCallbackDefaults parent) {
        super(context, parent);
        㥓 = new RecyclerView(context.getContext());
        㥓.setLayoutManager(new LinearLayoutManager(context.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view = 㥓;
    }
}
