/*
 * Adapts any given View into a RefreshFooter; the class adds only the interface, and all behaviour
 * comes from the SimpleComponent constructor it delegates to.
 */
package com.scwang.smart.refresh.layout.wrapper;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * 刷新尾巴包装
 */
@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends SimpleComponent implements RefreshFooter {
    public RefreshFooterWrapper(View view) {
        super(view);
    }
}
