package com.adsdk.core.modules.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import webjs.WebViewEvents;

/**
 * Hands local broadcasts (download progress, WeChat share results) on to the page of a web view,
 * held weakly: each arrives as a DOM event named by the broadcast's action, with its extras.
 * Works with the system WebView and the X5 one.
 */
public class WeakWebViewBridge {

    private final WeakReference<Object> webView;
    private final WeakReference<Object> jsInterface;

    public WeakWebViewBridge(Object webView, Object jsInterface) {
        this.webView = new WeakReference<>(webView);
        this.jsInterface = new WeakReference<>(jsInterface);
    }

    void deliver(Intent intent) {
        Object view = webView.get();
        if (view == null || intent == null || intent.getAction() == null || jsInterface.get() == null) {
            return;
        }
        JSONObject extras = new JSONObject();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    extras.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (Exception ignored) {
                    // a key that can't be sent is left out
                }
            }
        }
        String script = WebViewEvents.script(intent.getAction(), extras.toString());
        if (view instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) view).evaluateJavascript(script, null);
        } else if (view instanceof android.webkit.WebView) {
            ((android.webkit.WebView) view).evaluateJavascript(script, null);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }
}
